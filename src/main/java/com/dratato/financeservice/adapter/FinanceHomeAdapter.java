/*
 * Lists companies for field visits, each row showing the company name, first contact and phone.
 * The isPeople mode passed to the constructor decides at bind time whether the visit label stays
 * and which view opens FinanceQuestionActivity with the row's visit details. It also decides
 * whether the contact lines switch to the visiting organization and exception reason. A listener
 * registered with setOnItemClickListener handles row taps unless the mode's own row listener
 * replaces it. Data builds up through setData until clearData empties it.
 */
package com.dratato.financeservice.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dratato.financeservice.R;
import com.dratato.financeservice.activity.FinanceQuestionActivity;
import com.dratato.financeservice.bean.PeopleListBean;

import java.util.ArrayList;
import java.util.List;

public class FinanceHomeAdapter extends RecyclerView.Adapter<FinanceHomeAdapter.Holder> {
    private static final String TAG = "FinanceHomeAdapter";
    List<PeopleListBean.DataBean> data = new ArrayList<>();
    OnItemClickListener onItemClickListener;
    /**
     * Display mode: 0, 1, 66 and 2 are handled at bind time; any other value leaves the visit
     * label shown and only the registered listener on the row.
     */
    private int isPeople;

    public FinanceHomeAdapter(int isPeople) {
        this.isPeople = isPeople;
    }

    /**
     * Empties the list, which a fresh load needs because setData only appends.
     */
    public void clearData() {
        data.clear();
        notifyDataSetChanged();
    }

