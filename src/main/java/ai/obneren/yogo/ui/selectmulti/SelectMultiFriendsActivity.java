/*
 * Hosts one of three friend-picking fragments and acts on the selection when the right title
 * button is pressed. initView reads the "from_id" extra and sets selectMode: 1 for "add_member", 2
 * for "del_member", 0 otherwise. It then finds or loads the matching fragment into the container.
 * The right button either opens the rename screen with the selected friends (mode 0) or returns
 * the selected ids as a result and finishes (modes 1 and 2). The view model's selectedCount
 * decides whether that button is clickable and what it shows, and events of type 24 or 1010 close
 * the screen.
 */
package ai.obneren.yogo.ui.selectmulti;

import ai.obneren.base.widget.YGTitleBar;
import ai.obneren.yogo.ui.rename.ReNameActivity;
import ai.obneren.yogo.ui.selectfriend.SelectFriendFragment;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.UniversalEvent;
import androidx.lifecycle.ViewModelProviders;

import app.base.BaseActivity;
import app.base.BasePresenter;
import e.a.a.a.placeholder.BlankPresenter;
import app.ui.selectfriend.ExcludeFriendFragment;
import app.ui.selectfriend.IncludeFriendFragment;
import app.ui.selectfriend.SelectFriendGroupFragment;
import app.ui.selectfriend.SelectMultiViewModel;

import io.rong.callkit.R;

/**
 * 选择好友
 */
public class SelectMultiFriendsActivity extends BaseActivity {

    /**
     * Activity-scoped view model whose selectedCount is the only input to the right button's state
     * and label.
     */
    public SelectMultiViewModel viewModel;

    /**
     * Whichever of the three fragments initView chose; the right button reads the selection from
     * it, so it must be set before the button can be pressed.
     */
    public SelectFriendFragment selectFriendFragment;

    /**
     * Right text of the title bar, captured in initTitle and restyled by setRightEnabled and the
     * count observer.
     */
    public TextView rightText;

    /**
     * 0 creates a group, 1 adds members, 2 removes members; set in initView from the launch extra
     * and read by the right button handler.
     */
    public int selectMode = 0;

    @Override
    public BasePresenter createPresent() {
        return new BlankPresenter();
    }

    @Override
    public int setLayout() {
        return R.layout.activity_selectmulti_friends;
    }

    @Override
    public void initTitle(YGTitleBar titleBar) {
        super.initTitle(titleBar);
        titleBar.setVisibility(View.VISIBLE);
        setStatusBar(0);
        titleBar.setTitleText(getResources().getString(R.string.profile_select_friend));
        titleBar.setLeftText(getResources().getString(R.string.seal_dialog_select_picture_cancel));
        titleBar.setLeftTextClick(v -> finish());
        // Cached so the count observer in initView can update it; it must be assigned before that
        // observer first fires.
        rightText = titleBar.getRightText();
        titleBar.setRightButtonClick(v -> {
            switch (selectMode) {
                case 0:
                    // Group creation sends the selected friends to the rename screen with an empty
                    // target id, and this screen stays open underneath.
                    Intent renameIntent = new Intent(this, ReNameActivity.class)
                            .putExtra("target_id", "")
                            .putExtra("friend_list", selectFriendFragment.getSelectedFriends());
                    startActivity(renameIntent);
                    break;
                case 1:
                    // Adding and removing members both hand back the selected ids under "id_list"
                    // with RESULT_OK and close, leaving the caller to act on them.
                    Intent intent = new Intent();
                    intent.putStringArrayListExtra("id_list", selectFriendFragment.getSelectedFriends());
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                    break;
                case 2:
                    Intent resultIntent = new Intent();
                    resultIntent.putStringArrayListExtra("id_list", selectFriendFragment.getSelectedFriends());
                    setResult(Activity.RESULT_OK, resultIntent);
                    finish();
                    break;
            }
        });
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        if (intent != null) {
            String flag = intent.getStringExtra("from_id");
            // Any tag other than the two member tags falls through to group creation.
            switch (flag) {
                case "add_member":
                    //添加成员
                    selectMode = 1;
                    // findFragment runs first, so a fragment already in the container is reused
                    // instead of a second copy being loaded.
                    selectFriendFragment = findFragment(ExcludeFriendFragment.class);
                    if (selectFriendFragment == null) {
                        selectFriendFragment = ExcludeFriendFragment.newInstance();
                        loadRootFragment(R.id.fl_container, selectFriendFragment);
                    }
                    break;
                case "del_member":
                    //移除成员
                    selectMode = 2;
                    selectFriendFragment = findFragment(IncludeFriendFragment.class);
                    if (selectFriendFragment == null) {
                        selectFriendFragment = IncludeFriendFragment.newInstance();
                        loadRootFragment(R.id.fl_container, selectFriendFragment);
                    }
                    break;
                default:
                    //创建群组
                    selectMode = 0;
                    selectFriendFragment = findFragment(SelectFriendGroupFragment.class);
                    if (selectFriendFragment == null) {
                        selectFriendFragment = SelectFriendGroupFragment.newInstance();
                        loadRootFragment(R.id.fl_container, selectFriendFragment);
                    }
                    break;
            }
        }
        // Scoped to this activity, so the same instance survives configuration changes.
        viewModel = ViewModelProviders.of(this).get(SelectMultiViewModel.class);
        viewModel.selectedCount.observe(this, count -> {
            // The button is enabled only above 1, and the label shows count minus one: a count of
            // 3 reads "完成(2)", while 0 or 1 disables it and shows plain "完成".
            if (count > 1) {
                setRightEnabled(true);
                rightText.setText(TextUtils.concat("完成(", String.valueOf(count - 1), ")"));
            } else {
                setRightEnabled(false);
                rightText.setTextColor(getResources().getColor(R.color.main_50_alpha));
                rightText.setText("完成");
            }
        });
    }

    @Override
    public void onEventMainThread(UniversalEvent event) {
        super.onEventMainThread(event);
        // Types 24 and 1010 both close this screen; other types get only the base handling.
        switch (event.getType()) {
            case 24:
            case 1010:
                finish();
                break;
        }
    }

    /**
     * Enabled means clickable with the main color; disabled means not clickable with the
     * main_50_alpha color.
     */
    public final void setRightEnabled(boolean enable) {
        if (enable) {
            rightText.setClickable(true);
            rightText.setTextColor(getResources().getColor(R.color.main));
        } else {
            rightText.setClickable(false);
            rightText.setTextColor(getResources().getColor(R.color.main_50_alpha));
        }
    }

}
