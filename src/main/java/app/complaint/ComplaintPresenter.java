/*
 * Builds a fixed list of seven complaint reasons with at most one marked as checked, then pushes
 * it to the view's options observer. Submit success or error becomes a boolean result on the view,
 * and each outcome is also logged at error level with its payload or throwable.
 */
package app.complaint;

import app.base.BasePresenter;
import app.settings.item.ListItem;

import java.util.ArrayList;
import java.util.List;


import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

public class ComplaintPresenter extends BasePresenter<ComplaintOptionsView> {
    @Override
    public void initData() {
    }

    /**
     * Any call here reports true to the view, whatever data contains.
     */
    public void onSubmitSuccess(String data) {
        Timber.e("submit:" + data, new Object[0]);
        getView().onSubmitResult(true);
    }

    public void onSubmitError(Throwable error) {
        Timber.e("submit:" + error, new Object[0]);
        getView().onSubmitResult(false);
    }

    /**
     * selected is a zero-based index into the seven items. For example, selected = 2 checks only
     * the third item, while -1 or any value of 7 or more leaves every item unchecked.
     */
    public void loadOptions(int selected) {
        List<ListItem> list = new ArrayList<>();
        ListItem item1 = new ListItem(null);
        item1.type = 6;
        item1.leftText = "政治敏感";
        item1.leftIconRes = 0;
        list.add(item1);

        ListItem item2 = new ListItem(null);
        item2.type = 6;
        item2.leftText = "低俗色情";
        item2.leftIconRes = 0;
        list.add(item2);

        ListItem item3 = new ListItem(null);
        item3.type = 6;
        item3.leftText = "攻击歧视";
        item3.leftIconRes = 0;
        list.add(item3);

        ListItem item4 = new ListItem(null);
        item4.type = 6;
        item4.leftText = "血腥暴力";
        item4.leftIconRes = 0;
        list.add(item4);

        ListItem item5 = new ListItem(null);
        item5.type = 6;
        item5.leftText = "骚扰广告";
        item5.leftIconRes = 0;
        list.add(item5);

        ListItem item6 = new ListItem(null);
        item6.type = 6;
        item6.leftText = "冒充官方";
        item6.leftIconRes = 0;
        list.add(item6);

        ListItem item7 = new ListItem(null);
        item7.type = 6;
        item7.leftText = "其他";
        item7.leftIconRes = 0;
        list.add(item7);

        for (int i = 0; i < list.size(); i++) {
            ListItem listItem = list.get(i);
            listItem.checked = (i == selected);
        }

        // The last observeOn decides the delivery thread, so the observer receives the list on the
        // Android main thread.
        addSubscription(Observable.just(list).observeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()), getView().getOptions());
    }
}
