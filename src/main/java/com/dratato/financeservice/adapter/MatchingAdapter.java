/*
 * Shows a list of people's names and reports the tapped row's phone, name and visit id to a
 * listener set by the host. setDate appends to the held list and refreshes, so callers call clear
 * first when they want to replace the data. clear itself triggers no refresh, so it is the
 * following setDate that redraws the list.
 */
package com.dratato.financeservice.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dratato.financeservice.R;
import com.dratato.financeservice.bean.PeopleListBean;

import java.util.ArrayList;
import java.util.List;

public class MatchingAdapter extends RecyclerView.Adapter<MatchingAdapter.MatchingViewHolder> {
    private ArrayList<PeopleListBean.DataBean> arrayList;

    public MatchingAdapter() {
        arrayList = new ArrayList<>();

    }

    @Override
    public MatchingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.matching_, parent, false);
        return new MatchingViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(MatchingViewHolder holder, final int position) {
        holder.text.setText(arrayList.get(position).getPciNamecn());
        // The position is fixed at bind time. onItemClickListener must be set before any tap, or
        // the call throws NullPointerException.
        holder.text.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(arrayList.get(position).getPciCon1phone(), arrayList.get(position).getPciNamecn(), arrayList.get(position).getVisitId());
            }
        });
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;

    }

    public interface OnItemClickListener {
        void onItemClick(String phone, String name, String visitId);
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Appends rather than replaces: calling it twice with the same two items shows four rows.
     */
    public void setDate(List<PeopleListBean.DataBean> list) {
        arrayList.addAll(list);
        notifyDataSetChanged();
    }


    class MatchingViewHolder extends RecyclerView.ViewHolder {
        TextView text;


        public MatchingViewHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.text);
        }
    }

    /**
     * Empties the list without notifying RecyclerView, so the old rows stay on screen until
     * setDate or another notify call runs.
     */
    public void clear() {
        arrayList.clear();
    }
}
