/*
 * Holds the paging numbers that PageResult carries beside its list.
 */
package ai.obneren.yogo.modal;

import androidx.annotation.Keep;

@Keep
public class PageInfo {

    public int index;
    public int size;
    public int total;
    public int beginIndex;
    public int endIndex;
    public int length;

}
