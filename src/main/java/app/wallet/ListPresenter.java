/*
 * Base for paged list presenters: the view is an EmptyStateListener, and each subclass returns one
 * page of rows from loadPage.
 */
package app.wallet;

import app.base.BasePresenter;

import java.util.List;

import io.reactivex.Observable;

public abstract class ListPresenter<T> extends BasePresenter<EmptyStateListener<T>> {
    @Override
    public void initData() {

    }

    public abstract Observable<List<T>> loadPage(int pageNum, int pageSize);
}
