/*
 * Binds case timeline entries, each a label and a value, into rows inflated from
 * ItemTimelineBinding through the hooks of BaseRecyclerAdapter. The vertical connector line is
 * hidden on the last row only.
 */
package com.dratato.financeservice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.dratato.financeservice.base.BaseRecyclerAdapter;
import com.dratato.financeservice.binding.ItemTimelineBinding;
import com.dratato.financeservice.bean.TrailCaseContentBean;

import java.util.List;

/**
 * 案例时间线adapter
 */
public class TrailCaseTimelineAdapter extends BaseRecyclerAdapter<TrailCaseContentBean.DataDTO.TimeLineDtoListDTO.TimeLineItemDtoListDTO> {

    public TrailCaseTimelineAdapter(List<TrailCaseContentBean.DataDTO.TimeLineDtoListDTO.TimeLineItemDtoListDTO> items, Context context) {
        super(items, context);
    }

    @Override
    protected ViewBinding createBinding(int viewType, LayoutInflater inflater, ViewGroup parent) {
        return ItemTimelineBinding.inflate(inflater,parent,false);
    }

    @Override
    protected int getViewType(int position) {
        // Each position gets its own view type, which getLayoutType passes on unchanged;
        // createBinding ignores it and always inflates the same layout.
        return position;
    }

    @Override
    protected int getLayoutType(int viewType) {
        return viewType;
    }

    @Override
    protected void bindItem(BindingViewHolder holder, ViewBinding binding, TrailCaseContentBean.DataDTO.TimeLineDtoListDTO.TimeLineItemDtoListDTO bean, int position) {
        // Guards the cast; createBinding here only produces ItemTimelineBinding, so this branch is
        // always taken.
        if (binding instanceof ItemTimelineBinding){
            ItemTimelineBinding bindingTimeLine = (ItemTimelineBinding)binding;
            bindingTimeLine.labelView.setText(bean.getLabel());
            bindingTimeLine.valueView.setText(bean.getValue());
            // With 3 items, position 2 hides the line while positions 0 and 1 show it; VISIBLE is
            // set explicitly so a view hidden earlier shows again.
            if (position == items.size()-1){
                bindingTimeLine.lineView.setVisibility(View.GONE);
            }else {
                bindingTimeLine.lineView.setVisibility(View.VISIBLE);
            }

        }
    }
}
