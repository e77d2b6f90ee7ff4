/*
 * Lists financial products found by a search. Each row shows "organisation - product name" with
 * the search keyword highlighted. setData supplies the list, the keyword and a title. The title is
 * used only in the click event. Tapping a row opens WebActivity on a product detail URL built from
 * the row's fields and three stored preference values. It then records a search_result_click
 * analytics event with the URL, the product id and name, and that title.
 */
package com.dratato.financeservice.view.finance.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.KeyboardUtils;
import com.dratato.financeservice.R;
import com.dratato.financeservice.api.ApiUrls;
import com.dratato.financeservice.bean.ProdListBean;
import com.dratato.financeservice.util.AnalysysTracker;
import com.dratato.financeservice.util.ClickUtil;
import com.dratato.financeservice.util.HighlightUtils;
import com.dratato.financeservice.util.preference.SecurePreferences;
import com.dratato.financeservice.view.common.activity.WebActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FinanceAutoListAdapter extends RecyclerView.Adapter<FinanceAutoListAdapter.AutoListVH> {

    /**
     * Starts as an empty list so getItemCount works before setData. setData replaces it with the
     * caller's list by reference, so a null list would throw in getItemCount.
     */
    private List<ProdListBean.DataBean.FinProdListBean> items = new ArrayList<>();
    private String keyword = "";
    private String title = "";

    /**
     * Keeps the list by reference, not a copy, and redraws every row. The title argument is
     * stored for click tracking.
     */
    public void setData(List<ProdListBean.DataBean.FinProdListBean> data, String keyword, String title) {

        items = data;
        this.keyword = keyword;
        this.title = title;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public AutoListVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new AutoListVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_finance_auto_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AutoListVH holder, int position) {

        ProdListBean.DataBean.FinProdListBean dataBean = items.get(position);
        // For example, organisation "X" and product "Loan A" give "X - Loan A". A null part
        // appears as the text "null".
        String content = dataBean.getRootOrgName() + " - " + dataBean.getFprProName();
        // The full text and the keyword go to HighlightUtils.highlightByRegex with the colour
        // 0xFFFF0000, which is opaque red in ARGB.
        holder.textView.setText(HighlightUtils.highlightByRegex(0xFFFF0000, content, keyword));
        // The bean is captured at bind time, so the click acts on the product this row showed when
        // it was bound.
        holder.itemView.setOnClickListener(v -> handleItemClick(holder, dataBean, v));
    }

    private void handleItemClick(@NonNull AutoListVH holder, ProdListBean.DataBean.FinProdListBean dataBean, View v) {
        // When ClickUtil.isFastClick() returns true, the tap is dropped before any keyboard,
        // navigation or tracking work.
        if(ClickUtil.isFastClick()){
            return;
        }
        // The row's context must be an Activity, because any other context makes this cast throw.
        KeyboardUtils.hideSoftInput((Activity) holder.itemView.getContext());
        String typeCode = dataBean.getProductType();
        String productType;
        // Maps the product type code to the Chinese label sent as the type parameter, for example
        // "0010" to "贷款". Unknown codes are sent unchanged. A null code throws here, because
        // Java's switch on a null String throws.
        switch (typeCode) {
            case "0040":
                productType = "保险";
                break;
            case "0010":
                productType = "贷款";
                break;
            case "0020":
                productType = "担保";
                break;
            case "0050":
                productType = "租赁";
                break;
            case "0060":
                productType = "转贷";
                break;
            case "0070":
                productType = "服务";
                break;
            default:
                productType = typeCode;
                break;
        }
        // Values are appended as they are, with no encoding. A missing preference gives an empty
        // value, for example "&userId=".
        String url = ApiUrls.productDetailUrl +
                "?areaCode=" + dataBean.getAreaCode() +
                "&fprFlowNo=" + dataBean.getFprFlowNo() +
                "&type=" + productType +
                "&userType=" + SecurePreferences.getInstance().getString("userType1", "") +
                "&areaCodeCheck=" + SecurePreferences.getInstance().getString("areaCode", "") +
                "&userId=" + SecurePreferences.getInstance().getString("userId", "");

        Intent intent = new Intent(holder.itemView.getContext(), WebActivity.class);
        intent.putExtra("url", url);
        // The area code is also passed as its own extra. String.valueOf turns a null code into
        // "null".
        intent.putExtra("areaCode", String.valueOf(dataBean.getAreaCode()));
        holder.itemView.getContext().startActivity(intent);
        Map<String, Object> eventInfo = new HashMap<>();
        eventInfo.put("$url", url);
        eventInfo.put("search_scene", "金融产品");
        // item_id is added only when the finance id parses as an int. Otherwise the stack trace is
        // printed, and the event is still sent without item_id.
        try{
            eventInfo.put("item_id", Integer.parseInt(dataBean.getFprFinanceId()));
        }catch (Exception e){
            e.printStackTrace();
        }
        eventInfo.put("item_name", dataBean.getFprProName());
        eventInfo.put("$title", title);
        // Tracking runs after startActivity, so it is recorded even though the new screen is
        // already on its way.
        AnalysysTracker.getInstance().trackEvent("search_result_click", eventInfo);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class AutoListVH extends RecyclerView.ViewHolder {

        @BindView(R.id.textView)
        TextView textView;

        public AutoListVH(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView field textView from the row view.
            ButterKnife.bind(this, itemView);
        }
    }

}
