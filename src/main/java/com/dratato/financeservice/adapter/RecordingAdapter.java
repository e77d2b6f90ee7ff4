/*
 * Shows a history of operation records: company, status text, time, user and reason. The list
 * passed to the constructor is kept as given, and nothing here replaces it. Each bind colors the
 * status tag by operation code and shows "无" when the reason is empty. Each holder saves the
 * status view's original background and text colors, so rows with unlisted codes can be restored.
 */
package com.dratato.financeservice.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dratato.financeservice.R;
import com.dratato.financeservice.bean.HistToryBean;
import com.dratato.financeservice.util.AppLogger;

import java.util.ArrayList;
import java.util.List;

public class RecordingAdapter extends RecyclerView.Adapter<RecordingAdapter.RecordingViewHolder> {
    List<HistToryBean.DataDTO> recordList = new ArrayList<>();

    public RecordingAdapter(List<HistToryBean.DataDTO> recordList) {
        // Holds the caller's list itself, not a copy.
        this.recordList = recordList;
    }

    @NonNull
    @Override
    public RecordingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecordingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recording, parent, false));


    }

    @Override
    public void onBindViewHolder(@NonNull RecordingViewHolder holder, int position) {
        HistToryBean.DataDTO dataBean = recordList.get(position);
        // Calls toString on the record to build the verbose log line on every bind.
        AppLogger.logVerbose("TAG", "onBindViewHolder: " + dataBean.toString());
        //走访公司
        holder.tvCompany.setText(dataBean.getFinName());
        //通过状态
        holder.tvState.setText(dataBean.getOptionDesc());
        // 按操作状态设置标签颜色
        switch (dataBean.getOperation()) {
            // Tag style depends on the operation code: "03" is gray, the four codes below are
            // green, and "11" and "22" are red. Codes not listed get the layout's original
            // background and text color. A null code throws, because a String switch calls
            // hashCode on it.
            case "03":
                holder.tvState.setBackgroundResource(R.drawable.shape_gray_tage);
                holder.tvState.setTextColor(Color.parseColor("#999999"));
                break;
            case "21":
            case "13":
            case "10":
            case "20":
                holder.tvState.setBackgroundResource(R.drawable.shape_green_tage);
                holder.tvState.setTextColor(Color.parseColor("#18C654"));
                break;
            case "11":
            case "22":
                holder.tvState.setBackgroundResource(R.drawable.shape_red_tage);
                holder.tvState.setTextColor(Color.parseColor("#FF564C"));
                break;
            default:
                // Holders here are reused. Without restoring the saved defaults, a row with an
                // unlisted code would keep the color of an earlier "03", green or red row.
                holder.tvState.setBackground(holder.defaultStateBackground);
                holder.tvState.setTextColor(holder.defaultStateTextColors);
                break;
        }
        //操作时间
        holder.tvTime.setText(dataBean.getOpTime());
        //操作人
        holder.tvPeople.setText(dataBean.getUserName());
        //理由
        holder.tvCause.setText(dataBean.getReason());
        // Covers both a null and an empty reason; for example, a reason of "" is shown as "无".
        if (TextUtils.isEmpty(dataBean.getReason())) {
            holder.tvCause.setText("无");
        }


    }

    @Override
    public int getItemCount() {
        return recordList.size();
    }


    static class RecordingViewHolder extends RecyclerView.ViewHolder {

        public RecordingViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Read right after binding, while tvState still has its layout styling. These are the
            // values the default case restores.
            defaultStateBackground = tvState.getBackground();
            defaultStateTextColors = tvState.getTextColors();
        }

        /**
         * Kept per holder, because each holder owns its own tvState view.
         */
        Drawable defaultStateBackground;
        ColorStateList defaultStateTextColors;

        @BindView(R.id.tv_company)
        TextView tvCompany;//走访公司
        @BindView(R.id.tv_state)
        TextView tvState;
        @BindView(R.id.tv_time)
        TextView tvTime;//操作时间
        @BindView(R.id.tv_people)
        TextView tvPeople;//操作人
        @BindView(R.id.tv_cause)
        TextView tvCause;//原因
    }
}
