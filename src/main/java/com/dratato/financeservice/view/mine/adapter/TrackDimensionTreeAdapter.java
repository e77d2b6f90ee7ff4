/*
 * Drives a two-level expandable list in which the groups are dimension beans and the children are
 * the entries of each bean's list. A group row shows the dimension name with an arrow on its
 * right; while the group is expanded, the arrow is turned 90 degrees and the text is bold and
 * blue. Tapping a child row flips that entry's select flag and its tick mark in place, without a
 * rebind. The selection therefore lives in the beans, and callers read it back through
 * getDimensions.
 */
package com.dratato.financeservice.view.mine.adapter;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.dratato.financeservice.R;
import com.dratato.financeservice.view.mine.bean.TrackDimensionTreeBean;

import java.util.ArrayList;
import java.util.List;

public class TrackDimensionTreeAdapter extends BaseExpandableListAdapter {
    List<TrackDimensionTreeBean.DataBean> dimensions = new ArrayList<>();

    /**
     * Stores the caller's list itself, so the select flags changed by child taps are visible to
     * whoever holds that list.
     */
    public void setDimensions(List<TrackDimensionTreeBean.DataBean> dimensions) {
        this.dimensions = dimensions;
        notifyDataSetChanged();
    }

    public List<TrackDimensionTreeBean.DataBean> getDimensions() {
        if (this.dimensions == null) {
            return new ArrayList<>();
        }
        return this.dimensions;
    }

    /**
     * These return null and id 0 for every position. The row views read straight from dimensions
     * and do not call them.
     */
    public Object getChild(int i, int i2) {
        return null;
    }

    public long getChildId(int i, int i2) {
        return 0;
    }

    public Object getGroup(int i) {
        return null;
    }

    public long getGroupId(int i) {
        return 0;
    }

    public boolean hasStableIds() {
        return false;
    }

    /**
     * Children report as not selectable; their taps are handled by the row click listener set in
     * getChildView.
     */
    public boolean isChildSelectable(int i, int i2) {
        return false;
    }

    // 返回一级列表的长度
    public int getGroupCount() {
        return dimensions.size();
    }

    // 返回二级列表的长度
    public int getChildrenCount(int groupPosition) {
        // Each group's getList must be non-null, because its size is read directly.
        return dimensions.get(groupPosition).getList().size();
    }
    // 填充一级列表
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        GroupViewHolder groupViewHolder = null;
        // A new row stores its holder in the view's tag, and a recycled row reads it back instead
        // of looking up the TextView again.
        if (convertView == null) {
            // 取得一级列表布局
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lqs_fil_group, parent, false);
            groupViewHolder = new GroupViewHolder(convertView);
            // 将Holder存储到convertView中
            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }
        // 填充数据
        groupViewHolder.nameText.setText(dimensions.get(groupPosition).getDimensionName());
        if (isExpanded) {
            // While the group is expanded, the arrow is rebuilt on every bind as a bitmap rotated
            // 90 degrees about its centre, for example around (24, 24) in a 48 by 48 image.
            Bitmap bitmap = ConvertUtils.drawable2Bitmap(ResourceUtils.getDrawable(R.mipmap.to_next_page));
            Bitmap bmRotate = ImageUtils.rotate(bitmap, 90, bitmap.getWidth() / 2f, bitmap.getHeight() / 2f);
            Drawable drawable = ConvertUtils.bitmap2Drawable(bmRotate);
            groupViewHolder.nameText.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            groupViewHolder.nameText.setTextColor(Color.parseColor("#FF3889FF"));
            groupViewHolder.nameText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            // The collapsed branch must also reset the colour and typeface, since a recycled view
            // may still carry the expanded style.
            Drawable drawable = ResourceUtils.getDrawable(R.mipmap.to_next_page);
            groupViewHolder.nameText.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            groupViewHolder.nameText.setTextColor(Color.parseColor("#FF030303"));
            groupViewHolder.nameText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }

        return convertView;
    }

    // 填充二级列表
    public View getChildView(final int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder childViewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lqs_fil_child, parent, false);
            childViewHolder = new ChildViewHolder(convertView);
            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }
        // A final copy is needed because childViewHolder is assigned in more than one place, and a
        // lambda can only capture effectively final locals.
        ChildViewHolder finalChildViewHolder = childViewHolder;
        TrackDimensionTreeBean.DataBean.ListBean listBean = dimensions.get(groupPosition).getList().get(childPosition);
        childViewHolder.nameText.setText(listBean.getDimensionName());
        // The tick is taken from the bean, so a recycled row shows the current selection of the
        // entry it now displays.
        if (listBean.isSelect()) {
            childViewHolder.nameText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.tick_blue, 0);
        } else {
            childViewHolder.nameText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        // The click checks listBean's flag, then writes the new value through the bean at the
        // captured positions and updates the tick directly. Repeated taps therefore alternate
        // between selected and unselected without notifyDataSetChanged.
        childViewHolder.rowView.setOnClickListener(view -> {
            if (listBean.isSelect()) {
                dimensions.get(groupPosition).getList().get(childPosition).setSelect(false);
                finalChildViewHolder.nameText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            } else {
                dimensions.get(groupPosition).getList().get(childPosition).setSelect(true);
                finalChildViewHolder.nameText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.tick_blue, 0);
            }
        });
        return convertView;
    }

    // 一级列表中，包含TextView
    public static class GroupViewHolder {
        TextView nameText;
        public GroupViewHolder(View rowView) {
            nameText = rowView.findViewById(R.id.textView);
        }
    }

    // 二级列表中，包含一个TextView和整行View
    public static class ChildViewHolder {
        TextView nameText;
        View rowView;

        public ChildViewHolder(View rowView) {
            nameText = rowView.findViewById(R.id.textView);
            this.rowView = rowView;
        }
    }
}
