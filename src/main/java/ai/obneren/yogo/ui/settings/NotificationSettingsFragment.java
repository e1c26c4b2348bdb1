/*
 * Shows sound and vibrate switches and saves a change through the presenter. initView rebuilds
 * both items in the presenter's list from saved preferences, which default to on. It emits that
 * list once into showItems, which copies it into the adapter on a posted runnable. onItemClick
 * matches a row by its leftText string resource and passes the CompoundButton's checked state to
 * saveSetting.
 */
package ai.obneren.yogo.ui.settings;

import ai.obneren.base.widget.YGTitleBar;

import ai.obneren.yogo.R;
import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.MediaUtils;
import app.base.BaseMvpFragment;
import app.base.BasePresenter;
import app.chat.util.ImageUriUtils;
import app.settings.item.ConsumerObserver;
import app.settings.item.InsetDividerItemDecoration;
import app.settings.item.ListItem;
import app.settings.item.OnItemClickListener;
import app.settings.item.SettingListAdapter;
import e.a.a.a.account.SettingsPresenter;
import e.a.a.a.account.SettingsView;

import butterknife.BindView;

import java.util.List;

import io.reactivex.Observable;

public class NotificationSettingsFragment extends BaseMvpFragment implements SettingsView, OnItemClickListener, View.OnClickListener {

    @BindView(R.id.rv_settings)
    public RecyclerView rvSettings;

    /**
     * Holds its own copy of the items, filled only by showItems.
     */
    public SettingListAdapter adapter;

    @Override
    public int setLayoutId() {
        return R.layout.fragment_notification_settings;
    }

    @Override
    public BasePresenter createPresenter() {
        return new SettingsPresenter();
    }

    @Override
    public void initTitle(YGTitleBar titleBar) {
        super.initTitle(titleBar);
        titleBar.setVisibility(View.VISIBLE);
        titleBar.setTitleText(getResources().getString(R.string.notification_settings));
        setStatusBar(0);
    }

    @Override
    public void initView(View view) {
        adapter = new SettingListAdapter(getActivity());
        adapter.itemClickListener = this;
        rvSettings.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        rvSettings.setAdapter(adapter);
        rvSettings.addItemDecoration(new InsetDividerItemDecoration(MediaUtils.dpToPx(16), MediaUtils.dpToPx(1F), 0,
                1));
        // Build the sound and vibrate switch items from the saved preferences
        SettingsPresenter presenter = (SettingsPresenter) this.presenter;
        // Cleared first so a repeated initView with the same presenter does not duplicate the two
        // rows.
        presenter.items.clear();
        List<ListItem> items = presenter.items;
        ListItem soundItem = new ListItem(null);
        // Both rows use type 3 and no icon.
        soundItem.type = 3;
        soundItem.leftText = R.string.sound;
        soundItem.iconResId = 0;
        // A missing preference counts as enabled, since the default passed is true.
        soundItem.checked = ImageUriUtils.getPreferences().getBoolean("USER_SOUND", true);
        items.add(soundItem);
        ListItem vibrateItem = new ListItem(null);
        vibrateItem.type = 3;
        vibrateItem.leftText = R.string.vibrate;
        vibrateItem.iconResId = 0;
        vibrateItem.checked = ImageUriUtils.getPreferences().getBoolean("USER_VIBRATE", true);
        items.add(vibrateItem);
        // Observable.just emits the current list once and completes, delivering it to the view's
        // showItems.
        presenter.addSubscription(Observable.just(presenter.items),
                new ConsumerObserver<List<ListItem>>(presenter.getView()::showItems));
    }

    @Override
    public void showItems(List<ListItem> list) {
        // The update is posted to run later, and a null list leaves the adapter empty.
        post(() -> {
            adapter.items.clear();
            if (list != null) {
                adapter.items.addAll(list);
            }
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    public void onItemClick(View v, ListItem item, int position) {
        if (item.leftText instanceof Integer) {
            switch ((int) item.leftText) {
                case R.string.sound:
                    // Only a CompoundButton carries the new state; clicks from other views on this
                    // row are ignored.
                    if (v instanceof CompoundButton) {
                        ((SettingsPresenter) presenter).saveSetting(R.string.sound, ((CompoundButton)v).isChecked());
                    }
                    break;

                case R.string.vibrate:
                    if (v instanceof CompoundButton) {
                        ((SettingsPresenter) presenter).saveSetting(R.string.vibrate, ((CompoundButton)v).isChecked());
                    }
                    break;

                default:
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {

    }
}
