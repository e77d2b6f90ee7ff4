/*
 * Binds policy list beans into item_policy_home rows through view binding, on top of
 * BaseRecyclerAdapter, which receives the data list and context. bindItem fills the title and
 * publish date and styles or hides the area label by the adapter-wide viewType. It also sends
 * clicks on the row body to OnPolicyItemClickListener by position. A null element is shown as a
 * different row shape.
 */
package com.dratato.financeservice.view.policy.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.dratato.financeservice.base.BaseRecyclerAdapter;
import com.dratato.financeservice.binding.ItemPolicyHomeBinding;
import com.dratato.financeservice.view.policy.bean.PolicyListBean;

import java.util.ArrayList;
import java.util.List;

public class PolicyListAdapter extends BaseRecyclerAdapter<PolicyListBean.DataBean.PolicyDtoListBean> {

    public OnPolicyItemClickListener itemClickListener;
    private List<PolicyListBean.DataBean.PolicyDtoListBean> policyList = new ArrayList<>();
    private int viewType;

    public PolicyListAdapter(List<PolicyListBean.DataBean.PolicyDtoListBean> dataList, Context context, int viewType) {
        super(dataList, context);
        // Holds the same list that was passed to the base class.
        this.policyList = dataList;
        this.viewType = viewType;
    }

    /**
     * Changes the style without notifying, so only rows bound afterwards use it.
     */
    public void setViewType(int viewType){
        this.viewType = viewType;
    }

    @Override
    protected int getLayoutType(int position) {
        // Returns the list size whatever the position.
        return policyList.size();
    }

    @Override
    protected ViewBinding createBinding(int type, LayoutInflater inflater, ViewGroup parent) {
        // Ignores the type, so every row inflates the same layout whatever getViewType returned.
        return ItemPolicyHomeBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void bindItem(BindingViewHolder binding, ViewBinding viewBinding, PolicyListBean.DataBean.PolicyDtoListBean data, int position) {
        if (viewBinding instanceof ItemPolicyHomeBinding) {
            ItemPolicyHomeBinding bindings = (ItemPolicyHomeBinding) viewBinding;
            // Recycling is turned off for this holder, so a label hidden in the default case can't
            // carry over to another row.
            binding.setIsRecyclable(false);
            // Null data shows the linear block, hides linearLayout and gets no click listener.
            if (data == null){
                bindings.linear.setVisibility(View.VISIBLE);
                bindings.linearLayout.setVisibility(View.GONE);
            }else {
                bindings.titleTv.setText(data.getPolicyTitle());
                String submitTime = data.getPublishDate();
                // An empty date shows a dash; a non-empty date is shown as given, without the
                // trimming NewsAdapter does.
                if (TextUtils.isEmpty(submitTime))
                    submitTime = "—";
                bindings.timeTv.setText("发布时间　" + submitTime);

                // Here 1 and 2 select the two colour schemes, one lower than NewsAdapter's 2 and
                // 3.
                switch (viewType) {
                    case 1:

                        bindings.tvAddress.setText(data.getAreaName());
                        bindings.tvAddress.setTextColor(Color.parseColor("#FFCA9838"));
                        bindings.tvAddress.setBackgroundColor(Color.parseColor("#FFFBF8F1"));
                        break;
                    case 2:
                        bindings.tvAddress.setText(data.getAreaName());
                        bindings.tvAddress.setTextColor(Color.parseColor("#FF3CB62C"));
                        bindings.tvAddress.setBackgroundColor(Color.parseColor("#FFECF8EA"));
                        break;
                    default:
                        bindings.tvAddress.setVisibility(View.GONE);
                        break;
                }

                // Only the linearLayout area is clickable, not the whole item; the listener must
                // be set first, as onItemClicked doesn't null-check it.
                bindings.linearLayout.setOnClickListener(v -> onItemClicked(position, v));
            }
        }
    }

    private void onItemClicked(int position, View view) {
        itemClickListener.onItemClick(position);
    }

    public void setOnItemClickListener(OnPolicyItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public interface OnPolicyItemClickListener {
        void onItemClick(int position);


    }

    @Override
    protected int getViewType(int position) {
        // Each position gets its own type value.
        return position;
    }
}
