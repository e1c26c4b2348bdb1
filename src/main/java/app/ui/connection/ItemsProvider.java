package app.ui.connection;

import app.settings.item.ListItem;

import java.util.List;

import io.reactivex.observers.DisposableObserver;

/**
 * View contract that takes the list items through an observer.
 */
public interface ItemsProvider {

    DisposableObserver<List<ListItem>> observeItems();

}
