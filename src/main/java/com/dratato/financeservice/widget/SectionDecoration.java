/*
 * Draws letter headers in a RecyclerView by reading the SortModel list at each child's adapter
 * position. getItemOffsets reserves a strip above every item that starts a new first letter, and
 * onDraw paints a grey band and the letter into that strip. Both use isFirstInSection with the
 * same bounds checks, so each header lands in its gap.
 */
package com.dratato.financeservice.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dratato.financeservice.view.finance.bean.SortModel;

import java.util.List;

/**
 * 分组标题：在每组首字母相同的第一项上方画出该字母。list 与适配器的数据是同一份，按位置读取。
 */
public class SectionDecoration extends RecyclerView.ItemDecoration {

    private final List<SortModel> list;
    private final Paint backgroundPaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int sectionHeight;
    private final int textLeft;

    public SectionDecoration(Context context, List<SortModel> list) {
        this.list = list;
        // A 28dp strip height and a 15dp text indent, converted to pixels for the current screen
        // density.
        sectionHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 28, context.getResources().getDisplayMetrics());
        textLeft = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, context.getResources().getDisplayMetrics());
        backgroundPaint.setColor(Color.parseColor("#F5F5F5"));
        textPaint.setColor(Color.parseColor("#999999"));
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, context.getResources().getDisplayMetrics()));
    }

    private String sectionOf(int position) {
        String letters = list.get(position).getLetters();
        // Only the first character counts, upper-cased, so "beijing" and "Baoding" share section
        // B; a null or empty value falls back to "#".
        return letters == null || letters.isEmpty() ? "#" : letters.substring(0, 1).toUpperCase();
    }

    private boolean isFirstInSection(int position) {
        // Letters A, A, B put headers at positions 0 and 2 only.
        return position == 0 || !sectionOf(position).equals(sectionOf(position - 1));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // NO_POSITION and positions past the end of the list are skipped, so list.get is never
        // called out of range.
        if (position != RecyclerView.NO_POSITION && position < list.size() && isFirstInSection(position)) {
            outRect.top = sectionHeight;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || position >= list.size() || !isFirstInSection(position)) {
                continue;
            }
            // The band fills the offset gap, from the child's top up by sectionHeight.
            int bottom = child.getTop();
            int top = bottom - sectionHeight;
            c.drawRect(left, top, right, bottom, backgroundPaint);
            // Ascent is negative and descent positive, so subtracting their average centres the
            // glyphs on the band's midline.
            float baseline = top + sectionHeight / 2f - (fm.ascent + fm.descent) / 2;
            c.drawText(sectionOf(position), left + textLeft, baseline, textPaint);
        }
    }
}
