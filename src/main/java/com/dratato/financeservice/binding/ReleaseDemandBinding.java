/*
 * Binds the activity_release_demand layout to a typed holder whose one public field is the
 * RecyclerView found under release_demand_rcv. Callers either inflate the layout through inflate,
 * which ends in bind, or hand an already inflated view to bind directly. bind throws a
 * NullPointerException naming the id when the list is absent, and the root itself must be a
 * LinearLayout or the cast fails.
 */
package com.dratato.financeservice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dratato.financeservice.R;

public final class ReleaseDemandBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned with its concrete type by getRootLayout and as a plain
   * View by getRoot.
   */
  private final LinearLayout rootLayout;

  public final RecyclerView releaseDemandRcv;

  private ReleaseDemandBinding(LinearLayout rootLayout, RecyclerView releaseDemandRcv) {
    this.rootLayout = rootLayout;
    this.releaseDemandRcv = releaseDemandRcv;
  }

  public LinearLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  public View getRoot() {
    return getRootLayout();
  }

  public static ReleaseDemandBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ReleaseDemandBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_release_demand, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ReleaseDemandBinding bind(View rootView) {
    int id;
    // The id of the last lookup is kept so a missing view can be reported by name.
    missingId: {
      id = R.id.release_demand_rcv;
      RecyclerView releaseDemandRcv = rootView.findViewById(id);
      if (releaseDemandRcv == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new ReleaseDemandBinding((LinearLayout) rootView, releaseDemandRcv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
