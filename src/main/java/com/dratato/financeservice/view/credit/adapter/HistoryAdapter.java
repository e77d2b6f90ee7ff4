/*
 * Shows search history entries and passes a tapped entry's position, id, operations and search
 * text to a HistoryClickListener. setHistoryList copies the given entries into the adapter's own
 * list and refreshes. Only positions 0 to 9 are filled in, so at most ten rows show text and
 * respond to taps even when the list holds more.
 */
package com.dratato.financeservice.view.credit.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.dratato.financeservice.R;
import com.dratato.financeservice.bean.InqyursSearchHistoryBeam;

import java.util.ArrayList;
import java.util.List;

public class HistoryAdapter extends RecyclerView.Adapter {

    private HistoryClickListener listener;
    private List<InqyursSearchHistoryBeam.DataBean.LllsListBean> historyList = new ArrayList<>();

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HistoryVH holder1 = (HistoryVH) holder;
        bindHistory(holder1, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public void setListener(HistoryClickListener listener) {
        this.listener = listener;
    }

    public HistoryVH createHolder(ViewGroup parent, int viewType) {
        return new HistoryVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history, parent, false));
    }


    public void bindHistory(HistoryVH holder, int position) {
        // getItemCount still counts rows past index 9, but those rows are blanked and made
        // unclickable. Clearing both the text and the listener is needed because the holder may be
        // recycled from a filled row.
        if (position > 9) {
            holder.companyTv.setText("");
            holder.timeTv.setText("");
            holder.container.setOnClickListener(null);
            return;
        }
        holder.companyTv.setText(historyList.get(position).getSearchInfo());

        String updateAt = historyList.get(position).getUpdateAt();
        // Blank or whitespace-only timestamps skip setting the time. Otherwise substring(5, 10)
        // shows the five characters at indexes 5 through 9, so a non-blank value needs at least 10
        // characters or substring throws.
        if (!StringUtils.isSpace(updateAt)) {
            holder.timeTv.setText(updateAt.substring(5, 10));
        }
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the index captured when the row was bound. The id, operations and
                // search text are read from historyList when the click happens.
                listener.onHistoryClick(position, historyList.get(position).getId(),
                        historyList.get(position).getOperations(), historyList.get(position).getSearchInfo());
            }
        });
    }

    @Override
    public int getItemCount() {
        return historyList.size();
    }

    public void setHistoryList(List<InqyursSearchHistoryBeam.DataBean.LllsListBean> historyList) {
        // The entries are copied into the adapter's own list, so later changes to the caller's
        // list don't reach the adapter. A null argument makes addAll throw.
        this.historyList.clear();
        this.historyList.addAll(historyList);
        notifyDataSetChanged();
    }

    public interface HistoryClickListener {
        void onHistoryClick(int pos, int id, String operations,String searchInfo);
    }

    class HistoryVH extends RecyclerView.ViewHolder {
        /**
         * 公司
         */
        TextView companyTv;
        /**
         * 时间
         */
        TextView timeTv;
        RelativeLayout container;


        public HistoryVH(View itemView) {
            super(itemView);

            companyTv = itemView.findViewById(R.id.company);

            timeTv = itemView.findViewById(R.id.teme_text);

            container = itemView.findViewById(R.id.relative);
        }
    }


}
