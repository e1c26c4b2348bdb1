/*
 * Home screen fragment that shows the user's avatar, shortcut icons, a search box and a
 * four-column grid of recommended rooms, and hosts a LiveRoomFragment in a container. It works
 * through a RoomPresenter. initView subscribes to the current profile, and both onResume and event
 * type 46 reload the room list. The RoomView methods showUser, setAvatar and roomListSource are
 * where results enter the views. Clicks pass a double-click check before they open profile,
 * friends, the scanner, search or a room. Back press asks for confirmation before posting two
 * events and finishing the activity.
 */
package ai.obneren.yogo.ui.mian;

import io.rong.callkit.R;
import ai.obneren.yogo.YogoApplication;
import ai.obneren.yogo.greendao.bean.User;
import ai.obneren.yogo.scan.ScanActivity;
import ai.obneren.yogo.ui.bean.BaseRoomInfo;
import ai.obneren.yogo.ui.bean.LiveRoomInfo;
import ai.obneren.yogo.ui.chatroom.explore.RoomListActivity;
import ai.obneren.yogo.ui.fuzzyserach.FuzzySearchActivity;
import ai.obneren.yogo.ui.settings.EmptyActivity;
import ai.obneren.yogo.ui.wechat.friend.FriendFragment;
import ai.obneren.yogo.view.recycler.SwipeRecyclerView;

import android.content.Context;
import android.content.Intent;
import android.graphics.Outline;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.fragment.app.UniversalEvent;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;

import app.common.AppUtils;
import app.util.MediaUtils;
import app.ui.dialog.BottomConfirmDialog;
import app.core.SessionStore;
import app.chat.adapter.RecommendRoomAdapter;
import app.api.UserRepository;
import app.api.service.ChatRoomApi;
import app.client.main.data.remote.ChatRoomRepository;
import app.base.BaseMvpFragment;
import app.base.BasePresenter;
import app.manager.UserManager;
import app.event.UserPair;
import app.chat.util.JoinRoomHelper;
import app.tabs.LiveRoomFragment;
import app.profile.MyProfileFragment;
import app.room.RoomPresenter;
import app.room.RoomUserObserver;
import app.room.RoomView;
import app.settings.item.ConsumerObserver;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.observers.DisposableObserver;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.google.zxing.BarcodeFormat;

public class MainFragment extends BaseMvpFragment implements RoomView {
    @BindView(R.id.mImageView)
    public SimpleDraweeView imageView;
    @BindView(R.id.mTextView)
    public ImageView mTextView;
    @BindView(R.id.recycleView)
    public SwipeRecyclerView mRecyclerView;
    @BindView(R.id.tv_qrcode)
    public ImageView tv_qrcode;
    @BindView(R.id.search_bg)
    public View  mSearchBg;
    @BindView(R.id.home_search)
    public ImageView mSearchIcon;
    /**
     * Created in initView. The grid's item listener indexes its items by position, so it must
     * exist before any item click.
     */
    public RecommendRoomAdapter roomAdapter;

    @Override
    public int setLayoutId() {
        return R.layout.fragment_main;
    }

    @Override
    public BasePresenter createPresenter() {
        return new RoomPresenter();
    }

