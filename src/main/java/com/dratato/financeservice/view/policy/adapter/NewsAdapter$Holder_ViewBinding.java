/*
 * Butter Knife binding for NewsAdapter.Holder that fills only the holder's tvAddress field from
 * the item view and nulls it again on unbind; the holder looks up its other views itself.
 */
package com.dratato.financeservice.view.policy.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratato.financeservice.R;

public class NewsAdapter$Holder_ViewBinding implements Unbinder {
    private NewsAdapter.Holder holder;

    public NewsAdapter$Holder_ViewBinding(NewsAdapter.Holder target, View source) {
        this.holder = target;

        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    }

    @Override
    public void unbind() {
        NewsAdapter.Holder holder = this.holder;
        if (holder == null) throw new IllegalStateException("Bindings already cleared.");
        this.holder = null;

        holder.tvAddress = null;
    }
}
