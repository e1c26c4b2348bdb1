/*
 * Lets a room manager pick how long a member is banned, then sends either a mute request or an
 * entry-ban (kick) request, depending on the room type passed in the arguments. initTitle sets up
 * the title bar and must run before initView, because initView writes to titleText and the radio
 * listener writes to titleBar. The radio group sets banMinutes, the Done button sends the request
 * through RoomSettingPresenter, and the matching onSpeechBanSet or onEntryBanSet callback posts an
 * EventBus code and closes the host activity.
 */
package ai.obneren.yogo.ui.chatroom.roomban;

import ai.obneren.base.widget.YGTitleBar;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.GlobalContact;

import app.api.service.ChatRoomApi;
import app.client.main.data.remote.ChatRoomRepository;
import app.base.BaseMvpFragment;
import app.base.BasePresenter;
import app.common.StringUtils;
import org.greenrobot.eventbus.EventBus;
import app.roomsetting.EntryBanSubscriber;
import app.roomsetting.MuteOnSubscriber;
import app.roomsetting.RoomSettingPresenter;
import app.roomsetting.RoomSettingView;

import butterknife.BindView;

import io.rong.callkit.R;

public class RoomBanFragment extends BaseMvpFragment implements RoomSettingView {

  @BindView(R.id.radio_group)
  public RadioGroup radioGroup;
  /**
   * Holds 0 until a radio choice sets it, and the Done button ignores taps while it is 0.
   */
  public int banMinutes=0;
  public YGTitleBar titleBar;
  public TextView titleText;
  public String chatRoomId;
  public String userId;
  public String roomType;
  @Override
  public int setLayoutId() {
    return R.layout.layout_fragment_room_ban;
  }

  @Override
  public void initTitle(YGTitleBar titleBar) {
    super.initTitle(titleBar);
    this.titleBar = titleBar;
    titleBar.setVisibility(View.VISIBLE);
    setStatusBar(0);
    titleBar.setRightButtonText("完成");
    titleText = titleBar.getTitleText();
    // The Done text starts faded, and the radio listener switches it to the full main color once
    // any option is checked.
    titleBar.getRightText().setTextColor(getResources().getColor(R.color.main_50_alpha));
    titleBar.setLeftText("取消");
    titleBar.setLeftTextClick(view -> {
      // Cancel pops this fragment without sending anything.
      pop(true);
    });

    titleBar.setRightButtonClick(view -> {
      if (banMinutes!=0){
        // This cast holds because createPresenter returns a RoomSettingPresenter.
        RoomSettingPresenter settingPresenter = (RoomSettingPresenter) presenter;
        // A type equal to CHAT_ROOM_BAN mutes the member with a MuteOnSubscriber, and any other
        // value, null included, sends kickUser with an EntryBanSubscriber.
        if (GlobalContact.CHAT_ROOM_BAN.equals(roomType))
          settingPresenter.addSubscription(ChatRoomRepository.getInstance().muteMember(chatRoomId,userId,banMinutes), new MuteOnSubscriber(settingPresenter));
        else
          settingPresenter.addSubscription(ChatRoomRepository.getInstance().kickUser(chatRoomId,userId,banMinutes), new EntryBanSubscriber(settingPresenter));

      }
    });
  }

  @Override
  public void onEntryBanSet() {
    // Posts event code 34 for an entry ban, while the speech ban below posts 33, and then closes
    // the whole host activity rather than only popping this fragment.
    StringUtils.postEvent(34, EventBus.getDefault());
    _mActivity.finish();
  }

  @Override
  public void onSpeechBanSet() {
    StringUtils.postEvent(33, EventBus.getDefault());
    _mActivity.finish();
  }

  @Override
  public void initView(View view) {
    // The arguments bundle must be present. "CHAT_ROOM_ID" is a literal key here, while the other
    // two keys come from GlobalContact.
    Bundle bundle=getArguments();
    chatRoomId = bundle.getString("CHAT_ROOM_ID");
    userId = bundle.getString(GlobalContact.CHAT_ROOM_USER_ID);
    roomType = bundle.getString(GlobalContact.CHAT_ROOM_TYPE);
    radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Each radio id maps to a number of minutes. For example, radio_3 gives 60 * 12 = 720 and
        // radio_7 gives 60 * 24 = 1440, and an unmatched id keeps the previous value.
        switch(checkedId){
          case R.id.radio_10:
            banMinutes=1;
            break;
          case R.id.radio_1:
            banMinutes=60;
            break;
          case R.id.radio_3:
            banMinutes=60*12;
            break;
          case R.id.radio_7:
            banMinutes=60*24;
            break;
          default:
            break;
        }

        // Runs for every checked change, including the default branch, so the color does not show
        // whether banMinutes is non-zero.
        titleBar.getRightText().setTextColor(getResources().getColor(R.color.main));
      }
    });

    if (GlobalContact.CHAT_ROOM_BAN.equals(roomType)){
      titleText.setText("禁言时长");
    }else {
      titleText.setText("禁入时长");
    }
  }

  @Override
  public BasePresenter createPresenter() {
    return new RoomSettingPresenter();
  }
}
