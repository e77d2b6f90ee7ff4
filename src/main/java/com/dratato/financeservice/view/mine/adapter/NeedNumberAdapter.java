/*
 * Shows a list of integers as tappable number cells, styled by where each row sits relative to the
 * first two values equal to 1. Rows before the first 1 are grey and recorded in enabledPositions.
 * Rows from the first 1 up to just before the second 1 are dark, and the cell equal to
 * selectedValue is highlighted. Rows from the second 1 on are grey and recorded in
 * disabledPositions. A tap on a recorded row reports its position through onValueRejected or
 * onValueRemoved, and a tap on any other row chooses its value at most once.
 */
package com.dratato.financeservice.view.mine.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dratato.financeservice.R;
import com.dratato.financeservice.util.AppLogger;

import java.util.ArrayList;

/**
 * The mode flags are worked out on each bind from the row's position relative to the first and
 * second value 1 in the list, so a row's style does not depend on bind order.
 */
public class NeedNumberAdapter extends RecyclerView.Adapter<NeedNumberAdapter.NeedViewHolder> {

    private NeedSelectListener listener;
    private boolean normalMode = true;
    private boolean firstPending = true;
    private int selectedValue;
    /**
     * Filled during binding and cleared only by setData. A row that is bound several times is
     * added again, which the contains checks in onItemClicked tolerate.
     */
    private ArrayList<Integer> enabledPositions = new ArrayList<>();
    private ArrayList<Integer> disabledPositions = new ArrayList<>();
    /**
     * Set to false by the first tap on an unrecorded row and not reset by setData, so only one
     * value can ever be chosen through this adapter.
     */
    private boolean canSelect = true;
    private int limit = 32;
    private ArrayList<Integer> values = new ArrayList<>();

    public void setListener(NeedSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Copies the values into the adapter's own list and forgets the recorded positions before
     * rebinding, so the new list is classified afresh.
     */
    public void setData(ArrayList<Integer> values, int selectedValue) {
        normalMode = true;
        firstPending = true;
        this.values.clear();
        enabledPositions.clear();
        disabledPositions.clear();
        this.selectedValue = selectedValue;
        this.values.addAll(values);
        AppLogger.logInfo("onBindViewHolder", "refresh");
        notifyDataSetChanged();
    }


    public NeedViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new NeedViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_need, null, false));
    }


    class NeedViewHolder extends RecyclerView.ViewHolder {
        TextView numberText;   // xml 文件中的ID要与此一致
        LinearLayout container;

        public NeedViewHolder(@NonNull View itemView) {
            super(itemView);
            numberText = itemView.findViewById(R.id.needText);
            container = itemView.findViewById(R.id.linear);
        }
    }

    public void bindItem(NeedViewHolder selectBinding, int position) {

        selectBinding.container.setBackgroundResource(R.drawable.need1);
        // The first value 1 in the list ends the pending phase. The next 1 after it switches off
        // normal mode for every row from it on.
        int firstOne = values.indexOf(1);
        // nextOne is an index into the sublist after firstOne, so position firstOne + nextOne is
        // the row just before the second 1. For values [3, 1, 5, 1, 7], firstOne is 1 and nextOne
        // is 1, so row 0 is pending, rows 1 and 2 are normal, and rows 3 and 4 are not. With no 1
        // at all, every row is pending.
        int nextOne = firstOne < 0 ? -1 : values.subList(firstOne + 1, values.size()).indexOf(1);
        firstPending = firstOne < 0 || position < firstOne;
        normalMode = nextOne < 0 || position <= firstOne + nextOne;
        if (normalMode) {
            selectBinding.numberText.setText(String.valueOf(values.get(position)));
            if (!firstPending) {
                selectBinding.numberText.setTextColor(Color.parseColor("#0D0D0D"));
                if (values.get(position) == selectedValue) {
                    AppLogger.logInfo("onBindViewHolder", position + "::");
                    selectBinding.container.setBackgroundResource(R.drawable.need);
                    selectBinding.numberText.setTextColor(Color.WHITE);
                }
            } else {
                enabledPositions.add(position);
                selectBinding.numberText.setTextColor(Color.parseColor("#A9A9A9"));
            }
        } else {
            disabledPositions.add(position);
            selectBinding.numberText.setText(String.valueOf(values.get(position)));
            selectBinding.numberText.setTextColor(Color.parseColor("#A9A9A9"));
        }

        // Captures the position at bind time, so the click refers to the row as it was when last
        // bound.
        selectBinding.container.setOnClickListener(view -> onItemClicked(position, selectBinding, view));
    }

    /**
     * The listener is called without a null check, so it must be set before any row can be tapped.
     * The rejected and removed callbacks receive the position, while a chosen value is passed as
     * the value itself.
     */
    private void onItemClicked(int position, NeedViewHolder holder, View view) {
        boolean isNowSelectable = enabledPositions.contains(position);
        boolean alreadyDisabled = disabledPositions.contains(position);
        if (isNowSelectable || alreadyDisabled) {
            if (isNowSelectable) {
                listener.onValueRejected(position);
            } else {
                listener.onValueRemoved(position);
            }
        } else {
            if (canSelect) {
                normalMode = true;
                firstPending = true;
                // Resets the tapped cell to the plain background, then the full rebind highlights
                // each non-pending normal cell equal to the new selectedValue.
                holder.container.setBackgroundResource(R.drawable.need1);
                selectedValue = values.get(position);
                notifyDataSetChanged();

                listener.onValueChosen(values.get(position));
            }
            canSelect = false;
        }
    }

    @Override
    public int getItemCount() {
        return values.size();
    }


    @Override
    public void onBindViewHolder(@NonNull NeedViewHolder holder, int position) {
        bindItem(holder, position);
    }

    @NonNull
    @Override
    public NeedViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public interface NeedSelectListener {
        void onValueChosen(int selected);

        void onValueRejected(int selected);

        void onValueRemoved(int selected);
    }
}
