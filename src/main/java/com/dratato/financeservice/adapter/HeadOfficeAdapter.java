/*
 * Shows a list of head-office rows, each with an org name and two counts, and forwards taps to a
 * HeadOfficeListener. setData swaps the list and redraws; bindHolder fills a row, stripes odd rows
 * and, once highlight has been called, colours the name. A tap on a count of zero shows a toast
 * instead of reaching the listener.
 */
package com.dratato.financeservice.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.dratato.financeservice.R;
import com.dratato.financeservice.bean.FinanceHeadOfficeBean;

import java.util.ArrayList;
import java.util.List;

public class HeadOfficeAdapter extends RecyclerView.Adapter<HeadOfficeAdapter.HeadOfficeViewHolder> {
    private List<FinanceHeadOfficeBean.DataBean> data = new ArrayList<>();
    /**
     * Optional; every click handler checks it for null, so rows still work when no listener is
     * set.
     */
    HeadOfficeListener listener;
    /**
     * Set by highlight and never reset; highlight does not notify the adapter, so only rows bound
     * afterwards show the colour.
     */
    private boolean highlighted = false;

    @Override
    public HeadOfficeViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createHolder(viewGroup, i);
    }

    @Override
    public void onBindViewHolder(HeadOfficeViewHolder myViewHolder, int i) {
        bindHolder(myViewHolder, i);
    }

    public void setData(List<FinanceHeadOfficeBean.DataBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void highlight() {
        highlighted = true;
    }

    public HeadOfficeViewHolder createHolder(final ViewGroup viewGroup, int i) {
        return new HeadOfficeViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_head_office, viewGroup, false));
    }


    public void bindHolder(final HeadOfficeViewHolder itemViewHolder, final int position) {
        // Holders are never reused, so the background and text colour set conditionally below
        // cannot carry over to another row, which is why neither is reset in an else branch.
        itemViewHolder.setIsRecyclable(false);
        // Odd positions (1, 3, 5 ...) get the light blue stripe; even rows keep the layout
        // background.
        if (position % 2 != 0) {
            itemViewHolder.itemView.setBackgroundColor(Color.parseColor("#f3f8ff"));
        }
        if (highlighted) {
            itemViewHolder.tvName.setTextColor(ColorUtils.getColor(R.color.color_3292fa));
        }
        FinanceHeadOfficeBean.DataBean dataBean = data.get(position);
        String orgName = dataBean.getOrgName();
        itemViewHolder.tvName.setText(orgName);
        itemViewHolder.tvVisited.setText(String.valueOf(dataBean.getStatusCount1()));
        itemViewHolder.tvException.setText(String.valueOf(dataBean.getStatusCount2()));
        itemViewHolder.tvName.setOnClickListener(view -> {
            if (listener != null) {
                listener.onOrgClick(dataBean);
            }
        });
        // E.g. a row with statusCount1 = 0 shows the toast and the listener is not called; any
        // other count passes the org name to onVisitedClick.
        itemViewHolder.tvVisited.setOnClickListener(view -> {
            if (dataBean.getStatusCount1() == 0) {
                ToastUtils.showShort("暂无走访数据");
                return;
            }
            if (listener != null) {
                listener.onVisitedClick(orgName);
            }
        });
        itemViewHolder.tvException.setOnClickListener(view -> {
            if (dataBean.getStatusCount2() == 0) {
                ToastUtils.showShort("暂无走访数据");
                return;
            }
            if (listener != null) {
                listener.onExceptionClick(orgName);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setListener(HeadOfficeListener listener) {
        this.listener = listener;
    }

    public interface HeadOfficeListener {
        void onOrgClick(FinanceHeadOfficeBean.DataBean dataBean);

        /**
         * bindHolder passes the row's getOrgName value here, and the same value to
         * onExceptionClick.
         */
        void onVisitedClick(String orgCode);

        void onExceptionClick(String orgCode);
    }

    public static class HeadOfficeViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_visited)
        TextView tvVisited;
        @BindView(R.id.tv_exception)
        TextView tvException;

        public HeadOfficeViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
