/*
 * Displays hotspot entries as RecyclerView rows. Each row shows its title highlighted against a
 * search keyword and, when enabled, a top marker and a publish-time footer. updateData sets the
 * list and display settings and then rebinds everything. onCreateViewHolder inflates the rows and
 * keeps the Context that binding and clicks use later. Tapping a row sends a search_result_click
 * tracking event and then opens PolicyDetailActivity with that entry's id.
 */
package com.dratato.financeservice.view.policy.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SpanUtils;
import com.dratato.financeservice.R;
import com.dratato.financeservice.app.MyApp;
import com.dratato.financeservice.util.AnalysysTracker;
import com.dratato.financeservice.util.HighlightUtils;
import com.dratato.financeservice.view.policy.activity.PolicyDetailActivity;
import com.dratato.financeservice.view.policy.bean.HotPlatformBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 功能：政策实时话题
 */
public class HotPlatformAdapter2 extends RecyclerView.Adapter {
    /**
     * Set from the parent in inflateViewHolder, so it holds a value only after the first row has
     * been created; bindViewHolder and openDetail both read it.
     */
    private Context context;
    /**
     * After updateData this is the caller's own list, not a copy, so changes the caller makes to
     * it appear on the next rebind.
     */
    List<HotPlatformBean.DataBean.HotspotListBean> hotspotList = new ArrayList<>();
    private String keyword;
    private boolean showTime;
    /**
     * Sent as the $title property of the click event; it stays empty until updateData supplies a
     * value.
     */
    private String searchTitle = "";

    @Override
    public int getItemCount() {
        return hotspotList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((HotPlatformViewHolder) holder, position);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void updateData(List<HotPlatformBean.DataBean.HotspotListBean> hotspotList, String keyword, boolean showTime, String searchTitle) {
        // All four values are replaced before notifyDataSetChanged, so every visible row is
        // redrawn with the new list, keyword and time setting together.
        this.hotspotList = hotspotList;
        this.keyword = keyword;
        this.showTime = showTime;
        this.searchTitle = searchTitle;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    /**
     * viewType is not used, so every row gets the same item_policy_home layout, the same one
     * PolicyListAdapter2 uses.
     */
    public HotPlatformViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_policy_home, parent, false);
        return new HotPlatformViewHolder(itemView);
    }

    public void bindViewHolder(HotPlatformViewHolder holder, int position) {
        HotPlatformBean.DataBean.HotspotListBean hotspotListBean = hotspotList.get(position);
        String hotspotTitle = hotspotListBean.getHotspotTitle();
        // The plain highlighted title is set on every bind, so a recycled row that showed the top
        // marker before loses it unless the branch below adds it again.
        holder.titleView.setText(HighlightUtils.highlightByRegex(Color.RED, hotspotTitle, keyword));
        if (showTime) {
            // getHotspotTopFlag turns null into "", so this comparison cannot throw; only the
            // value "1" puts the hot_platform_top image before the highlighted title.
            if (hotspotListBean.getHotspotTopFlag().equals("1")) {
                SpannableStringBuilder titleSsb = new SpanUtils()
                        .appendImage(R.mipmap.hot_platform_top)
                        .append(HighlightUtils.highlightByRegex(Color.RED, hotspotTitle, keyword))
                        .create();
                holder.titleView.setText(titleSsb);
            }
            holder.bottomLayout.setVisibility(View.VISIBLE);
            holder.timeView.setVisibility(View.VISIBLE);
            // The getter turns null into "", and slashes become dashes, so "a/b/c" shows as
            // "a-b-c"; an empty result falls back to the horizontal_line string.
            String hotspotSubmitTime = hotspotListBean.getHotspotSubmitTime().replace("/", "-");
            if (TextUtils.isEmpty(hotspotSubmitTime)) {
                hotspotSubmitTime = context.getResources().getString(R.string.horizontal_line);
            }
            // The label and the value are separated by a full-width space.
            holder.timeView.setText("发布时间" + "　" + hotspotSubmitTime);
        } else {
            // Rows are reused, so both branches set the footer's visibility; GONE also removes the
            // space the footer takes up.
            holder.bottomLayout.setVisibility(View.GONE);
        }
        // The listener keeps the bean itself, not its position, so the click opens the item that
        // was bound to this row.
        holder.itemView.setOnClickListener(v -> openDetail(hotspotListBean, v));
    }


    /**
     * Records the tracking event first and then navigates, so the event is sent even if starting
     * the activity fails.
     */
    private void openDetail(HotPlatformBean.DataBean.HotspotListBean hotspotListBean, View v) {
        Map<String, Object> properties = new HashMap<>();
        try {
            // parseInt throws for an id that is not numeric or is outside int range, such as "12a"
            // or "2147483648"; the exception is printed and the event goes out without item_id
            // instead of cancelling the click.
            properties.put("item_id", Integer.parseInt(hotspotListBean.getHotspotId()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        properties.put("item_name", hotspotListBean.getHotspotTitle());
        properties.put("search_scene", "政策查询");
        properties.put("$title", searchTitle);
        AnalysysTracker.getInstance().trackEvent("search_result_click", properties);

        Intent intent = new Intent(MyApp.appContext, PolicyDetailActivity.class);
        intent.putExtra("pagePosition", 30);
        intent.putExtra("hotspotId", hotspotListBean.getHotspotId());
        // Only release plate "0" gives the title 精选; any other value, including "" from a null
        // field, gives 案例.
        if (hotspotListBean.getHotspotReleasePlate().equals("0")) {
            intent.putExtra("title", "精选");
        } else {
            intent.putExtra("title", "案例");
        }
        // Started from the row's Context captured when it was inflated, while the Intent itself
        // names the activity through the application context.
        context.startActivity(intent);
    }


    /**
     * Looks up the title, time and footer views of item_policy_home once per inflated row, so
     * binding does not search for them again.
     */
    public static class HotPlatformViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView, timeView;
        RelativeLayout bottomLayout;

        public HotPlatformViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.title_tv);
            timeView = itemView.findViewById(R.id.time_tv);
            bottomLayout = itemView.findViewById(R.id.rl_bottom);
        }
    }
}
