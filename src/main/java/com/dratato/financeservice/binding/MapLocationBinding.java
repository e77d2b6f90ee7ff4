/*
 * Binds the activity_maplocation layout, whose root is a LinearLayout. inflate builds the tree and
 * passes its root to bind. bind looks up three required views in order and only then wraps them
 * with the root in a new instance. The map field is a MapView from the com.amap.api.maps library.
 */
package com.dratato.financeservice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.dratato.financeservice.R;

public final class MapLocationBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RelativeLayout bt;

  public final ImageView ivBack;

  public final MapView map;

  private MapLocationBinding(LinearLayout rootView, RelativeLayout bt,
      ImageView ivBack, MapView map) {
    this.rootView = rootView;
    this.bt = bt;
    this.ivBack = ivBack;
    this.map = map;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static MapLocationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MapLocationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_maplocation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MapLocationBinding bind(View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    // If bt is found but iv_back is not, the block exits with id equal to R.id.iv_back, map is
    // never looked up, and the exception names iv_back.
    missingId: {
      id = R.id.bt;
      RelativeLayout bt = rootView.findViewById(id);
      if (bt == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = rootView.findViewById(id);
      if (map == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all three lookups, so a root of another
      // class passes every id check and then fails with a ClassCastException.
      return new MapLocationBinding((LinearLayout) rootView, bt, ivBack, map);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
