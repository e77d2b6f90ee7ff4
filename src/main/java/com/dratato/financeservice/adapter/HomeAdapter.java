/*
 * Renders visit records in a display mode fixed by the constructor's type argument.
 * onBindViewHolder first styles each row by visitor status: an action-button label and a click
 * forwarded to OnItemClickListener, or organization and cause text. A second switch on type may
 * then hide the action button and replace the click with one that opens a questionnaire screen
 * directly. That launch stores the visit's fill sign in shared preferences, picks
 * FinanceQuestionActivity or FinanceQuestionActivity1 from the stored interview type, and passes
 * the visit fields as extras. setListener must be called before rows are bound for the forwarding
 * clicks to be attached.
 */
package com.dratato.financeservice.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.dratato.financeservice.R;
import com.dratato.financeservice.activity.FinanceQuestionActivity;
import com.dratato.financeservice.activity.FinanceQuestionActivity1;
import com.dratato.financeservice.bean.VisitsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Home Adapter
 * Used for rendering the visit list
 */

public class HomeAdapter extends RecyclerView.Adapter {
    /**
     * Empty until setVisits; the given list replaces it by reference and every row is rebound.
     */
    List<VisitsBean.DataBean> visits = new ArrayList<>();
    private static final String TAG = "FinanceHomeAdapter";

    public void setVisits(List<VisitsBean.DataBean> visits) {
        this.visits = visits;
        notifyDataSetChanged();
    }

    @Override
    public HomeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HomeViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_finance_home, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final HomeViewHolder viewHolder = (HomeViewHolder) holder;
        // The cast requires a host whose context is an Activity, otherwise it throws
        // ClassCastException. The type 66 path uses this Activity to start the questionnaire.
        Activity context = (Activity) viewHolder.itemView.getContext();
        // Because holders are not recycled, the listeners, colours and visibility set below stay
        // with one row and never need resetting for another position.
        viewHolder.setIsRecyclable(false);
        VisitsBean.DataBean visit = visits.get(position);
        viewHolder.nameText.setText(visit.getPciNamecn());
        viewHolder.contractText.setText("联系人：" + visit.getPciCon1name());
        viewHolder.telText.setText("联系电话：" + visit.getPciCon1phone());
        if (position % 2 != 0) {
            viewHolder.itemView.setBackgroundColor(Color.parseColor("#f3f8ff"));
        }
        // First pass, by visitor status. A null status throws NullPointerException, and statuses
        // other than "0", "1" and "2" keep the layout defaults.
        switch (visit.getVisitorStatus()) {
            case "1":
                // The listener is checked at bind time, so one set after binding takes effect only
                // on the next rebind.
                if (listener != null) {
                    viewHolder.itemView.setOnClickListener(v -> forwardClickWithFill(position, visit, v));
                }
                // Mutates the bean, so later reads of this visit's fill sign return "1", including
                // the value saved when a questionnaire is opened from it.
                visit.setFillSign("1");
                viewHolder.nameText.setTextColor(Color.parseColor("#3292fa"));

                // The HTML wrapper colours only the trailing arrow grey, while the label keeps the
                // view's own colour.
                viewHolder.visitButton.setText(Html.fromHtml("查看问卷 <font color=\"#858b9c\">></font>"));
                break;
            case "0":
                if (listener != null) {
                    viewHolder.itemView.setOnClickListener(v -> forwardClick(position, visit, v));
                }
                // Fill sign "3" and "2" pick different action labels and null gives the plain
                // visit label; any other value leaves the text the layout defines.
                if (visit.getFillSign() != null) {
                    if (visit.getFillSign().equals("3")) {
                        viewHolder.visitButton.setText(Html.fromHtml("走访对接 <font color=\"#858b9c\">></font>"));
                    }
                    if (visit.getFillSign().equals("2")) {
                        viewHolder.visitButton.setText(Html.fromHtml("走访反馈 <font color=\"#858b9c\">></font>"));
                    }
                } else {
                    viewHolder.visitButton.setText(Html.fromHtml("走访 <font color=\"#858b9c\">></font>"));
                }
                break;
            case "2":
                viewHolder.visitButton.setVisibility(View.GONE);
                viewHolder.contractText.setText("走访机构：" + visit.getVisitOrg());
                viewHolder.telText.setText("异常原因：" + visit.getAssignableCause());
                break;
        }

