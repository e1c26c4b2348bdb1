/*
 * Shows the user's profile as a list of setting rows and sends each tapped row to its editor. The
 * user arrives as the USER argument and is stored on the ProfileInfoPresenter. The presenter turns
 * it into rows, which come back through showItems into the adapter. Event handlers keep the screen
 * current: a position event and user-change events redraw the rows, and a cropped-image event
 * uploads a new avatar. onItemClick tells rows apart by the string resource id held in their left
 * text.
 */
package ai.obneren.yogo.ui.profile;

import ai.obneren.base.widget.YGTitleBar;
import io.rong.callkit.R;
import ai.obneren.yogo.greendao.bean.Position;
import ai.obneren.yogo.greendao.bean.User;
import ai.obneren.yogo.qrcode.QrcodeActivity;
import ai.obneren.yogo.ui.settings.EmptyActivity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.GlobalContact;
import androidx.fragment.app.UniversalEvent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.base.BaseMvpFragment;
import app.base.BasePresenter;
import app.event.TextHolder;
import app.event.UserPair;
import app.profile.IgnoreErrorConsumer;
import app.profile.ProfileInfoPresenter;
import app.profile.ProfileItemsView;
import app.profile.UserNoOpConsumer;
import app.live.rx.DatePickerDialog;
import app.settings.item.ConsumerObserver;
import app.settings.item.InsetDividerItemDecoration;
import app.settings.item.ListItem;
import app.settings.item.OnItemClickListener;
import app.settings.item.SettingListAdapter;
import app.common.AppUtils;
import app.util.MediaUtils;

import java.util.Calendar;
import java.util.List;

import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Boot;
import com.yanzhenjie.permission.runtime.PermissionRequest;
import com.yanzhenjie.permission.runtime.option.RuntimeOption;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.functions.Function;
import io.reactivex.ObservableSource;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.runtime.Runtime;
import timber.log.Timber;

/**
 * 修改个人信息页面
 */
public class EditProfileFragment extends BaseMvpFragment implements ProfileItemsView, OnItemClickListener {

    /**
     * List of profile rows; it is filled only through showItems.
     */
    @BindView(R.id.rv_settings)
    public RecyclerView rvSettings;
    /**
     * Created in initView, with this fragment as its click listener.
     */
    public SettingListAdapter settingsAdapter;


    @Override
    public BasePresenter createPresenter() {
        return new ProfileInfoPresenter();
    }

    @Override
    public void initTitle(YGTitleBar mTitleBar) {
        super.initTitle(mTitleBar);
            mTitleBar.setVisibility(View.VISIBLE);
            mTitleBar.setTitleText( getResources().getString(R.string.edit_profile));
            setStatusBar(0);
    }
    @Override
    public void initView(View view) {
        // Presenter state must be set before showUserInfo at the end of this method; without a
        // user the screen pops itself.
        if (getArguments() != null) {
            ((ProfileInfoPresenter) presenter).user = (User) getArguments().getSerializable("USER");
        }
        if (((ProfileInfoPresenter) presenter).user == null) {
            Timber.e("User is NULL");
            pop();
        }
        settingsAdapter = new SettingListAdapter(getActivity());
        settingsAdapter.itemClickListener = this;

        rvSettings.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rvSettings.setAdapter(settingsAdapter);
        rvSettings.addItemDecoration(new InsetDividerItemDecoration(MediaUtils.dpToPx(16.0F), MediaUtils.dpToPx(1.0F),0, 4, 4));

        ProfileInfoPresenter profilePresenter = (ProfileInfoPresenter) presenter;
        // Rendering goes through the presenter, which reports the resulting rows back via
        // showItems.
        profilePresenter.showUserInfo(profilePresenter.user);
    }

    @Override
    public void onEventMainThread(UniversalEvent event) {
        super.onEventMainThread(event);
        // For event type 42, the message and the first object become the two values of the new
        // Position.
        if (event.getType() == 42) {
            String result = event.getMsg();
            String spot = (String) event.getObj1();

            if(getArguments()!= null) {
                // The User from the arguments gets the new Position, then becomes the presenter's
                // user, and the list is redrawn from it.
                User user = (User) getArguments().getSerializable("USER");
                user.setPosition(new Position(result,spot));
                ProfileInfoPresenter profilePresenter = (ProfileInfoPresenter) presenter;
                profilePresenter.user = user;
                profilePresenter.showUserInfo(user);
            }
        }
    }

