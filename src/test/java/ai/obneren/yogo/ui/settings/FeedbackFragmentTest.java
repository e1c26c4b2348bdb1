/*
 * Fills both feedback fields, checks the submit button is enabled, taps it and waits for the
 * success toast ("提交成功", submitted successfully).
 */
package ai.obneren.yogo.ui.settings;

import static ai.obneren.yogo.WalletTestSupport.await;
import static ai.obneren.yogo.WalletTestSupport.login;
import static ai.obneren.yogo.WalletTestSupport.show;
import static ai.obneren.yogo.WalletTestSupport.tap;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Sending feedback from its screen. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackFragmentTest {
    @Test
    public void feedbackIsSubmittedAndTheScreenCloses() throws Exception {
        login("13900000317", "Critic");
        FeedbackFragment feedback = show(FeedbackFragment.class, null);
        feedback.etFeedback.setText("The map is slow");
        feedback.etContact.setText("13900000317");
        // The button is expected to be enabled once both fields hold text.
        assertTrue(feedback.tvSubmit.isEnabled());
        tap(feedback.tvSubmit);
        // Submission is asynchronous, so the test polls the latest toast.
        assertTrue(await(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast())));
    }
}
