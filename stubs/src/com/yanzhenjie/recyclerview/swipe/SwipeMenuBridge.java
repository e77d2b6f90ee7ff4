// Stand-in for recyclerview-swipe 1.1.4 (com.yanzhenjie.recyclerview.swipe), which no registry
// here serves for AndroidX: the tapped menu item, its row, and a way to close the menu.
package com.yanzhenjie.recyclerview.swipe;

public class SwipeMenuBridge {
    private final int position;
    private final int adapterPosition;
    private final Runnable closer;

    SwipeMenuBridge(int position, int adapterPosition, Runnable closer) {
        this.position = position;
        this.adapterPosition = adapterPosition;
        this.closer = closer;
    }

    /** Index of the tapped item within its menu. */
    public int getPosition() {
        return position;
    }

    /** Adapter position of the row whose menu was tapped. */
    public int getAdapterPosition() {
        return adapterPosition;
    }

    public void closeMenu() {
        closer.run();
    }
}