    /**
     * A TextHolder carries the cropped file path posted by ImageCropFragment. The current user is
     * loaded, the avatar upload is chained with flatMap, and the stream is added to the
     * presenter's subscriptions with the two consumer singletons handling results and errors.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImageCrop(TextHolder event) {
        if (event != null) {
            BasePresenter profilePresenter = (ProfileInfoPresenter) presenter;
            String croppedPath = event.value;
            profilePresenter.addSubscription(
                    AppUtils.loadCurrentUser().flatMap((Function<User, ObservableSource<?>>) user -> AppUtils.uploadAvatar(croppedPath, user)),
                    new ConsumerObserver(UserNoOpConsumer.INSTANCE, IgnoreErrorConsumer.INSTANCE));
        }
    }

    /**
     * Any event that has a user id redraws the rows from the event's user, with no check against
     * the session.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserChanged(UserPair event) {
        if (event != null && event.hasUserId()) {
            ((ProfileInfoPresenter) presenter).showUserInfo(event.user);
        }
    }

    /**
     * Replaces the adapter rows wholesale; a null list leaves it empty, and notifyDataSetChanged
     * redraws every row.
     */
    @Override
    public void showItems(List<ListItem> items) {
        SettingListAdapter adapter = settingsAdapter;
        adapter.items.clear();
        if (items != null) {
            adapter.items.addAll(items);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_edit_profile;
    }

    @Override
    public void onItemClick(View view, ListItem item, int position) {
        Object leftText = item.leftText;
        // Rows whose left text is not an Integer resource id are ignored.
        if (leftText instanceof Integer) {
            switch ((Integer) leftText) {
                case R.string.nickname:
                    // The nickname editor gets a new User built from the presenter's user, not the
                    // presenter's own object.
                    User user = new User(((ProfileInfoPresenter) presenter).user);
                    start(NicknameEditFragment.newInstance(user));
                    break;
                case R.string.age_constellation: {
                    ProfileInfoPresenter profilePresenter = (ProfileInfoPresenter) presenter;
                    FragmentManager childFragmentManager = getChildFragmentManager();
                    // The picker starts from the stored birthday when it matches birthdayPattern,
                    // otherwise from today's date.
                    String birthdayString = profilePresenter.user.getBirthdayString();
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(System.currentTimeMillis());
                    int year;
                    int month;
                    int day;
                    if (!TextUtils.isEmpty(birthdayString) && profilePresenter.birthdayPattern.matcher(birthdayString).matches()) {
                        // Passing the pattern check is what lets the string split on "-" into
                        // three numeric parts, year, month and day.
                        String[] parts = birthdayString.split("-");
                        year = Integer.parseInt(parts[0]);
                        month = Integer.parseInt(parts[1]);
                        day = Integer.parseInt(parts[2]);
                    } else {
                        year = calendar.get(Calendar.YEAR);
                        // Calendar months start at 0, so adding 1 keeps both branches 1-based; for
                        // example March gives 2 + 1 = 3.
                        month = calendar.get(Calendar.MONTH) + 1;
                        day = calendar.get(Calendar.DAY_OF_MONTH);
                    }
                    // The confirmed date goes straight to the presenter's saveBirthday.
                    DatePickerDialog.OnDateConfirmListener listener = (selectedYear, selectedMonth, selectedDay) ->
                            profilePresenter.saveBirthday(selectedYear, selectedMonth, selectedDay);
                    DatePickerDialog datePickerDialog = new DatePickerDialog();
                    datePickerDialog.selectedYear = year;
                    datePickerDialog.selectedMonth = month;
                    datePickerDialog.selectedDay = day;
                    datePickerDialog.cancelable = false;
                    datePickerDialog.listener = listener;
                    datePickerDialog.show(childFragmentManager, "BIRTHDAY_PICKER");
                    break;
                }
                case R.string.gender:
                    // Opens the gender editor in user mode, with the edit-gender string as its
                    // title.
                    start(GenderEditFragment.newInstanceForUser(((ProfileInfoPresenter) presenter).user,getString(R.string.edit_gender)));
                    break;
                case R.string.avatar:
                    // The row's image URL becomes IMAGE_PATH; no SHOW_TYPE is added, so the
                    // preview opens in mode 0 with its action bar visible.
                    Bundle args = new Bundle();
                    args.putString("IMAGE_PATH", item.imageUrl);
                    EmptyActivity.startForResult(getActivity(), AvatarPreviewFragment.class, args, 16388);
                    break;
                case R.string.my_qrcode: {
                    // The QR screen is filled from the USER argument rather than from the
                    // presenter's user.
                    final User qrUser = (User) getArguments().getSerializable("USER");
                    Intent intent = new Intent(this._mActivity, QrcodeActivity.class);
                    intent.putExtra("target_id", qrUser.getUserId());
                    intent.putExtra("yogo_id", qrUser.getYogoId());
                    intent.putExtra("url", qrUser.getAvatar());
                    intent.putExtra("chat_name", qrUser.getNickname());
                    intent.putExtra("qrcode_display", GlobalContact.QRCODE_SEL);
                    startActivity(intent);
                    break;
                }
                case R.string.city: {
                    // Requests fine and coarse location at runtime. The city editor opens only in
                    // the granted callback; a denial only logs the denied list when it is
                    // non-empty.
                    RuntimeOption runtimeOption = AndPermission.with(getActivity()).runtime();
                    String[] permissions = {"android.permission.ACCESS_FINE_LOCATION",
                            "android.permission.ACCESS_COARSE_LOCATION"};
                    PermissionRequest permissionRequest = runtimeOption.permission(permissions);
                    Action grantedAction = (Action<List>) list -> {
                        Timber.e("Permission granted:%s", list.toString());
                        start(new LocationEditFragment());
                    };
                    PermissionRequest request = permissionRequest;
                    request.onGranted(grantedAction);
                    request.onDenied(list -> {
                        if (list != null && !list.isEmpty()) {
                            Timber.e("Permission not granted:%s", list.toString());
                        }
                    });
                    request.start();
                    break;
                }
                default:
                    break;
            }
        }
    }
}