        // Second pass: the adapter mode overrides parts of the first pass. Mode -1 changes
        // nothing. Modes 0, 1, 66 and 2 hide the action button, and unknown values behave like -1.
        switch (type) {
            case -1:

                break;
            case 0:
                viewHolder.visitButton.setVisibility(View.GONE);
                // In mode 0 only the name text opens the questionnaire; the whole row keeps any
                // forwarding listener from the first pass.
                if (visit.getVisitorStatus().equals("1")) {
                    viewHolder.nameText.setTextColor(Color.parseColor("#3292fa"));
                    viewHolder.nameText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String pciNamecn = visit.getPciNamecn();
                            String visitOrg = visit.getVisitOrg();
                            String updateAt = visit.getUpdateAt();
                            SPUtils.getInstance().put("fillSign", visit.getFillSign(), true);
                            Intent intent;
                            // When no interview type is stored, it counts as "1".
                            if (SPUtils.getInstance().getString("interviewType", "1").equals("1")) {
                                intent = new Intent(viewHolder.itemView.getContext(), FinanceQuestionActivity.class);
                            } else {
                                intent = new Intent(viewHolder.itemView.getContext(), FinanceQuestionActivity1.class);
                            }
                            intent.putExtra("pciNamecn", pciNamecn);
                            intent.putExtra("visitOrg", visitOrg);
                            intent.putExtra("updateAt", updateAt);
                            intent.putExtra("isFromPeople", true);
                            intent.putExtra("visitId", visit.getVisitId());
                            intent.putExtra("name", visit.getManagerName());
                            intent.putExtra("phone", visit.getManagerTel());
                            intent.putExtra("visitAddress", visit.getVisitAddress());
                            intent.putExtra("longitude", visit.getLongitude());
                            intent.putExtra("latitude", visit.getLatitude());
                            viewHolder.itemView.getContext().startActivity(intent);
                        }
                    });
                } else if (visit.getVisitorStatus().equals("2")) {
                    viewHolder.contractText.setText("走访机构：" + visit.getVisitOrg());
                    viewHolder.telText.setText("异常原因：" + visit.getAssignableCause());
                }
                break;
            case 1:
                viewHolder.visitButton.setVisibility(View.GONE);
                viewHolder.nameText.setTextColor(Color.parseColor("#3292fa"));
                // For status "1" this listener is replaced again in the type 66 block below, so it
                // stays only for other statuses; in mode 1 every row therefore opens a
                // questionnaire on tap.
                viewHolder.itemView.setOnClickListener(v -> {
                    openQuestionnaire(visit, viewHolder, v);
                });
                // falls through to the shared handling of type 66
            case 66:

                // In mode 1 this repeats the hiding done above; in mode 66 it is the first place
                // the button is hidden.
                viewHolder.visitButton.setVisibility(View.GONE);
                if (visit.getVisitorStatus().equals("1")) {
                    viewHolder.nameText.setTextColor(Color.parseColor("#3292fa"));
                    // Replaces any forwarding listener from the first pass, so in modes 1 and 66 a
                    // status "1" row opens the questionnaire instead of notifying
                    // OnItemClickListener.
                    viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String pciNamecn = visit.getPciNamecn();
                            String visitOrg = visit.getVisitOrg();
                            String updateAt = visit.getUpdateAt();
                            SPUtils.getInstance().put("fillSign", visit.getFillSign(), true);
                            Intent intent;
                            if (SPUtils.getInstance().getString("interviewType", "1").equals("1")) {
                                intent = new Intent(viewHolder.itemView.getContext(), FinanceQuestionActivity.class);
                            } else {
                                intent = new Intent(viewHolder.itemView.getContext(), FinanceQuestionActivity1.class);
                            }
                            intent.putExtra("pciNamecn", pciNamecn);
                            intent.putExtra("visitOrg", visitOrg);
                            intent.putExtra("updateAt", updateAt);
                            intent.putExtra("isFromPeople", true);
                            intent.putExtra("visitId", visit.getVisitId());
                            intent.putExtra("name", visit.getManagerName());
                            intent.putExtra("phone", visit.getManagerTel());
                            intent.putExtra("visitAddress", visit.getVisitAddress());
                            intent.putExtra("longitude", visit.getLongitude());
                            intent.putExtra("latitude", visit.getLatitude());
                            // Starts from the Activity captured at bind time rather than from the
                            // view's context.
                            context.startActivity(intent);
                        }
                    });
                } else if (visit.getVisitorStatus().equals("2")) {
                    viewHolder.contractText.setText("走访机构：" + visit.getVisitOrg());
                    viewHolder.telText.setText("异常原因：" + visit.getAssignableCause());
                }
                break;
            // Mode 2 shows organization and cause for every row, whatever its status.
            case 2:
                viewHolder.visitButton.setVisibility(View.GONE);
                viewHolder.contractText.setText("走访机构：" + visit.getVisitOrg());
                viewHolder.telText.setText("异常原因：" + visit.getAssignableCause());
                break;
            default:
                break;
        }


    }
    /**
     * Set only by the constructor, so an adapter instance keeps a single display mode for its
     * lifetime.
     */
    private int type ;

    public HomeAdapter(int type) {
        this.type = type;
    }

    /**
     * Reports the tapped row's bound position and bean to the registered listener; the first pass
     * attaches it for status "1" rows.
     */
    private void forwardClickWithFill(int position, VisitsBean.DataBean visit, View viewHolder) {
        listener.onItemClick(position, visit);
    }

    /**
     * Same report as above, attached by the first pass for status "0" rows.
     */
    private void forwardClick(int position, VisitsBean.DataBean visit, View viewHolder) {
        listener.onItemClick(position, visit);
    }


    /**
     * Holds the same launch steps as the inline listeners: store the fill sign, choose the
     * activity by interview type, add the visit's extras and start from the row's own context.
     */
    private static void openQuestionnaire(VisitsBean.DataBean visit, HomeViewHolder viewHolder, View v) {
        String pciNamecn = visit.getPciNamecn();
        String visitOrg = visit.getVisitOrg();
        String updateAt = visit.getUpdateAt();
        SPUtils.getInstance().put("fillSign", visit.getFillSign(), true);
        Intent intent;
        if (SPUtils.getInstance().getString("interviewType", "1").equals("1")) {
            intent = new Intent(viewHolder.itemView.getContext(), FinanceQuestionActivity.class);
        } else {
            intent = new Intent(viewHolder.itemView.getContext(), FinanceQuestionActivity1.class);
        }
        intent.putExtra("pciNamecn", pciNamecn);
        intent.putExtra("visitOrg", visitOrg);
        intent.putExtra("updateAt", updateAt);
        intent.putExtra("isFromPeople", true);
        intent.putExtra("visitId", visit.getVisitId());
        intent.putExtra("name", visit.getManagerName());
        intent.putExtra("phone", visit.getManagerTel());
        intent.putExtra("visitAddress", visit.getVisitAddress());
        intent.putExtra("longitude", visit.getLongitude());
        intent.putExtra("latitude", visit.getLatitude());
        viewHolder.itemView.getContext().startActivity(intent);
    }

    /**
     * Null until setListener is called, and while it is null the first pass attaches no click
     * handler.
     */
    OnItemClickListener listener;

    @Override
    public int getItemCount() {
        return visits.size();
    }


    public static class HomeViewHolder extends RecyclerView.ViewHolder {
        TextView nameText;
        TextView contractText;
        TextView visitButton;
        TextView telText;

        public HomeViewHolder(View itemView) {
            super(itemView);
            visitButton = itemView.findViewById(R.id.tv_visit);
            nameText = itemView.findViewById(R.id.tv_name);
            contractText = itemView.findViewById(R.id.tv_contract);
            telText = itemView.findViewById(R.id.tv_tel);
        }
    }

    public void setListener(OnItemClickListener onItemClickListener) {
        this.listener = onItemClickListener;
    }

    public interface OnItemClickListener {
        /**
         * Click a visit will callback this method with the index of the item and the item bean.
         * @param position position of the item
         * @param dataBean data bean of the item
         */
        void onItemClick(int position, VisitsBean.DataBean dataBean);
    }
}
