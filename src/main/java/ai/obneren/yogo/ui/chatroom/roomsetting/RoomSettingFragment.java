/*
 * Shows a chat room's settings screen and starts member, report and share actions from it. On each
 * resume the presenter subscribes to a room-info request; showRoomInfo then fills the header,
 * notice, count and member row, and caches the title, notice, avatar URL, avatar bitmap and member
 * count for later clicks and shares. A share-panel tap passes the item's index to the presenter's
 * loadSetting, and the show* callbacks build a link query from the cached values and hand it to
 * the Weibo, QQ or WeChat helper. EventBus messages close the screen when the room is blocked and
 * refresh the notice for this room.
 */
package ai.obneren.yogo.ui.chatroom.roomsetting;

import ai.obneren.yogo.im.ws.room.WsRoomBlockMessage;
import ai.obneren.yogo.im.ws.room.WsRoomNoticeMessage;
import ai.obneren.yogo.ui.bean.ChatRoomInfo;
import ai.obneren.yogo.ui.bean.RoomUser;
import ai.obneren.yogo.ui.bean.ShareItemBean;
import ai.obneren.yogo.ui.chatroom.roommembers.RoomMembersFragment;
import ai.obneren.yogo.ui.chatroom.roomuserinfo.RoomUserInfoFragment;
import ai.obneren.yogo.ui.complaint.ComplaintActivity;
import ai.obneren.yogo.ui.settings.EmptyActivity;
import ai.obneren.yogo.view.recycler.SwipeRecyclerView;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.GlobalContact;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.facebook.drawee.view.SimpleDraweeView;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import app.chat.adapter.RoomUserAdapter;
import app.roominfo.RoomInfoView;
import app.roominfo.RoomInfoPresenter;
import app.roominfo.RoomInfoSubscriber;
import app.chat.util.ShareHelper;
import app.chat.util.ImageUriUtils;
import app.base.BaseMvpFragment;
import app.base.BasePresenter;
import app.api.service.ChatRoomApi;
import app.client.main.data.remote.ChatRoomRepository;
import app.live.rx.BlurTransformation;
import app.live.list.ItemClickListener;
import app.live.share.SharePanelDialog;
import app.common.AppUtils;
import app.util.MediaUtils;
import app.util.ScreenUtils;

import io.rong.callkit.R;
import io.rong.imlib.model.Conversation;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the RoomInfoView that the presenter reports into, and as the ItemClickListener for taps
 * on the horizontal member row.
 */
