/*
 * Shows VouchModel choices as text tiles in two modes. Single-select models are highlighted when
 * their position equals selectedIndex. Other models are highlighted from their own select flag.
 * Binding the selected single-select row records it as selectedVouch, and also as
 * selectedThirdVouch when it is a third-vouch model. The caller reads both through getters. Taps
 * go to the listener by position, and the caller is expected to update the data and call setData
 * again to change the highlight.
 */
package com.dratato.financeservice.view.finance.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dratato.financeservice.R;
import com.dratato.financeservice.util.DensityUtil;
import com.dratato.financeservice.view.finance.bean.VouchModel;

import java.util.List;

public class VouchAdapter extends RecyclerView.Adapter<VouchAdapter.VouchViewHolder> {
    private List<VouchModel> vouchModels;

    /**
     * Holds the position of the chosen single-select row, where -1 means none. It is compared with
     * each bound position, and the selected-model fields change only when that row binds.
     */
    private int selectedIndex;

    /**
     * This is updated only while the selected row is bound, so it reflects a new selectedIndex
     * once that row has been drawn.
     */
    private VouchModel selectedVouch;

    public VouchModel getSelectedThirdVouch() {
        return selectedThirdVouch;
    }

    private VouchModel selectedThirdVouch;

    public void setData(List<VouchModel> vouchModels, int selectedIndex) {
        // With -1, both selections are reset to fresh empty models. With any other index, the
        // previous models stay until the newly selected row binds.
        if (-1 == selectedIndex) {
            selectedVouch = new VouchModel();
            selectedThirdVouch = new VouchModel();
        }

        this.vouchModels = vouchModels;
        this.selectedIndex = selectedIndex;
        notifyDataSetChanged();

    }

    private Context context;

    @NonNull
    @Override
    public VouchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new VouchViewHolder(LayoutInflater.from(context).inflate(R.layout.item_vouch, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VouchViewHolder holder, final int position) {
        final VouchModel vouchModel = vouchModels.get(position);
        // Holders are reused, so the size and padding recorded at creation are restored first.
        // Without this, a holder earlier enlarged to 50dp would keep that height when it shows a
        // third-vouch or multi-select model.
        final ViewGroup.LayoutParams defaultParams = holder.typeTv.getLayoutParams();
        defaultParams.height = holder.defaultHeight;
        holder.typeTv.setLayoutParams(defaultParams);
        holder.typeTv.setPadding(holder.defaultPaddingLeft, holder.defaultPaddingTop, holder.defaultPaddingRight, holder.defaultPaddingBottom);
        //处理单选的
        if (vouchModel.isSingleSelect()) {
            // Third-vouch rows keep the default size and only record themselves as
            // selectedThirdVouch when selected.
            if (vouchModel.isThirdVouch()) {
                if (selectedIndex == position) {
                    selectedThirdVouch = vouchModel;
                }
            } else {
                // Other single-select rows become 50dp tall, with 10dp horizontal padding and no
                // vertical padding, converted to pixels for the current display.
                final ViewGroup.LayoutParams layoutParams = holder.typeTv.getLayoutParams();
                layoutParams.height = DensityUtil.dp2px(context, 50.0F);
                holder.typeTv.setLayoutParams(layoutParams);
                holder.typeTv.setPadding(DensityUtil.dp2px(context, 10.0F), 0, DensityUtil.dp2px(context, 10.0F), 0);
            }
            if (selectedIndex == position) {
                // This runs for third-vouch rows too, so when one is selected both selectedVouch
                // and selectedThirdVouch point to the same model.
                selectedVouch = vouchModel;
                holder.typeTv.setBackgroundResource(R.drawable.shape_vouch_selected);
                holder.typeTv.setTextColor(context.getResources().getColor(R.color.color_1677FF));

            } else {
                holder.typeTv.setBackgroundResource(R.drawable.shape_vouch_normal);
                holder.typeTv.setTextColor(context.getResources().getColor(R.color.color_333333));
            }


        } else {
            // The multi-select mode ignores selectedIndex and uses a mipmap background for
            // selected tiles instead of the single-select drawable.
            if (vouchModel.isSelectFlag()) {
                holder.typeTv.setBackgroundResource(R.mipmap.vouch_type_selected);
                holder.typeTv.setTextColor(context.getResources().getColor(R.color.color_1677FF));
            } else {
                holder.typeTv.setBackgroundResource(R.drawable.shape_vouch_normal);
                holder.typeTv.setTextColor(context.getResources().getColor(R.color.color_333333));
            }
        }
        holder.typeTv.setText(vouchModel.getVouchType());
        // The listener is read when the tap happens, and the position is the one captured at bind
        // time.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(position);
            }

        });
    }

    @Override
    public int getItemCount() {
        if (vouchModels == null) {
            return 0;
        } else {

            return vouchModels.size();
        }
    }

    public VouchAdapter.OnItemClickListener listener;

    public VouchModel getSelectedVouch() {
        return selectedVouch;
    }


    public void setOnItemClickListener(VouchAdapter.OnItemClickListener onItemClickListener) {
        listener = onItemClickListener;
    }

    public interface OnItemClickListener {

        void onItemClick(int position);
    }

    class VouchViewHolder extends RecyclerView.ViewHolder {
        private TextView typeTv;
        private final int defaultHeight;
        private final int defaultPaddingLeft;
        private final int defaultPaddingTop;
        private final int defaultPaddingRight;
        private final int defaultPaddingBottom;

        public VouchViewHolder(@NonNull View itemView) {
            super(itemView);
            typeTv = itemView.findViewById(R.id.type_tv);
            // These values are read once from the freshly inflated layout, before any bind changes
            // them. A wrap_content height is stored as its negative layout constant and is
            // restored as the same constant.
            defaultHeight = typeTv.getLayoutParams().height;
            defaultPaddingLeft = typeTv.getPaddingLeft();
            defaultPaddingTop = typeTv.getPaddingTop();
            defaultPaddingRight = typeTv.getPaddingRight();
            defaultPaddingBottom = typeTv.getPaddingBottom();
        }
    }

}
