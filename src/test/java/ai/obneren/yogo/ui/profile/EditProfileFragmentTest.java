/*
 * Robolectric tests that start from the profile hub. Once the hub has loaded the user, its user
 * card opens the edit screen in a new activity. The first test goes from that screen to the
 * gender, nickname and avatar editors in turn, and reads the saved profile back from
 * UserRepository after each edit. The second test opens the birthday picker for a user with no
 * birthday and checks that confirming it saves today's date.
 */
package ai.obneren.yogo.ui.profile;

import static ai.obneren.yogo.WalletTestSupport.await;
import static ai.obneren.yogo.WalletTestSupport.dialog;
import static ai.obneren.yogo.WalletTestSupport.login;
import static ai.obneren.yogo.WalletTestSupport.next;
import static ai.obneren.yogo.WalletTestSupport.show;
import static ai.obneren.yogo.WalletTestSupport.shown;
import static ai.obneren.yogo.WalletTestSupport.tap;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import app.api.UserRepository;
import app.live.rx.DatePickerDialog;
import app.profile.MyProfileFragment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Editing my profile from the hub's user card: the gender chosen and the nickname typed are saved; the avatar preview offers the image chooser. */
@RunWith(RobolectricTestRunner.class)
public class EditProfileFragmentTest {
    @Test
    public void aGenderAndNicknameEditedFromTheUserCardAreSaved() throws Exception {
        login("13900000310", "Old");
        MyProfileFragment hub = show(MyProfileFragment.class, null);
        // The card is tapped only after the hub has its user, so the edit screen opens on loaded
        // data.
        assertTrue(await(() -> hub.user != null));
        tap(hub.viewBinding.clUserCard);
        // next gives the activity the hub started; the gender and nickname editors are shown
        // inside this same activity.
        Activity activity = next(hub.requireActivity());
        EditProfileFragment edit = shown(activity, EditProfileFragment.class);
        tap(edit.getView(), edit.getString(ai.obneren.yogo.R.string.gender));
        GenderEditFragment gender = shown(activity, GenderEditFragment.class);
        tap(gender.tvMale);
        tap(activity.getWindow().getDecorView(), "保存");
        // Tapping tvMale and then 保存 must store gender 0.
        assertTrue(await(() -> Integer.valueOf(0).equals(UserRepository.INSTANCE.getMyProfile().blockingFirst().gender)));

        // The edit screen is looked up again after the editor closes; the earlier reference is
        // used only for its strings.
        tap(shown(activity, EditProfileFragment.class).getView(), edit.getString(ai.obneren.yogo.R.string.nickname));
        NicknameEditFragment nickname = shown(activity, NicknameEditFragment.class);
        nickname.etNick.setText("New");
        // The action bar's end view saves the typed nickname.
        tap(nickname.yogoActionBar.endView);
        assertTrue(await(() -> "New".equals(UserRepository.INSTANCE.getMyProfile().blockingFirst().nickname)));

        tap(shown(activity, EditProfileFragment.class).getView(), edit.getString(ai.obneren.yogo.R.string.avatar));
        // The avatar row starts another activity, and that activity holds the preview.
        AvatarPreviewFragment preview = shown(next(activity), AvatarPreviewFragment.class);
        tap(preview.yogoActionBar.endView);
        // The chooser is a dialog tagged IMAGE_CHOOSER in the preview's child fragment manager.
        assertNotNull(dialog(preview.getChildFragmentManager(), "IMAGE_CHOOSER"));
    }

    /** With no birthday saved, the picker opens on today: confirming it saves today's date, month included. */
    @Test
    public void theBirthdayPickerOpensOnTodayForAUserWithoutOne() throws Exception {
        login("13900000311", "Old");
        MyProfileFragment hub = show(MyProfileFragment.class, null);
        assertTrue(await(() -> hub.user != null));
        tap(hub.viewBinding.clUserCard);
        EditProfileFragment edit = shown(next(hub.requireActivity()), EditProfileFragment.class);
        tap(edit.getView(), edit.getString(ai.obneren.yogo.R.string.age_constellation));
        // The picker is found by its tag in the edit screen's child fragment manager and is
        // confirmed without changing anything.
        DatePickerDialog picker = dialog(edit.getChildFragmentManager(), "BIRTHDAY_PICKER");
        tap(picker.confirmButton);
        // The expected string uses yyyy-MM-dd with the default locale, so a March date has 03 as
        // its month field.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        assertTrue(await(() -> today.equals(UserRepository.INSTANCE.getMyProfile().blockingFirst().getBirthdayString())));
    }
}
