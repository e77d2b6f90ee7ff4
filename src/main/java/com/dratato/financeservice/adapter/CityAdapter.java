/*
 * Lists areas by name and reports the tapped one to a CityClickListener. setCities scrolls the
 * RecyclerView back to the top and copies the given entries into the adapter's own list. clear
 * empties that list. Each bind attaches a click handler that captures that row's City.DataBean and
 * hands its code, name and level to onCityClick.
 */
package com.dratato.financeservice.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dratato.financeservice.R;
import com.dratato.financeservice.bean.City;

import java.util.ArrayList;
import java.util.List;

public class CityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Owned by the adapter: setCities and clear change it in place and never replace it.
     */
    private List<City.DataBean> cities = new ArrayList<>();

    private CityClickListener listener;

    public void setListener(CityClickListener listener) {
        this.listener = listener;
    }


    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // All rows share one layout. It is not attached to the parent because RecyclerView adds
        // the view itself.
        return new CityViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.applt_layout_, parent, false));
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Captured by the click lambda, so a tap reports the entry that was bound to this row.
        City.DataBean city = cities.get(position);
        ((CityViewHolder) holder).nameView.setText(city.getAreaName());
        ((CityViewHolder) holder).nameLinearLayout.setOnClickListener(v -> {
            onCityClick(city, v);
        });
    }


    /**
     * Does nothing while no listener is set. The area code is turned into text with "" + ..., and
     * that same string is sent as both areaId and areaCode.
     */
    private void onCityClick(City.DataBean city, View v) {
        if (listener != null) {
            listener.onCitySelected("" + city.getAreaCode(), "" + city.getAreaCode(), city.getAreaName(), city.getAreaLevel());
        }

    }

    @Override
    public int getItemCount() {
        return cities.size();
    }

    public void setCities(List<City.DataBean> cities, RecyclerView recyclerView) {
        // Clearing, scrolling to position 0 and then adding means the new list is shown from its
        // first item instead of the old scroll offset.
        this.cities.clear();
        recyclerView.scrollToPosition(0);
        // Copies the elements, so later changes to the caller's list are not seen until setCities
        // runs again.
        this.cities.addAll(cities);
        notifyDataSetChanged();
    }

    /**
     * 清空数据
     */
    public void clear() {
        this.cities.clear();
        notifyDataSetChanged();
    }

    static class CityViewHolder extends RecyclerView.ViewHolder {

        public CityViewHolder(@NonNull View itemView) {
            super(itemView);
            englishView = itemView.findViewById(R.id.english);
            nameView = itemView.findViewById(R.id.name);
            nameLinearLayout = itemView.findViewById(R.id.name_linear);

        }

        TextView englishView;


        TextView nameView;

        LinearLayout nameLinearLayout;
    }

    public interface CityClickListener {
        void onCitySelected(String areaId, String areaCode, String areaName, int areaLevel);
    }
}
