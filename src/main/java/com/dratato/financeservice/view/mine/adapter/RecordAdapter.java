/*
 * Lists the history records of one request, showing each record's stage, action, operator, day and
 * reason. On some stages it also shows a button that opens an evaluation screen. setData stores
 * the records together with four identifiers that every evaluation launch sends along. bindHolder
 * colours the state label for the three known stages or restores its default look, then decides
 * through bindEvaluateState whether the button shows and whether it responds to taps. Holder
 * captures the layout's default colours once, so a reused row can undo an earlier row's colours.
 */
package com.dratato.financeservice.view.mine.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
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

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.StringUtils;
import com.dratato.financeservice.R;
import com.dratato.financeservice.util.AppLogger;
import com.dratato.financeservice.util.ClickUtil;
import com.dratato.financeservice.util.route.interceptor.ARouterJumpUtil;
import com.dratato.financeservice.view.mine.bean.MyNeedDetailBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecordAdapter extends RecyclerView.Adapter<RecordAdapter.Holder> {

    private static final String TAG = "RecordAdapter";
    /**
     * These are set only through setData and read when an evaluation is launched. They stay null
     * until setData runs.
     */
    private String corNo, areaCode, reqNo,fbaCorName;

    private List<MyNeedDetailBean.DataBean.ReqHisListBean> records = new ArrayList<>();
    /**
     * Taken from the parent in createHolder and used as the navigation context in startEvaluation.
     */
    private Context context;

    @Override
    public void onBindViewHolder(@NonNull RecordAdapter.Holder holder, int position) {
        bindHolder(holder, position);
    }

    @NonNull
    @Override
    public RecordAdapter.Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return createHolder(viewGroup, i);
    }

    public void setData(List<MyNeedDetailBean.DataBean.ReqHisListBean> records, String corNo, String reqNo, String areaCode,String fbaCorName) {
        this.records = records;
        this.corNo = corNo;
        this.reqNo = reqNo;
        this.areaCode = areaCode;
        this.fbaCorName = fbaCorName;
        notifyDataSetChanged();
    }

    public RecordAdapter.Holder createHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_need_detail_record, parent, false);
        return new RecordAdapter.Holder(view);
    }

    public void bindHolder(Holder holder, int position) {
        MyNeedDetailBean.DataBean.ReqHisListBean record = records.get(position);
        holder.tvTitle.setText(record.getFinName());
        String reqSttDesc = record.getReqSttDesc();
        holder.tvState.setText(reqSttDesc);
        // Holders are reused, so the default branch must put back the captured text colours and a
        // fresh copy of the captured background. newDrawable gives each view its own drawable
        // instead of sharing one instance.
        switch (reqSttDesc) {
            case "审核":
                holder.tvState.setTextColor(Color.parseColor("#FFA738"));
                holder.tvState.setBackgroundColor(Color.parseColor("#FFF6EC"));
                break;
            case "授信":
                holder.tvState.setTextColor(Color.parseColor("#FF564C"));
                holder.tvState.setBackgroundColor(Color.parseColor("#FFEEEA"));
                break;
            case "放款":
                holder.tvState.setTextColor(Color.parseColor("#18C654"));
                holder.tvState.setBackgroundColor(Color.parseColor("#EAFFF5"));
                break;
            default:
                holder.tvState.setTextColor(holder.defaultStateTextColors);
                holder.tvState.setBackground(holder.defaultStateBackground == null ? null : holder.defaultStateBackground.newDrawable());
                break;
        }

        String operationDesc = record.getOperationDesc();
        holder.tvAction.setText(operationDesc);
        holder.tvPeople.setText(StringUtils.isSpace(record.getUserName()) ? "无" : record.getUserName());
        String opTime = record.getOpTime();
        // opTime must hold at least ten characters, and only the first ten are shown. A shorter
        // value throws StringIndexOutOfBoundsException.
        String date = opTime.substring(0, 10);
        holder.tvDate.setText(date);
        holder.tvReason.setText(record.getReason());
        // Resets the card to its default colour before the button logic, because an evaluated row
        // greys it and a reused holder would otherwise keep that grey.
        holder.cvBtn.setCardBackgroundColor(holder.defaultBtnCardColor);

        // The button rules are: 审核 shows it only when the action is 审核不通过, 授信 and 放款 always show
        // it, and every other stage hides it.
        switch (reqSttDesc) {
            case "审核":
                if (operationDesc.equals("审核不通过")) {
                    bindEvaluateState(record, holder.tvBtn, holder.cvBtn, reqSttDesc);
                } else {
                    holder.cvBtn.setVisibility(View.GONE);
                }
                break;
            case "授信":
            case "放款":
                bindEvaluateState(record, holder.tvBtn, holder.cvBtn, reqSttDesc);
                break;
            default:
                holder.cvBtn.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Shows the card and hides tvBtn. A non-empty estimate greys the card and removes its
     * listener. Otherwise a tap starts the evaluation for this record and stage. Removing the
     * listener matters because a reused card may still hold one from an earlier row.
     */
    private void bindEvaluateState(MyNeedDetailBean.DataBean.ReqHisListBean record, TextView tvBtn, CardView cvBtn, String reqSttDesc) {
        String estimate = record.getEstimate();
        AppLogger.logVerbose(TAG, "onBindViewHolder评价: " + estimate);
        tvBtn.setVisibility(View.GONE);
        cvBtn.setVisibility(View.VISIBLE);
        if (!StringUtils.isEmpty((CharSequence) estimate)) {
            tvBtn.setText("已评价");
            cvBtn.setOnClickListener(null);
            cvBtn.setCardBackgroundColor(Color.parseColor("#CACACA"));
        } else {
            cvBtn.setOnClickListener(v -> {
                startEvaluation(reqSttDesc, record, v);
            });
        }
    }

    /**
     * Ignores taps that ClickUtil counts as too fast. The six values go into one JSON object,
     * which is then stored as a string under publishDic in a second object. The route therefore
     * receives an outer object whose publishDic field holds the inner object as escaped text.
     */
    private void startEvaluation(String reqSttDesc, MyNeedDetailBean.DataBean.ReqHisListBean record, View v) {
        if (ClickUtil.isFastClick()) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("corNo", corNo);
        map.put("reqNo", reqNo);
        map.put("areaCode", areaCode);
        map.put("appType", reqSttDesc);
        map.put("fbaCorName", fbaCorName);
        map.put("fbaBranchName", record.getFinName());
        String param = JSONObject.toJSONString(map);
        Map<String, String> map2 = new HashMap<>();
        map2.put("publishDic", param);
        String parameter = JSON.toJSONString(map2);
        ARouterJumpUtil.navigateWithParams(context, "/publish/RequireEvaluationVC", parameter);
    }

    @Override
    public int getItemCount() {
        // Logs the size on every call, and RecyclerView calls this often.
        AppLogger.logVerbose(TAG, "getItemCount: " + records.size());
        return records.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_state)
        TextView tvState;
        @BindView(R.id.tv_action)
        TextView tvAction;
        @BindView(R.id.tv_people)
        TextView tvPeople;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_reason)
        TextView tvReason;
        @BindView(R.id.tv_btn)
        TextView tvBtn;
        @BindView(R.id.cv_btn)
        CardView cvBtn;
        @BindView(R.id.linear)
        LinearLayout linear;
        /**
         * These defaults are read in the constructor, before any bind changes them, and bindHolder
         * uses them to undo stage colours. The background is kept as a ConstantState, which is
         * null when the layout sets none.
         */
        ColorStateList defaultStateTextColors;
        Drawable.ConstantState defaultStateBackground;
        ColorStateList defaultBtnCardColor;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            defaultStateTextColors = tvState.getTextColors();
            Drawable background = tvState.getBackground();
            defaultStateBackground = background == null ? null : background.getConstantState();
            defaultBtnCardColor = cvBtn.getCardBackgroundColor();
        }
    }

}
