/*
 * Shows service entries as an icon plus a title in a list. Taps are passed to a single listener as
 * the row position, and the caller maps the position back to its own list.
 */
package com.dratato.financeservice.view.finance.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dratato.financeservice.R;
import com.dratato.financeservice.bean.ServiceBean;

import java.util.ArrayList;
import java.util.List;

public class ServiceAdapter extends RecyclerView.Adapter<ServiceAdapter.ServiceViewHolder> {
    /**
     * Starts empty so getItemCount works before setServices. setServices replaces it with the
     * caller's list by reference, so a null list would throw when counted.
     */
    List<ServiceBean> services = new ArrayList<>();

    public void setServices(List<ServiceBean> services) {
        this.services = services;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ServiceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ServiceViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_release_demand, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ServiceViewHolder holder, final int position) {
        ServiceBean serviceBean = services.get(position);
        // The bean supplies a ready Drawable, which is set directly with no loading step.
        holder.iconIv.setImageDrawable(serviceBean.getImgSrc());
        holder.typeTv.setText(serviceBean.getTitle());
        // The listener is checked when the tap happens, so taps before setOnItemClickListener are
        // ignored. The position is the one captured at bind time.
        holder.itemView.setOnClickListener(v->{
            if(listener!=null){
                listener.onItemClick(position);
            }

        });

    }

    @Override
    public int getItemCount() {
        return services.size();
    }

    /**
     * Holds one listener. Both assigning this public field and calling the setter replace any
     * earlier listener.
     */
    public ServiceAdapter.OnItemClickListener listener;

    public void setOnItemClickListener(ServiceAdapter.OnItemClickListener onItemClickListener) {
        listener = onItemClickListener;
    }

    public interface OnItemClickListener {

        void onItemClick(int position);
    }

    class ServiceViewHolder extends RecyclerView.ViewHolder {
        private TextView typeTv;
        private ImageView iconIv;

        public ServiceViewHolder(@NonNull View itemView) {
            super(itemView);
            iconIv = itemView.findViewById(R.id.icon_iv);
            typeTv = itemView.findViewById(R.id.type_tv);
        }
    }
}
