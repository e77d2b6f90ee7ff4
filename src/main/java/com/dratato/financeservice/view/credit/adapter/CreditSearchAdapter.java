/*
 * Binds a list of company search results to RecyclerView rows, one item_credit_search_result
 * layout per entry. setData swaps in the list, keyword and Context and redraws every row.
 * onBindViewHolder then fills each row: the name with highlight ranges, a status badge styled by
 * the status text, the legal representative, the start date, and registered capital shown in units
 * of ten thousand. Tapping a row hides the soft keyboard and hands the bound EsBaseInfo to the
 * listener given through setOnItemClickListener, so that listener must be set before rows are
 * tapped.
 */
package com.dratato.financeservice.view.credit.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.dratato.financeservice.R;
import com.dratato.financeservice.util.HighlightUtils;
import com.dratato.financeservice.util.ClickUtil;
import com.dratato.financeservice.view.credit.bean.EsBaseInfo;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class CreditSearchAdapter extends RecyclerView.Adapter<CreditSearchAdapter.CreditSearchViewHolder> {
    /**
     * Starts empty so getItemCount returns 0 before setData; afterwards it is the caller's own
     * list reference, not a copy, so later changes to that list show up only after a notify call.
     */
    List<EsBaseInfo> items = new ArrayList<>();
    /**
     * Set only by setData and used by onBindViewHolder to look up badge drawables and colors, so
     * setData must run before any row binds.
     */
    private Context context;
    private String keyword;

    public void setData(List<EsBaseInfo> list, String keyword, Context context) {
        this.items = list;
        this.keyword = keyword;
        this.context = context;
        // Redraws every row, because the list, keyword and context may all have changed at once.
        notifyDataSetChanged();
    }

    @Override
    public CreditSearchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new CreditSearchViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_credit_search_result, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CreditSearchViewHolder holder, int position) {
        final EsBaseInfo bean = items.get(position);
        //企业名称
        String corpName = bean.getCorpName();
        // The bean never returns null here: missing positions arrive as an empty list, so the name
        // is passed with no ranges.
        List corpNameHighlightPos = bean.getCorpNameHighlightPos();
        holder.companyNameView.setText(HighlightUtils.highlightByRanges(Color.parseColor("#ff3b30"), corpName, corpNameHighlightPos));
        //企业状态
        String corpStatus = bean.getCorpStatus();
        // getCorpStatus turns null into an empty string, so this branch covers both a missing and
        // an empty status and shows a placeholder in the grey style.
        if (TextUtils.isEmpty(corpStatus)) {
            holder.statusView.setText("空值");
            holder.statusView.setBackground(context.getResources().getDrawable(R.drawable.shape_credit_company_status_null));
            holder.statusView.setTextColor(context.getResources().getColor(R.color.color_aaaaaa));
        } else {
            holder.statusView.setText(corpStatus);
            // A status outside these values gets the same neutral style as a missing status.
            if (corpStatus.equals("在业")) {
                holder.statusView.setBackground(context.getResources().getDrawable(R.drawable.shape_credit_company_status_on));
                holder.statusView.setTextColor(context.getResources().getColor(R.color.color_0eb428));
            } else if (corpStatus.equals("注销")) {
                holder.statusView.setBackground(context.getResources().getDrawable(R.drawable.shape_credit_company_status_cancel));
                holder.statusView.setTextColor(context.getResources().getColor(R.color.color_ff5a52));
            } else if (corpStatus.equals("吊销")) {
                holder.statusView.setBackground(context.getResources().getDrawable(R.drawable.shape_credit_company_status_cancel));
                holder.statusView.setTextColor(context.getResources().getColor(R.color.color_ff5a52));
            } else if (corpStatus.equals("撤销")) {
                holder.statusView.setBackground(context.getResources().getDrawable(R.drawable.shape_credit_company_status_cancel));
                holder.statusView.setTextColor(context.getResources().getColor(R.color.color_ff5a52));
            } else if (corpStatus.equals("迁出")) {
                holder.statusView.setBackground(context.getResources().getDrawable(R.drawable.shape_credit_company_status_moveout));
                holder.statusView.setTextColor(context.getResources().getColor(R.color.color_f0b508));
            } else if (corpStatus.equals("迁入")) {
                holder.statusView.setBackground(context.getResources().getDrawable(R.drawable.shape_credit_company_status_movein));
                holder.statusView.setTextColor(context.getResources().getColor(R.color.color_3889ff));
            } else {
                holder.statusView.setBackground(context.getResources().getDrawable(R.drawable.shape_credit_company_status_null));
                holder.statusView.setTextColor(context.getResources().getColor(R.color.color_aaaaaa));
            }
        }
        //法定代理人
        holder.legalNameView.setText(TextUtils.isEmpty(bean.getOperManName()) ? "-" : bean.getOperManName());
        //成立时间
        holder.registerTimeView.setText(com.blankj.utilcode.util.StringUtils.isSpace(bean.getStartDate()) ? "-" : bean.getStartDate());
        //注册资本
        final String regCapi = bean.getRegCapi();
        // Only the exact string "0" counts as no capital; "0.00" still goes through formatting and
        // shows 0.00万元.
        if (TextUtils.isEmpty(regCapi) || "0".equals(regCapi)) {
            holder.capitalView.setText("-");
        } else {
            String currency = bean.getCurrency();
            // An absent currency becomes an empty suffix, so regCapi 1234567 with no currency
            // shows as 123.46万元 with nothing after it.
            if (TextUtils.isEmpty(currency)) {
                currency = "";
            }
            // Always two decimals: 1234567 / 10000 = 123.4567 is rounded to 123.46, and 5000 gives
            // 0.50.
            DecimalFormat df = new DecimalFormat("0.00");
            try {
                // A non-numeric regCapi makes parseDouble throw; the catch below shows "-" instead
                // of failing the bind.
                String result = df.format(Double.parseDouble(regCapi) / 10000);
                holder.capitalView.setText(result + "万元" + currency);
            } catch (Exception e) {
                e.printStackTrace();
                holder.capitalView.setText("-");
            }
        }

        // The lambda captures this row's bean, so a click reports the item bound at that time;
        // rebinding the holder replaces the listener.
        holder.itemView.setOnClickListener(view -> {
            // Clicks that ClickUtil reports as too fast a repeat are dropped before any other
            // work.
            if (ClickUtil.isFastDoubleClick()) return;
            // Closes the soft keyboard from the tapped view before passing the item on.
            KeyboardUtils.hideSoftInput(view);
            itemClickListener.onItemClick(bean);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Inner class that looks up the five text views once per inflated row, so binding doesn't
     * repeat findViewById.
     */
    class CreditSearchViewHolder extends RecyclerView.ViewHolder {
        //企业名称
        private TextView companyNameView;
        //企业状态
        private TextView statusView;
        //法定代理人
        private TextView legalNameView;
        //成立时间
        private TextView registerTimeView;
        //注册资本
        private TextView capitalView;

        public CreditSearchViewHolder(View itemView) {
            super(itemView);
            companyNameView = (TextView) itemView.findViewById(R.id.company_name_tv);
            statusView = (TextView) itemView.findViewById(R.id.company_status_tv);
            legalNameView = (TextView) itemView.findViewById(R.id.legal_name_tv);
            capitalView = (TextView) itemView.findViewById(R.id.registered_capital_tv);
            registerTimeView = (TextView) itemView.findViewById(R.id.register_time_tv);

        }
    }

    /**
     * Null until set, and read when the click happens rather than at bind time, so a listener set
     * later also works for rows already on screen.
     */
    public OnItemClickListener itemClickListener;

    public interface OnItemClickListener {
        /**
         * Receives the same EsBaseInfo object held in the adapter's list for the tapped row.
         */
        void onItemClick(EsBaseInfo bean);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }
}
