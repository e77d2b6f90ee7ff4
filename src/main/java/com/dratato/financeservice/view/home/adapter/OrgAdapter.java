/*
 * Lists companies as RecyclerView rows showing name, address, a registered badge, a recommend tag,
 * distance and a colour-banded credit score. A tap opens a portrait page in WebActivity with the
 * encoded name and stored role and organisation code, unless ClickUtil reports a fast click or the
 * name is blank or "-". The Context comes from onCreateViewHolder, and setCorpList replaces the
 * list by reference.
 */
package com.dratato.financeservice.view.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.StringUtils;
import com.dratato.financeservice.R;
import com.dratato.financeservice.api.ApiUrls;
import com.dratato.financeservice.bean.CorpDetectResultBean;
import com.dratato.financeservice.util.ClickUtil;
import com.dratato.financeservice.util.preference.SecurePreferences;
import com.dratato.financeservice.view.common.activity.WebActivity;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class OrgAdapter extends RecyclerView.Adapter<OrgAdapter.Holder> {
    /**
     * Taken from the parent of the last created row and used by onItemClick to start the activity.
     */
    private Context context;
    List<CorpDetectResultBean.DataBean.CorpListBean> corpList = new ArrayList<>();

    public void setCorpList(List<CorpDetectResultBean.DataBean.CorpListBean> corpList) {
        this.corpList = corpList;
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_org, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder h, int position) {
        // Only the first row hides its divider; both branches are needed because a reused holder
        // may carry either state.
        if (position == 0) {
            h.viewLine.setVisibility(View.GONE);
        } else {
            h.viewLine.setVisibility(View.VISIBLE);
        }
        CorpDetectResultBean.DataBean.CorpListBean corpListBean = corpList.get(position);
        h.tvName.setText(corpListBean.getCorp_name());
        h.tvAddress.setText(corpListBean.getCorp_address());
        // Only "1" shows the status. Other values get the layout's own look back (no text, no
        // background), as a reused row may have shown a registered company.
        if (corpListBean.getRegist_flag().equals("1")) { //已注册
            h.tvStatus.setText("已注册");
            h.tvStatus.setTextColor(Color.parseColor("#ff3c8bff"));
            h.tvStatus.setBackgroundColor(Color.parseColor("#FFE7F1FF"));
        } else {
            h.tvStatus.setText("");
            h.tvStatus.setBackgroundColor(Color.TRANSPARENT);
        }
        // Only "1" shows the recommend tag; the else branch hides it again on reused rows.
        if (corpListBean.getRecommend_flag().equals("1")) {
            h.tvRecommend.setVisibility(View.VISIBLE);
        } else {
            h.tvRecommend.setVisibility(View.GONE);
        }
        double distance = corpListBean.getDistance();
        String distanceStr = "";
        // Below 1 the distance is shown in whole meters, truncated: 0.4567 gives "456米". From 1 up
        // it keeps at most one decimal: 3.46 gives "3.5" and 12.0 gives "12".
        if (distance < 1) {
            distanceStr = (int) (distance * 1000) + "米";
        } else {
            DecimalFormat df = new DecimalFormat("#.#");
            distanceStr = df.format(distance) + "公里";
        }
        h.tvDistance.setText(distanceStr);

        int creditScore = corpListBean.getCredit_score();
        h.tvScore.setText(creditScore + "分");

        // The bands are below 100, 100 to 399, 400 to 699, and 700 and up; each branch sets both
        // colours, so a reused row never keeps another band's look.
        if (creditScore < 100) { //黄
            h.tvScore.setTextColor(Color.parseColor("#E4B109"));
            h.tvScore.setBackgroundColor(Color.parseColor("#FDF8E7"));
        } else if (creditScore < 400) {
            h.tvScore.setTextColor(Color.parseColor("#E4D009"));
            h.tvScore.setBackgroundColor(Color.parseColor("#FDFBE7"));
        } else if (creditScore < 700) { //浅草绿
            h.tvScore.setTextColor(Color.parseColor("#70C039"));
            h.tvScore.setBackgroundColor(Color.parseColor("#F1F9EC"));
        } else {
            h.tvScore.setTextColor(Color.parseColor("#3B7315"));
            h.tvScore.setBackgroundColor(Color.parseColor("#EDF3E9"));
        }

        h.itemView.setOnClickListener(view -> onItemClick(corpListBean, view));
    }

    private void onItemClick(CorpDetectResultBean.DataBean.CorpListBean corpListBean, View v) {
        if (ClickUtil.isFastClick()) return;
        // Blank names, or a bare "-", open nothing.
        if (StringUtils.isSpace(corpListBean.getCorp_name()) || corpListBean.getCorp_name().equals("-")) return;
        // roleType and corOrgCode default to empty strings when unset, so the URL still carries
        // those parameters, with empty values.
        Intent intent = new Intent(context, WebActivity.class);
        // The encoded corp name follows PORTRAIT_URL directly. uscc is read from the "corOrgCode"
        // preference.
        intent.putExtra("url", ApiUrls.PORTRAIT_URL + Uri.encode(corpListBean.getCorp_name()) + "&roleType=" + SecurePreferences.getInstance().getString("roleType", "")
                + "&uscc=" + SecurePreferences.getInstance().getString("corOrgCode", "")
                + "&corpId=" + corpListBean.getCorp_id()
        );
        context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        return corpList.size();
    }

    /**
     * The fields are package-private so that OrgAdapter$Holder_ViewBinding can assign them when
     * ButterKnife.bind runs in the constructor.
     */
    public static class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.view_line)
        View viewLine;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_distance)
        TextView tvDistance;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_score)
        TextView tvScore;
        @BindView(R.id.tv_request)
        TextView tvRequest;
        @BindView(R.id.tv_recommend)
        TextView tvRecommend;

        public Holder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
