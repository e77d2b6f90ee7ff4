/*
 * An ExpandableListView that paints a pinned header over its top edge, showing the name of the
 * group at the first visible row. setHeaderData supplies the group names and inflates the header,
 * and the header is measured, laid out and drawn by this class itself through onMeasure, onLayout
 * and dispatchDraw. On each scroll the header is pushed up as the next group's row reaches it, and
 * its title and expanded or collapsed style are refreshed. A press that starts and ends inside the
 * header toggles the group under the touch point. Until setHeaderData is called, headerView is
 * null and every one of these steps is skipped.
 */
package com.dratato.financeservice.view.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.dratato.financeservice.R;
import com.dratato.financeservice.view.mine.bean.TrackDimensionTreeBean;

import java.util.ArrayList;
import java.util.List;

public class PinnedHeaderExpandableListView extends ExpandableListView {


    /**
     * 头部分组的View对象
     */
    private View headerView;

    /**
     * Header size in pixels, filled in by onMeasure and used by onLayout and onScroll to place the
     * header.
     */
    private int headerWidth;
    private int headerHeight;

    /**
     * Indexed by group position: onScroll reads the title for group n from entry n, so it needs
     * one entry per group.
     */
    private List<TrackDimensionTreeBean.DataBean> dataList = new ArrayList<>();

    private TextView titleView;

    /**
     * Set on ACTION_DOWN, so a toggle happens only when both the down and the up land inside the
     * header.
     */
    private boolean headerPressed = false;

    public PinnedHeaderExpandableListView(Context context) {
        super(context);
        initScrollListener();
    }

    public PinnedHeaderExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initScrollListener();
    }

    public PinnedHeaderExpandableListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initScrollListener();
    }

    public PinnedHeaderExpandableListView(Context context, AttributeSet attrs, int defStyle, int styleRes) {
        super(context, attrs, defStyle, styleRes);
        initScrollListener();
    }

    public void initScrollListener() {
        setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            /**
             * 注意，firstVisibleItem,visibleItemCount,totalItemCount都是只当前界面而已，并不是整个ExpandableListView
             */
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (headerView == null) {
                    return;
                }
                // firstVisibleItem is a flat row index. It is converted to a packed position, then
                // to the group that row belongs to.
                int groupPos = ExpandableListView.getPackedPositionGroup(getExpandableListPosition(firstVisibleItem));
                int groupPosNext = ExpandableListView.getPackedPositionGroup(getExpandableListPosition(firstVisibleItem + 1));
                // Child 1 is the on-screen view for row firstVisibleItem + 1, the same row whose
                // group was just read.
                View childView = getChildAt(1);

                if (childView == null) {
                    return;
                }

                int childTop = childView.getTop();
                // When the next row starts the following group, the header is shifted up by its
                // overlap with that row. Example: headerHeight 144 and childTop 100 give offsetY
                // 44, so the header spans -44 to 100 and its bottom meets the next group's row.
                if (groupPosNext == groupPos + 1) {

                    if (childTop <= headerHeight) {
                        int offsetY = headerHeight - childTop;
                        headerView.layout(0, -offsetY, headerWidth, headerHeight - offsetY);
                    } else {
                        headerView.layout(0, 0, headerWidth, headerHeight);
                    }
                } else {
                    headerView.layout(0, 0, headerWidth, headerHeight);
                }

                if (isGroupExpanded(groupPos)) {
                    markHeaderExpanded();
                } else {
                    markHeaderCollapsed();
                }

                titleView.setText(dataList.get(groupPos).getDimensionName());
            }
        });
    }


    public void setHeaderData(List<TrackDimensionTreeBean.DataBean> dataList) {
        this.dataList = dataList;
        // Inflated with no parent, so the header is never a child of the list and must be
        // measured, laid out and drawn by hand below.
        headerView = LayoutInflater.from(getContext()).inflate(R.layout.item_lqs_fil_group, null);
        // These layout params give measureChild a match-parent width and a 48dp height.
        headerView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(48.0f)));
        titleView = headerView.findViewById(R.id.textView);

        // With an empty list the header keeps its layout's default title and styling.
        if (dataList.size() > 0) {
            titleView.setText(dataList.get(0).getDimensionName());
            markHeaderCollapsed();
            headerView.findViewById(R.id.view).setVisibility(GONE);
        }
        // requestLayout runs onMeasure and onLayout so the new header gets a size and position.
        // postInvalidate then redraws it.
        requestLayout();
        postInvalidate();
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (headerView == null) {
            return;
        }
        // measureChild resolves the header's own layout params against the list's specs, giving
        // the list width less padding and a height of 48dp.
        measureChild(headerView, widthMeasureSpec, heightMeasureSpec);
        headerWidth = headerView.getMeasuredWidth();
        headerHeight = headerView.getMeasuredHeight();

    }


    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        if (headerView == null) {
            return;
        }

        // Each layout resets the header to the top edge. onScroll shifts it again on the next
        // scroll.
        headerView.layout(0, 0, headerWidth, headerHeight);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (headerView == null) {
            return;
        }
        // Drawn after the list rows so it covers the first visible rows.
        drawChild(canvas, headerView, getDrawingTime());

    }

    /**
     * 点击HeaderView触发的事件
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int x = (int) ev.getX();
        int y = (int) ev.getY();
        int action = ev.getAction();
        if (action == MotionEvent.ACTION_UP && headerView != null && y >= headerView.getTop() && y <= headerView.getBottom() && headerPressed) {
            // pointToPosition finds the list row lying under the header at the touch point, and
            // the group toggled is that row's group.
            int itemPosition = pointToPosition(x, y);
            //touchPosition是可展开的列表中的位置
            int touchPosition = getPackedPositionGroup(getExpandableListPosition(itemPosition));
            if (touchPosition != INVALID_POSITION) {
                if (isGroupExpanded(touchPosition)) {
                    collapseGroup(touchPosition);
                    markHeaderCollapsed();
                    smoothScrollToPosition(touchPosition);
                } else {
                    expandGroup(touchPosition);
                    markHeaderExpanded();
                }
            }
            // The up event is consumed, so the list underneath gets no click from a tap on the
            // header.
            return true;
        }
        if (action == MotionEvent.ACTION_DOWN) {
            // Recomputed on every down, which clears a stale press from an earlier gesture.
            headerPressed = headerView != null && y >= headerView.getTop() && y <= headerView.getBottom();
        }
        return super.dispatchTouchEvent(ev);
    }

    private void markHeaderExpanded() {
        titleView.setTextColor(Color.parseColor("#FF3889FF"));
        titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        Drawable dr = ResourceUtils.getDrawable(R.mipmap.to_next_page);
        Bitmap bp = ConvertUtils.drawable2Bitmap(dr);
        // The same arrow as the collapsed state, rotated 90 degrees about its centre, into a new
        // bitmap on each call. Both mark methods need titleView, which exists only after
        // setHeaderData.
        Bitmap newbp = ImageUtils.rotate(bp, 90, bp.getWidth() / 2f, bp.getHeight() / 2f);
        dr = ConvertUtils.bitmap2Drawable(newbp);
        titleView.setCompoundDrawablesWithIntrinsicBounds(null, null, dr, null);
    }

    private void markHeaderCollapsed() {
        titleView.setTextColor(Color.parseColor("#FF030303"));
        titleView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        Drawable dr = ResourceUtils.getDrawable(R.mipmap.to_next_page);
        titleView.setCompoundDrawablesWithIntrinsicBounds(null, null, dr, null);
    }


}
