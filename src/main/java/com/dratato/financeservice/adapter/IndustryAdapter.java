/*
 * Lists industries by name and reports a tapped row's id, name and level to the registered
 * IndustrySelectListener. setItems replaces the contents of the adapter's own list and clear
 * empties it, and each is followed by a full rebind.
 */
package com.dratato.financeservice.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dratato.financeservice.R;
import com.dratato.financeservice.bean.IndustryBean;

import java.util.ArrayList;
import java.util.List;

public class IndustryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Must be set before any row is tapped, since the click handler calls it without a check.
     */
    private IndustrySelectListener listener;
    private List<IndustryBean.DataBean> items = new ArrayList<>();

    public void setListener(IndustrySelectListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the default type, so all rows share the single industry layout.
        return super.getItemViewType(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        Context context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.industry_layout,parent,false);
        return new IndustryViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        IndustryViewHolder viewHolder = (IndustryViewHolder)holder;
        viewHolder.nameView.setText(items.get(position).getIndustryName());
        viewHolder.industryLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The three values are read from items when the tap happens, using the position
                // captured at bind time.
                listener.onIndustrySelected(items.get(position).getIndustryId(),items.get(position).getIndustryName(),items.get(position).getLevel());
            }
        });

    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    class IndustryViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        LinearLayout industryLayout;

        public IndustryViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.name);
            industryLayout = itemView.findViewById(R.id.linear_industry);
        }
    }

    /**
     * Copies the elements into the adapter's own list, so the adapter does not hold on to the
     * caller's list.
     */
    public void setItems(List<IndustryBean.DataBean> items,int level) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void clear () {
        this.items.clear();
        notifyDataSetChanged();
    };

    public interface IndustrySelectListener {

        /**
         * Receives the industry's id, display name and level exactly as stored in the tapped bean.
         */
        void onIndustrySelected(String id,String name,int level);

    }

}
