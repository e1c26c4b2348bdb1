/*
 * Orders IAZItem entries by their sort letter. "#" comes before every other letter, "@" comes
 * after all of them, and the remaining letters follow String order. For example, "@" against "A"
 * gives 1, and "A" against "#" also gives 1.
 */
package e.a.a.a.friend;

import ai.obneren.yogo.ui.bean.IAZItem;

import java.util.Comparator;

public class SortLetterComparator<DATA extends IAZItem> implements Comparator<DATA> {

    @Override
    public int compare(DATA o1, DATA o2) {
        //根据字母比较
        if (o1.getSortLetters().equals(o2.getSortLetters())) {
            return 0;
        } else if (o1.getSortLetters().equals("@") || o2.getSortLetters().equals("#")) {
            return 1;
        } else if (o1.getSortLetters().equals("#") || o2.getSortLetters().equals("@")) {
            return -1;
        } else {
            return o1.getSortLetters().compareTo(o2.getSortLetters());
        }
    }
}
