package app.ui.connection;

import app.settings.item.ListItem;

import java.util.List;

import reactive.core.stream.DataStream;

/**
 * View contract that exposes the list items as a DataStream.
 */
public interface ItemsProvider {

    DataStream<List<ListItem>> observeItems();

}
