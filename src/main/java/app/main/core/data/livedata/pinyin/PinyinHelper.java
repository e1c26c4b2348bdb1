package app.main.core.data.livedata.pinyin;

import com.github.promeg.pinyinhelper.Pinyin;

import java.util.ArrayList;
import java.util.List;

/**
 * Pinyin of names for sorting and searching contacts; characters that are not Chinese are kept
 * as they are.
 */
public final class PinyinHelper {
    private PinyinHelper() {
    }

    /** The pinyin of the text with no separator, e.g. "张三" gives "ZHANGSAN". */
    public static String toPinyin(String text) {
        return text == null ? "" : Pinyin.toPinyin(text, "");
    }

    public static String getPinyin(String text) {
        return toPinyin(text);
    }

    /** One entry per character: its pinyin, or the character itself. */
    public static List<String> toPinyinList(String text) {
        List<String> list = new ArrayList<>();
        if (text == null) {
            return list;
        }
        for (int i = 0; i < text.length(); i++) {
            list.add(Pinyin.toPinyin(text.charAt(i)));
        }
        return list;
    }
}
