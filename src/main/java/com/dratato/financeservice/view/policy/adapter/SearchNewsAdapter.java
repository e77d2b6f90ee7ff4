/*
 * Shows search results: each news bean fills an item_policy_home row with its title highlighted in
 * red for the search keyword. setData replaces the list, the keyword and the showTime flag
 * together and redraws all rows. When showTime is set, the row's bottom area shows a reformatted
 * submit time; otherwise that area is hidden. Clicks report the position to
 * OnSearchItemClickListener.
 */
package com.dratato.financeservice.view.policy.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dratato.financeservice.R;
import com.dratato.financeservice.util.HighlightUtils;
import com.dratato.financeservice.view.policy.bean.NewsDataBean;

import java.util.ArrayList;
import java.util.List;

public class SearchNewsAdapter extends RecyclerView.Adapter {

    List<NewsDataBean.DataBean.NewsListBean> newsList = new ArrayList<>();
    public OnSearchItemClickListener itemClickListener;
    private Context context;
    private String keyword;
    /**
     * Applies to every row and is set only through setData.
     */
    private boolean showTime;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((SearchViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent,viewType);
    }

    public void setData(List<NewsDataBean.DataBean.NewsListBean> newsList,
                        String keyword,boolean showTime){
        this.newsList = newsList;
        this.keyword = keyword;
        this.showTime = showTime;

        notifyDataSetChanged();
    }
    public SearchViewHolder createHolder(ViewGroup parent, int viewType){
        // Saved for the empty-time string in bindHolder.
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_policy_home, parent, false);
        SearchViewHolder holder = new SearchViewHolder(view);
        return holder;
    }

    public void bindHolder(SearchViewHolder holder, final int position){
        // Elements must be non-null here; unlike NewsAdapter there is no null-row case.
        NewsDataBean.DataBean.NewsListBean bean = newsList.get(position);

        String newsTitle = bean.getNewsTitle();
        // Keyword matching is left to HighlightUtils.highlightByRegex, which gets the colour red,
        // the title and the keyword.
        holder.titleTv.setText(HighlightUtils.highlightByRegex(Color.RED, newsTitle, keyword));

        if (showTime){
            // Both views are set visible on each bind, since the holder may have had the layout
            // hidden by an earlier bind.
            holder.bottomLayout.setVisibility(View.VISIBLE);
            holder.timeTv.setVisibility(View.VISIBLE);
            String submitTime = bean.getSubmitTime();
            // An empty value shows the horizontal_line string. 'A-B-C hh:mm' keeps 'A-B-C',
            // becomes 'A/B/C', and the replace below turns it back into 'A-B-C'. 'A/B/C hh:mm' has
            // no dash in its date part, so the whole string stays and shows as 'A-B-C hh:mm'.
            if (TextUtils.isEmpty(submitTime))
                submitTime = context.getResources().getString(R.string.horizontal_line);
            else if (submitTime.contains(" ")){
                String date = bean.getSubmitTime().split(" ")[0];
                if (date.contains("-"))
                    submitTime = date.replaceAll("-", "/");
            }
            holder.timeTv.setText("发布时间　"+submitTime.replace("/","-"));
        }else {
            holder.bottomLayout.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(v -> onItemClicked(position,v));
    }

    private void onItemClicked(int position, View view) {
        // Throws if no listener was set, as it isn't null-checked.
        itemClickListener.onItemClick(position);
    }

    @Override
    public int getItemCount() {
        return newsList.size();
    }

    public void setOnItemClickListener(SearchNewsAdapter.OnSearchItemClickListener listener){
        this.itemClickListener = listener;
    }

    public interface OnSearchItemClickListener{
        void onItemClick(int position);
    }

    public static class SearchViewHolder extends RecyclerView.ViewHolder {
        private TextView titleTv;
        private TextView timeTv;
        /**
         * Package-visible, unlike the two text views, which only this adapter reads.
         */
        RelativeLayout bottomLayout;

        public SearchViewHolder(View itemView) {
            super(itemView);
            titleTv = itemView.findViewById(R.id.title_tv);
            timeTv = itemView.findViewById(R.id.time_tv);
            bottomLayout = itemView.findViewById(R.id.rl_bottom);
        }
    }
}
