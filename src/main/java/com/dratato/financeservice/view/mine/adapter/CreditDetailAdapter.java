/*
 * Shows one card per guarantee group of a credit contract, each holding a nested list of
 * label/value rows. On bind it builds a short list of four rows and a long list of nine, gives the
 * nested DataAdapter the short one, and draws the toggle in its collapsed state. Tapping the
 * toggle switches the nested adapter between the two lists and swaps the text, background color
 * and arrow icon to match. The toggle's own text is the only record of which state a row is in.
 */
package com.dratato.financeservice.view.mine.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.StringUtils;
import com.dratato.financeservice.R;
import com.dratato.financeservice.view.mine.bean.DataBean;
import com.dratato.financeservice.view.mine.bean.MyNeedDetailBean;
import com.dratato.financeservice.view.mine.bean.NeedDict;

import java.util.ArrayList;
import java.util.List;

public class CreditDetailAdapter extends RecyclerView.Adapter<CreditDetailAdapter.Holder> {

    /**
     * Starts empty so getItemCount is 0 before setGroups; setGroups keeps the given list object
     * rather than copying it.
     */
    private List<MyNeedDetailBean.DataBean.CreditListBean.CreditGroupListBean> groups = new ArrayList<>();

    /**
     * Captured in onCreateViewHolder so each bind can build a LinearLayoutManager for the nested
     * list.
     */
    private Context context;

    public void setGroups(List<MyNeedDetailBean.DataBean.CreditListBean.CreditGroupListBean> groups) {
        this.groups = groups;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_credit_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        MyNeedDetailBean.DataBean.CreditListBean.CreditGroupListBean bean = groups.get(position);
        // Vertical scrolling is turned off so the nested list lays out all its rows at full height
        // and moves with the outer list instead of scrolling inside the card.
        holder.rvData.setLayoutManager(new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // The collapsed view shows the first four fields; the expanded list below repeats these
        // same four and adds five more, for nine in all.
        List<DataBean> infosCollapse = new ArrayList<>();
        // The guarantee type and counter-guarantee codes are turned into labels through the
        // NeedDict maps; an empty guarantor name shows "无".
        infosCollapse.add(new DataBean("担保方式", NeedDict.guaTypeMap.get(bean.getGuaType())));
        infosCollapse.add(new DataBean("担保机构", StringUtils.isSpace(bean.getGuaName()) ? "无" : bean.getGuaName()));
        infosCollapse.add(new DataBean("授信金额（万元）", bean.getCreditAmt()));
        infosCollapse.add(new DataBean("担保合同号", bean.getGuaNo()));
        List<DataBean> infosExpand = new ArrayList<>();
        infosExpand.add(new DataBean("担保方式", NeedDict.guaTypeMap.get(bean.getGuaType())));
        infosExpand.add(new DataBean("担保机构", StringUtils.isSpace(bean.getGuaName()) ? "无" : bean.getGuaName()));
        infosExpand.add(new DataBean("授信金额（万元）", bean.getCreditAmt()));
        infosExpand.add(new DataBean("担保合同号", bean.getGuaNo()));
        // Built as start%-end%: for example start "1.5" and end "2" give "1.5%-2%", while start
        // "-" and end "-" give "-%--%", which is then replaced by "无".
        String guaxxfl = bean.getGuaRateStart() + "%" + "-" + bean.getGuaRateEnd() + "%";
        if (guaxxfl.equals("-%--%")) {
            guaxxfl = "无";
        }
        infosExpand.add(new DataBean("担保费率", guaxxfl));
        infosExpand.add(new DataBean("担保金额（万元）", bean.getGuaAmt()));
        infosExpand.add(new DataBean("担保开始日期", bean.getGuaDateStart()));
        infosExpand.add(new DataBean("担保到期日期", bean.getGuaDateEnd()));
        infosExpand.add(new DataBean("反担保措施", NeedDict.guaMeasuresMap.get(bean.getGuaMeasures())));
        // A new nested adapter is made on every bind, and the click lambda below keeps it, so the
        // toggle only swaps which of this row's two lists it shows.
        DataAdapter dataAdapter = new DataAdapter();
        dataAdapter.setItems(infosCollapse);
        holder.rvData.setAdapter(dataAdapter);
        // Every bind resets the row to collapsed, so a row that was expanded comes back collapsed
        // after its holder is bound again.
        holder.tvShow.setText("展开");
        holder.itemView.setBackgroundColor(Color.parseColor("#FFFFFFFF"));
        Drawable collapseIcon = ResourceUtils.getDrawable(R.mipmap.basics_down);
        // setCompoundDrawables draws with the drawable's own bounds, so they are set from its
        // minimum size first; without this the icon would not show.
        collapseIcon.setBounds(0, 0, collapseIcon.getMinimumWidth(), collapseIcon.getMinimumHeight());
        holder.tvShow.setCompoundDrawables(collapseIcon, null, null, null);
        holder.tvShow.setOnClickListener(v -> {
            // Reads the displayed text as the state, so the labels "展开" and "收起" must stay exactly
            // as set in both branches.
            if (holder.tvShow.getText().toString().equals("展开")) {
                holder.tvShow.setText("收起");
                holder.itemView.setBackgroundColor(Color.parseColor("#FFFAFAFA"));
                Drawable drawable = ResourceUtils.getDrawable(R.mipmap.basics_up);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                holder.tvShow.setCompoundDrawables(drawable, null, null, null);
                dataAdapter.setItems(infosExpand);
            } else {
                holder.tvShow.setText("展开");
                holder.itemView.setBackgroundColor(Color.parseColor("#FFFFFFFF"));
                Drawable drawable = ResourceUtils.getDrawable(R.mipmap.basics_down);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                holder.tvShow.setCompoundDrawables(drawable, null, null, null);
                dataAdapter.setItems(infosCollapse);
            }
        });
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.rv_data)
        RecyclerView rvData;

        @BindView(R.id.tv_show)
        TextView tvShow;

        public Holder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
