/*
 * Runs real-name verification end to end under Robolectric with a camera shadow that returns a
 * small JPEG. openUpload signs in, grants the camera permission and reaches AuthenticateActivity
 * by tapping the verify-name row of the account-safety list. photograph goes through a side's
 * chooser dialog, builds CameraActivity from the intent the upload screen started, fires the
 * preview's surface callbacks, takes and confirms the photo, and delivers the camera's result
 * back. The tests compare whether submit is enabled and the first verify state's result: 0 after
 * both sides are sent, -1 with one side.
 */
package ai.obneren.yogo.ui.authenticate;

import static ai.obneren.yogo.WalletTestSupport.await;
import static ai.obneren.yogo.WalletTestSupport.dialog;
import static ai.obneren.yogo.WalletTestSupport.login;
import static ai.obneren.yogo.WalletTestSupport.next;
import static ai.obneren.yogo.WalletTestSupport.show;
import static ai.obneren.yogo.WalletTestSupport.shown;
import static ai.obneren.yogo.WalletTestSupport.shows;
import static ai.obneren.yogo.WalletTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.View;

import ai.obneren.yogo.ui.authenticate.camera.CameraActivity;
import ai.obneren.yogo.ui.settings.AccountSafetyFragment;

import app.api.UserRepository;
import app.ui.dialog.BottomMenuDialog;

import java.io.ByteArrayOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;

/** Real-name verification: both ID card sides photographed in the app's camera screen are uploaded and wait for review; one side alone can't be sent. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AuthenticateActivityTest.CardCamera.class)
public class AuthenticateActivityTest {
    /** The phone's back camera pointed at a card: the picture it takes is a JPEG. */
    @Implements(Camera.class)
    public static class CardCamera extends ShadowCamera {
        /**
         * Only the jpeg callback is invoked; the shutter and raw callbacks are never called, and
         * the camera argument passed is null.
         */
        @Implementation
        @Override
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // An 80x50 blank bitmap compressed at quality 90 gives real JPEG bytes, so code that
            // decodes the picture gets a valid image.
            Bitmap.createBitmap(80, 50, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            jpeg.onPictureTaken(out.toByteArray(), null);
        }
    }

    /** Signs the user in and opens real-name verification from the account-safety list, as the app does; the upload screen. */
    private static AuthenticateActivity openUpload(String phone, String name) throws Exception {
        login(phone, name);
        // Granted before anything opens, because the camera screen is started during the test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        AccountSafetyFragment safety = show(AccountSafetyFragment.class, null);
        // Waits until the verify states have loaded and the list has more than three rows, so the
        // row looked up by its text exists.
        assertTrue(await(() -> safety.verifyStates != null && safety.adapter.getItemCount() > 3));
        tap(safety.rvSettings, safety.getString(ai.obneren.yogo.R.string.settings_account_verify_name));
        // next returns the activity that the row tap started.
        return (AuthenticateActivity) next(safety.requireActivity());
    }

    /** Opens the side's chooser, takes its photo in CameraActivity and hands the result back, as Android does. */
    private static void photograph(AuthenticateActivity upload, View side) throws Exception {
        tap(side);
        BottomMenuDialog menu = dialog(upload.getSupportFragmentManager(), "IMAGE_CHOOSER");
        tap(menu.getDialog().getWindow().getDecorView(), "拍摄身份证");
        // The request is kept because the camera is built from its intent, and receiveResult needs
        // the same intent to match the request.
        ShadowActivity.IntentForResult request = shadowOf(upload).getNextStartedActivityForResult();
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, request.intent).setup().get();
        SurfaceHolder holder = camera.binding.acvCameraPreview.getHolder();
        // The fake surface holder does not call its callbacks by itself; calling surfaceCreated on
        // each registered callback starts the preview, and the take-photo tap needs the preview
        // running.
        for (SurfaceHolder.Callback callback : shadowOf(camera.binding.acvCameraPreview).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        tap(camera.binding.acTakePhoto);
        // The confirm button appears only after the picture has been handled, which happens
        // asynchronously.
        assertTrue(await(() -> camera.binding.acConfirmButton.getVisibility() == View.VISIBLE));
        tap(camera.binding.acConfirmButton);
        // The camera must finish on confirm; its result code and intent are read only after that.
        assertTrue(camera.isFinishing());
        shadowOf(upload).receiveResult(request.intent, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
    }

    @Test
    public void idCardPhotosFromTheCameraAreUploadedAndWaitForReview() throws Exception {
        AuthenticateActivity upload = openUpload("13900000511", "Verifier");
        photograph(upload, upload.mCardFront);
        photograph(upload, upload.mCardBack);
        // Submit is enabled only once both sides are attached; the second test checks the one-side
        // case.
        assertTrue(upload.mSubmitButton.isEnabled());
        tap(upload.mSubmitButton);
        assertTrue(await(() -> shadowOf(upload).peekNextStartedActivity() != null));
        VerifyResultFragment result = shown(next(upload), VerifyResultFragment.class);
        assertTrue(shows(result.getView(), "审核中"));
        // The verification service never verifies anyone: the real-name state stays under review.
        assertEquals(0, UserRepository.INSTANCE.getVerifyStates().blockingFirst().get(0).getResult());
    }

    @Test
    public void oneSidePhotographedCannotBeSubmitted() throws Exception {
        AuthenticateActivity upload = openUpload("13900000512", "Half");
        photograph(upload, upload.mCardFront);
        assertFalse(upload.mSubmitButton.isEnabled());
        // -1 with one side photographed, against 0 after a full upload: nothing was sent.
        assertEquals(-1, UserRepository.INSTANCE.getVerifyStates().blockingFirst().get(0).getResult());
    }
}
