/*
 * Feeds sample utterances to CommandParser.parse and checks the command id and payload each one
 * yields, passing the utterance as the assertion message so a failure names its text. The cases
 * cover which priority group wins when words of several groups overlap, the volume levels
 * produced, the bounded list numbers, and contact names taken out of call and message phrases.
 */
package ai.obneren.speech.command;

import static org.junit.Assert.assertEquals;

import ai.obneren.speech.command.command.volume.VolumeMatchResultData;
import ai.obneren.speech.command.command.volume.VolumeTend;
import ai.obneren.speech.command.parser.ParseResult;
import app.voice.VoiceCommand;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules the spoken commands rest on: priority groups, volumes, list numbers and names. */
@RunWith(RobolectricTestRunner.class)
public class CommandParserTest {
    private final CommandParser parser = new CommandParser();

    /**
     * Both checks use equals, so a payload such as VolumeMatchResultData compares equal here only
     * if its class defines value equality.
     */
    private void assertParsed(String text, VoiceCommand id, Object data) {
        ParseResult result = parser.parse(text);
        assertEquals(text, id, result.getId());
        assertEquals(text, data, result.getData());
    }

    @Test
    public void earlierGroupsWinAndUnmatchedTextIsKept() {
        // "导航" alone is a group-2 navigation; group 1 claims the muting and the exit first.
        assertParsed("导航静音", VoiceCommand.NAVIGATION_VOICE_OFF, null);
        assertParsed("退出导航", VoiceCommand.EXIT_NAVIGATION, null);
        // Plain navigation keeps the words after the command as its destination.
        assertParsed("导航去西湖", VoiceCommand.NAVIGATION, "西湖");
        // Text that no group matches comes back whole as UNKNOWN's data, while empty input gets
        // its own EMPTY id with no data.
        assertParsed("今天天气怎么样", VoiceCommand.UNKNOWN, "今天天气怎么样");
        assertParsed("", VoiceCommand.EMPTY, null);
    }

    @Test
    public void volumesAreExactOrTenStepsUpOrDown() {
        assertParsed("音量调到五十", VoiceCommand.VOLUME, new VolumeMatchResultData(VolumeTend.ACCURATE, 50));
        assertParsed("声音调到80", VoiceCommand.VOLUME, new VolumeMatchResultData(VolumeTend.ACCURATE, 80));
        // A level that is not a number still yields VOLUME, as ACCURATE with -1, so callers have
        // to handle -1.
        assertParsed("声音调到很多", VoiceCommand.VOLUME, new VolumeMatchResultData(VolumeTend.ACCURATE, -1));
        // Relative requests carry a fixed step of 10 in either direction.
        assertParsed("声音大一点", VoiceCommand.VOLUME, new VolumeMatchResultData(VolumeTend.UP, 10));
        assertParsed("调小声音", VoiceCommand.VOLUME, new VolumeMatchResultData(VolumeTend.DOWN, 10));
    }

    @Test
    public void listNumbersGoFromOneToThree() {
        assertParsed("第二个", VoiceCommand.SELECT_NUMBER, 2);
        assertParsed("第3个", VoiceCommand.SELECT_NUMBER, 3);
        // Numbers past three are not selections: the text comes back as UNKNOWN.
        assertParsed("第四个", VoiceCommand.UNKNOWN, "第四个");
    }

    @Test
    public void roomWordsRecommendARoomUnlessAnEarlierGroupLeavesIt() {
        // 直播间 / 聊天室 are group-4 recommendations; leaving (groups 1 and 3) is matched first.
        assertParsed("退出直播间", VoiceCommand.EXIT_LIVE_ROOM, null);
        assertParsed("退出聊天室", VoiceCommand.EXIT_CHAT_ROOM, null);
        assertParsed("随便听听", VoiceCommand.LIVE_ROOM, null);
        // In group 4 the chat-room recommendation comes before the confirm that "打开" alone is.
        assertParsed("打开聊天室", VoiceCommand.CHAT_ROOM, null);
        assertParsed("打开", VoiceCommand.CONFIRM, null);
        assertParsed("不再提示", VoiceCommand.IGNORE, null);
    }

    @Test
    public void contactNamesAreTakenFromCallsAndMessages() {
        // The name between 给 and the verb becomes the payload.
        assertParsed("给张三打电话", VoiceCommand.CALL, "张三");
        assertParsed("给李四发消息", VoiceCommand.SEND_MSG, "李四");
    }
}
