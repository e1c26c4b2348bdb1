package ai.obneren.speech.view;

import static ai.obneren.yogo.SocialTestSupport.friends;
import static ai.obneren.yogo.WalletTestSupport.await;
import static org.junit.Assert.assertTrue;

import com.baidu.tts.client.SpeechSynthesizer;
import com.iflytek.cloud.SpeechRecognizer;

import io.rong.imlib.RongCommonDefine;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

import java.util.ArrayList;
import java.util.List;

/** Conversations in drive mode: a friend who writes to the driver, and the voice messages the driver sends. */
public abstract class DriveConversationTestSupport extends DriveModeTestSupport {
    private final String driver;

    protected DriveConversationTestSupport(String phones) {
        super(phones);
        driver = phones + "1";
    }

    /** Makes the driver and the named user friends; their ids (driver first). */
    protected String[] friend(String phone, String name) throws Exception {
        return friends(driver, "司机", phone, name);
    }

    /** The friend writes to the driver, who opens the message when the assistant offers it; the text is read out. */
    protected void opened(String[] pair, String name, String text) throws Exception {
        long before = spoken(text);
        RongIMClient.routeMessage(pair[1], Conversation.ConversationType.PRIVATE, pair[0], TextMessage.obtain(text));
        assertTrue(replied("你有来自" + name + "的消息"));
        answer("打开");
        assertTrue(await(() -> spoken(text) > before));
    }

    /** How often the text has been read out in this process. */
    protected static long spoken(String text) {
        return SpeechSynthesizer.spokenTexts.stream().filter(text::equals).count();
    }

    /** The texts spoken into the voice messages of the driver's private chat with the user. */
    private static List<String> voices(String userId) throws Exception {
        List<String> texts = new ArrayList<>();
        boolean[] done = {false};
        RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, userId, null, 0, 50,
                RongCommonDefine.GetMessageDirection.FRONT, new RongIMClient.ResultCallback<List<Message>>() {
                    @Override
                    public void onSuccess(List<Message> messages) {
                        for (Message m : messages) if (m.getContent() instanceof VoiceMessage) texts.add(((VoiceMessage) m.getContent()).getExtra());
                        done[0] = true;
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode code) {
                        done[0] = true;
                    }
                });
        await(() -> done[0]);
        return texts;
    }

    /** Speaks the text once the assistant records, and waits for it to reach the user as a voice message. */
    protected boolean sentAsVoice(String userId, String text) throws Exception {
        assertTrue(replied("请说"));
        SpeechRecognizer.feedText(text);
        return await(() -> {
            try {
                return voices(userId).contains(text);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }
}
