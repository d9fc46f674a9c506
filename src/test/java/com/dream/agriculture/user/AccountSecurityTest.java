/*
 * Covers account screens reached from settings, from login and from refused requests, each against
 * a freshly reset server. Screens are opened by calling the real starter on a host activity and
 * then building whatever that host started, through follow. The reset flow asks for a code, reads
 * it from the server's SMS log, fills both password fields and waits for the screen to finish.
 * Further tests check that a refusal code routes to the initial pay-password screen and that an
 * unaccepted token leads to code login. Others check that the agreement page loads with JavaScript
 * on, and that a published upgrade is shown and downloaded from a local file.
 */
package com.dream.agriculture.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;

import com.dream.agriculture.AppTestSupport;
import com.dream.agriculture.R;
import com.dream.agriculture.user.privacy.RegisterPrivacyActivity;
import com.dream.agriculture.user.view.InputVerifyCodeView;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.UpgradeInfo;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import app.http.ApiResponse;
import app.http.ApiSubscriber;
import app.services.UpgradeManager;
import backend.StubServer;
import user.store.UserStore;

/** Changed passwords, agreement pages, the upgrade and the redirects of refused requests. */
@RunWith(RobolectricTestRunner.class)
public class AccountSecurityTest {

    /**
     * The folder holds the upgrade package and is deleted after each test.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private StubServer server;

    @Before
    public void setUp() {
        // reset() returns the server, which the tests keep so they can read its SMS log.
        server = AppTestSupport.reset();
    }

    private static <T extends Activity> T follow(Activity from, Class<T> cls) {
        // Takes the next started intent off the shadow's queue and fails if it targets another
        // class. It then builds that class from the same intent, so the extras reach the new
        // screen.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(cls, next).setup().get();
    }

    private static Activity host() {
        // A bare Activity serves as the caller of startAction, so the started intent can be read
        // from its shadow.
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** A signed-in user with a stored phone fills the reset screen and submits it. */
    private ResetPasswordActivity submit(ResetPasswordActivity screen, String msgType, String password) {
        // The send-code button is reached through the code view, and the code goes to the phone
        // the screen shows.
        InputVerifyCodeView.sendCodeViewOf(screen.codeView).performClick();
        AppTestSupport.waitFor(() -> "验证码发送成功".equals(ShadowToast.getTextOfLatestToast()));
        // The code is looked up by the screen's phone and the caller's message type, so each flow
        // passes the type its screen sends.
        screen.codeView.setText(server.lastSms(screen.phoneView.getInputText(), msgType));
        screen.inputPwdEt.setText(password);
        screen.againInputPwdEt.setText(password);
        screen.resetBtn.performClick();
        // The helper waits only for the screen to finish; the caller then checks the success
        // toast.
        AppTestSupport.waitFor(screen::isFinishing);
        return screen;
    }

    private static void signIn(String phone) {
        AppTestSupport.signIn(phone);
        // The phone is also stored in UserStore, as the reset helper expects of a signed-in user.
        UserStore.getInstance().setUserPhone(phone);
    }

