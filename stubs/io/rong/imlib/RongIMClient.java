// Stand-in for the RongCloud IM SDK (not served): only what the app calls.
//
// One process-wide hub stands for the IM server: every user's store (conversations, history,
// unread counts, blacklist), chat-room members and the messages waiting for a user who is not
// the one connected now. One user is connected at a time; connecting with another token switches
// user, and the messages that reached that user meanwhile are then handed to the receive
// listeners (with the count still left), as an SDK does with offline messages.
//
// Token hook: the backend stand-in that issues IM tokens calls
// RongIMClient.setTokenVerifier(token -> userId or null) so that connect() accepts exactly its
// tokens. Without a verifier the token itself is taken as the user id. setGroupMemberResolver
// (groupId -> member ids) tells who gets group messages; without it every user the hub knows does.
// routeMessage() lets a server side (backend stand-in, tests) send as any user, e.g. the live-room
// command messages.
package io.rong.imlib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;
import java.util.function.Function;

public class RongIMClient {
    /** Maps a token to the user id it was issued for, or null when it is not valid. */
    public interface TokenVerifier {
        String userIdOf(String token);
    }

    /** Lists the member ids of a group. */
    public interface GroupMemberResolver {
        Collection<String> membersOf(String groupId);
    }

    private static final RongIMClient instance = new RongIMClient();
    private static TokenVerifier tokenVerifier;
    private static GroupMemberResolver groupMemberResolver;
    private static OnReceiveMessageListener appReceiver;
    private static final List<OnReceiveMessageListener> receiveListeners = new CopyOnWriteArrayList<>();
    private static ConnectionStatusListener connectionStatusListener;
    private static final List<ConnectionStatusListener> statusObservers = new CopyOnWriteArrayList<>();
    /** Message types by object name, for decoding received bytes. */
    private static final Map<String, Class<? extends MessageContent>> messageTypes = new HashMap<>();
    private static final Map<String, Store> stores = new HashMap<>();
    private static final Map<String, Set<String>> chatRooms = new HashMap<>();
    private static int lastMessageId;
    private static Context context;
    private static String currentUserId;

    /** One user's local data. */
    private static final class Store {
        final Map<String, Conversation> conversations = new LinkedHashMap<>();
        final List<Message> messages = new ArrayList<>();
        final List<Message> pending = new ArrayList<>();
        final Set<String> blacklist = new HashSet<>();
    }

    public static RongIMClient getInstance() {
        return instance;
    }

    public static void setTokenVerifier(TokenVerifier verifier) {
        tokenVerifier = verifier;
    }

    public static void setGroupMemberResolver(GroupMemberResolver resolver) {
        groupMemberResolver = resolver;
    }

    /**
     * The key argument is ignored in this stub, while the SDK uses the app key to identify the app
     * to the RongCloud servers.
     */
    public static void init(Context appContext, String key) {
        context = appContext.getApplicationContext() != null ? appContext.getApplicationContext() : appContext;
    }

    public static Context getContext() {
        return context;
    }

    public static void registerMessageType(Class<? extends MessageContent> type) {
        MessageTag tag = type.getAnnotation(MessageTag.class);
        if (tag == null) {
            throw new IllegalArgumentException(type + " has no @MessageTag");
        }
        synchronized (stores) {
            messageTypes.put(tag.value(), type);
        }
    }

    /** The app's listener; those added with addOnReceiveMessageListener stay. */
    public static void setOnReceiveMessageListener(OnReceiveMessageListener listener) {
        appReceiver = listener;
    }

    public static void addOnReceiveMessageListener(OnReceiveMessageListener listener) {
        receiveListeners.add(listener);
    }

    public static void removeOnReceiveMessageListener(OnReceiveMessageListener listener) {
        receiveListeners.remove(listener);
    }

    public static void setConnectionStatusListener(ConnectionStatusListener listener) {
        connectionStatusListener = listener;
    }

