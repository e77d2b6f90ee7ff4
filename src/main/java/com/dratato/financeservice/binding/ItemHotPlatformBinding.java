/*
 * Gives typed access to the item_hot_platform layout: two child layouts and the two text views
 * inside. bind looks up content_layout, empty_layout, time_tv and title_tv in that order. It stops
 * at the first that is absent and throws a NullPointerException with its resource name; otherwise
 * every field is filled. The holder only exposes the two layouts and does not switch between them
 * itself.
 */
package com.dratato.financeservice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dratato.financeservice.R;

/**
 * Binding for item_hot_platform, one platform news entry: title and publish time in the content
 * layout, and an empty layout shown instead for a null item.
 */
public final class ItemHotPlatformBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  private ItemHotPlatformBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull LinearLayout emptyLayout,
      @NonNull TextView timeTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.emptyLayout = emptyLayout;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotPlatformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotPlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned root is always the row; addView then attaches
    // it when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_hot_platform, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotPlatformBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_layout;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      LinearLayout emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // timeTv comes before titleTv in the argument list; both are TextView, so swapping them
      // compiles but binds the wrong views.
      return new ItemHotPlatformBinding((LinearLayout) rootView, contentLayout, emptyLayout, timeTv,
          titleTv);
    }
    // Reached only by a break; id then holds the first missing view's id, which is turned into its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