    @Test
    public void changeLoginPassword() {
        signIn("13655550001");
        Activity settings = host();
        ResetPasswordActivity.startAction(settings, ResetPasswordActivity.RESET_LOGIN_PASSWORD);
        ResetPasswordActivity screen = follow(settings, ResetPasswordActivity.class);
        assertEquals("重置登录密码", screen.topTv.getText().toString());
        submit(screen, "4", "abcdef1");
        assertEquals("密码重置成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void missingPayPasswordRedirectsToSettingOne() {
        signIn("13655550002");
        Activity paying = Robolectric.buildActivity(RegisterPrivacyActivity.class).setup().get();
        ApiResponse<Object> refusal = new ApiResponse<>();
        // No request is made: an ApiSubscriber built on the activity is handed a reply with code
        // 601001, and it must start the pay-password screen from that activity.
        refusal.code = 601001;
        new ApiSubscriber<ApiResponse<Object>>((RegisterPrivacyActivity) paying).onNext(refusal);
        ResetPasswordActivity screen = follow(paying, ResetPasswordActivity.class);
        assertEquals("设置初始支付密码", screen.topTv.getText().toString());
        // The flag must be false before the new pay password is submitted and true after it.
        assertFalse(UserStore.getInstance().getIsPayPassword());
        submit(screen, "6", "135790");
        assertEquals("密码设置成功", ShadowToast.getTextOfLatestToast());
        assertTrue(UserStore.getInstance().getIsPayPassword());
    }

    @Test
    public void refusedTokenSendsBackToCodeLogin() {
        signIn("13655550003");
        // With this token the reset request must be refused. The fields are filled by hand and no
        // code is requested, so the refusal comes from the submit.
        UserStore.getInstance().setToken("expired");
        Activity settings = host();
        ResetPasswordActivity.startAction(settings, ResetPasswordActivity.RESET_LOGIN_PASSWORD);
        ResetPasswordActivity screen = follow(settings, ResetPasswordActivity.class);
        screen.codeView.setText("123456");
        screen.inputPwdEt.setText("abcdef1");
        screen.againInputPwdEt.setText("abcdef1");
        screen.resetBtn.performClick();
        Intent[] next = new Intent[1];
        // The intent found is kept by the assignment inside the poll, because
        // getNextStartedActivity removes it from the queue and a second call could return null.
        AppTestSupport.waitFor(() -> (next[0] = shadowOf(screen).getNextStartedActivity()) != null);
        assertEquals(VerificationCodeLoginActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void agreementPageOpensFromLogin() {
        VerificationCodeLoginActivity login = Robolectric.buildActivity(VerificationCodeLoginActivity.class).setup().get();
        // Tapping the privacy link on the login screen must start the agreement page.
        login.loginPrivacyView.performClick();
        RegisterPrivacyActivity page = follow(login, RegisterPrivacyActivity.class);
        WebView web = page.findViewById(R.id.web_view);
        assertEquals("https://cms.app-portal.example/agreement/", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
    }

    @Test
    public void offeredUpgradeIsShownAndDownloaded() throws Exception {
        File apk = tmp.newFile("app.apk");
        // 1536 KiB of zeros gives the size 1.50MB the screen must show: 1,572,864 bytes /
        // 1,048,576 = 1.5.
        Files.write(apk.toPath(), new byte[1536 * 1024]);
        UpgradeInfo info = new UpgradeInfo();
        info.title = "新版本";
        info.versionName = "5.1";
        info.newFeature = "修复已知问题";
        info.fileSize = apk.length();
        // A file URI lets the download read the package straight from disk.
        info.apkUrl = apk.toURI().toString();
        // The published info becomes the offered upgrade; it is cleared with null at the end so
        // later tests see none.
        Beta.publish(info);
        Application app = RuntimeEnvironment.getApplication();
        UpgradeManager.initUpgrade(app);
        // the manual check of the settings and about pages
        UpgradeManager.checkUpgrade();

        // The upgrade screen is started from the application, so its intent is read from the
        // application's shadow.
        Intent next = shadowOf(app).getNextStartedActivity();
        UpgradeActivity screen = Robolectric.buildActivity(UpgradeActivity.class, next).setup().get();
        assertEquals("版本：5.1", screen.versionText.getText().toString());
        assertEquals("包大小：1.50MB", screen.sizeText.getText().toString());
        assertEquals("立即更新", screen.startButton.getText().toString());
        screen.startButton.performClick();
        // The button text changes once the download completes, and only then does the percentage
        // read 100%.
        AppTestSupport.waitFor(() -> "安装".equals(screen.startButton.getText().toString()));
        assertEquals("100%", screen.percentText.getText().toString());
        Beta.publish(null);
    }
}
