/*
 * Binds the activity_home layout: a search row, a RadioGroup with two RadioButtons, a city label,
 * the visit, visited and exception rows with their labels, and a RecyclerView inside a
 * SmartRefreshLayout. inflate builds the tree and passes its root to bind. bind checks fourteen
 * IDs in a fixed order and either returns a binding with every field non-null or throws a
 * NullPointerException naming the first ID it could not find. Nothing in the binding changes after
 * construction.
 */
package com.dratato.financeservice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dratato.financeservice.R;

public final class HomeBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView etSearch;

    public final LinearLayout llException;

    public final LinearLayout llSearch;

    public final LinearLayout llVisit;

    public final LinearLayout llVisited;

    /**
     * Only the group and both buttons are stored; the binding neither reads nor sets which button
     * is checked.
     */
    public final RadioGroup radioGroup;

    public final RadioButton rbBank;

    public final RadioButton rbCity;

    public final RecyclerView recyclerView;

    public final SmartRefreshLayout smartRefresh;

    public final TextView tvCity;

    public final TextView tvException;

    public final TextView tvVisit;

    public final TextView tvVisited;

    /**
     * Every argument is non-null when called from bind; the constructor only stores them.
     */
    private HomeBinding(LinearLayout rootView, TextView etSearch, LinearLayout llException,
            LinearLayout llSearch, LinearLayout llVisit, LinearLayout llVisited,
            RadioGroup radioGroup, RadioButton rbBank, RadioButton rbCity,
            RecyclerView recyclerView, SmartRefreshLayout smartRefresh, TextView tvCity,
            TextView tvException, TextView tvVisit, TextView tvVisited) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.llException = llException;
        this.llSearch = llSearch;
        this.llVisit = llVisit;
        this.llVisited = llVisited;
        this.radioGroup = radioGroup;
        this.rbBank = rbBank;
        this.rbCity = rbCity;
        this.recyclerView = recyclerView;
        this.smartRefresh = smartRefresh;
        this.tvCity = tvCity;
        this.tvException = tvException;
        this.tvVisit = tvVisit;
        this.tvVisited = tvVisited;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent and no attaching, so the caller must add getRoot to a hierarchy.
     */
    public static HomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HomeBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached so parent only lends layout parameters. parent must be non-null when
        // attachToParent is true, since addView is called on it.
        View root = inflater.inflate(R.layout.activity_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HomeBinding bind(View rootView) {
        int id;
        // id is updated before every lookup, and any null breaks out of this labelled block to the
        // throw below, which names the ID still held in id.
        missingId: {
            id = R.id.et_search;
            TextView etSearch = rootView.findViewById(id);
            if (etSearch == null) {
                break missingId;
            }
            id = R.id.ll_exception;
            LinearLayout llException = rootView.findViewById(id);
            if (llException == null) {
                break missingId;
            }
            id = R.id.ll_search;
            LinearLayout llSearch = rootView.findViewById(id);
            if (llSearch == null) {
                break missingId;
            }
            id = R.id.ll_visit;
            LinearLayout llVisit = rootView.findViewById(id);
            if (llVisit == null) {
                break missingId;
            }
            id = R.id.ll_visited;
            LinearLayout llVisited = rootView.findViewById(id);
            if (llVisited == null) {
                break missingId;
            }
            id = R.id.radioGroup;
            // The group and its buttons are each looked up from rootView, not through the group.
            // Each must be found somewhere under the root, and bind does not check that the
            // buttons sit inside the group.
            RadioGroup radioGroup = rootView.findViewById(id);
            if (radioGroup == null) {
                break missingId;
            }
            id = R.id.rb_bank;
            RadioButton rbBank = rootView.findViewById(id);
            if (rbBank == null) {
                break missingId;
            }
            id = R.id.rb_city;
            RadioButton rbCity = rootView.findViewById(id);
            if (rbCity == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.smartRefresh;
            SmartRefreshLayout smartRefresh = rootView.findViewById(id);
            if (smartRefresh == null) {
                break missingId;
            }
            id = R.id.tv_city;
            TextView tvCity = rootView.findViewById(id);
            if (tvCity == null) {
                break missingId;
            }
            id = R.id.tv_exception;
            TextView tvException = rootView.findViewById(id);
            if (tvException == null) {
                break missingId;
            }
            id = R.id.tv_visit;
            TextView tvVisit = rootView.findViewById(id);
            if (tvVisit == null) {
                break missingId;
            }
            id = R.id.tv_visited;
            TextView tvVisited = rootView.findViewById(id);
            if (tvVisited == null) {
                break missingId;
            }

            // The root is cast only after all fourteen lookups, so a non-LinearLayout root fails
            // with ClassCastException here.
            return new HomeBinding((LinearLayout) rootView, etSearch, llException, llSearch, llVisit, llVisited, radioGroup, rbBank, rbCity, recyclerView, smartRefresh, tvCity, tvException, tvVisit, tvVisited);
        }
        // Example: if rb_city is missing, the seven lookups before it succeed, id holds
        // R.id.rb_city when the block breaks, and the message ends with that ID's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
