/*
 * Covers real-name verification as reached from the main tabs' prompt: the denied-permission path
 * to app settings, the submit that fetches a face token, and the capture results that either mark
 * the user verified or open the failure page. setUp resets the backend and signs in a user before
 * each test. open goes through the main screen, and submit builds on open after granting camera
 * and microphone. capture feeds a face SDK result straight into the screen's static callback,
 * since the SDK's licence is refused here and submit stops at the -104 toast.
 */
package com.dream.agriculture.user.realName;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.widget.TextView;

import com.dream.agriculture.AppTestSupport;
import com.dream.agriculture.MainTabActivity;
import com.dream.agriculture.R;
import com.dream.agriculture.user.view.PermissionTipDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import app.client.module.user.realname.FaceResultParser;
import app.ui.widget.GenericDialog;
import user.store.UserStore;

/** Real-name verification: permissions, token, the refused face licence, and the result chain. */
@RunWith(RobolectricTestRunner.class)
public class AuthPersonalActivityTest {

    private static final String NAME = "张新";
    private static final String ID_CARD = "110101199003074514";

    @Before
    public void setUp() {
        AppTestSupport.reset();
        AppTestSupport.signIn("13600000005");
    }

    /** Opened as a new user would: the main tabs' real-name prompt, 去认证. */
    private AuthPersonalActivity open() {
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        // Several dialogs may be showing on the main screen, so the one holding tv_AuthConfirm is
        // searched for; get() throws if the prompt never appeared.
        ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(R.id.tv_AuthConfirm) != null).findFirst().get()
                .findViewById(R.id.tv_AuthConfirm).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(AuthPersonalActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(AuthPersonalActivity.class, intent).setup().get();
    }

    /** With both permissions, fills the form and taps 提交: token, then the face SDK's answer. */
    private AuthPersonalActivity submit() {
        // Granted before the screen opens, unlike the denied test, where the screen then shows a
        // PermissionTipDialog first.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        AuthPersonalActivity a = open();
        a.userNameEt.setText(NAME);
        a.idCardEt.setText(ID_CARD);
        a.tvAuthPersonal.performClick();
        // This toast marks where the flow stops after the token has been fetched; the tests that
        // go further continue through capture.
        AppTestSupport.waitFor(() -> "-104:人脸识别授权无效".equals(ShadowToast.getTextOfLatestToast()));
        return a;
    }

    /** The SDK's answer to a finished capture, handed to the screen as its callback does. */
    private static void capture(AuthPersonalActivity a, String resultJson) {
        Map<String, Object> result = new HashMap<>();
        result.put("resultJson", resultJson);
        // Passes the same name and ID number the form was filled with, 0 as the third argument,
        // and the JSON under the key resultJson.
        AuthPersonalActivity.onFaceRecognizeResult(a, NAME, ID_CARD, 0, result);
    }

    @Test
    public void deniedPermissionsEndTheVerification() {
        AuthPersonalActivity a = open();
        // Without granted permissions the latest dialog is the tip, and confirming it makes the
        // screen request the permissions.
        PermissionTipDialog tip = (PermissionTipDialog) ShadowDialog.getLatestDialog();
        tip.confirm.performClick();
        AppTestSupport.waitFor(() -> shadowOf(a).getLastRequestedPermission() != null);
        ShadowActivity.PermissionsRequest request = shadowOf(a).getLastRequestedPermission();
        // Robolectric does not answer permission requests, so the result is delivered by hand with
        // the screen's own request code and both permissions denied.
        a.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof GenericDialog);

        ((GenericDialog) ShadowDialog.getLatestDialog()).llBtnRight.performClick();
        ShadowActivity.IntentForResult settings = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.getAction());
        assertEquals(1025, settings.requestCode);
        // Coming back from settings with RESULT_CANCELED and still no permissions makes the screen
        // toast and finish rather than ask again.
        shadowOf(a).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);

        assertEquals("缺少权限，无法实名认证", ShadowToast.getTextOfLatestToast());
        assertFalse(a.permissionGranted);
        assertTrue(a.isFinishing());
    }

    @Test
    public void submitGetsTokenAndTheRefusedLicenceLeavesUserUnverified() {
        AuthPersonalActivity a = submit();
        assertTrue(a.permissionGranted);
        // The token stays set after the licence refusal, and the refusal neither marks the user
        // verified nor closes the screen.
        assertTrue(a.accessToken.startsWith("face."));
        assertFalse(UserStore.getInstance().getUserIsRelIdenty());
        assertFalse(a.isFinishing());
    }

    @Test
    public void passingCaptureUploadsSubmitsAndMarksVerified() {
        AuthPersonalActivity a = submit();
        // A score of 92.5 with verify_status 0 and risk level "0" passes; the wait ends once the
        // upload and submit have marked the user verified in UserStore.
        capture(a, "{\"score\":92.5,\"verify_status\":0,\"risk_level\":\"0\",\"dec_image\":\"aGVsbG8gZmFjZQ==\"}");
        AppTestSupport.waitFor(() -> UserStore.getInstance().getUserIsRelIdenty());

        assertEquals("认证成功,即将进入APP", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
        Intent success = shadowOf(a).getNextStartedActivity();
        VerifySuccessActivity page = Robolectric.buildActivity(VerifySuccessActivity.class, success).setup().get();
        // The success page's return button must lead back to MainTabActivity.
        page.findViewById(R.id.btn_return_home).performClick();
        assertEquals(MainTabActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void lowScoreOrUnreadableCaptureOpensFailurePage() {
        AuthPersonalActivity a = submit();
        // Score 79.9 with verify_status 1 and risk level "2" fails the comparison; the failure
        // intent carries err_code -1, and the page quotes the status and risk level back as 状态1
        // and 风险等级2.
        capture(a, "{\"score\":79.9,\"verify_status\":1,\"risk_level\":\"2\",\"dec_image\":\"aGVsbG8=\"}");
        Intent failure = shadowOf(a).getNextStartedActivity();
        // The default of 0 keeps a missing extra from passing as -1.
        assertEquals(-1, failure.getIntExtra("err_code", 0));
        VerifyFailureActivity page = Robolectric.buildActivity(VerifyFailureActivity.class, failure).setup().get();
        assertEquals("人脸比对未通过(状态1，风险等级2)", ((TextView) page.findViewById(R.id.tv_fail_reason)).getText().toString());
        // Retry closes only the failure page; the verification screen stays open for another
        // capture.
        page.findViewById(R.id.btn_retry).performClick();
        assertTrue(page.isFinishing());

        // Input that is not JSON yields the parser's ERROR_PARSE code instead of -1, and the user
        // still stays unverified.
        capture(a, "not json");
        assertEquals(FaceResultParser.ERROR_PARSE, shadowOf(a).getNextStartedActivity().getIntExtra("err_code", 0));
        assertFalse(UserStore.getInstance().getUserIsRelIdenty());
        assertFalse(a.isFinishing());
    }
}
