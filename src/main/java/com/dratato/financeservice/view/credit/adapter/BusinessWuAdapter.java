/*
 * Shows DataBean entries as rows that choose, per entry, which content text view and which line
 * container are visible. setItems swaps in the caller's list and refreshes. bindItem writes the
 * text into both content views, then uses the entry's line value and its name to decide what is
 * shown. Because holders are recycled, bindItem sets visibility in every branch, so no visibility
 * carries over from a row bound earlier.
 */
package com.dratato.financeservice.view.credit.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.StringUtils;
import com.dratato.financeservice.R;
import com.dratato.financeservice.bean.DataBean;

import java.util.ArrayList;
import java.util.List;

public class BusinessWuAdapter extends RecyclerView.Adapter {
    private List<DataBean> items = new ArrayList<>();

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BusinessVH holder1 = (BusinessVH) holder;
        bindItem(holder1, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public void setItems(List<DataBean> items) {
        // The list is kept by reference and must be non-null, because getItemCount reads its size.
        this.items = items;
        notifyDataSetChanged();
    }

    public BusinessVH createHolder(ViewGroup parent, int viewType) {
        // Inflates the same item_business layout as BusinessAdapter, so that layout must also
        // contain tv_left_content, lv_line1 and lv_line2.
        return new BusinessVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_business, parent, false));
    }


    public void bindItem(BusinessVH holder, int position) {
        DataBean dataBean = items.get(position);
        holder.tvTitle.setText(dataBean.name);
        String content = dataBean.content;
        // Both views get the same text so either one can be shown without rebinding. Null or empty
        // content puts the placeholder in both.
        if (StringUtils.isEmpty((CharSequence) content)) {
            holder.tvContent.setText("无");
            holder.tv_left_content.setText("无");
        } else {
            holder.tvContent.setText(content);
            holder.tv_left_content.setText(content);
        }
        if (dataBean.line == 1) {
            holder.lv_line1.setVisibility(View.VISIBLE);
            holder.lv_line2.setVisibility(View.GONE);
        } else if (dataBean.line == 2) {
            holder.lv_line1.setVisibility(View.GONE);
            holder.lv_line2.setVisibility(View.VISIBLE);
        } else {
            holder.lv_line1.setVisibility(View.INVISIBLE);
            holder.lv_line2.setVisibility(View.GONE);
        }

        // Rows whose name equals one of these two exact titles show tv_left_content instead of
        // tvContent. name must be non-null, since equals is called on it.
        if (dataBean.name.equals("贷款需求概况") || dataBean.name.equals("备注")) {
            holder.tv_left_content.setVisibility(View.VISIBLE);
            holder.tvContent.setVisibility(View.GONE);
        } else {
            holder.tv_left_content.setVisibility(View.GONE);
            holder.tvContent.setVisibility(View.VISIBLE);
        }
    }
    private void fitTextOrFallback(TextView textView, TextView tv_left_content) {
        final ViewTreeObserver observer = textView.getViewTreeObserver();
            observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    ViewTreeObserver observerLayout = textView.getViewTreeObserver();
                    observerLayout.removeGlobalOnLayoutListener(this);
                    final int height = textView.getHeight();
                    final int width = textView.getWidth();
                    final float textWidth = textView.getPaint().measureText(textView.getText().toString());
                    if (textWidth >= width) {
                        tv_left_content.setVisibility(View.VISIBLE);
                        textView.setVisibility(View.GONE);
                    } else {
                        tv_left_content.setVisibility(View.GONE);
                        textView.setVisibility(View.VISIBLE);
                    }
                }
            });
    }
    @Override
    public int getItemCount() {
        return items.size();
    }


    public static class BusinessVH extends RecyclerView.ViewHolder {
        /**
         * These fields are assigned directly by name from the binding class, so renaming one means
         * changing it there too.
         */
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_left_content)
        TextView tv_left_content;
        @BindView(R.id.lv_line2)
        LinearLayout lv_line2;
        @BindView(R.id.lv_line1)
        LinearLayout lv_line1;
        public BusinessVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
