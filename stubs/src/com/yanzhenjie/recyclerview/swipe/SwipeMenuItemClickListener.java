// Stand-in for recyclerview-swipe 1.1.4 (com.yanzhenjie.recyclerview.swipe), which no registry
// here serves for AndroidX: told which menu item of which row was tapped.
package com.yanzhenjie.recyclerview.swipe;

public interface SwipeMenuItemClickListener {
    void onItemClick(SwipeMenuBridge menuBridge);
}
