/*
 * Shows the cities in the static cityList as a single-choice list. On save, it posts the chosen
 * city on the default EventBus with the static eventTag, then pops itself. A tap in onItemClick
 * updates the adapter's selection map and selectedIndex and stores the row in selectedPosition,
 * which the save handler reads. cityList and eventTag are static, so a caller sets them before the
 * view is built, and they outlive any one instance.
 */
package ai.obneren.yogo.ui.city;

import ai.obneren.base.widget.YGTitleBar;
import io.rong.callkit.R;
import ai.obneren.yogo.view.recycler.SwipeRecyclerView;

import android.util.SparseBooleanArray;
import android.view.View;

import androidx.fragment.app.UniversalEvent;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import app.base.BaseMvpFragment;
import app.base.BasePresenter;
import app.chat.adapter.LabelAdapter;
import app.empty.EmptyPresenter;
import app.live.list.ItemClickListener;

import java.util.List;
import org.greenrobot.eventbus.EventBus;

public class CityFragment extends BaseMvpFragment implements ItemClickListener {

    @BindView(R.id.swiperecyclerview)
    public SwipeRecyclerView swipeRecyclerView;
    public LabelAdapter adapter;
    /**
     * Read once in initView; null gives an empty list.
     */
    public static List<String> cityList;
    public static String eventTag;
    public static CityFragment instance;
    /**
     * Defaults to 0, so saving without a tap posts the first label.
     */
    public int selectedPosition;

    @Override
    public int setLayoutId() {
        return R.layout.fragment_city;
    }

    @Override
    public void initTitle(YGTitleBar titleBar) {
        super.initTitle(titleBar);

        titleBar.setVisibility(View.VISIBLE);
        titleBar.setTitleText("城市");
        setStatusBar(0);

        titleBar.setLeftText("取消");
        titleBar.setLeftTextClick(view -> pop());

        titleBar.setRightButtonText("保存");
        titleBar.getRightText().setTextColor(getResources().getColor(R.color.main));
        titleBar.setRightButtonClick(view -> {
            List<String> labels = adapter.labels;
            // Reads from adapter.labels, which initView filled from cityList, so the index lines
            // up with the tapped row.
            String label = labels.get(selectedPosition);
            EventBus.getDefault().post(new UniversalEvent(42, eventTag, label));
            pop();
        });
    }

    @Override
    public void initView(View view) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(_mActivity);
        adapter = new LabelAdapter(_mActivity);
        swipeRecyclerView.setLayoutManager(layoutManager);
        swipeRecyclerView.setOnItemClickListener(this);
        swipeRecyclerView.setAdapter(adapter);
        List<String> cities = cityList;
        adapter.labels.clear();
        if (cities != null) {
            adapter.labels.addAll(cities);
        }
        // The selection map is rebuilt, sized to the new label count, which drops any earlier
        // checks.
        adapter.selectedPositions = new SparseBooleanArray(adapter.labels.size());
        adapter.notifyDataSetChanged();
    }

    @Override
    public BasePresenter createPresenter() {
        return new EmptyPresenter();
    }

    @Override
    public boolean onBackPressedSupport() {
        pop();
        return true;
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onItemClick(View itemView, int position) {
        adapter.selectedPositions.put(position, true);
        int lastPosition = adapter.selectedIndex;
        // Clears the old row only when it differs. With selectedIndex 2 and a tap on 5, row 5 is
        // set true, row 2 false and row 2 refreshed; a repeat tap on 5 leaves 5 true.
        if (lastPosition > -1 && lastPosition != position) {
            adapter.selectedPositions.put(lastPosition, false);
            adapter.notifyItemChanged(adapter.selectedIndex);
        }
        adapter.notifyDataSetChanged();
        // selectedIndex is updated last, because the lines above still read it as the previous
        // row.
        adapter.selectedIndex = position;
        selectedPosition = position;
    }
}
