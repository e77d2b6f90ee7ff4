// Stand-in for recyclerview-swipe 1.1.4 (com.yanzhenjie.recyclerview.swipe), which no registry
// here serves for AndroidX: fills the left and right menus of the rows of one view type.
package com.yanzhenjie.recyclerview.swipe;

public interface SwipeMenuCreator {
    void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType);
}
