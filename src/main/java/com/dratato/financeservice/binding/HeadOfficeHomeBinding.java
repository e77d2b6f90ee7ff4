/*
 * Binds the activity_head_office_home layout: a back icon and a title text, the visit, visited and
 * exception rows with their labels, and a RecyclerView inside a SmartRefreshLayout. bind looks up
 * eleven IDs one after another in a labelled block. The first null breaks out and a
 * NullPointerException names that ID; otherwise a binding with every field non-null is returned.
 * The fields are public and final, so callers read the views straight from the instance.
 */
package com.dratato.financeservice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dratato.financeservice.R;

public final class HeadOfficeHomeBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the view passed to bind, cast to LinearLayout.
     */
    private final LinearLayout rootView;

    public final ImageView ivBack;

    public final LinearLayout llException;

    public final LinearLayout llSearch;

    public final LinearLayout llVisit;

    public final LinearLayout llVisited;

    public final RecyclerView recyclerView;

    public final SmartRefreshLayout smartRefresh;

    public final TextView tvException;

    public final TextView tvTitle;

    public final TextView tvVisit;

    public final TextView tvVisited;

    /**
     * Private, so an instance can only be obtained through bind or the inflate overloads that call
     * it.
     */
    private HeadOfficeHomeBinding(LinearLayout rootView, ImageView ivBack, LinearLayout llException,
            LinearLayout llSearch, LinearLayout llVisit, LinearLayout llVisited,
            RecyclerView recyclerView, SmartRefreshLayout smartRefresh, TextView tvException,
            TextView tvTitle, TextView tvVisit, TextView tvVisited) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.llException = llException;
        this.llSearch = llSearch;
        this.llVisit = llVisit;
        this.llVisited = llVisited;
        this.recyclerView = recyclerView;
        this.smartRefresh = smartRefresh;
        this.tvException = tvException;
        this.tvTitle = tvTitle;
        this.tvVisit = tvVisit;
        this.tvVisited = tvVisited;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent and nothing attached, so the caller must place getRoot in a hierarchy itself.
     */
    public static HeadOfficeHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HeadOfficeHomeBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached so parent only supplies layout parameters. parent must be non-null
        // when attachToParent is true, because addView is then called on it.
        View root = inflater.inflate(R.layout.activity_head_office_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HeadOfficeHomeBinding bind(View rootView) {
        int id;
        // Each lookup sets id first, and any null breaks out of this block, so the code after it
        // always knows which ID failed. The return is reachable only after all eleven checks pass.
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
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
            id = R.id.tv_exception;
            TextView tvException = rootView.findViewById(id);
            if (tvException == null) {
                break missingId;
            }
            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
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

            // The root is cast only here, so a root of another type with every ID present fails
            // with ClassCastException instead of the missing-ID exception.
            return new HeadOfficeHomeBinding((LinearLayout) rootView, ivBack, llException, llSearch, llVisit, llVisited, recyclerView, smartRefresh, tvException, tvTitle, tvVisit, tvVisited);
        }
        // Example: if tv_title is missing, the eight lookups before it succeed, the block breaks
        // with id equal to R.id.tv_title, and the message is the prefix followed by that ID's
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