    public void setData(List<PeopleListBean.DataBean> data) {
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_finance_home, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, final int position) {
        // The bind sets the tint, text color and click listeners only under conditions and never
        // resets them, so keeping each holder out of the recycle pool stops one row's settings
        // from showing on another.
        holder.setIsRecyclable(false);
        // The cast needs the item's context to be an Activity; mode 66 starts the question screen
        // from it.
        final Activity activity = (Activity) holder.itemView.getContext();
        final PeopleListBean.DataBean bean = data.get(position);
        holder.tvName.setText(bean.getPciNamecn());
        holder.tvContract.setText("联系人：" + bean.getPciCon1name());
        holder.tvTel.setText("联系电话：" + bean.getPciCon1phone());
        // Odd positions get a light tint for alternating stripes: rows 1, 3 and 5 are tinted,
        // while 0, 2 and 4 keep the layout default.
        if (position % 2 != 0) {
            holder.itemView.setBackgroundColor(Color.parseColor("#f3f8ff"));
        }
        holder.tvVisit.setText(Html.fromHtml("走访 <font color=\"#858b9c\">></font>"));
        // Set before the mode switch, so modes 1 and 66 may replace this row listener below.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    onItemClickListener.onItemClick(position, bean.getVisitId(), bean.getVisitOrg(), bean.getPciNamecn(), bean.getPciOrgcode());
                }
            });
        }
        switch (isPeople) {
            // Mode 0: status 1 turns only the name into a link to the question screen and leaves
            // the row tap to the registered listener; status 2 replaces the contact lines with the
            // visiting organization and exception reason.
            case 0:
//                item隐藏走访
                holder.tvVisit.setVisibility(View.GONE);
                if (bean.getVisitorStatus().equals("1")) {
                    holder.tvName.setTextColor(Color.parseColor("#3292fa"));
                    holder.tvName.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            String pciName = bean.getPciNamecn();
                            String visitOrg = bean.getVisitOrg();
                            String updateAt = bean.getUpdateAt();
                            Intent intent = new Intent(holder.itemView.getContext(), FinanceQuestionActivity.class);
                            intent.putExtra("pciNamecn", pciName);
                            intent.putExtra("visitOrg", visitOrg);
                            intent.putExtra("updateAt", updateAt);
                            intent.putExtra("isFromPeople", true);
                            intent.putExtra("visitId", (bean.getVisitId()));
                            intent.putExtra("name", bean.getManagerName());
                            intent.putExtra("phone", bean.getManagerTel());
                            intent.putExtra("visitAddress", bean.getVisitAddress());

                            intent.putExtra("visitAddress", bean.getVisitAddress());

                            intent.putExtra("longitude", bean.getLongitude());
                            intent.putExtra("latitude", bean.getLatitude());
                            holder.itemView.getContext().startActivity(intent);
                        }
                    });
                } else if (bean.getVisitorStatus().equals("2")) {
                    holder.tvContract.setText("走访机构：" + bean.getVisitOrg());
                    holder.tvTel.setText("异常原因：" + bean.getAssignableCause());
                }
                break;
            // Mode 1: the whole row opens the question screen whatever the status, then execution
            // continues into the mode 66 block.
            case 1:
                holder.tvVisit.setVisibility(View.GONE);
                holder.tvName.setTextColor(Color.parseColor("#3292fa"));
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String pciName = bean.getPciNamecn();
                        String visitOrg = bean.getVisitOrg();
                        String updateAt = bean.getUpdateAt();
                        Intent intent = new Intent(holder.itemView.getContext(), FinanceQuestionActivity.class);
                        intent.putExtra("pciNamecn", pciName);
                        intent.putExtra("visitOrg", visitOrg);
                        intent.putExtra("updateAt", updateAt);
                        intent.putExtra("isFromPeople", true);
                        intent.putExtra("visitId", (bean.getVisitId()));
                        intent.putExtra("name", bean.getManagerName());
                        intent.putExtra("phone", bean.getManagerTel());
                        intent.putExtra("visitAddress", bean.getVisitAddress());
                        Log.i(TAG, "onClick: " + bean.getVisitAddress());
                        intent.putExtra("longitude", bean.getLongitude());
                        intent.putExtra("latitude", bean.getLatitude());
                        holder.itemView.getContext().startActivity(intent);
                    }
                });
                // fall through: the status check below also applies to case 1
            case 66:

                // In modes 1 and 66 alike, status 1 replaces the row listener with one that starts
                // from the activity; for other statuses, mode 1 keeps the listener set just above
                // and mode 66 keeps the registered one.
                holder.tvVisit.setVisibility(View.GONE);
                if (bean.getVisitorStatus().equals("1")) {
                    holder.tvName.setTextColor(Color.parseColor("#3292fa"));
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String pciName = bean.getPciNamecn();
                            String visitOrg = bean.getVisitOrg();
                            String updateAt = bean.getUpdateAt();
                            Intent intent = new Intent(activity, FinanceQuestionActivity.class);
                            intent.putExtra("isFromPeople", true);
                            intent.putExtra("visitId", (bean.getVisitId()));
                            intent.putExtra("pciNamecn", pciName);
                            intent.putExtra("visitOrg", visitOrg);
                            intent.putExtra("updateAt", updateAt);
                            intent.putExtra("name", bean.getManagerName());
                            intent.putExtra("phone", bean.getManagerTel());
                            intent.putExtra("visitAddress", bean.getVisitAddress());

                            intent.putExtra("longitude", bean.getLongitude());
                            intent.putExtra("latitude", bean.getLatitude());
                            activity.startActivity(intent);
                        }
                    });
                } else if (bean.getVisitorStatus().equals("2")) {
                    holder.tvContract.setText("走访机构：" + bean.getVisitOrg());
                    holder.tvTel.setText("异常原因：" + bean.getAssignableCause());
                }
                break;
            // Mode 2 shows the organization and reason on every row whatever its status, and
            // leaves the row tap to the registered listener.
            case 2:
                holder.tvVisit.setVisibility(View.GONE);
                holder.tvContract.setText("走访机构：" + bean.getVisitOrg());
                holder.tvTel.setText("异常原因：" + bean.getAssignableCause());
                break;

        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Receives the position plus the row's visit id, visiting organization, company name and
     * organization code.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, String vistId, String vitOrg, String pciName, String pciCode);
    }

    public static class Holder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvContract;
        TextView tvTel;
        TextView tvVisit;

        public Holder(View itemView) {
            super(itemView);
            tvVisit = itemView.findViewById(R.id.tv_visit);
            tvName = itemView.findViewById(R.id.tv_name);
            tvContract = itemView.findViewById(R.id.tv_contract);
            tvTel = itemView.findViewById(R.id.tv_tel);
        }
    }

}
