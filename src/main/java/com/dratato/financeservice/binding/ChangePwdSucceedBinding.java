/*
 * Holds a typed reference into the activity_change_pwd_succeed layout so callers reach its one
 * text view without repeated lookups. Callers either inflate the layout here or pass an already
 * inflated view to bind, which checks that the text view exists before building the holder.
 */
package com.dratato.financeservice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dratato.financeservice.R;

public final class ChangePwdSucceedBinding implements ViewBinding {

    public final TextView tvBackHome;

    private final LinearLayout rootView;

    private ChangePwdSucceedBinding(LinearLayout rootView, TextView tvBackHome) {
        this.rootView = rootView;
        this.tvBackHome = tvBackHome;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ChangePwdSucceedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with attachToRoot false and then calling addView lets bind receive the layout's
     * own root rather than the parent. A true flag with a null parent throws NullPointerException
     * at addView.
     */
    public static ChangePwdSucceedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_change_pwd_succeed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ChangePwdSucceedBinding bind(View root) {
        TextView tvBackHome = (TextView) root.findViewById(R.id.tv_backHome);
        if (tvBackHome == null) {
            String resourceName = root.getResources().getResourceName(R.id.tv_backHome);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new ChangePwdSucceedBinding((LinearLayout) root, tvBackHome);
    }
}
