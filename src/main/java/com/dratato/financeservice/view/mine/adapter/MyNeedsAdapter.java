/*
 * Shows a list of financing requests as cards, one row per ReqListBean, and reports taps on a
 * row's detail card to a single listener. setItems swaps the whole list and redraws it.
 * RecyclerView then calls onCreateViewHolder and onBindViewHolder, which forward to createHolder
 * and bindHolder. bindHolder fills the title, amount, rate, date and status text from the bean,
 * and wires the card click to notifyDetail, which passes the bean on only while a listener is set.
 */
package com.dratato.financeservice.view.mine.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.StringUtils;
import com.dratato.financeservice.R;
import com.dratato.financeservice.util.AppLogger;
import com.dratato.financeservice.view.mine.bean.EnterpriseReqBean;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class MyNeedsAdapter extends RecyclerView.Adapter<MyNeedsAdapter.Holder> {

    private static final String TAG = "MyNeedsAdapter";
    /**
     * Starts empty, so getItemCount returns 0 before setItems runs. setItems stores the caller's
     * list reference itself, so later edits to that list show after the next notify.
     */
    private List<EnterpriseReqBean.DataBean.ReqListBean> items = new ArrayList<>();
    MyNeedsAdapter.OnDetailListener listener;

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        bindHolder(holder, position);
    }

    @NonNull
    @Override
    public MyNeedsAdapter.Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return createHolder(viewGroup, i);
    }

    public void setItems(List<EnterpriseReqBean.DataBean.ReqListBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public MyNeedsAdapter.Holder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_needs, parent, false);
        return new MyNeedsAdapter.Holder(view);
    }


    public void bindHolder(Holder holder, int position) {
        // Marks the holder as not recyclable, so a holder whose views were changed below is not
        // handed to another row. Such changes include the red status colour and the view made
        // visible at position 0.
        holder.setIsRecyclable(false);
        if (position == 0) {
            holder.view.setVisibility(View.VISIBLE);
        }
        EnterpriseReqBean.DataBean.ReqListBean reqListBean = items.get(position);
        String orgAndProName = "";
        // The title text follows these cases: both names empty gives the dash, one empty gives the
        // other name, and both present gives org-dash-product. For example, orgName A and prodName
        // B give A-B.
        if (StringUtils.isEmpty(reqListBean.getOrgName()) && StringUtils.isEmpty(reqListBean.getProdName())) {
            orgAndProName = "—";
        } else if (StringUtils.isEmpty(reqListBean.getOrgName())) {
            orgAndProName = reqListBean.getProdName();
        } else if (StringUtils.isEmpty(reqListBean.getProdName())) {
            orgAndProName = reqListBean.getOrgName();
        } else {
            orgAndProName = reqListBean.getOrgName() + "-" + reqListBean.getProdName();
        }
        // The combined name is used only when dirFlag equals "1". Any other value shows the fixed
        // prefix joined to the publish time.
        holder.tvTitle.setText(reqListBean.getDirFlag().equals("1") ? orgAndProName : "非定向产品" + reqListBean.getPubTime());
        // finAmt is divided by 10000 in formatMoney and shown with the 万元 suffix.
        String money = formatMoney(reqListBean.getFinAmt(), "###,###.###") + "万元";
        holder.tvMoney.setText(money);
        holder.tvDate.setText(reqListBean.getPubTime());
        // The rate is built as begin%-end%, so 4.5 and 6 give 4.5%-6%.
        String rate = reqListBean.getRateBegin() + "%" + "-" + reqListBean.getRateEnd() + "%";
        holder.tvRate.setText(rate);
        // Maps the status code to a label. Only "00" also changes the colour, to opaque red, and
        // any unlisted code shows a dash.
        switch (reqListBean.getReqStt()) {
            case "00":
                holder.tvState.setText("未发布");
                holder.tvState.setTextColor(0xffff0000);
                break;
            case "01":
                holder.tvState.setText("已发布");
                break;
            case "02":
                holder.tvState.setText("已删除");
                break;
            case "03":
                holder.tvState.setText("已撤销");
                break;
            case "10":
                holder.tvState.setText("关注");
                break;
            case "20":
                holder.tvState.setText("审核");
                break;
            case "30":
                holder.tvState.setText("授信");
                break;
            case "40":
                holder.tvState.setText("放款");
                break;
            case "50":
                holder.tvState.setText("撮合");
                break;
            case "53":
                holder.tvState.setText("金融办撮合成功");
                break;
            case "54":
                holder.tvState.setText("金融办撮合失败");
                break;
            case "60":
                holder.tvState.setText("已结束");
                break;
            case "80":
                holder.tvState.setText("还款");
                break;
            default:
                holder.tvState.setText("—");
                break;
        }
        // The lambda captures this row's bean, so a tap reports the item that was bound rather
        // than looking the position up again.
        holder.cvDetails.setOnClickListener(v -> {
            notifyDetail(reqListBean, v);
        });
    }

    private void notifyDetail(EnterpriseReqBean.DataBean.ReqListBean bean, View v) {
        if (this.listener != null) {
            listener.onDetail(bean);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Holds the row views that ButterKnife fills in the constructor; view is the element made
     * visible for the first row.
     */
    public static class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.cv_details)
        CardView cvDetails;
        @BindView(R.id.ll_button)
        LinearLayout llButton;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_rate)
        TextView tvRate;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_state)
        TextView tvState;
        @BindView(R.id.view)
        View view;


        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Parses money, divides it by 10000 and formats it with formatModel. For example, 12345678
     * becomes 1234.5678, which ###,###.### renders as 1,234.568. Any failure, including a null or
     * non-numeric input, is logged and leaves the empty string, so the row then shows only the
     * unit suffix.
     */
    private String formatMoney(String money, String formatModel) {
        double temp = 0.0;
        String num1 = "";
        try {
            temp = Double.parseDouble(money);
            temp = temp / 10000;
            DecimalFormat decimalFormat = new DecimalFormat(formatModel);
            num1 = decimalFormat.format(temp);
        } catch (Exception e) {
            AppLogger.logVerboseWithThrowable(TAG, "formatMoney: ", e);
        }
        return num1;
    }

    public void setOnDetailListener(MyNeedsAdapter.OnDetailListener onDetailListener) {
        listener = onDetailListener;
    }

    public interface OnDetailListener {
        void onDetail(EnterpriseReqBean.DataBean.ReqListBean bean);
    }

}
