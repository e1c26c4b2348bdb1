/*
 * One named group of words, which Gson serializes as name and words.
 */
package ai.obneren.speech.iflytek.lexicon;

import java.util.List;

public class LexiconItem {
    public String name;
    public List<String> words;


    public LexiconItem(String name, List<String> words) {
        this.name = name;
        this.words = words;
    }


}
