/*
 * Shows a list of news beans in item_policy_home rows and uses one adapter-wide style value to
 * decide how each row's area label looks. setNewsListWithType and setNewsList both replace the
 * list and redraw every row. Binding fills the title and date, colours or hides the area label,
 * and reports clicks by position through OnNewsItemClickListener, whose listener must be set
 * first. A null element in the list is bound as a different row shape.
 */
package com.dratato.financeservice.view.policy.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dratato.financeservice.R;
import com.dratato.financeservice.view.policy.bean.NewsDataBean;

import java.util.ArrayList;
import java.util.List;

public class NewsAdapter extends RecyclerView.Adapter{
    /**
     * Starts empty, so getItemCount is 0 before data arrives; the setters store the caller's list
     * reference itself.
     */
    List<NewsDataBean.DataBean.NewsListBean> newsList = new ArrayList<>();
    public NewsAdapter.OnNewsItemClickListener itemClickListener;
    private Context context;
    /**
     * Style for all rows, unlike RecyclerView's per-item type: 2 and 3 colour the area label, and
     * any other value hides it.
     */
    private int viewType;

    public void setNewsListWithType(List<NewsDataBean.DataBean.NewsListBean> newsList,int viewType){
        this.newsList = newsList;
        this.viewType = viewType;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((Holder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public Holder createHolder(ViewGroup parent, int viewType){
        // Captured here because bindHolder needs resources for the empty-time text; a row is only
        // bound after a holder has been created.
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_policy_home, parent, false);
        Holder holder = new Holder(view);

        return holder;
    }

    public void bindHolder(final Holder holder, final int position){
        // Holders aren't reused, so a label hidden in the default case can't stay hidden on a row
        // bound later with another style; no branch makes it visible again.
        holder.setIsRecyclable(false);
        // A null element shows contentLayout, hides footerLayout and gets no text or click
        // listener; a real bean gets the reverse.
        if (newsList.get(position) == null){
            holder.footerLayout.setVisibility(View.GONE);
            holder.contentLayout.setVisibility(View.VISIBLE);
        }else {
            holder.contentLayout.setVisibility(View.GONE);
            holder.footerLayout.setVisibility(View.VISIBLE);

            NewsDataBean.DataBean.NewsListBean bean = newsList.get(position);
            String newsTitle = bean.getNewsTitle();

            holder.titleTv.setText(newsTitle);
            String submitTime = bean.getSubmitTime();
            // A missing time shows the horizontal_line string; otherwise only the part before the
            // first space is kept and slashes become dashes, so 'A/B/C hh:mm' shows as 'A-B-C'.
            if (TextUtils.isEmpty(submitTime))
                submitTime = context.getResources().getString(R.string.horizontal_line);
            else if (submitTime.contains(" "))
                submitTime = submitTime.split(" ")[0];
            holder.timeTv.setText("发布时间　"+submitTime.replace("/","-"));

            // The position is captured at bind time and passed straight to the listener.
            holder.itemView.setOnClickListener(v -> onItemClicked(position,v));
            switch (viewType) {
                case 2:

                    holder.tvAddress.setText(bean.getAreaName());
                    holder.tvAddress.setTextColor(Color.parseColor("#FFCA9838"));
                    holder.tvAddress.setBackgroundColor(Color.parseColor("#FFFBF8F1"));
                    break;
                case 3:
                    holder.tvAddress.setText(bean.getAreaName());
                    holder.tvAddress.setTextColor(Color.parseColor("#FF3CB62C"));
                    holder.tvAddress.setBackgroundColor(Color.parseColor("#FFECF8EA"));
                    break;
                default:
                    holder.tvAddress.setVisibility(View.GONE);
                    break;
            }
        }

    }

    private void onItemClicked(int position, View view) {
        // Not null-checked: a click before setOnItemClickListener throws a NullPointerException.
        itemClickListener.onItemClick(position);
    }

    @Override
    public int getItemCount() {
        return newsList.size();
    }

    /**
     * Replaces the list but keeps the current style value.
     */
    public void setNewsList(ArrayList<NewsDataBean.DataBean.NewsListBean> newsList){
        this.newsList = newsList;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(NewsAdapter.OnNewsItemClickListener listener){
        this.itemClickListener = listener;
    }

    public interface OnNewsItemClickListener{
        void onItemClick(int position);
    }

    public static class Holder extends RecyclerView.ViewHolder {

        TextView titleTv;
        TextView timeTv;
        LinearLayout contentLayout;
        LinearLayout footerLayout;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        public Holder(View itemView) {
            super(itemView);
            // Fills tvAddress through the generated binding; the other views are looked up
            // directly below.
            ButterKnife.bind(this, itemView);
            titleTv = itemView.findViewById(R.id.title_tv);
            timeTv = itemView.findViewById(R.id.time_tv);
            contentLayout = itemView.findViewById(R.id.linear);
            footerLayout = itemView.findViewById(R.id.linearLayout);
        }
    }
}
