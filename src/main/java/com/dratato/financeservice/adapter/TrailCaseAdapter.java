/*
 * Draws a case's progress timeline as a list of steps, with separate layouts for the first, last
 * and in-between rows. getViewType picks one of three type codes from the position and the list
 * size. createBinding inflates the matching binding, and bindItem fills it with the step name,
 * date and state. A selected step shows larger text and a different icon, and tapping any step
 * reports its position to the registered step listener.
 */
package com.dratato.financeservice.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.dratato.financeservice.R;
import com.dratato.financeservice.base.BaseRecyclerAdapter;
import com.dratato.financeservice.binding.TrailStepFirstItemBinding;
import com.dratato.financeservice.binding.TrailStepLastItemBinding;
import com.dratato.financeservice.binding.TrailStepMiddleItemBinding;
import com.dratato.financeservice.bean.TrailCaseContentBean;

import java.util.ArrayList;
import java.util.List;

public class TrailCaseAdapter extends BaseRecyclerAdapter<TrailCaseContentBean.DataDTO.TimeLineDtoListDTO> {
    /**
     * Every row's click handler calls this without a null check, so it must be set through
     * setStepClickListener before rows can be tapped.
     */
    public OnStepClickListener stepClickListener;
    List<TrailCaseContentBean.DataDTO.TimeLineDtoListDTO> timeline=new ArrayList<>();

    public TrailCaseAdapter(List<TrailCaseContentBean.DataDTO.TimeLineDtoListDTO> items, Context context) {
        super(items, context);
        // Keeps the same list object the constructor received, replacing the empty list above;
        // getViewType reads its size.
        timeline = items;
    }

    /**
     * These type codes also serve as layout types, because getLayoutType returns them unchanged.
     */
    public int TYPE_FIRST = 0;
    public int TYPE_MIDDLE = 1;
    public int TYPE_LAST = 2;

    @Override
    protected int getViewType(int position) {
        // Lists shorter than three have no middle row. With two steps, position 0 is first and
        // position 1 is last, and a single step is drawn as first.
        if (timeline.size() < 3) {
            if (position == 1) {
                return TYPE_LAST;
            } else {
                return TYPE_FIRST;
            }
        } else {
            // Longer lists put first at 0 and last at size - 1, and every other position is
            // middle; for example, four steps give first, middle, middle, last.
            if (position == 0) {
                return TYPE_FIRST;
            } else if (timeline.size() - 1 == position) {
                return TYPE_LAST;
            } else {
                return TYPE_MIDDLE;
            }
        }
    }

    @Override
    protected int getLayoutType(int viewType) {
        return viewType;
    }

    @Override
    protected ViewBinding createBinding(int viewType, LayoutInflater inflater, ViewGroup parent) {
        if (viewType == TYPE_LAST) {
            return TrailStepLastItemBinding.inflate(inflater, parent, false);
        } else if (viewType == TYPE_FIRST) {
            return TrailStepFirstItemBinding.inflate(inflater, parent, false);
        } else {
            return TrailStepMiddleItemBinding.inflate(inflater, parent, false);
        }
    }

    @Override
    protected void bindItem(BindingViewHolder holder, ViewBinding binding, TrailCaseContentBean.DataDTO.TimeLineDtoListDTO item, final int position) {
        // The three checks below are separate ifs, but a binding belongs to only one of these
        // classes, so at most one block runs.
        if (binding instanceof TrailStepFirstItemBinding) {
            TrailStepFirstItemBinding binding2 = (TrailStepFirstItemBinding) binding;
            binding2.tvStep.setText(item.getStep());
            binding2.tvDate.setText(item.getDate());
            if (item.isSelect()) {
                // getDimension returns pixels, so the size is applied in PX units to avoid scaling
                // it twice. Selected steps use the 12 dimension and the others use the 10.
                binding2.tvStep.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_12));
                binding2.tvDate.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_12));
                binding2.ivStep.setImageResource(R.mipmap.trialcase_choosed);
            } else {
                binding2.tvStep.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_10));
                binding2.tvDate.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_10));
                binding2.ivStep.setImageResource(R.mipmap.trialcase_no_choosed);
            }
            binding2.tvState.setText(item.getState());
            binding2.layoutStep.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener receives the position captured at bind time.
                    stepClickListener.onStepClick(position);
                }
            });
        }

        // Applies the same steps as the first-row block, here to the middle-row binding.
        if (binding instanceof TrailStepMiddleItemBinding) {
            TrailStepMiddleItemBinding binding2 = (TrailStepMiddleItemBinding) binding;
            binding2.tvStep.setText(item.getStep());
            binding2.tvDate.setText(item.getDate());
            if (item.isSelect()) {
                binding2.tvStep.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_12));
                binding2.tvDate.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_12));
                binding2.ivStep.setImageResource(R.mipmap.trialcase_choosed);
            } else {
                binding2.tvStep.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_10));
                binding2.tvDate.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_10));
                binding2.ivStep.setImageResource(R.mipmap.trialcase_no_choosed);
            }
            binding2.tvState.setText(item.getState());
            binding2.layoutStep.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    stepClickListener.onStepClick(position);
                }
            });
        }

        // The same steps again for the last-row binding, so any change to how a step is shown must
        // be made in all three blocks.
        if (binding instanceof TrailStepLastItemBinding) {
            TrailStepLastItemBinding binding2 = (TrailStepLastItemBinding) binding;
            binding2.tvStep.setText(item.getStep());
            binding2.tvDate.setText(item.getDate());
            if (item.isSelect()) {
                binding2.tvStep.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_12));
                binding2.tvDate.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_12));
                binding2.ivStep.setImageResource(R.mipmap.trialcase_choosed);
            } else {
                binding2.tvStep.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_10));
                binding2.tvDate.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_10));
                binding2.ivStep.setImageResource(R.mipmap.trialcase_no_choosed);
            }
            binding2.tvState.setText(item.getState());
            binding2.layoutStep.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    stepClickListener.onStepClick(position);
                }
            });
        }
    }

    public void setStepClickListener(OnStepClickListener stepClickListener) {
        this.stepClickListener = stepClickListener;
    }

    public interface OnStepClickListener {
        void onStepClick(int position);
    }
}
