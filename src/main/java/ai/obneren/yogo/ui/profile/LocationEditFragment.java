/*
 * Screen for picking a location: it shows a live location line fed by the presenter and a province
 * list read from the bundled city.json asset. initView wires the action bar and starts a
 * one-second ticker that asks the presenter for a location on each tick. It also fills the adapter
 * with provinces. Tapping a province hands its cities to a shared CityFragment instance and opens
 * it. The presenter reports back through showLocation, hideLoading and showLocationError, each
 * applied through post, and event type 42 also rewrites the location text.
 */
package ai.obneren.yogo.ui.profile;

import ai.obneren.yogo.R;
import ai.obneren.yogo.ui.bean.ProvincesBean;
import ai.obneren.yogo.ui.city.CityFragment;
import ai.obneren.yogo.view.YogoActionBar;
import ai.obneren.yogo.view.YogoProgressBar;
import ai.obneren.yogo.view.recycler.SwipeRecyclerView;

import android.content.Context;
import android.content.res.AssetManager;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.UniversalEvent;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import app.base.BaseMvpFragment;
import app.base.BasePresenter;
import app.chat.adapter.CityAdapter;
import app.profile.EmptyErrorConsumer;
import app.profile.LocationPresenter;
import app.profile.LocationView;
import app.settings.item.ConsumerObserver;
import app.live.list.ItemClickListener;
import app.common.AppUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;
import java.util.concurrent.TimeUnit;

import common.util.json.JsonUtil;

import io.reactivex.Observable;

public class LocationEditFragment extends BaseMvpFragment implements LocationView, ItemClickListener {

    @BindView(R.id.yab_action_bar)
    public YogoActionBar yogoActionBar;

    @BindView(R.id.pb_locating)
    public YogoProgressBar progressBar;
    @BindView(R.id.iv_complete)
    public AppCompatImageView ivComplete;
    @BindView(R.id.tv_label)
    public AppCompatTextView tvLabel;
    @BindView(R.id.tv_location)
    public AppCompatTextView tvLocation;

    @BindView(R.id.rl_content)
    public SwipeRecyclerView recyclerView;
    /**
     * The adapter's public cities list is the backing data and onItemClick indexes the same list,
     * so changes to it go together with notifyDataSetChanged.
     */
    public CityAdapter adapter;

    @Override
    public BasePresenter createPresenter() {
        return new LocationPresenter();
    }

    @Override
    public void initView(View view) {
        /*返回按钮*/
        yogoActionBar.setStartClickListener(v-> pop());
        yogoActionBar.setEndClickListener(v->pop());

        // The bar is hidden here, but the hideLoading call below goes through the view and posts
        // the locating state, which shows it again with the locating text.
        progressBar.setVisibility(View.GONE);
        LocationPresenter presenter = (LocationPresenter) this.presenter;
        getActivity();
        presenter.getView().hideLoading();
        // Each tick of the one-second interval passes its count to requestLocation, so requests
        // repeat for as long as the presenter keeps the subscription; errors go to
        // EmptyErrorConsumer.
        presenter.addSubscription(Observable.interval(1L, TimeUnit.SECONDS),
                new ConsumerObserver<Long>(tick -> presenter.requestLocation(tick), EmptyErrorConsumer.INSTANCE));


        adapter=new CityAdapter(_mActivity);

        LinearLayoutManager layoutManager = new LinearLayoutManager(_mActivity);
        recyclerView.setLayoutManager(layoutManager);// 布局管理器。
        recyclerView.setOnItemClickListener(this);// RecyclerView的Item单击监听。
        recyclerView.setAdapter(adapter);

        Context context = this._mActivity;
        StringBuffer sb = new StringBuffer();
        AssetManager assetManager = context.getAssets();
        // The asset is read line by line and the lines are joined without separators, so the JSON
        // must not depend on line breaks; on IOException the trace is printed and whatever was
        // read so far is still parsed.
        try (BufferedReader br = new BufferedReader(new InputStreamReader(assetManager.open("city.json")))) {
            String next = "";
            while (null != (next = br.readLine())) {
                sb.append(next);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        ProvincesBean provincesBean = JsonUtil.fromJson(sb.toString().trim(), ProvincesBean.class);
        List<ProvincesBean.CityBean> provinces = provincesBean.getProvinces();
        // Clearing before adding makes a repeated initView replace the list rather than append to
        // it; a null provinces list leaves the adapter empty.
        adapter.cities.clear();
        if (provinces != null) {
            adapter.cities.addAll(provinces);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_location_edit;
    }

    @Override
    public void onItemClick(View itemView, int adapterPosition) {

        CityAdapter cityAdapter = adapter;
        List<ProvincesBean.CityBean> cities = cityAdapter.cities;
        // adapterPosition indexes straight into the adapter's list, so it must be a valid position
        // in cities.
        ProvincesBean.CityBean cityBean = cities.get(adapterPosition);

        String province = cityBean.getProvince();

        // Data travels through CityFragment's static fields rather than arguments, so the city
        // list and province name must be set before start; the static instance is created once and
        // reused on later taps.
        CityFragment.cityList = cityBean.getCities();
        CityFragment.eventTag = province;
        if (CityFragment.instance == null) {
            CityFragment.instance = new CityFragment();
        }
        start(CityFragment.instance);
    }

    @Override
    public void onEventMainThread(UniversalEvent event) {
        super.onEventMainThread(event);
        // Only event type 42 is handled; its message and obj1 are joined with no separator, so msg
        // "A" and obj1 "B" show as "AB".
        if (event.getType() == 42){
            if (tvLocation != null){
                tvLocation.setText(event.getMsg() + event.getObj1());
            }
        }
    }

    @Override
    public void showLocation(String province, String city) {
       // Province and city are concatenated without a separator.
       post(()->{
           tvLocation.setText(province + city);
       });
    }

    @Override
    public void hideLoading() {
        // Switches to the locating state: progress visible, completion icon hidden, and the text
        // set to the locating string.
        post(()->{
            progressBar.setVisibility(View.VISIBLE);
            ivComplete.setVisibility(View.INVISIBLE);
            tvLocation.setText(getString(R.string.locating));
        });

    }


    @Override
    public void showLocationError() {
        // Ends the locating state by hiding progress, showing the completion icon and showing a
        // toast.
        post(()->{
            progressBar.setVisibility(View.INVISIBLE);
            ivComplete.setVisibility(View.VISIBLE);
            AppUtils.showToastResId(R.string.save_success);
        });
    }
}
