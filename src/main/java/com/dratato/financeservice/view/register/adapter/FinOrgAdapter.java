/*
 * Binds a list of organisation entries to rows that show the organisation name. A tapped row hands
 * its entry to the listener set through setListener.
 */
package com.dratato.financeservice.view.register.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.dratato.financeservice.base.BaseRecyclerAdapter;
import com.dratato.financeservice.binding.FinOrgItemBinding;
import com.dratato.financeservice.view.register.bean.TopStructBean;

import java.util.List;

/**
 * 机构选择 BaseRecyclerAdapter
 */

public class FinOrgAdapter extends BaseRecyclerAdapter<TopStructBean.DataDTO.FinOrgListDTO> {


    public FinOrgAdapter(List<TopStructBean.DataDTO.FinOrgListDTO> items, Context context) {
        super(items, context);
    }



    /**
     * Replaces the backing list through setItems and then redraws every row at once.
     */
    public void replaceData(List<TopStructBean.DataDTO.FinOrgListDTO> items) {
        setItems(items);
        notifyDataSetChanged();
    }

    @Override
    protected ViewBinding createBinding(int viewType, LayoutInflater layoutInflater, ViewGroup parent) {
        return FinOrgItemBinding.inflate(layoutInflater, parent, false);
    }

    /**
     * Receives row taps. It must be set before any row is clicked, because the click handler calls
     * it directly.
     */
    public OrgClickListener listener;

    @Override
    protected void bindItem(BaseRecyclerAdapter.BindingViewHolder holder, ViewBinding binding, TopStructBean.DataDTO.FinOrgListDTO item, int position) {
        // Rows whose binding is of another type are left unfilled and get no click handler.
        if(binding instanceof FinOrgItemBinding) {
            ((FinOrgItemBinding) binding).orgNameText.setText(item.getOrgName());
            ((FinOrgItemBinding) binding).getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the entry captured at bind time rather than looking up a position on
                    // click.
                    listener.onOrgClick(item);
                }
            });
        }
    }


    @Override
    protected int getViewType(int position) {
        // Returns the position itself, so every row gets its own type value; getLayoutType does
        // the same.
        return position;
    }

    @Override
    protected int getLayoutType(int position) {
        return position;
    }

    public void setListener(OrgClickListener listener) {
        this.listener = listener;
    }


    public interface OrgClickListener{
        void onOrgClick(TopStructBean.DataDTO.FinOrgListDTO item);
    }

}
