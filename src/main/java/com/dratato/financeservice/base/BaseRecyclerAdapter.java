/*
 * Provides a RecyclerView adapter base that keeps its rows in a list of V and wraps each row's
 * ViewBinding in a BindingViewHolder. onCreateViewHolder passes the view type to createBinding.
 * onBindViewHolder casts the holder back and hands its binding and the list element at that
 * position to bindItem, so any holder bound here must have come from createHolder. getItemViewType
 * forwards to getViewType.
 */
package com.dratato.financeservice.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.List;

public abstract class BaseRecyclerAdapter<V> extends RecyclerView.Adapter {
    protected Context context;
    protected List<V> items;

    protected abstract ViewBinding createBinding(int viewType, LayoutInflater layoutInflater, ViewGroup viewGroup);

    protected abstract int getLayoutType(int i);

    protected abstract int getViewType(int position);

    protected abstract void bindItem(BindingViewHolder bindingViewHolder, ViewBinding binding, V item, int position);

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindHolder((BindingViewHolder) viewHolder, i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createHolder(viewGroup, i);
    }

    public BaseRecyclerAdapter(List<V> list, Context context) {
        this.items = list;
        this.context = context;
    }

    /**
     * Replaces the list reference only; refreshing the displayed rows is left to the caller.
     */
    public void setItems(List<V> list) {
        this.items = list;
    }

    @Override
    public int getItemViewType(int i) {
        return getViewType(i);
    }

    public BindingViewHolder createHolder(ViewGroup viewGroup, int i) {
        return new BindingViewHolder(createBinding(i, LayoutInflater.from(this.context), viewGroup));
    }

    public void bindHolder(BindingViewHolder bindingViewHolder, int i) {
        // The list is read at bind time, so a list set by setItems is used by later binds; i must
        // be a valid index into it.
        bindItem(bindingViewHolder, bindingViewHolder.binding, this.items.get(i), i);
    }

    @Override
    public int getItemCount() {
        List<V> list = this.items;
        // A null list counts as zero rows, so the adapter can be built before its data exists.
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    public static class BindingViewHolder extends RecyclerView.ViewHolder {
        public ViewBinding binding;

        BindingViewHolder(ViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
