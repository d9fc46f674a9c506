/*
 * Robolectric tests that drive code login, password login, register and reset against the
 * StubServer returned by reset. Helpers chain screens as a user would: follow builds the next
 * activity from the intent the last one started, sendCode taps the send control and reads the SMS
 * the server stored, and waitForMain polls until the main tabs start. Success is judged by
 * UserStore values and by which screen opens next.
 */
package com.dream.agriculture.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import java.util.concurrent.TimeUnit;

import com.dream.agriculture.AppTestSupport;
import com.dream.agriculture.MainTabActivity;
import com.dream.agriculture.R;
import com.dream.agriculture.user.view.InputVerifyCodeView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import backend.StubServer;
import user.store.UserStore;

/** Code login, password login, register and forgotten password, each from the screen before it. */
@RunWith(RobolectricTestRunner.class)
public class LoginScreensTest {

    private StubServer server;

    @Before
    public void setUp() {
        // Kept so tests can read back the codes the server sent.
        server = AppTestSupport.reset();
    }

    private static <T extends Activity> T open(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static <T extends Activity> T follow(Activity from, Class<T> cls) {
        Intent next = shadowOf(from).getNextStartedActivity();
        // Fails at once if the screen started something else; the intent has already been taken
        // from the queue.
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return open(cls, next);
    }

    /** Taps 获取验证码 and returns the code the server sent. */
    private String sendCode(InputVerifyCodeView view, String phone, String msgType) {
        InputVerifyCodeView.sendCodeViewOf(view).performClick();
        // Waiting for the toast ensures the server has stored the code before it is read; the
        // button must then show 60.
        AppTestSupport.waitFor(() -> "验证码发送成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("60", InputVerifyCodeView.sendCodeViewOf(view).getText().toString());
        // msgType selects the stored message: the tests use 9 for code login, 2 for register and 4
        // for reset.
        return server.lastSms(phone, msgType);
    }

    private static void waitForMain(Activity screen) {
        // A one-slot array lets the lambda keep the intent it found, since captured locals must be
        // effectively final.
        Intent[] next = new Intent[1];
        // The first started intent ends the wait, so an earlier start of any other screen fails
        // the assert.
        AppTestSupport.waitFor(() -> (next[0] = shadowOf(screen).getNextStartedActivity()) != null);
        assertEquals(MainTabActivity.class.getName(), next[0].getComponent().getClassName());
    }

    private VerificationCodeLoginActivity codeLogin(String phone, boolean agree, boolean wrongCode) {
        VerificationCodeLoginActivity screen = open(VerificationCodeLoginActivity.class, null);
        screen.phoneEt.setText(phone);
        String code = sendCode(screen.verifyCodeEt, phone, "9");
        // Every occurrence of the first digit becomes 1, or 2 if it is already 1, so the code
        // always differs: 482913 becomes 182913 and 123451 becomes 223452.
        screen.verifyCodeEt.setText(wrongCode ? code.replace(code.charAt(0), code.charAt(0) == '1' ? '2' : '1') : code);
        screen.agreeCheckBox.setChecked(agree);
        // what LocationResultCallback keeps from an AMap fix in 历下区 (no fix in the JVM host)
        screen.locatedAreaCode = "370102";
        // Agreement and area are set beforehand because the click reads them.
        screen.tvLogin.performClick();
        return screen;
    }

    @Test
    public void codeLoginSignsUpNewPhoneWithLocatedAreaAndOpensMainTabs() {
        VerificationCodeLoginActivity screen = codeLogin("13611112222", true, false);
        waitForMain(screen);
        assertTrue(UserStore.getInstance().isAgree());
        assertEquals("13611112222", UserStore.getInstance().getUserPhone());
        // This address comes from the area code set in codeLogin; no address is typed.
        assertEquals("山东省济南市历下区", UserStore.getInstance().getUserAddress());
    }

    @Test
    public void wrongCodeIsRefused() {
        VerificationCodeLoginActivity screen = codeLogin("13611113333", true, true);
        AppTestSupport.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void loginWithoutAgreementTickIsRefused() {
        VerificationCodeLoginActivity screen = codeLogin("13611114444", false, false);
        // Checked straight after the click, before any waiting.
        assertEquals("请勾选同意《用户信息隐私协议》", ShadowToast.getTextOfLatestToast());
        AppTestSupport.waitFor(() -> true);
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    private PasswordLoginActivity passwordLogin(String phone) {
        VerificationCodeLoginActivity codeScreen = open(VerificationCodeLoginActivity.class, null);
        codeScreen.phoneEt.setText(phone);
        // The phone typed here must carry over; passwordLogin asserts it arrives in nameEt.
        codeScreen.changeLoginTypeBtn.performClick();
        PasswordLoginActivity screen = follow(codeScreen, PasswordLoginActivity.class);
        assertEquals(phone, screen.nameEt.getInputText());
        return screen;
    }

    @Test
    public void passwordLoginOpensMainTabs() {
        PasswordLoginActivity screen = passwordLogin("13800000001");
        screen.pwdEt.setText("123456");
        screen.tvLogin.performClick();
        waitForMain(screen);
        assertEquals("13800000001", UserStore.getInstance().getUserPhone());
    }

    @Test
    public void registerWithAreaAndGenderOpensMainTabs() {
        PasswordLoginActivity login = passwordLogin("13622223333");
        login.ttvLoginTitle.tvRight.performClick();
        RegisterActivity screen = follow(login, RegisterActivity.class);
        // The code is typed into the same view it was requested from.
        screen.verifyCodeEt.setText(sendCode(screen.verifyCodeEt, "13622223333", "2"));
        screen.passwordEt.setText("abc12345");
        screen.againPasswordEt.setText("abc12345");
        screen.expandTabView.performClick();
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.city_list);
        // Picks province, city and county in turn from the dialog's one list, each click expected
        // to reload it with the next level; an absent name makes the while loop run past the end.
        for (String name : new String[]{"山东省", "潍坊市", "寿光市"}) {
            int i = 0;
            while (!name.equals(list.getAdapter().getItem(i))) i++;
            list.performItemClick(null, i, i);
        }
        assertEquals("山东省潍坊市寿光市", screen.expandTabView.getText().toString());
        // The UserStore check below expects this choice stored as sex 2.
        screen.radioGroup.check(R.id.sex_nv);
        screen.agreeCheckBox.setChecked(true);
        screen.tvRegister.performClick();
        waitForMain(screen);
        assertEquals("2", UserStore.getInstance().getUserSex());
        assertEquals("山东省潍坊市寿光市", UserStore.getInstance().getUserAddress());
    }

    @Test
    public void forgottenPasswordIsResetThenUsed() {
        PasswordLoginActivity login = passwordLogin("13900000001");
        login.tvForgetPassword.performClick();
        ResetPasswordActivity screen = follow(login, ResetPasswordActivity.class);
        assertEquals("忘记登录密码", screen.topTv.getText().toString());
        screen.codeView.setText(sendCode(screen.codeView, "13900000001", "4"));
        screen.inputPwdEt.setText("654321");
        screen.againInputPwdEt.setText("654321");
        screen.resetBtn.performClick();
        // A finishing screen marks the reset as done; its toast is checked next.
        AppTestSupport.waitFor(screen::isFinishing);
        assertEquals("密码重置成功", ShadowToast.getTextOfLatestToast());

        // Robolectric does not pass results between separately built activities, so the reset
        // screen's result is handed to the login screen by hand.
        shadowOf(login).receiveResult(new Intent(login, ResetPasswordActivity.class), Activity.RESULT_OK,
                shadowOf(screen).getResultIntent());
        assertEquals("13900000001", login.nameEt.getInputText());
        login.pwdEt.setText("654321");
        // Lets a second of posted main-thread work run before the click; logging in with the new
        // password then shows the reset took effect.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        login.tvLogin.performClick();
        waitForMain(login);
    }
}