    /** Another observer of the connection beside the app's listener (the call library uses it). */
    public static void addConnectionStatusListener(ConnectionStatusListener listener) {
        statusObservers.add(listener);
    }

    /** Checks the token, makes its user the connected one and hands over what arrived meanwhile. */
    public static RongIMClient connect(String token, ConnectCallback callback) {
        String userId = token == null || token.isEmpty() ? null
                : tokenVerifier != null ? tokenVerifier.userIdOf(token) : token;
        if (userId == null) {
            setStatus(ConnectionStatusListener.ConnectionStatus.TOKEN_INCORRECT);
            if (callback != null) {
                callback.onError(ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT);
            }
            return instance;
        }
        List<Message> pending;
        synchronized (stores) {
            currentUserId = userId;
            Store store = store(userId);
            pending = new ArrayList<>(store.pending);
            store.pending.clear();
        }
        // Unlike the SDK, which answers only after a network round trip, these callbacks run on
        // the caller's thread before connect returns, and the database is always reported as
        // opened.
        if (callback != null) {
            callback.onDatabaseOpened(DatabaseOpenStatus.DATABASE_OPEN_SUCCESS);
        }
        setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTED);
        if (callback != null) {
            callback.onSuccess(userId);
        }
        for (int i = 0; i < pending.size(); i++) {
            dispatch(pending.get(i), pending.size() - 1 - i);
        }
        return instance;
    }

    public String getCurrentUserId() {
        return currentUserId;
    }

    /** Leaves the connection; the user's chat rooms are left as well. */
    public void disconnect() {
        synchronized (stores) {
            if (currentUserId == null) {
                return;
            }
            for (Set<String> members : chatRooms.values()) {
                members.remove(currentUserId);
            }
            currentUserId = null;
        }
        setStatus(ConnectionStatusListener.ConnectionStatus.DISCONNECTED);
    }

    /**
     * In this stub logout does just what disconnect does; in the SDK, logout also stops push
     * notifications for the device, while disconnect keeps them.
     */
    public void logout() {
        disconnect();
    }

    private static void setStatus(ConnectionStatusListener.ConnectionStatus status) {
        ConnectionStatusListener listener = connectionStatusListener;
        if (listener != null) {
            listener.onChanged(status);
        }
        for (ConnectionStatusListener observer : statusObservers) {
            observer.onChanged(status);
        }
    }

    // ---- sending and routing ----

    /** Sends as the connected user; the callback sees the stored message, then the result. */
    public void sendMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        // This stub ignores pushContent and pushData, while the SDK uses them for the notification
        // shown to offline recipients. Delivery and every callback here also finish before this
        // call returns, and onAttached comes only after routing, whereas the SDK calls it once the
        // message is stored locally, before the upload.
        String sender = currentUserId;
        if (sender == null) {
            message.setSentStatus(Message.SentStatus.FAILED);
            if (callback != null) {
                callback.onError(message, ErrorCode.NOT_CONNECTED);
            }
            return;
        }
        ErrorCode error = send(sender, message, true);
        if (callback != null) {
            callback.onAttached(message);
            if (error == null) {
                callback.onSuccess(message);
            } else {
                callback.onError(message, error);
            }
        }
    }

    /**
     * Sends content as any user without the membership checks a client gets (server side, other
     * simulated users); into a chat room it reaches that user too, as the server's room signals
     * reach every member. Returns null when delivered, else why not.
     */
    public static ErrorCode routeMessage(String senderUserId, Conversation.ConversationType type, String targetId, MessageContent content) {
        return send(senderUserId, Message.obtain(targetId, type, content), false);
    }

    private static ErrorCode send(String sender, Message message, boolean client) {
        long now = System.currentTimeMillis();
        List<Message> toDispatch = new ArrayList<>();
        ErrorCode error;
        synchronized (stores) {
            message.setSenderUserId(sender);
            message.setMessageDirection(Message.MessageDirection.SEND);
            message.setSentTime(now);
            message.setMessageId(++lastMessageId);
            message.setSentStatus(Message.SentStatus.SENDING);
            int flag = flagOf(message.getContent());
            if ((flag & (MessageTag.ISPERSISTED | MessageTag.ISCOUNTED)) != 0) {
                Store own = store(sender);
                own.messages.add(message);
                touch(own, message, false);
            }
            error = route(sender, message, now, client, toDispatch);
            message.setSentStatus(error == null ? Message.SentStatus.SENT : Message.SentStatus.FAILED);
        }
        for (Message received : toDispatch) {
            dispatch(received, 0);
        }
        return error;
    }

    private static ErrorCode route(String sender, Message message, long now, boolean client, List<Message> toDispatch) {
        String targetId = message.getTargetId();
        Conversation.ConversationType type = message.getConversationType();
        Collection<String> recipients;
        if (type == Conversation.ConversationType.CHATROOM) {
            Set<String> members = chatRooms.get(targetId);
            if (client && (members == null || !members.contains(sender))) {
                return ErrorCode.NOT_IN_CHATROOM;
            }
            recipients = members == null ? new ArrayList<>() : new ArrayList<>(members);
        } else if (type == Conversation.ConversationType.GROUP) {
            if (groupMemberResolver != null) {
                Collection<String> members = groupMemberResolver.membersOf(targetId);
                if (client && (members == null || !members.contains(sender))) {
                    return ErrorCode.NOT_IN_GROUP;
                }
                recipients = members == null ? new ArrayList<>() : new ArrayList<>(members);
            } else {
                recipients = new ArrayList<>(stores.keySet());
            }
        } else {
            Store target = store(targetId);
            if (client && target.blacklist.contains(sender)) {
                return ErrorCode.REJECTED_BY_BLACKLIST;
            }
            recipients = Collections.singletonList(targetId);
        }
        int flag = flagOf(message.getContent());
        byte[] data = message.getContent() == null ? null : message.getContent().encode();
        for (String userId : recipients) {
            if (userId.equals(sender) && (client || type != Conversation.ConversationType.CHATROOM)) { // a server's room signal reaches its sender too
                continue;
            }
            Message copy = new Message();
            copy.setConversationType(type);
            copy.setTargetId(type == Conversation.ConversationType.PRIVATE ? sender : targetId);
            copy.setSenderUserId(sender);
            copy.setMessageDirection(Message.MessageDirection.RECEIVE);
            copy.setReceivedStatus(new Message.ReceivedStatus(0));
            copy.setSentTime(message.getSentTime());
            copy.setReceivedTime(now);
            copy.setMessageId(++lastMessageId);
            copy.setExtra(message.getExtra());
            copy.setContent(decode(message.getContent(), data));
            copy.setObjectName(message.getObjectName());
            Store store = store(userId);
            if ((flag & (MessageTag.ISPERSISTED | MessageTag.ISCOUNTED)) != 0) {
                store.messages.add(copy);
                touch(store, copy, (flag & MessageTag.ISCOUNTED) != 0 && type != Conversation.ConversationType.CHATROOM);
            }
            if (userId.equals(currentUserId)) {
                toDispatch.add(copy);
            } else {
                store.pending.add(copy);
            }
        }
        return null;
    }

    /** Rebuilds the content from its bytes, as the receiving side of a wire would. */
    private static MessageContent decode(MessageContent content, byte[] data) {
        if (content == null || data == null) {
            return content;
        }
        MessageTag tag = content.getClass().getAnnotation(MessageTag.class);
        Class<? extends MessageContent> type = tag == null ? null : messageTypes.get(tag.value());
        if (type == null) {
            type = content.getClass();
        }
        try {
            MessageContent decoded = type.getConstructor(byte[].class).newInstance((Object) data);
            decoded.setUserInfo(content.getUserInfo());
            return decoded;
        } catch (ReflectiveOperationException e) {
            return content;
        }
    }

    private static int flagOf(MessageContent content) {
        MessageTag tag = content == null ? null : content.getClass().getAnnotation(MessageTag.class);
        return tag == null ? MessageTag.ISCOUNTED : tag.flag();
    }

    /** Hands a received message to the listeners, on the main thread. */
    private static void dispatch(final Message message, final int left) {
        Runnable deliver = new Runnable() {
            @Override
            public void run() {
                OnReceiveMessageListener app = appReceiver;
                if (app != null) {
                    app.onReceived(message, left);
                }
                for (OnReceiveMessageListener listener : receiveListeners) {
                    listener.onReceived(message, left);
                }
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            deliver.run();
        } else {
            new Handler(Looper.getMainLooper()).post(deliver);
        }
    }

    private static Store store(String userId) {
        Store store = stores.get(userId);
        if (store == null) {
            store = new Store();
            stores.put(userId, store);
        }
        return store;
    }

    private static String key(Conversation.ConversationType type, String targetId) {
        return type + ":" + targetId;
    }

    private static Conversation conversation(Store store, Conversation.ConversationType type, String targetId) {
        String key = key(type, targetId);
        Conversation conversation = store.conversations.get(key);
        if (conversation == null) {
            conversation = new Conversation();
            conversation.setConversationType(type);
            conversation.setTargetId(targetId);
            store.conversations.put(key, conversation);
        }
        return conversation;
    }

    /** Makes the message the conversation's latest one; a received private message names it after its sender. */
    private static void touch(Store store, Message message, boolean unread) {
        Conversation conversation = conversation(store, message.getConversationType(), message.getTargetId());
        conversation.setLatestMessage(message.getContent());
        UserInfo sender = message.getContent() == null ? null : message.getContent().getUserInfo();
        if (sender != null && message.getConversationType() == Conversation.ConversationType.PRIVATE
                && message.getMessageDirection() == Message.MessageDirection.RECEIVE) {
            conversation.setTitleAndPortrait(sender.getName(), sender.getPortraitUri() == null ? null : sender.getPortraitUri().toString());
        }
        conversation.setSenderUserId(message.getSenderUserId());
        conversation.setSentTime(message.getSentTime());
        if (unread) {
            conversation.setUnreadMessageCount(conversation.getUnreadMessageCount() + 1);
        }
    }

    private Store own() {
        return currentUserId == null ? null : store(currentUserId);
    }

    /** Runs body on the connected user's store under the lock and gives its value to the callback (NOT_CONNECTED when nobody is). */
    private <T> void answer(ResultCallback<T> callback, Function<Store, T> body) {
        T value;
        synchronized (stores) {
            Store store = own();
            if (store == null) {
                fail(callback, ErrorCode.NOT_CONNECTED);
                return;
            }
            value = body.apply(store);
        }
        succeed(callback, value);
    }

    /** Runs body on the connected user's store under the lock; NOT_CONNECTED when nobody is. */
    private void operate(OperationCallback callback, Consumer<Store> body) {
        ErrorCode error = null;
        synchronized (stores) {
            Store store = own();
            if (store == null) {
                error = ErrorCode.NOT_CONNECTED;
            } else {
                body.accept(store);
            }
        }
        done(callback, error);
    }

    private static <T> void fail(ResultCallback<T> callback, ErrorCode code) {
        if (callback != null) {
            callback.onError(code);
        }
    }

    private static <T> void succeed(ResultCallback<T> callback, T value) {
        if (callback != null) {
            callback.onSuccess(value);
        }
    }

    private static void done(OperationCallback callback, ErrorCode error) {
        if (callback != null) {
            if (error == null) {
                callback.onSuccess();
            } else {
                callback.onError(error);
            }
        }
    }

    // ---- local store ----

    /** Stores a message as received from senderUserId without sending anything. */
    public void insertIncomingMessage(Conversation.ConversationType type, String targetId, String senderUserId,
                                      Message.ReceivedStatus receivedStatus, MessageContent content, ResultCallback<Message> callback) {
        answer(callback, store -> {
            Message message = Message.obtain(targetId, type, content);
            message.setSenderUserId(senderUserId);
            message.setMessageDirection(Message.MessageDirection.RECEIVE);
            message.setReceivedStatus(receivedStatus);
            long now = System.currentTimeMillis();
            message.setSentTime(now);
            message.setReceivedTime(now);
            message.setMessageId(++lastMessageId);
            store.messages.add(message);
            touch(store, message, !receivedStatus.isRead() && (flagOf(content) & MessageTag.ISCOUNTED) != 0);
            return message;
        });
    }

    /** The connected user's conversations of the given types (all when none given), newest first. */
    public void getConversationList(ResultCallback<List<Conversation>> callback, Conversation.ConversationType... types) {
        answer(callback, store -> {
            List<Conversation> list = new ArrayList<>();
            for (Conversation conversation : store.conversations.values()) {
                if (types == null || types.length == 0 || java.util.Arrays.asList(types).contains(conversation.getConversationType())) {
                    list.add(conversation);
                }
            }
            Collections.sort(list, (a, b) -> a.isTop() != b.isTop() ? (a.isTop() ? -1 : 1) : Long.compare(b.getSentTime(), a.getSentTime()));
            return list;
        });
    }

    /** The conversation, or null when the user has none with targetId. */
    public void getConversation(Conversation.ConversationType type, String targetId, ResultCallback<Conversation> callback) {
        answer(callback, store -> store.conversations.get(key(type, targetId)));
    }

    /** Drops the conversation from the list; its messages stay. */
    public void removeConversation(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        answer(callback, store -> store.conversations.remove(key(type, targetId)) != null);
    }

    /** Deletes every message of the conversation. */
    public void clearMessages(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        answer(callback, store -> {
            for (int i = store.messages.size() - 1; i >= 0; i--) {
                Message message = store.messages.get(i);
                if (message.getConversationType() == type && targetId.equals(message.getTargetId())) {
                    store.messages.remove(i);
                }
            }
            Conversation conversation = store.conversations.get(key(type, targetId));
            if (conversation != null) {
                conversation.setLatestMessage(null);
                conversation.setUnreadMessageCount(0);
            }
            return true;
        });
    }

    /** Marks the conversation's messages read and zeroes its unread count. */
    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        answer(callback, store -> {
            for (Message message : messagesOf(store, type, targetId)) {
                message.getReceivedStatus().setRead();
            }
            Conversation conversation = store.conversations.get(key(type, targetId));
            if (conversation != null) {
                conversation.setUnreadMessageCount(0);
            }
            return true;
        });
    }

    /** Stores the message's received flags and recounts the conversation's unread messages. */
    public void setMessageReceivedStatus(int messageId, Message.ReceivedStatus status, ResultCallback<Boolean> callback) {
        answer(callback, store -> {
            for (Message message : store.messages) {
                if (message.getMessageId() == messageId) {
                    message.setReceivedStatus(status);
                    recount(store, message.getConversationType(), message.getTargetId());
                    return true;
                }
            }
            return false;
        });
    }

    private static void recount(Store store, Conversation.ConversationType type, String targetId) {
        Conversation conversation = store.conversations.get(key(type, targetId));
        if (conversation != null && type != Conversation.ConversationType.CHATROOM) {
            int unread = 0;
            for (Message message : messagesOf(store, type, targetId)) {
                if (message.getMessageDirection() == Message.MessageDirection.RECEIVE && !message.getReceivedStatus().isRead()
                        && (flagOf(message.getContent()) & MessageTag.ISCOUNTED) != 0) {
                    unread++;
                }
            }
            conversation.setUnreadMessageCount(unread);
        }
    }

    /** The oldest received message not yet read, or null. */
    public void getTheFirstUnreadMessage(Conversation.ConversationType type, String targetId, ResultCallback<Message> callback) {
        answer(callback, store -> {
            for (Message message : messagesOf(store, type, targetId)) {
                if (message.getMessageDirection() == Message.MessageDirection.RECEIVE && !message.getReceivedStatus().isRead()) {
                    return message;
                }
            }
            return null;
        });
    }

    /**
     * Up to count messages of the given object names (all when null) sent before (FRONT, newest
     * first) or after (BEHIND, oldest first) the given time.
     */
    public void getHistoryMessages(Conversation.ConversationType type, String targetId, List<String> objectNames, long time,
                                   int count, RongCommonDefine.GetMessageDirection direction, ResultCallback<List<Message>> callback) {
        answer(callback, store -> {
            List<Message> result = new ArrayList<>();
            List<Message> all = messagesOf(store, type, targetId);
            if (direction == RongCommonDefine.GetMessageDirection.FRONT) {
                Collections.reverse(all);
            }
            for (Message message : all) {
                boolean inRange = direction == RongCommonDefine.GetMessageDirection.FRONT
                        ? message.getSentTime() < time || time <= 0 : message.getSentTime() > time;
                if (inRange && (objectNames == null || objectNames.contains(message.getObjectName()))) {
                    result.add(message);
                    if (result.size() >= count) {
                        break;
                    }
                }
            }
            return result;
        });
    }

    private static List<Message> messagesOf(Store store, Conversation.ConversationType type, String targetId) {
        List<Message> list = new ArrayList<>();
        for (Message message : store.messages) {
            if (message.getConversationType() == type && targetId.equals(message.getTargetId())) {
                list.add(message);
            }
        }
        return list;
    }

    /** Keeps the unsent input of a conversation; an empty text clears it. */
    public void saveTextMessageDraft(Conversation.ConversationType type, String targetId, String content, ResultCallback<Boolean> callback) {
        answer(callback, store -> {
            Conversation conversation = store.conversations.get(key(type, targetId));
            if (conversation == null && content != null && !content.isEmpty()) {
                conversation = conversation(store, type, targetId);
            }
            if (conversation != null) {
                conversation.setDraft(content == null || content.isEmpty() ? null : content);
            }
            return true;
        });
    }

    // ---- conversation settings ----

    public void getConversationNotificationStatus(Conversation.ConversationType type, String targetId,
                                                  ResultCallback<Conversation.ConversationNotificationStatus> callback) {
        answer(callback, store -> {
            Conversation conversation = store.conversations.get(key(type, targetId));
            return conversation == null ? Conversation.ConversationNotificationStatus.NOTIFY : conversation.getNotificationStatus();
        });
    }

    public void setConversationNotificationStatus(Conversation.ConversationType type, String targetId,
                                                  Conversation.ConversationNotificationStatus status,
                                                  ResultCallback<Conversation.ConversationNotificationStatus> callback) {
        answer(callback, store -> {
            conversation(store, type, targetId).setNotificationStatus(status);
            return status;
        });
    }

    public void setConversationToTop(Conversation.ConversationType type, String targetId, boolean top, ResultCallback<Boolean> callback) {
        answer(callback, store -> {
            conversation(store, type, targetId).setTop(top);
            return true;
        });
    }

    // ---- blacklist ----

    public void addToBlacklist(String userId, OperationCallback callback) {
        operate(callback, store -> store.blacklist.add(userId));
    }

    public void removeFromBlacklist(String userId, OperationCallback callback) {
        operate(callback, store -> store.blacklist.remove(userId));
    }

    public void getBlacklistStatus(String userId, ResultCallback<BlacklistStatus> callback) {
        answer(callback, store -> store.blacklist.contains(userId) ? BlacklistStatus.IN_BLACK_LIST : BlacklistStatus.NOT_IN_BLACK_LIST);
    }

    // ---- chat rooms ----

    /** Adds the connected user to the room; messages sent there from now on reach the user. */
    public void joinChatRoom(String roomId, int defMessageCount, OperationCallback callback) {
        // This stub ignores defMessageCount, while the SDK uses it to fetch that many recent room
        // messages on joining. So here a user who joins sees only the messages sent after the
        // join.
        ErrorCode error = null;
        synchronized (stores) {
            if (currentUserId == null) {
                error = ErrorCode.NOT_CONNECTED;
            } else {
                Set<String> members = chatRooms.get(roomId);
                if (members == null) {
                    members = new HashSet<>();
                    chatRooms.put(roomId, members);
                }
                members.add(currentUserId);
                conversation(store(currentUserId), Conversation.ConversationType.CHATROOM, roomId);
            }
        }
        done(callback, error);
    }

    public void quitChatRoom(String roomId, OperationCallback callback) {
        ErrorCode error = null;
        synchronized (stores) {
            Set<String> members = chatRooms.get(roomId);
            if (currentUserId == null) {
                error = ErrorCode.NOT_CONNECTED;
            } else if (members == null || !members.remove(currentUserId)) {
                error = ErrorCode.NOT_IN_CHATROOM;
            } else {
                store(currentUserId).conversations.remove(key(Conversation.ConversationType.CHATROOM, roomId));
            }
        }
        done(callback, error);
    }

    // ---- callbacks and codes ----

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(ConnectionErrorCode errorCode);

        public void onDatabaseOpened(DatabaseOpenStatus status) {
        }
    }

    public interface OnReceiveMessageListener {
        /** left: how many more messages of this batch follow. */
        boolean onReceived(Message message, int left);
    }

    public interface ConnectionStatusListener {
        void onChanged(ConnectionStatus status);

        /**
         * This stub has only these three states and reports no others. The SDK also reports states
         * such as connecting, network unavailable and kicked offline by another login.
         */
        enum ConnectionStatus {
            CONNECTED, DISCONNECTED, TOKEN_INCORRECT
        }
    }

    /**
     * These numeric codes are not the ones the SDK reports, and the enum holds only a few of the
     * SDK's codes. Of these, this stub produces only NOT_CONNECTED, NOT_IN_CHATROOM, NOT_IN_GROUP
     * and REJECTED_BY_BLACKLIST. So UNKNOWN, the muted states and KICKED_FROM_CHATROOM never occur
     * here.
     */
    public enum ErrorCode {
        UNKNOWN(-1, "unknown"),
        NOT_CONNECTED(1, "not connected"),
        REJECTED_BY_BLACKLIST(2, "rejected by blacklist"),
        NOT_IN_GROUP(3, "not in group"),
        FORBIDDEN_IN_GROUP(4, "forbidden in group"),
        NOT_IN_CHATROOM(5, "not in chat room"),
        FORBIDDEN_IN_CHATROOM(6, "forbidden in chat room"),
        KICKED_FROM_CHATROOM(7, "kicked from chat room");

        private final int code;
        private final String message;

        ErrorCode(int code, String message) {
            this.code = code;
            this.message = message;
        }

        public int getValue() {
            return code;
        }

        public String getMessage() {
            return message;
        }
    }

    public enum ConnectionErrorCode {
        /**
         * The SDK reports a different number for an incorrect token, and it has many more
         * connection error codes than this single one.
         */
        RC_CONN_TOKEN_INCORRECT(1);

        private final int code;

        ConnectionErrorCode(int code) {
            this.code = code;
        }

        public int getValue() {
            return code;
        }
    }

    public enum DatabaseOpenStatus {
        DATABASE_OPEN_SUCCESS, DATABASE_OPEN_ERROR
    }

    public enum BlacklistStatus {
        IN_BLACK_LIST(0), NOT_IN_BLACK_LIST(1);

        private final int value;

        BlacklistStatus(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
