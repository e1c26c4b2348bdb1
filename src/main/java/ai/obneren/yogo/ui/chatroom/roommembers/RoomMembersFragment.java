/*
 * Lists the members of one chat room under headers for owner, managers and other members, and
 * opens a member's info screen when that member is tapped. initView reads the room id and a member
 * count from the arguments, shows that count at once, and sends a signed member-list request
 * through MembersPresenter with a MembersSubscriber. showMembers is this fragment's MembersView
 * callback for the result. It rebuilds the adapter's single mixed list of header rows and member
 * rows, and onItemClick indexes into that same list by position.
 */
package ai.obneren.yogo.ui.chatroom.roommembers;

import ai.obneren.base.widget.YGTitleBar;
import io.rong.callkit.R;
import ai.obneren.yogo.ui.bean.ChatRoomMembers;
import ai.obneren.yogo.ui.bean.RoomMember;
import ai.obneren.yogo.ui.chatroom.roomuserinfo.RoomUserInfoFragment;
import ai.obneren.yogo.ui.settings.EmptyActivity;
import ai.obneren.yogo.view.recycler.SwipeRecyclerView;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.GlobalContact;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.api.HttpClientManager;
import app.api.ServiceHolder;
import app.api.service.ChatRoomApi;
import app.client.main.data.remote.ChatRoomRepository;
import app.base.BaseMvpFragment;
import app.base.BasePresenter;
import app.chat.adapter.RoomMemberAdapter;
import app.common.StringUtils;
import app.http.ResponseTransformer;
import app.live.list.ItemClickListener;
import app.members.MembersPresenter;
import app.members.MembersSubscriber;
import app.members.MembersView;
import app.util.MediaUtils;

import butterknife.BindView;

import java.util.List;

public class RoomMembersFragment extends BaseMvpFragment implements MembersView ,ItemClickListener{

  @BindView(R.id.recyclerView)
  public SwipeRecyclerView recyclerView;
  public String chatRoomId;
  public RoomMemberAdapter membersAdapter;

  /**
   * Set in initTitle and used by initView and showMembers, so initTitle must run first.
   */
  public TextView titleText;
  @Override
  public int setLayoutId() {
    return R.layout.layout_fragment_room_members;
  }

  @Override
  public void initTitle(YGTitleBar titleBar) {
    super.initTitle(titleBar);
    setStatusBar(0);
    titleBar.setVisibility(View.VISIBLE);
    titleText = titleBar.getTitleText();
  }

  @Override
  public void initView(View view) {
    Bundle bundle = getArguments();
    chatRoomId = bundle.getString("CHAT_ROOM_ID");
    // This count comes from the arguments and is only an early value, because showMembers replaces
    // it with the server's total.
    String memberCount = bundle.getString(GlobalContact.CHATROOM_COUNT);
    titleText.setText("当前在聊("+memberCount+")");

    // request the member list of this room
    MembersPresenter membersPresenter = (MembersPresenter) presenter;
    ServiceHolder holder = ChatRoomRepository.getInstance();
    // A single-entry parameter map, which signParams updates in place, so signing must come before
    // the map is handed to getChatRoomMembers.
    ArrayMap map = StringUtils.mapOf("chatRoomId", chatRoomId);
    ResponseTransformer transformer = new ResponseTransformer<>();
    ChatRoomApi service = (ChatRoomApi) holder.service;
    HttpClientManager.instance.signParams(map);
    // The call is wrapped by the response transformer, turned into an Observable, given
    // schedulers, and registered with the presenter so that the subscription belongs to it.
    membersPresenter.addSubscription(StringUtils.applySchedulers(StringUtils.compose(transformer, service.getChatRoomMembers(map)).toObservable()), new MembersSubscriber(membersPresenter));

    membersAdapter = new RoomMemberAdapter(_mActivity);

    LinearLayoutManager layoutManager = new LinearLayoutManager(_mActivity);
    recyclerView.setLayoutManager(layoutManager);
    recyclerView.setOnItemClickListener(this);
    recyclerView.setAdapter(membersAdapter);
    // An anonymous listener that overrides nothing, so the interface's default behavior applies.
    membersAdapter.listener = new RoomMemberAdapter.MemberActionListener() {};
  }

  @Override
  public BasePresenter createPresenter() {
    return new MembersPresenter();
  }

  @Override
  public void showMembers(ChatRoomMembers members) {
    // A null result leaves the current list and title as they are.
    if (members==null) return;
    RoomMemberAdapter adapter = membersAdapter;
    RoomMember owner = members.getOwner();
    List<RoomMember> otherMembers = members.getMembers();
    List<RoomMember> managers = members.getManagers();
    // rebuild the list grouped under headers: owner, managers, other members
    adapter.members.clear();
    if (owner != null) {
      adapter.members.add(new RoomMemberAdapter.PlaceholderMember("房主"));
      adapter.members.add(owner);
    }
    if (managers != null && managers.size() > 0) {
      // friendMembers and otherMembers are replaced only when the new list is non-empty, so an
      // empty group keeps whatever list was stored before.
      adapter.friendMembers = managers;
      adapter.members.add(new RoomMemberAdapter.PlaceholderMember("管理员"));
      adapter.members.addAll(managers);
    }
    if (otherMembers != null && otherMembers.size() > 0) {
      adapter.otherMembers = otherMembers;
      adapter.members.add(new RoomMemberAdapter.PlaceholderMember("其他成员"));
      adapter.members.addAll(otherMembers);
    }
    // A full refresh is needed because the whole list was rebuilt rather than changed item by
    // item.
    adapter.notifyDataSetChanged();
    titleText.setText(TextUtils.concat("当前在聊("+members.getTotalCount()+")"));
  }

  @Override
  public void onItemClick(View itemView, int position) {
      // Drops a tap that MediaUtils counts as a double click, so the info screen is not opened
      // twice.
      if (MediaUtils.isDoubleClick()) return;
      List<?> items = membersAdapter.members;
      Object item = items.get(position);
      // Positions index the mixed list, so header rows must be skipped before the cast to
      // RoomMember.
      if (item instanceof RoomMemberAdapter.PlaceholderMember) return;
      RoomMember member = (RoomMember) item;
      if(member==null) return;
      Bundle bundle = new Bundle();
      bundle.putString("CHAT_ROOM_ID",chatRoomId);
      bundle.putString(GlobalContact.CHAT_ROOM_USER_ID,member.getUserId());
      // Opens RoomUserInfoFragment inside EmptyActivity with the same room id key and the tapped
      // member's user id.
      EmptyActivity.start(_mActivity, RoomUserInfoFragment.class,bundle);
  }

}
