/*
 * Removes from a map, in place and through its iterator, every entry whose value is null or a
 * CharSequence that is blank after trim; a null map is left alone, and other values stay.
 */
package com.dratato.financeservice.util;

import java.util.Iterator;
import java.util.Map;

/**
 * 去掉值为 null 或空字符串的项（埋点属性上报前用）。
 */
public class MapCleaner {

    private MapCleaner() {
    }

    public static void removeEmptyEntries(Map<?, ?> map) {
        if (map == null) {
            return;
        }
        Iterator<? extends Map.Entry<?, ?>> it = map.entrySet().iterator();
        while (it.hasNext()) {
            Object value = it.next().getValue();
            if (value == null || (value instanceof CharSequence && ((CharSequence) value).toString().trim().isEmpty())) {
                it.remove();
            }
        }
    }
}
