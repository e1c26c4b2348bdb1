/*
 * Builds the rows of the personal-info settings list from a User and pushes them to the
 * ProfileItemsView. It keeps the user it was first given, along with the last known province and
 * city. It also saves a chosen birthday for the current user. The view receives the same items
 * list on every refresh, because the list is cleared and refilled rather than replaced.
 */
package app.profile;

import ai.obneren.yogo.R;
import ai.obneren.yogo.greendao.bean.Position;
import ai.obneren.yogo.greendao.bean.User;

import android.text.TextUtils;

import app.common.AppUtils;
import app.util.MediaUtils;
import app.base.BasePresenter;
import app.settings.item.CallbackObserver;
import app.settings.item.ListItem;
import app.chat.util.RegexValidator;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import com.facebook.common.util.UriUtil;
import timber.log.Timber;

public class ProfileInfoPresenter extends BasePresenter<ProfileItemsView> {

    /**
     * Reused across calls; the view gets this same instance each time, refilled.
     */
    public List<ListItem> items = new ArrayList<>();
    public Pattern birthdayPattern;
    /**
     * Null until showUserInfo accepts a user. saveBirthday does nothing while it is null.
     */
    public User user;

    public ProfileInfoPresenter() {
        birthdayPattern = Pattern.compile("\\d\\d\\d\\d-\\d\\d-\\d\\d");
        new Gson();
    }

    @Override
    public void initData() {
    }

    /**
     * Start empty and survive refreshes: a user without a position keeps the previous values on
     * the city row.
     */
    public String province = "";
    public String city = "";

    public void showUserInfo(User user) {
        if (user == null) {
            return;
        }
        // Users whose userId fails the MD5 check are ignored and leave the list unchanged.
        if(!RegexValidator.isMd5(user.userId)) {
            return;
        }
        // Once a user is held, data for any other userId is ignored. Only updates for that same
        // user rebuild the list.
        if (this.user != null && !user.userId.equals(this.user.userId)) {
            return;
        }
        this.user = user;

        String avatarUrl = user.getAvatar();
        String nickName = user.nickname;
        String gender = user.getGenderString();
        String age = "";
        // Without a constellation the age row stays blank. For example, age 25 and constellation X
        // give "25 X".
        if (!TextUtils.isEmpty(user.getConstellation())) {
            age = user.getAge() + " " + user.getConstellation();
        }
        Position position = user.getPosition();
        if (position != null) {
            this.province = position.province;
            this.city = position.city;
        }

        // Cleared only after every guard has passed, so rejected input never empties the shown
        // list.
        items.clear();

        ListItem avatarItem = new ListItem(null);
        avatarItem.type = 2;
        avatarItem.leftText = R.string.avatar;
        avatarItem.leftIconRes = 0;
        avatarItem.rightText = null;
        avatarItem.rightIconRes = R.mipmap.arrow_forward;
        avatarItem.imageUrl = avatarUrl;
        // The avatar is sized at 48dp square, converted to pixels for the current screen density.
        int avatarWidth = MediaUtils.dpToPx(48.0F);
        int avatarHeight = MediaUtils.dpToPx(48.0F);
        avatarItem.imageWidth = avatarWidth;
        avatarItem.imageHeight = avatarHeight;
        avatarItem.groupId = 0;
        items.add(avatarItem);

        ListItem nameItem = new ListItem(null);
        nameItem.type = 1;
        nameItem.leftText = R.string.nickname;
        nameItem.leftIconRes = 0;
        nameItem.rightText = nickName;
        nameItem.rightIconRes = R.mipmap.arrow_forward;
        nameItem.groupId = 0;
        items.add(nameItem);

        ListItem genderItem = new ListItem(null);
        genderItem.type = 1;
        genderItem.leftText = R.string.gender;
        genderItem.leftIconRes = 0;
        genderItem.rightText = gender;
        genderItem.rightIconRes = R.mipmap.arrow_forward;
        genderItem.groupId = 0;
        items.add(genderItem);

        ListItem ageItem = new ListItem(null);
        ageItem.type = 1;
        ageItem.leftText = R.string.age_constellation;
        ageItem.leftIconRes = 0;
        ageItem.rightText = age;
        ageItem.rightIconRes = R.mipmap.arrow_forward;
        ageItem.groupId = 0;
        items.add(ageItem);

        ListItem locationItem = new ListItem(null);
        locationItem.type = 1;
        locationItem.leftText = R.string.city;
        locationItem.leftIconRes = 0;
        // Province and city are joined with no separator, and two empty strings give an empty row.
        locationItem.rightText = this.province + this.city;
        locationItem.rightIconRes = R.mipmap.arrow_forward;
        locationItem.groupId = 0;
        items.add(locationItem);

        // The QR code row alone is in group 1; the five rows above share group 0. It shows a
        // bundled 18dp icon with square corners instead of a loaded URL.
        ListItem qrCodeItem = new ListItem(null);
        qrCodeItem.type = 4;
        qrCodeItem.leftText = R.string.my_qrcode;
        qrCodeItem.leftIconRes = 0;
        qrCodeItem.rightText = null;
        qrCodeItem.rightIconRes = R.mipmap.arrow_forward;
        qrCodeItem.imageUrl = UriUtil.getUriForResourceId(R.mipmap.icon_qrcode).toString();
        int qrCodeWidth = MediaUtils.dpToPx(18.0F);
        int qrCodeHeight = MediaUtils.dpToPx(18.0F);
        qrCodeItem.imageWidth = qrCodeWidth;
        qrCodeItem.imageHeight = qrCodeHeight;
        qrCodeItem.roundCorners = false;
        qrCodeItem.groupId = 1;
        items.add(qrCodeItem);

        getView().showItems(items);
    }

    /**
     * The date is zero-padded as given; for example 1990, 3, 7 becomes "1990-03-07". It is written
     * to the freshly loaded current user, not to the held field. Success runs ToastRunnable;
     * failure is logged and a save-failed toast is shown.
     */
    public void saveBirthday(int year, int month, int day) {
        if (user != null) {
            String birthday = String.format(Locale.getDefault(), "%04d-%02d-%02d", year, month, day);
            addSubscription(AppUtils.loadCurrentUser().flatMapCompletable(user -> AppUtils.updateUserBirthday(birthday,
                    user)),new CallbackObserver(ToastRunnable.INSTANCE, throwable -> {
                        Timber.e(throwable, "Save birthday failed", new Object[0]);
                        AppUtils.showToastResId(R.string.save_failed);
                    }));

        }
    }
}
