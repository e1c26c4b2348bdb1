/*
 * Pairs paging info with one page of items; isEmpty treats a null list as empty.
 */
package ai.obneren.yogo.modal;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class PageResult<T> {

    public PageInfo page;
    public List<T> list;

    public boolean isEmpty() {
        return list == null || list.isEmpty();
    }

}
