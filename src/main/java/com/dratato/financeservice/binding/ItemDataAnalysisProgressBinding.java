/*
 * Binds the item_data_analysis_progress layout: a CustomHorizontalProgressBar and two TextViews
 * under a LinearLayout root. inflate builds the tree, and bind looks up the three children in
 * order. It returns the binding, or throws for the first missing ID.
 */
package com.dratato.financeservice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dratato.financeservice.R;
import com.dratato.financeservice.view.credit.customview.CustomHorizontalProgressBar;

public final class ItemDataAnalysisProgressBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A custom view from the credit customview package; the binding only stores it and sets
     * nothing on it.
     */
    @NonNull
    public final CustomHorizontalProgressBar analysisProgress;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView percentText;

    private ItemDataAnalysisProgressBinding(@NonNull LinearLayout rootView,
            @NonNull CustomHorizontalProgressBar analysisProgress, @NonNull TextView nameText,
            @NonNull TextView percentText) {
        this.rootView = rootView;
        this.analysisProgress = analysisProgress;
        this.nameText = nameText;
        this.percentText = percentText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDataAnalysisProgressBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDataAnalysisProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view the layout root; attaching happens through addView only
        // when asked.
        View root = inflater.inflate(R.layout.item_data_analysis_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDataAnalysisProgressBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing view.
        int id;
        // The order is data_analysis_cp, name_tv, percent0_tv. If the progress bar is absent, id
        // stays R.id.data_analysis_cp and neither text view is searched.
        missingId: {
            id = R.id.data_analysis_cp;
            // findViewById is generic, so a view of another class under this ID throws
            // ClassCastException at this assignment instead of breaking out.
            CustomHorizontalProgressBar analysisProgress = rootView.findViewById(id);
            if (analysisProgress == null) {
                break missingId;
            }

            id = R.id.name_tv;
            TextView nameText = rootView.findViewById(id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.percent0_tv;
            TextView percentText = rootView.findViewById(id);
            if (percentText == null) {
                break missingId;
            }

            return new ItemDataAnalysisProgressBinding((LinearLayout) rootView, analysisProgress,
                    nameText, percentText);
        }
        // Reached only by a break, with id holding the ID of the failing lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