    @OnClick({R.id.mImageView, R.id.mTextView, R.id.tv_qrcode, R.id.search_bg})
    public void onClick(View view) {
        // When isDoubleClick reports true, the click is dropped entirely. This check adds to the
        // debouncing already done by the binding class.
        if(MediaUtils.isDoubleClick()){
            return;
        }

        switch (view.getId()) {
            case R.id.mImageView:
                EmptyActivity.start(getActivity(), MyProfileFragment.class, null);
                break;
            case R.id.mTextView:
                EmptyActivity.start(getActivity(), FriendFragment.class, null);
                break;
            case R.id.tv_qrcode://扫码
                // Launches the scanner with the SCAN action and SCAN_FORMATS limited to QR_CODE.
                // It uses startActivity rather than a result request, so no scan result comes back
                // to this fragment.
                final Intent scanIntent = new Intent(_mActivity, ScanActivity.class);
                scanIntent.setAction("com.google.zxing.client.android.SCAN");
                BarcodeFormat format = BarcodeFormat.QR_CODE;
                scanIntent.putExtra("SCAN_FORMATS", "QR_CODE");
                startActivity(scanIntent);
                break;
                case R.id.search_bg:
                // For the scene transition to link the views, these transition names must match
                // the shared elements on the search screen.
                Pair<View, String> searchBgPair = Pair.create(mSearchBg, "share_search_bg");
                Pair<View, String> searchIconPair = Pair.create(mSearchIcon, "share_search_icon");

                ActivityOptionsCompat activityOptions= ActivityOptionsCompat.makeSceneTransitionAnimation(_mActivity,searchBgPair,searchIconPair);
                Bundle bundle=activityOptions.toBundle();

                Intent intent=new Intent(_mActivity, FuzzySearchActivity.class);
                intent.putExtra("search_tip", 1005);
                intent.putExtra("search_enter", 1);
                intent.putExtra("friend_recommend_type", 1006);
                startActivity(intent, bundle);
                break;
            default:
                break;
        }

    }

    @Override
    public void setAvatar(String avatar) {
        // Loads the given avatar string into the round avatar view through the app's cached image
        // loader.
        AppUtils.loadImageWithCache(imageView, avatar);
    }

    @Override
    public DisposableObserver<List<BaseRoomInfo>> roomListSource() {
        // Each emitted list replaces the adapter's items. Errors go to an empty handler, so a
        // failed load leaves the grid unchanged.
        return new ConsumerObserver<>(data -> roomAdapter.setItems(data), throwable -> {});
    }

