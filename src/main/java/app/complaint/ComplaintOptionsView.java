/*
 * Contract between the complaint options presenter and its screen: it supplies an observer for the
 * option list and receives the submit outcome.
 */
package app.complaint;

import java.util.List;

import app.settings.item.ListItem;

import io.reactivex.observers.DisposableObserver;

public interface ComplaintOptionsView {
    DisposableObserver<List<ListItem>> getOptions();
    /** 提交结果的响应 */
    void onSubmitResult(boolean success);

    void showLoading();
}
