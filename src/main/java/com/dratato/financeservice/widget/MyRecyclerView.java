/*
 * A RecyclerView subclass that only forwards its two constructors, so it behaves exactly like
 * RecyclerView; the second constructor lets it be inflated from layout XML.
 */
package com.dratato.financeservice.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表控件，嵌在滚动布局中使用。
 */
public class MyRecyclerView extends RecyclerView {
    public MyRecyclerView(@NonNull Context context) {
        super(context);
    }

    public MyRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