    @Override
    public void initView(View view) {
        ViewOutlineProvider vop = new ViewOutlineProvider() {

            //必须重写方法，参数一：view,代表当前需要切圆角的view，就是你给那个view设置了这个ViewOutlineProvider，
            // 参数二：ViewOutline，就是给view设置轮廓，就是把裁剪图传入view，
            // 如果你要切成圆形图传入参数：setOval,切成圆角图传入参数：setRoundRect

            @Override
            public void getOutline(View view, Outline outline) {
                // 这里是切成圆形图
                outline.setOval(0, 0, view.getWidth(), view.getHeight());
            }

        };
        // One provider instance serves all three views, because getOutline takes its size from
        // whichever view it is called for.
        imageView.setOutlineProvider(vop);
        mTextView.setOutlineProvider(vop);
        tv_qrcode.setOutlineProvider(vop);
        RoomPresenter roomPresenter = (RoomPresenter) presenter;
        // The profile request is registered as a presenter subscription, and RoomUserObserver,
        // which gets the presenter, handles the result.
        roomPresenter.addSubscription(UserRepository.INSTANCE.getMyProfile(), new RoomUserObserver(roomPresenter));

        roomAdapter = new RecommendRoomAdapter(_mActivity);
        GridLayoutManager mSwipeRecyclerView = new GridLayoutManager(_mActivity, 4);
        mRecyclerView.setLayoutManager(mSwipeRecyclerView);
        mRecyclerView.setOnItemClickListener((itemView, position) -> {
            if(MediaUtils.isDoubleClick()){
                return;
            }
            // type 1 joins directly, type 2 loads the live room first, others open the room list
            BaseRoomInfo item = (BaseRoomInfo) roomAdapter.items.get(position);
            switch (item.getType()) {
                case 1:
                    JoinRoomHelper.joinRoom(requireContext(), getChildFragmentManager(), presenter, item);
                    break;
                case 2:
                    // A type 2 item that is not a LiveRoomInfo does nothing. For a live room, the
                    // full room info is fetched by id first, the join runs with the fetched data,
                    // and errors are ignored.
                    if(item instanceof LiveRoomInfo){
                        ((RoomPresenter) presenter).addSubscription(ChatRoomRepository.getInstance().getRoomInfo(item.getId()),new ConsumerObserver<>(data -> JoinRoomHelper.joinRoom(requireActivity(), getChildFragmentManager(),presenter,data), throwable -> {}));
                    }

                    break;
                default:
                    // Any other type, such as 0 or 3, opens the room list instead of joining.
                    startActivity(new Intent(_mActivity, RoomListActivity.class));
                    break;
            }
        });
        mRecyclerView.setAdapter(roomAdapter);
        setStatusBar(_mActivity.getResources().getColor(io.rong.callkit.R.color.white));
    }



    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The LiveRoomFragment is added only when none is attached yet. A fragment rebuilt with
        // its restored children therefore doesn't get a second copy in the container.
        LiveRoomFragment liveRoomFragment = (LiveRoomFragment) findChildFragment(LiveRoomFragment.class);
        if(liveRoomFragment == null) {
            loadRootFragment(R.id.container, new LiveRoomFragment());
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        // Returns true, so the back press is always consumed. The activity finishes only from the
        // dialog's confirm button.
        Context activity = getActivity();
        // On confirm, posts events of type 29 and then 26 on the default bus, then finishes the
        // host activity. The cancel button has no listener.
        View.OnClickListener listener = v ->{
                    EventBus.getDefault().post(new UniversalEvent(29));
                    EventBus.getDefault().post(new UniversalEvent(26));
                    _mActivity.finish();
                };
        BottomConfirmDialog dialog = new BottomConfirmDialog();
        dialog.message = "确定是否退出！";
        // TextUtils.isEmpty(null) is true, so both button texts always come from the confirm and
        // cancel string resources.
        dialog.confirmText = TextUtils.isEmpty(null) ? activity.getString(ai.obneren.base.R.string.confirm) : null;
        dialog.cancelText = TextUtils.isEmpty(null) ? activity.getString(ai.obneren.base.R.string.cancel) : null;
        dialog.cancelListener = null;
        dialog.confirmListener = listener;
        dialog.cancelable = true;
        dialog.show(getChildFragmentManager(), "LOGOUT_CONFIRM");
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        ((RoomPresenter) presenter).loadRoomList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserChanged(UserPair userEvent) {
        // Acts only when the event's user id equals the session's authToken value. A null event or
        // one without a user id is rejected before user is dereferenced.
        if(userEvent != null && userEvent.hasUserId() && userEvent.user.userId.equals(SessionStore.instance.authToken)) {
            String avatar = userEvent.user.getAvatar();
            AppUtils.loadImageWithCache(imageView, avatar);
        }
    }

    @Override
    public void onEventMainThread(UniversalEvent event) {
        super.onEventMainThread(event);
        // Type 46 triggers the same reload as onResume. All other types go only to the base
        // handler.
        if(event.getType() == 46){
            ((RoomPresenter) presenter).loadRoomList();
        }
    }

    @Override
    public void showUser(User user) {
        if(user == null){
            return;
        }
        // The passed user object itself becomes the app-wide current user. Its friend status is
        // set to 1 before saving, so the saved copy always carries 1.
        YogoApplication.currentUser = user;
        YogoApplication.currentUser.setFriendStatus(1);
        UserManager.getInstance().saveUser(YogoApplication.currentUser, false);
        // Looks up the private conversation keyed by the user's own id. If it exists, the robot is
        // registered with 0; if it doesn't, with 1. On error, registerRobot is not called at all.
        RongIMClient.getInstance().getConversation(Conversation.ConversationType.PRIVATE, user.getUserId(), new RongIMClient.ResultCallback() {
            @Override
            public void onSuccess(Object conversation) {
                if(conversation != null){
                    ((RoomPresenter) presenter).registerRobot(0);
                }else{
                    ((RoomPresenter) presenter).registerRobot(1);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });


    }
}
