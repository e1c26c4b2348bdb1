/*
 * View contract for loading a list: it reports errors, completion and an int state, and supplies
 * an item-list observer.
 */
package e.a.a.a.account;

import app.settings.item.ListItem;

import java.util.List;

import io.reactivex.observers.DisposableObserver;

public interface ListLoadView {
    void showError(Throwable t);

    void showComplete();

    void showState(int state);

    DisposableObserver<List<ListItem>> observeItems();
}
