/*
 * Places children left to right in rows and starts a new row when the next child's width plus
 * margins would pass the content width. onMeasure and onLayout use the same wrap test, so the
 * measured height matches the final placement. GONE children take no space. Children must carry
 * MarginLayoutParams, which the layout-params overrides make sure of.
 */
package com.dratato.financeservice.view.credit.activity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * 流式布局：子控件（搜索历史标签）从左到右排列，一行放不下时换行。
 */
public class FlowGroupView extends ViewGroup {
    public FlowGroupView(Context context) {
        super(context);
    }

    public FlowGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Content width that each row must fit in, excluding horizontal padding.
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0;
        int lineHeight = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            // Measured against the full parent spec with nothing used, so each child may take up
            // to the whole width.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // Example with maxWidth 300 and children 120 wide: rows hold 240 then 120, so two row
            // heights are added. lineWidth > 0 keeps a child wider than the row on a row of its
            // own instead of leaving an empty row.
            if (lineWidth + w > maxWidth && lineWidth > 0) {
                height += lineHeight;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += w;
            lineHeight = Math.max(lineHeight, h);
        }
        // The last row is added after the loop; with no visible children only the padding remains.
        height += lineHeight + getPaddingTop() + getPaddingBottom();
        // Width is always the spec size; height is the rows' total, limited by the parent's spec
        // through resolveSize.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Right edge in this view's own coordinates, since children are laid out relative to it.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // x > getPaddingLeft() matches the lineWidth > 0 test in onMeasure, so wrapping
            // happens at the same children.
            if (x + w > maxRight && x > getPaddingLeft()) {
                x = getPaddingLeft();
                y += lineHeight;
                lineHeight = 0;
            }
            // Each child sits inside its margins; the full width including margins moves x
            // forward.
            child.layout(x + lp.leftMargin, y + lp.topMargin,
                    x + lp.leftMargin + child.getMeasuredWidth(), y + lp.topMargin + child.getMeasuredHeight());
            x += w;
            lineHeight = Math.max(lineHeight, h);
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        // Rejecting other params makes addView convert them through
        // generateLayoutParams(LayoutParams), so the casts above hold.
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }
}
