/*
 * Shows city entries as item_city rows, each labelled with the entry's getProvince() value and
 * given a rounded background based on its position. The cities list starts empty and is public, so
 * the rows show whatever has been put into it.
 */
package app.chat.adapter;

import ai.obneren.yogo.ui.bean.ProvincesBean;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import io.rong.callkit.R;

import java.util.ArrayList;
import java.util.List;
import androidx.core.content.ContextCompat;

public class CityAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<ProvincesBean.CityBean> cities;
    /**
     * Holds the last holder created in onCreateViewHolder. Binding uses the holder passed in, not
     * this field.
     */
    public CityViewHolder cityHolder;

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return cities == null ? 0 : cities.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CityViewHolder cityHolder = (CityViewHolder)holder;
        ProvincesBean.CityBean city = cities.get(position);
        // The background follows the list edges: a single row, the top row, the bottom row, or a
        // white middle row. With two cities, position 0 gets the top shape and position 1 the
        // bottom shape.
        if(cities.size() == 1 && position == 0) {
            cityHolder.itemView.setBackground(context.getDrawable(R.drawable.bg_list_item_single));
        } else if(position == 0) {
            cityHolder.itemView.setBackground(context.getDrawable(R.drawable.bg_list_item_top));
        } else if(position == cities.size() - 1) {
            cityHolder.itemView.setBackground(context.getDrawable(R.drawable.bg_list_item_bottom));
        } else {
            cityHolder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        }
        // The title view shows the city bean's province value.
        cityHolder.provinceView.setText(city.getProvince());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(context).inflate(R.layout.item_city, parent, false);
        return cityHolder = new CityViewHolder(root);
    }

    public CityAdapter(Context ctx) {
        this.context = ctx;
        cities = new ArrayList<>();
    }

    public class CityViewHolder extends RecyclerView.ViewHolder {
        public AppCompatTextView provinceView;

        public CityViewHolder(@NonNull View itemView) {
            super(itemView);

            provinceView = itemView.findViewById(io.rong.imkit.R.id.tv_title);
        }
    }
}
