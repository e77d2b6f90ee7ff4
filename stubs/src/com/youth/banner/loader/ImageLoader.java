// Stand-in for Banner 1.4.x (com.youth.banner), which no registry here serves: the app's hook
// that puts one image (a URL, resource, ...) into the ImageView the banner hands it.
package com.youth.banner.loader;

import android.content.Context;
import android.view.View;

public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, View imageView);
}
