/*
 * Binds the activity_head_office layout: a search row, three LinearLayout and TextView pairs for
 * visit, visited and exception, and a RecyclerView inside a SmartRefreshLayout. inflate creates
 * the view tree and passes it to bind. bind checks ten IDs in a fixed order and either returns a
 * binding with every field non-null or throws a NullPointerException naming the first ID it could
 * not find.
 */
package com.dratato.financeservice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dratato.financeservice.R;

public final class HeadOfficeBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView etSearch;

    public final LinearLayout llException;

    public final LinearLayout llSearch;

    public final LinearLayout llVisit;

    public final LinearLayout llVisited;

    public final RecyclerView recyclerView;

    /**
     * The refresh container from the SmartRefreshLayout library, looked up by ID like the other
     * views; the binding only stores it.
     */
    public final SmartRefreshLayout smartRefresh;

    public final TextView tvException;

    public final TextView tvVisit;

    public final TextView tvVisited;

    private HeadOfficeBinding(LinearLayout rootView, TextView etSearch, LinearLayout llException,
            LinearLayout llSearch, LinearLayout llVisit, LinearLayout llVisited,
            RecyclerView recyclerView, SmartRefreshLayout smartRefresh, TextView tvException,
            TextView tvVisit, TextView tvVisited) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.llException = llException;
        this.llSearch = llSearch;
        this.llVisit = llVisit;
        this.llVisited = llVisited;
        this.recyclerView = recyclerView;
        this.smartRefresh = smartRefresh;
        this.tvException = tvException;
        this.tvVisit = tvVisit;
        this.tvVisited = tvVisited;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static HeadOfficeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HeadOfficeBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached so parent can supply layout parameters. parent must be non-null when
        // attachToParent is true, since addView is then called on it.
        View root = inflater.inflate(R.layout.activity_head_office, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HeadOfficeBinding bind(View rootView) {
        // Each nested if moves on to the next ID only when the previous view was found. id is set
        // before each lookup, so when any test fails, control drops to the throw with id naming
        // the view that failed.
        int id = R.id.et_search;
        // rootView is dereferenced without a null check, so a null root fails here with a
        // NullPointerException that carries no missing-ID message.
        TextView etSearch = rootView.findViewById(id);
        if(etSearch != null){
            id = R.id.ll_exception;
            LinearLayout llException = rootView.findViewById(id);
            if (llException != null) {
                id = R.id.ll_search;
                LinearLayout llSearch = rootView.findViewById(id);
                if (llSearch != null) {
                    id = R.id.ll_visit;
                    LinearLayout llVisit = rootView.findViewById(id);
                    if (llVisit != null) {
                        id = R.id.ll_visited;
                        LinearLayout llVisited = rootView.findViewById(id);
                        if (llVisited != null) {
                            id = R.id.recyclerView;
                            RecyclerView recyclerView = rootView.findViewById(id);
                            if (recyclerView != null) {
                                id = R.id.smartRefresh;
                                SmartRefreshLayout smartRefresh = rootView.findViewById(id);
                                if (smartRefresh != null) {
                                    id = R.id.tv_exception;
                                    TextView tvException = rootView.findViewById(id);
                                    if (tvException != null) {
                                        id = R.id.tv_visit;
                                        TextView tvVisit = rootView.findViewById(id);
                                        if (tvVisit != null) {
                                            id = R.id.tv_visited;
                                            TextView tvVisited = rootView.findViewById(id);
                                            if (tvVisited != null) {

                                                // Reached only when all ten lookups succeed. The
                                                // root is cast here, after the lookups, so a
                                                // non-LinearLayout root with every ID present fails
                                                // only at this point.
                                                return new HeadOfficeBinding((LinearLayout) rootView, etSearch, llException, llSearch, llVisit, llVisited, recyclerView, smartRefresh, tvException, tvVisit, tvVisited);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Example: if ll_visit is missing, et_search, ll_exception and ll_search pass, id is
        // R.id.ll_visit, and getResourceName turns it into the full resource name used in the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
