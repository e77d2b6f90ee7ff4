/*
 * Binds the activity_recording layout: a title bar and one RecyclerView under a LinearLayout root.
 * bind casts the root, wraps the ll_title view in TitleBarBinding, then finds recyclerView. It
 * throws naming whichever id is missing first.
 */
package com.dratato.financeservice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dratato.financeservice.R;

public final class RecordingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final RecyclerView recyclerView;

  private RecordingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull TitleBarBinding titleBar, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.container = container;
    this.titleBar = titleBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root is returned rather than the parent; attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.activity_recording, parent, false);
    // parent must be non-null when this is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The cast runs before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException first. If both ll_title and recyclerView are missing, ll_title is
    // reported.
    missingId: {
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.ll_title;
      View llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }
      TitleBarBinding titleBar = TitleBarBinding.bind(llTitle);

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // rootView and container are passed the same view.
      return new RecordingBinding((LinearLayout) rootView, container, titleBar, recyclerView);
    }
    // Converts the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
