/*
 * Shows services as labelled cells, each with the service's icon drawn above its name, and passes
 * the tapped service's name to an OnServiceClickListener. setServices swaps in the caller's list
 * and rebinds every row.
 */
package com.dratato.financeservice.view.mine.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dratato.financeservice.R;
import com.dratato.financeservice.view.mine.bean.OrgMyServiceBean;

import java.util.ArrayList;
import java.util.List;

public class OrgServiceAdapter extends RecyclerView.Adapter<OrgServiceAdapter.ServiceViewHolder> {
    private OnServiceClickListener listener;
    /**
     * Starts empty, so the adapter reports zero rows until setServices is called.
     */
    private List<OrgMyServiceBean> services = new ArrayList<>();

    /**
     * Keeps the caller's list rather than a copy, so later changes to it appear after the next
     * notify. A null list makes getItemCount throw.
     */
    public void setServices(List<OrgMyServiceBean> services) {
        this.services = services;
        this.notifyDataSetChanged();
    }

    public ServiceViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new ServiceViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_org_my_service, parent, false));
    }

    public void bindItem(ServiceViewHolder selectBinding, int position) {
        OrgMyServiceBean iteam = services.get(position);
        selectBinding.nameText.setText(iteam.getString());
        // Passing null for the left, right and bottom drawables clears any icons a recycled view
        // showed there.
        selectBinding.nameText.setCompoundDrawablesWithIntrinsicBounds(null, iteam.getDrawable(), null, null);
        // Only the label is clickable, not the whole item view.
        selectBinding.nameText.setOnClickListener(view -> onServiceClicked(iteam, view));
    }

    /**
     * The listener gets only the name string, so services that share a name look the same to it.
     * With no listener set, the tap is ignored.
     */
    private void onServiceClicked(OrgMyServiceBean iteam, View view) {
        if (listener != null) {
            listener.onClick(iteam.getString());
        }
    }

    @Override
    public int getItemCount() {
        return services.size();
    }

    public void setOnServiceClickListener(OnServiceClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ServiceViewHolder holder, int position) {
        bindItem(holder, position);
    }

    @NonNull
    @Override
    public ServiceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public static class ServiceViewHolder extends RecyclerView.ViewHolder {
        TextView nameText;   // xml 文件中的ID要与此一致

        public ServiceViewHolder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.textView);
        }
    }

    public interface OnServiceClickListener {
        void onClick(String serviceName);
    }
}
