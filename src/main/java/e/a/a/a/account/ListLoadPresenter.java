/*
 * Presenter for ListLoadView whose only state is a mutable list of ListItem rows, shared through a
 * public field.
 */
package e.a.a.a.account;

import app.base.BasePresenter;
import app.settings.item.ListItem;

import java.util.ArrayList;
import java.util.List;

public class ListLoadPresenter extends BasePresenter<ListLoadView> {
    public List<ListItem> items = new ArrayList<>();

    @Override
    public void initData() {

    }
}
