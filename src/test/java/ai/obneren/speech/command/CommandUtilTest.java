/*
 * Checks CommandUtil.parse: text starting with "nomatch:" becomes a message picked by the reason
 * after the colon, an empty reason gives a general no-match message, and any other text is
 * returned unchanged.
 */
package ai.obneren.speech.command;

import static org.junit.Assert.assertEquals;

import ai.obneren.speech.command.util.CommandUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The recognizer's "nomatch:" results become the text the assistant shows. */
@RunWith(RobolectricTestRunner.class)
public class CommandUtilTest {

    @Test
    public void noMatchReasonsBecomeMessagesAndOtherTextStays() {
        assertEquals("你说话太小声了", CommandUtil.INSTANCE.parse("nomatch:low-volume"));
        assertEquals("你周围噪音太多了", CommandUtil.INSTANCE.parse("nomatch:noisy"));
        assertEquals("没有匹配到指令", CommandUtil.INSTANCE.parse("nomatch:"));
        assertEquals("调大音量", CommandUtil.INSTANCE.parse("调大音量"));
    }
}
