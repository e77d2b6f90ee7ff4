/*
 * Adds a gap to the left of and below every grid item, but drops the left gap for items in the
 * first column so the grid lines up with the list's left edge.
 */
package com.dratato.financeservice.view.mine.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;
    private int spacing;

    public GridSpacingItemDecoration(int spacing, int spanCount) {
        this.spacing = spacing;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // With spanCount 3, position 4 gives column 1 and keeps its left gap, while position 6
        // gives column 0 and loses it. A spanCount of 0 makes the modulo throw
        // ArithmeticException.
        outRect.left = spacing;
        outRect.bottom = spacing;
        //推算是否在第一列。spanCount：列数
        int column = parent.getChildLayoutPosition(view) % spanCount;
        //第一列的左间距设为0
        if (column == 0) {
            outRect.left = 0;
        }
    }
}
