/*
 * Holds one recognition result that Gson parses from short JSON keys. It has a list of word
 * positions, each with scored candidates, plus the sentence number, span, last-sentence flag,
 * dwaOp and replaceRange used for incremental updates. getSentence and toPinyin build text from
 * the highest-scoring candidate at each position, while contains and match search every candidate
 * of every position. obtain wraps a plain string as a result with one position and one candidate,
 * so the same checks apply to it.
 */
package ai.obneren.speech.iflytek.command;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import com.github.promeg.pinyinhelper.Pinyin;

@Keep
public class RecogResult {
    @SerializedName("ws")
    public List<Word> wordList;

    @SerializedName("sn")
    public int sentence;

    @SerializedName("bg")
    public int begin;

    @SerializedName("ed")
    public int end;

    @SerializedName("ls")
    public boolean lastSentence;

    @SerializedName("pgs")
    public String dwaOp;

    @SerializedName("rg")
    public int[] replaceRange;


    /**
     * The lone candidate keeps the default score of 0, so getSentence gives back the given string
     * as it is.
     */
    public static RecogResult obtain(String sentence) {
        RecogResult result = new RecogResult();
        result.wordList = new ArrayList<>();
        Word word = new Word();
        result.wordList.add(word);
        word.cnWordList = new ArrayList<>();
        CNWord cnWord = new CNWord();
        cnWord.word = sentence;
        word.cnWordList.add(cnWord);
        return result;
    }

    public boolean contains(String contain) {
        if (wordList != null && wordList.size() > 0) {
            for (Word word : wordList) {
                if (word.contains(contain)) return true;
            }
        }
        return false;
    }


    public String getSentence() {
        // Returns null, not an empty string, when there are no positions. A position without
        // candidates adds nothing.
        if (wordList == null || wordList.size() == 0) return null;
        StringBuilder sb = new StringBuilder();
        for (Word word : wordList) {
            if (word.cnWordList == null || word.cnWordList.size() == 0) continue;
            CNWord maxScoreCNWord = null;
            for (CNWord cnWord : word.cnWordList) {
                // Strict less-than keeps the earliest candidate on ties: with scores 5, 8, 8 the
                // second entry is picked.
                if (maxScoreCNWord == null || maxScoreCNWord.score < cnWord.score) {
                    maxScoreCNWord = cnWord;
                }
            }
            sb.append(maxScoreCNWord.word);
        }
        return sb.toString();
    }

    public boolean match(String value) {
        if (wordList != null && wordList.size() > 0) {
            for (Word word : wordList) {
                if (word.match(value)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Uses the same candidate choice as getSentence, but passes each chosen word through Pinyin.toPinyin
     * before appending it.
     */
    public String toPinyin() {
        if (wordList == null || wordList.size() == 0) return null;
        StringBuilder sb = new StringBuilder();
        for (Word word : wordList) {
            if (word.cnWordList == null || word.cnWordList.size() == 0) continue;
            CNWord maxScoreCNWord = null;
            for (CNWord cnWord : word.cnWordList) {
                if (maxScoreCNWord == null || maxScoreCNWord.score < cnWord.score) {
                    maxScoreCNWord = cnWord;
                }
            }
            sb.append(Pinyin.toPinyin(maxScoreCNWord.word, ""));
        }
        return sb.toString();
    }
}
