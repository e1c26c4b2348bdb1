// Stand-in for the RongCloud IMKit SDK (not served): only what the app calls.
package io.rong.imkit.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import io.rong.eventbus.EventBus;
import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.widget.adapter.ConversationListAdapter;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The connected user's conversations. setUri(rong://<package>/conversationlist?<type>=false|true)
 * names the types shown; "true" gathers a type's conversations into one row. The list reloads on
 * resume and whenever a message is received or sent; a tap opens the conversation.
 */
public class ConversationListFragment extends Fragment {
    private final Map<Conversation.ConversationType, Boolean> types = new LinkedHashMap<>();
    private ConversationListAdapter adapter;
    private final RongIMClient.OnReceiveMessageListener receiver = (message, left) -> {
        onEvent(message);
        return false;
    };

    public List<View> onAddHeaderView() {
        return new ArrayList<>();
    }

    public ConversationListAdapter onResolveAdapter(android.content.Context context) {
        return new ConversationListAdapter(context);
    }

    public void setUri(Uri uri) {
        types.clear();
        for (Conversation.ConversationType type : Conversation.ConversationType.values()) {
            String gathered = uri.getQueryParameter(type.getName());
            if (gathered != null) {
                types.put(type, Boolean.parseBoolean(gathered));
            }
        }
        load();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView list = new ListView(inflater.getContext());
        for (View header : onAddHeaderView()) {
            list.addHeaderView(header);
        }
        adapter = onResolveAdapter(inflater.getContext());
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            Object item = parent.getItemAtPosition(position);
            // A tap on a gathered row does nothing in this stub, unlike IMKit, which opens the
            // sub-conversation list for that conversation type.
            if (item instanceof UIConversation && !((UIConversation) item).getConversationGatherState()) {
                UIConversation conversation = (UIConversation) item;
                RongIM.getInstance().startConversation(getActivity(), conversation.getConversationType(),
                        conversation.getConversationTargetId(), conversation.getUIConversationTitle());
            }
        });
        RongIMClient.addOnReceiveMessageListener(receiver);
        EventBus.getDefault().register(this);
        return list;
    }

    @Override
    public void onResume() {
        super.onResume();
        load();
    }

    @Override
    public void onDestroyView() {
        RongIMClient.removeOnReceiveMessageListener(receiver);
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /** A message was sent or received: the list is read again. */
    public void onEvent(Message message) {
        load();
    }

    private void load() {
        if (adapter == null || types.isEmpty()) {
            return;
        }
        Conversation.ConversationType[] shown = types.keySet().toArray(new Conversation.ConversationType[0]);
        RongIMClient.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversations) {
                adapter.clear();
                Map<Conversation.ConversationType, Conversation> gathered = new LinkedHashMap<>();
                for (Conversation conversation : conversations) {
                    if (!Boolean.TRUE.equals(types.get(conversation.getConversationType()))) {
                        adapter.add(new UIConversation(conversation, false));
                        continue;
                    }
                    Conversation row = gathered.get(conversation.getConversationType());
                    if (row == null) {
                        row = new Conversation();
                        row.setConversationType(conversation.getConversationType());
                        row.setTargetId(conversation.getTargetId());
                        row.setLatestMessage(conversation.getLatestMessage());
                        row.setSenderUserId(conversation.getSenderUserId());
                        row.setSentTime(conversation.getSentTime());
                        gathered.put(conversation.getConversationType(), row);
                    }
                    row.setUnreadMessageCount(row.getUnreadMessageCount() + conversation.getUnreadMessageCount());
                }
                for (Conversation row : gathered.values()) {
                    adapter.add(new UIConversation(row, true));
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                adapter.clear();
                adapter.notifyDataSetChanged();
            }
        }, shown);
    }
}
