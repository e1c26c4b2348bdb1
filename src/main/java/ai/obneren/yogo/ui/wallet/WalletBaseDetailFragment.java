/*
 * Base screen for paged wallet record lists. A subclass supplies the adapter, the title and the
 * empty-state text, and ListPresenter loads the records. The swipe-refresh list calls loadPage for
 * each page, whose callback hands the records to the list. A failed page switches to the error
 * state with a reload button, and onEmpty switches to the empty state.
 */
package ai.obneren.yogo.ui.wallet;

import ai.obneren.base.widget.YGTitleBar;
import ai.obneren.yogo.R;
import ai.obneren.yogo.view.recycler.SwipeRefreshRecyclerView;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.common.AppUtils;
import app.base.BaseMvpFragment;
import app.wallet.EmptyStateListener;
import app.wallet.ListPresenter;
import app.wallet.RecordAdapter;
import app.settings.item.ConsumerObserver;

import java.util.List;

import io.reactivex.functions.Consumer;

import kotlin.Unit;

/**
 * T is the record type; the fragment is itself the EmptyStateListener view of its ListPresenter.
 */
public abstract class WalletBaseDetailFragment<T> extends BaseMvpFragment<EmptyStateListener<T>, ListPresenter<T>> implements EmptyStateListener<T> {

    @BindView(R.id.iv_empty)
    public AppCompatImageView ivEmpty;
    @BindView(R.id.tv_empty)
    public AppCompatTextView tvEmpty;
    @BindView(R.id.tv_reload)
    public AppCompatTextView mReloadButton;
    @BindView(R.id.rv_detail)
    public SwipeRefreshRecyclerView<T> rvDetail;

    /**
     * Created in initView through createAdapter and shared by the list and the reload binding.
     */
    public RecordAdapter<T> adapter;

    public abstract RecordAdapter<T> createAdapter();

    public abstract int getTitleRes();

    public abstract int getEmptyTextRes();

    @Override
    public int setLayoutId()
    {
        return R.layout.fragment_wallet_base_detail;
    }

    @Override
    public void initTitle(YGTitleBar titleBar)
    {
        super.initTitle(titleBar);
        titleBar.setVisibility(View.VISIBLE);
        titleBar.setTitleText(getString(getTitleRes()));
        setStatusBar(0);
    }

    @Override
    public void initView(View rootView)
    {
        // Starts with the list visible and the empty, error and reload views hidden.
        showEmptyState(false);
        adapter = createAdapter();
        rvDetail.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        rvDetail.showEmptyHint(R.drawable.img_empty_record, getString(getEmptyTextRes()));
        // The list calls loadPage for every refresh and page request.
        rvDetail.setLoadAction(this::loadPage);
        rvDetail.setAdapter(adapter);
        // Triggers the first page load.
        rvDetail.refresh();
        tvEmpty.setText(getEmptyTextRes());
        // Reload clears the error state, then reloads from the first page.
        mReloadButton.setOnClickListener(v -> {
            showEmptyState(false);
            rvDetail.refresh();
        });
    }

    /**
     * 加載明細
     *
     * @param pageNum  頁數
     * @param pageSize 未使用，每頁固定 20 條
     * @param callback 回調監聽
     */
    public Unit loadPage(Integer pageNum, Integer pageSize, Consumer callback) {
        // Success passes the records to the list's callback through invokeConsumerSafely; failure
        // puts the failure text and image into the empty views, hides the list and shows the
        // reload button.
        presenter.addSubscription(presenter.loadPage(pageNum, 20), new ConsumerObserver<List<T>>(records -> AppUtils.invokeConsumerSafely(callback, records), onFail -> {
            tvEmpty.setText(getResources().getString(R.string.request_load_fail_text));
            ivEmpty.setImageResource(R.drawable.img_load_failed);
            rvDetail.setVisibility(View.GONE);
            tvEmpty.setVisibility(View.VISIBLE);
            ivEmpty.setVisibility(View.VISIBLE);
            mReloadButton.setVisibility(View.VISIBLE);
        }));
        // The load action is a Kotlin function type, so it has to return Unit.
        return Unit.INSTANCE;
    }

    public void showEmptyState(boolean show)
    {
        if (show) {
            rvDetail.setVisibility(View.GONE);
            tvEmpty.setText(getEmptyTextRes());
            tvEmpty.setVisibility(View.VISIBLE);
            ivEmpty.setVisibility(View.VISIBLE);
            // Resets the image, because a failed load may have replaced it with the failure image.
            ivEmpty.setImageResource(R.drawable.img_empty_record);
        }
        else {
            rvDetail.setVisibility(View.VISIBLE);
            tvEmpty.setVisibility(View.GONE);
            ivEmpty.setVisibility(View.GONE);
        }
        // Hidden in both states; only a failed load in loadPage shows it.
        mReloadButton.setVisibility(View.GONE);
    }

    @Override
    public void onEmpty()
    {
        // Called when the listener reports no records.
        showEmptyState(true);
    }
}
