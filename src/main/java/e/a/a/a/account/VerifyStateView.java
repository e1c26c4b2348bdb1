/*
 * View contract that receives raw verification states and supplies an observer for the built item
 * rows.
 */
package e.a.a.a.account;

import ai.obneren.yogo.ui.bean.VerifyStateBean;

import app.settings.item.ListItem;

import java.util.List;

import io.reactivex.observers.DisposableObserver;

public interface VerifyStateView {
    void showVerifyStates(List<VerifyStateBean> states);

    DisposableObserver<List<ListItem>> observeItems();
}
