// Stand-in for the AMap 3D map SDK (com.amap.api.maps), which no registry here serves: the map
// view only as a layout element; it draws a plain placeholder, no map tiles.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.rgb(0xEE, 0xEE, 0xEE));
    }
}
