/*
 * Lists plain strings as tappable rows and passes the tapped string to an ItemClickListener.
 * setData replaces the list and redraws; bindHolder sets the text, makes the view with id view
 * visible on the first row only, and wires a click that is dropped when ClickUtil reports a fast
 * repeat.
 */
package com.dratato.financeservice.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dratato.financeservice.R;
import com.dratato.financeservice.util.ClickUtil;

import java.util.ArrayList;
import java.util.List;

public class MyBusinessSearchAdapter extends RecyclerView.Adapter<MyBusinessSearchAdapter.MyBusinessSearchHolder> {
    private List<String> data = new ArrayList<>();
    public ItemClickListener listener;

    @Override
    public MyBusinessSearchHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createHolder(viewGroup, i);
    }

    @Override
    public void onBindViewHolder(MyBusinessSearchHolder myViewHolder, int i) {
        bindHolder(myViewHolder, i);
    }

    public void setData(List<String> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public MyBusinessSearchHolder createHolder(final ViewGroup viewGroup, int i) {
        return new MyBusinessSearchHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_my_business_search, viewGroup, false));
    }


    public void bindHolder(final MyBusinessSearchHolder itemViewHolder, final int position) {
        // Holders are not reused, so the view made visible for position 0 never shows on another
        // row and needs no else branch.
        itemViewHolder.setIsRecyclable(false);
        if (position == 0) {
            itemViewHolder.view.setVisibility(View.VISIBLE);
        }

        itemViewHolder.companyNameTv.setText(data.get(position));
        // The position is captured at bind time; setData triggers a full rebind, so the captured
        // index matches the current list.
        itemViewHolder.itemView.setOnClickListener(view -> onItemClick2(position, view));
    }

    private void onItemClick2(int position, View view) {
        if (ClickUtil.isFastClick()) {
            return;
        }
        // listener must be set before a row is tapped; it receives the string at the captured
        // position.
        listener.onItemClick(data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public interface ItemClickListener {
        void onItemClick(String reqNO);
    }

    static class MyBusinessSearchHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.company_name_tv)
        TextView companyNameTv;
        @BindView(R.id.view)
        View view;

        public MyBusinessSearchHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