public
 class RoomSettingFragment extends BaseMvpFragment
        implements RoomInfoView, ItemClickListener {

    @BindView(R.id.room_id)
    public AppCompatTextView room_id;
    @BindView(R.id.room_name)
    public AppCompatTextView roomName;
    @BindView(R.id.room_notice)
    public AppCompatTextView room_notice;
    @BindView(R.id.chat_count)
    public AppCompatTextView chat_count;
    @BindView(R.id.recyclerView)
    public SwipeRecyclerView recyclerView;
    @BindView(R.id.iv_portrait)
    public SimpleDraweeView simpleDraweeView;
    @BindView(R.id.tool_bar)
    public View mStatusBar;
    @BindView(R.id.header_bg)
    public ImageView mHeaderBg;

    /**
     * Read from the "CHAT_ROOM_ID" argument in initView and reused by every request, launch bundle
     * and share link.
     */
    public String roomId;
    /**
     * Decimal text of the room's total, set in showRoomInfo; it is null until the first room info
     * arrives.
     */
    public String memberCount;
    public RoomUserAdapter adapter;
    /**
     * roomTitle, notice and avatarUrl are copied from the latest room info so the share callbacks
     * can build links without a new request.
     */
    public String roomTitle;
    public String notice;
    public String avatarUrl;
    /**
     * Holds the QQ listener created by the most recent showTag call.
     */
    public QqShareListener shareListener;
    /**
     * Avatar bitmap delivered asynchronously by Glide; null until the first load finishes, and
     * passed as-is to the WeChat shares.
     */
    public Bitmap shareBitmap;

    @Override
    public int setLayoutId() {
        return R.layout.chatroom_set_up_new;
    }


    @Override
    public void initView(View view) {

        // transparent status bar placeholder so the header image draws behind the system bar
        ViewGroup.LayoutParams params = mStatusBar.getLayoutParams();
        // Sizing the placeholder view to the status bar's height and full width keeps the content
        // below the system bar once the layout is drawn fullscreen.
        params.height = ScreenUtils.getStatusBarHeight(_mActivity);
        params.width = ScreenUtils.getScreenWidth(_mActivity);
        mStatusBar.setLayoutParams(params);
        mStatusBar.setBackgroundColor(Color.TRANSPARENT);
        // Lets the layout draw behind the status bar so the blurred header shows through the
        // transparent placeholder.
        _mActivity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        // The launching screen must supply this argument; every later request and bundle depends
        // on it.
        roomId = getArguments().getString("CHAT_ROOM_ID");
        adapter = new RoomUserAdapter(_mActivity);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(_mActivity, RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Routes taps on member items to onItemClick below.
        recyclerView.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);

    }

    @OnClick({R.id.tv_cancel, R.id.room_member_more, R.id.room_report, R.id.room_share})
    public void OnClick(View view) {
        // Drops a click that follows another too closely, so a fast double tap can't open two
        // screens or two share panels.
        if (MediaUtils.isDoubleClick()) {
            return;
        }
        Bundle bundle;
        switch (view.getId()) {
            case R.id.tv_cancel: {
                _mActivity.finish();
            }
            break;
            case R.id.room_member_more: {
                bundle = new Bundle();
                bundle.putString("CHAT_ROOM_ID", roomId);
                // Passes the count as text; if room info hasn't loaded yet, this is null.
                bundle.putString(GlobalContact.CHATROOM_COUNT, memberCount);
                EmptyActivity.start(_mActivity, RoomMembersFragment.class, bundle);
            }
            break;
            case R.id.room_report: {
                Intent intent = new Intent(_mActivity, ComplaintActivity.class);
                intent.putExtra("target_id", roomId);
                // The report screen receives the room as target, the fixed business type 2 and the
                // chat-room conversation type.
                intent.putExtra("complainBizType", 2);
                intent.putExtra("conversation_type", Conversation.ConversationType.CHATROOM);
                intent.putExtra("CHAT_ROOM_ID", roomId);
                startActivity(intent);
            }
            break;
            case R.id.room_share: {
                SharePanelDialog.ShareDialogBuilder builder = new SharePanelDialog.ShareDialogBuilder();
                builder.title = "分享至";
                Bitmap decodeResourceWX = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_wechat);
                Bitmap decodeResourceWeibo = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_weibo);
                Bitmap decodeResourceQq = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_qq);
                Bitmap decodeResourceFriend = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_friend);
                // Array order fixes the position each target reports to the listener, so
                // reordering changes which index reaches loadSetting.
                ShareItemBean[] items = {
                        new ShareItemBean(decodeResourceWX, "微信"),
                        new ShareItemBean(decodeResourceFriend, "朋友圈"),
                        new ShareItemBean(decodeResourceQq, "QQ"),
                        new ShareItemBean(decodeResourceWeibo, "微博")};
                // Clearing first keeps the builder's list to exactly these four entries.
                builder.items.clear();
                for (ShareItemBean shareItem : items) {
                    builder.items.add(shareItem);
                }
                // Each position from 0 to 3 is passed unchanged as loadSetting's second argument;
                // any other position does nothing.
                builder.listener = (itemView, item, position) -> {
                    switch (position) {
                        case 0: {
                            ((RoomInfoPresenter) presenter).loadSetting(roomId, 0);
                        }
                        break;
                        case 1: {
                            ((RoomInfoPresenter) presenter).loadSetting(roomId, 1);
                        }
                        break;
                        case 2: {
                            ((RoomInfoPresenter) presenter).loadSetting(roomId, 2);
                        }
                        break;
                        case 3: {
                            ((RoomInfoPresenter) presenter).loadSetting(roomId, 3);
                        }
                        break;
                    }
                };
                SharePanelDialog sharePanelDialog = new SharePanelDialog();
                sharePanelDialog.options = builder;
                sharePanelDialog.show(_mActivity.getSupportFragmentManager(), "Share");
            }
            break;
        }
    }

    /**
     * Priority 1 makes EventBus deliver this before default-priority subscribers on the same
     * thread mode; the screen closes for any block message, whatever room it names.
     */
    @Subscribe(priority =  1,threadMode = ThreadMode.MAIN)
    public void onRoomBlockMessage(WsRoomBlockMessage message) {
        _mActivity.finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRoomNoticeMessage(WsRoomNoticeMessage message) {
        String targetId = message.getTargetId();
        // Only notices addressed to the room shown here update the text.
        if (targetId.equals(roomId)) {
            room_notice.setText(message.getNotice());
        }
    }

    @Override
    public BasePresenter createPresenter() {
        // The casts to RoomInfoPresenter elsewhere in this class rely on this being the presenter
        // the base class keeps.
        return new RoomInfoPresenter();
    }


    @Override
    public void showRoomInfo(ChatRoomInfo chatRoomInfo) {
        // Cached for the share callbacks, which read these fields rather than the room info
        // object.
        roomTitle = chatRoomInfo.getName();
        notice = chatRoomInfo.getNotice();
        avatarUrl = chatRoomInfo.getAvatar();

        // keep the avatar as a bitmap for the share thumbnail
        Glide.with(_mActivity)
                .asBitmap()
                .load(chatRoomInfo.getAvatar())
                .into(new SimpleTarget<Bitmap>() {

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        shareBitmap = resource;
                    }
                });
        // Stored as text for the member-list bundle, e.g. a total of 42 gives "42".
        memberCount = chatRoomInfo.getTotal() + "";

        // Shows the id with a prefix, e.g. roomId "1001" gives "ID:1001".
        room_id.setText("ID:" + roomId);
        roomName.setText(chatRoomInfo.getName());
        room_notice.setText(chatRoomInfo.getNotice());
        chat_count.setText(chatRoomInfo.getTotal() + "");
        AppUtils.loadImageWithCache(simpleDraweeView, chatRoomInfo.getAvatar());

        // Loads the same avatar a second time through a blur transform for the header background.
        Glide.with(_mActivity)
                .load(chatRoomInfo.getAvatar())
                .apply(RequestOptions.bitmapTransform(new BlurTransformation(_mActivity)))
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        mHeaderBg.setImageDrawable(resource);
                    }
                });
        // The member list is replaced only when users are present; a null list leaves the previous
        // members on screen.
        if (chatRoomInfo.getUsers() != null) {
                List<RoomUser> users = chatRoomInfo.getUsers();
                adapter.roomUsers.clear();
                if (users != null) {
                    adapter.roomUsers.addAll(users);
                }
                adapter.notifyDataSetChanged();

        }
    }

    @Override
    public void showName(String nowPath) {
        // Sends the path from the presenter to the Weibo share helper.
        ShareHelper.getInstance().shareToWeibo(getWBAPI(), _mActivity, nowPath);
    }

    @Override
    public void showTag(String nowPath) {
        // Each value is URL-encoded. Example: roomId "12 3" and title "Hi" give
        // "&cType=CRADD&tId=12+3&title=Hi&nick=…". urlEncode gives an empty string for a null
        // value.
        String shareToQQParam = new StringBuilder("&cType=CRADD&tId=").append(urlEncode(roomId))
                .append("&title=").append(urlEncode(roomTitle)).append("&nick=")
                .append(urlEncode(GlobalContact.USER_NICKNAME))
                .append("&notice=")
                .append(urlEncode(notice)).append("&avatar=")
                .append(urlEncode(GlobalContact.USER_AVATAR)).append("&bgImageURL=")
                .append(urlEncode(avatarUrl)).toString();
        // A new listener is created for each QQ share and kept in the field.
        shareListener = new QqShareListener();
        // QQ gets the raw title, notice and avatar URL together with the encoded query built
        // above.
        ShareHelper.getInstance().shareLinkToQQ(_mActivity, shareListener, nowPath, roomTitle, notice, avatarUrl, shareToQQParam);

    }

    @Override
    public void showNotice(String nowPath) {
        // As in showTag, each value is URL-encoded.
        String shareToWeiXinParam = new StringBuilder("&cType=CRADD&tId=").append(urlEncode(roomId)).append("&title=")
                .append(urlEncode(roomTitle)).append("&nick=").append(urlEncode(GlobalContact.USER_NICKNAME)).append("&notice=")
                .append(urlEncode(notice)).append("&avatar=").append(urlEncode(GlobalContact.USER_AVATAR))
                .append("&bgImageURL=").append(urlEncode(avatarUrl)).toString();
        // The link is the base share URL, then the path, then the query, e.g. base "B" and path
        // "P" give "BP&cType=CRADD&tId=…".
        String address = GlobalContact.shareLinkUrl + nowPath + shareToWeiXinParam;
        // Shares the link, text and cached bitmap to the timeline; showAnnouncement builds the
        // same link but shares to a chat session.
        ImageUriUtils.shareToTimeline(_mActivity, address, roomTitle, notice, shareBitmap);

    }

    @Override
    public void showAnnouncement(String nowPath) {
        // Builds the same query as showNotice from the same cached fields.
        String shareToWeiXinParam = new StringBuilder("&cType=CRADD&tId=").append(urlEncode(roomId)).append("&title=")
                .append(urlEncode(roomTitle)).append("&nick=").append(urlEncode(GlobalContact.USER_NICKNAME)).append("&notice=")
                .append(urlEncode(notice)).append("&avatar=").append(urlEncode(GlobalContact.USER_AVATAR)).append("&bgImageURL=")
                .append(urlEncode(avatarUrl)).toString();
        String address = GlobalContact.shareLinkUrl + nowPath + shareToWeiXinParam;
        ImageUriUtils.shareToSession(_mActivity, address, roomTitle, notice, shareBitmap);

    }


    @Override
    public void onItemClick(View view, int position) {
        if (MediaUtils.isDoubleClick()) {
            return;
        }
        final List<RoomUser> roomUsers = adapter.roomUsers;
        // An empty or null list ignores the tap.
        if (roomUsers != null && roomUsers.size() > 0) {
            final RoomUser user = roomUsers.get(position);
            if (user != null) {
                Bundle bundle = new Bundle();
                bundle.putString("CHAT_ROOM_ID", roomId);
                // The user-info screen gets both the room and the tapped user's id.
                bundle.putString(GlobalContact.CHAT_ROOM_USER_ID, user.getUserId());
                EmptyActivity.start(_mActivity, RoomUserInfoFragment.class, bundle);
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        RoomInfoPresenter roomInfoPresenter = (RoomInfoPresenter) presenter;
        // A new room-info request is subscribed on every resume, so the screen refreshes after
        // returning from the member list or user-info screen.
        roomInfoPresenter.addSubscription(ChatRoomRepository.getInstance().getChatRoomInfo(roomId), new RoomInfoSubscriber(roomInfoPresenter));
    }

    /**
     * Returns null only if the charset is unsupported, which UTF-8 never is. A null content is
     * encoded as an empty string.
     */
    public final String urlEncode(String content) {
        // Stays null only if encode throws.
        String encode = null;
        try {
            // Form encoding turns spaces into "+" and reserved characters into percent escapes,
            // e.g. "a&b c" gives "a%26b+c", so values can't break the query string.
            encode = URLEncoder.encode(content == null ? "" : content, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return encode;
    }

    /**
     * Maps QQ's three outcomes to toasts: completion shows the success message, while cancel and
     * error both show the failure message.
     */
    public
    class QqShareListener  implements IUiListener {

        @Override
        public void onCancel() {
            AppUtils.showToast("分享失败！");
        }

        @Override
        public void onComplete(Object response) {
            AppUtils.showToast("分享成功！");
        }

        @Override
        public void onError(UiError uiError) {
            AppUtils.showToast("分享失败！");
        }
    }
}
