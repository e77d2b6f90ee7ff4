/*
 * Shows the names of child resource entries from the user's permission tree and opens a loan page
 * through the router when a row is tapped. The adapter remembers the Context of the last parent it
 * inflated into and uses it for navigation. Every row's tap opens the same route with the same
 * parameters, whatever the row.
 */
package com.dratato.financeservice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.dratato.financeservice.R;
import com.dratato.financeservice.bean.UserPermissionsBean;
import com.dratato.financeservice.util.route.interceptor.ARouterJumpUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyBusinessAdapter extends RecyclerView.Adapter {

    private List<UserPermissionsBean.DataBean.AppWhiteTreeBean.ChildrenBean> items = new ArrayList<>();
    /**
     * Set in inflateViewHolder; a row can only be tapped after a holder has been created, so this
     * is set by then.
     */
    private Context context;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindHolder((MyBusinessViewHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @NonNull
    public MyBusinessViewHolder inflateViewHolder(@NonNull ViewGroup parent, int viewType) {

        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_mybusiness,parent,false);
        return new MyBusinessViewHolder(view);
    }

    public void bindHolder(@NonNull MyBusinessViewHolder holder, int position) {

        holder.nameView.setText(items.get(position).getResourceName());
        holder.itemView.setOnClickListener(this::openLoanPage);

    }

    private void openLoanPage(View view) {
        // The map is serialised with fastjson, so prodType "0010" yields {"prodType":"0010"} as
        // the parameter string.
        Map<String, Object> map = new HashMap<>();
        map.put("prodType","0010");
        ARouterJumpUtil.navigateWithParams(context, "/mine/MBLoanVC", JSON.toJSONString(map));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItems(List<UserPermissionsBean.DataBean.AppWhiteTreeBean.ChildrenBean> items) {
        this.items.clear();
        // After the old list is cleared, the field refers to the caller's list itself.
        this.items = items;
        notifyDataSetChanged();
    }

    class MyBusinessViewHolder extends RecyclerView.ViewHolder {

        TextView nameView;
        RelativeLayout layout;

        public MyBusinessViewHolder(@NonNull View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.relative);
            nameView = itemView.findViewById(R.id.ll_my_business);
        }
    }

}
