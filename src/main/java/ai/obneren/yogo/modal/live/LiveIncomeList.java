/*
 * Gift income records, with a total count held apart from the list itself.
 */
package ai.obneren.yogo.modal.live;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class LiveIncomeList {
    public int total;
    public List<LiveIncomeItem> list;
}
