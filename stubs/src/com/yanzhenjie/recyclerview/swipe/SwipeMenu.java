// Stand-in for recyclerview-swipe 1.1.4 (com.yanzhenjie.recyclerview.swipe), which no registry
// here serves for AndroidX: the items of one side's menu.
package com.yanzhenjie.recyclerview.swipe;

import java.util.ArrayList;
import java.util.List;

public class SwipeMenu {
    final List<SwipeMenuItem> items = new ArrayList<>();

    SwipeMenu() {
    }

    public void addMenuItem(SwipeMenuItem item) {
        if (item != null) {
            items.add(item);
        }
    }

    /** Total width in px; items without a width count as 0. */
    int width() {
        int total = 0;
        for (SwipeMenuItem item : items) {
            total += Math.max(0, item.width);
        }
        return total;
    }
}
