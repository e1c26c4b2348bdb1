/*
 * Screen that shows a group's name and icon from fragment arguments and lets the user join the
 * group. initView copies CHAT_ROOM_ID, GlobalContact.GROUP_NAME and GlobalContact.GROUP_HEAD_URL
 * into fields, shows the join layout and loads the icon with Glide. The join button passes
 * chatRoomId and groupName to QrcodeJoinPresenter.joinGroup. The two QrcodeJoinView callbacks end
 * the flow: openConversation opens a RongIM group conversation and finishes the host activity,
 * while onJoinFailed sets a failure message and switches to the error layout.
 */
package ai.obneren.yogo.qrcode.joingroup;

import ai.obneren.base.widget.YGTitleBar;
import ai.obneren.yogo.R;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.GlobalContact;

import butterknife.BindView;
import butterknife.OnClick;

import app.base.BaseMvpFragment;
import app.base.BasePresenter;
import app.util.MediaUtils;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import com.bumptech.glide.Glide;
import app.common.StringUtils;

public class QrcodeJoinFragment extends BaseMvpFragment implements QrcodeJoinView {

    @BindView(R.id.iv_group_icon)
    public AppCompatImageView iv_group_icon;

    @BindView(R.id.group_name)
    public AppCompatTextView group_name;

    @BindView(R.id.cl_scan_group_error)
    public ConstraintLayout cl_scan_group_error;

    @BindView(R.id.cl_pic_text)
    public ConstraintLayout cl_pic_text;

    @BindView(R.id.tv_join_group)
    public AppCompatTextView tv_join_group;
    @BindView(R.id.tv_scan_tip)
    public AppCompatTextView tv_scan_tip;

    /**
     * These three are copied from the arguments in initView. chatRoomId and groupName are then
     * passed unchanged to joinGroup and on to the conversation.
     */
    public String groupHeadUrl;
    public String chatRoomId;
    public String groupName;


    @Override
    public BasePresenter createPresenter() {
        return new QrcodeJoinPresenter();
    }

    @Override
    public void initTitle(YGTitleBar titleBar) {
        super.initTitle(titleBar);
        titleBar.setVisibility(View.VISIBLE);
        setStatusBar(Color.TRANSPARENT);
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_qrcode_jion;
    }

    @Override
    public void initView(View view) {
        Bundle arguments = getArguments();
        // This key is the literal "CHAT_ROOM_ID", while the other two keys use GlobalContact
        // constants, so whoever builds the arguments must use this exact string.
        this.chatRoomId = arguments.getString("CHAT_ROOM_ID");
        this.groupName = arguments.getString(GlobalContact.GROUP_NAME);
        this.groupHeadUrl = arguments.getString(GlobalContact.GROUP_HEAD_URL);

        group_name.setText(groupName);
        // Starts in the join layout, with the picture-and-text block and the join button visible
        // and the error block hidden.
        showScanError(false);
        // StringUtils.applyOptions wraps the Glide request for groupHeadUrl, and the result is
        // loaded into iv_group_icon.
        StringUtils.applyOptions(Glide.with(_mActivity).load(groupHeadUrl)).into(iv_group_icon);
    }


    @OnClick({R.id.tv_join_group})
    public void onClick(View v) {
        // Drops a tap that MediaUtils reports as a double click, so one tap sends at most one join
        // request.
        if (MediaUtils.isDoubleClick()) {
            return;
        }

        switch (v.getId()){
            case R.id.tv_join_group:
                //加群
                ((QrcodeJoinPresenter) presenter).joinGroup(chatRoomId, groupName);
                break;

        }
    }


    @Override
    public void openConversation(String chatRoomId, String groupName) {
        // The host activity is finished after the conversation starts, so going back does not
        // return to this join screen.
        RongIM.getInstance().startConversation(_mActivity, Conversation.ConversationType.GROUP, chatRoomId, groupName);
        _mActivity.finish();
    }

    /**
     * 显示加入群聊失败界面
     */
    public void showScanError(boolean isShow) {
        if (isShow){
            cl_scan_group_error.setVisibility(View.VISIBLE);
            cl_pic_text.setVisibility(View.GONE);
            tv_join_group.setVisibility(View.GONE);
        } else {
            cl_pic_text.setVisibility(View.VISIBLE);
            cl_scan_group_error.setVisibility(View.GONE);
            tv_join_group.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onJoinFailed() {
        // Sets the failure text, then switches to the error layout. Only initView calls
        // showScanError(false), so the join button stays hidden after a failure.
        tv_scan_tip.setText("加入群组失败");
        showScanError(true);
    }
}
