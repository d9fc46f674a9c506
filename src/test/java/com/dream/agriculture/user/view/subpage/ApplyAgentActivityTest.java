/*
 * Runs the purchaser application from form to review outcome: the user fills name, phone and type,
 * adds a photo from the file named by the agriculture.photos property, submits, and lands on a
 * result screen showing 审核中. After the StubServer records a refusal with a reason, a new result
 * screen built from the same intent shows the reason and a 重新申请 button. That button reopens the
 * form with the earlier name and an applyType of "3".
 */
package com.dream.agriculture.user.view.subpage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dream.agriculture.AppTestSupport;
import com.dream.agriculture.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import backend.StubServer;

/** Applying as a purchaser, the application result, and applying again after a refusal. */
@RunWith(RobolectricTestRunner.class)
public class ApplyAgentActivityTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void applyThenResultThenReapply() throws Exception {
        StubServer server = AppTestSupport.reset();
        String user = AppTestSupport.signIn("13600000109")[0];
        File photo = folder.newFile("site.jpg");
        // Pointed at the temporary file so the add_photo tap has one image to select; the wait
        // below checks that exactly one was picked.
        System.setProperty("agriculture.photos", photo.getPath());
        ApplyAgentActivity apply = Robolectric.buildActivity(ApplyAgentActivity.class).setup().get();
        apply.nameView.setText("周采购");
        apply.phoneView.setText("13600000109");
        apply.radioGroup.check(R.id.puchbu);
        apply.findViewById(R.id.add_photo).performClick();
        AppTestSupport.waitFor(() -> apply.selectImageView.getSelectImages().size() == 1);
        apply.applayAgent.performClick();
        AppTestSupport.waitFor(apply::isFinishing);

        Intent next = shadowOf(apply).getNextStartedActivity();
        ApplyResultActivity pending = Robolectric.buildActivity(ApplyResultActivity.class, next).setup().get();
        AppTestSupport.waitFor(() -> pending.resultTitle.getText().toString().equals("审核中"));

        // Status "2" with a reason makes the next result screen show the refusal; the pending
        // screen does not refresh, so a new one is built from the saved intent.
        server.review(user, "2", "资料不全");
        ApplyResultActivity refused = Robolectric.buildActivity(ApplyResultActivity.class, next).setup().get();
        AppTestSupport.waitFor(() -> refused.applayEnd.getText().toString().equals("重新申请"));
        assertEquals("原因：资料不全", refused.resultContent.getText().toString());
        refused.applayEnd.performClick();
        // The refused screen's button starts the form again, which comes back prefilled from the
        // earlier application.
        ApplyAgentActivity again = Robolectric.buildActivity(ApplyAgentActivity.class, shadowOf(refused).getNextStartedActivity()).setup().get();
        assertEquals("周采购", again.nameView.getText().toString());
        assertEquals("3", again.applyType);
    }
}
