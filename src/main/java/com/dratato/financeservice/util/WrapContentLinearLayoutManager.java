/*
 * LinearLayoutManager that catches an IndexOutOfBoundsException thrown during child layout and
 * logs it instead of letting it crash the app. That layout pass is simply abandoned.
 */
package com.dratato.financeservice.util;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class WrapContentLinearLayoutManager extends LinearLayoutManager {
    public WrapContentLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Only IndexOutOfBoundsException is caught; any other exception from layout still
        // propagates.
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            AppLogger.logVerbose("probe", "meet a IOOBE in RecyclerView");
        }
    }
}
