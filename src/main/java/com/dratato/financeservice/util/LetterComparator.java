/*
 * Sorts SortModel items by their letters string, always placing "#" after every other value.
 */
package com.dratato.financeservice.util;

import com.dratato.financeservice.view.finance.bean.SortModel;

import java.util.Comparator;

public class LetterComparator implements Comparator {
    @Override
    public int compare(Object arg0, Object arg1) {
        // Both arguments are cast, so any element that is not a SortModel throws
        // ClassCastException.
        return compareLetters((SortModel) arg0, (SortModel) arg1);
    }

    /**
     * 字母顺序从0-z排序，并且通配符为#
     */
    public int compareLetters(SortModel o1, SortModel o2) {
        // Example: "#" vs "B" gives 1, "B" vs "#" gives -1, and two "#" reach compareTo and give
        // 0; all other pairs compare by String code points.
        if (o1.getLetters().equals("#") && !o2.getLetters().equals("#"))
            return 1;
        else if (!o1.getLetters().equals("#") && o2.getLetters().equals("#"))
            return -1;
        else
            return o1.getLetters().compareTo(o2.getLetters());
    }
}
