/*
 * Inflates or wraps the rv_service layout, whose LinearLayout root must contain a RecyclerView
 * with id rv_service. inflate passes the root to bind, which looks up that one child and throws if
 * it is absent; otherwise bind constructs the binding.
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

/**
 * ViewBinding for {@code rv_service.xml}.
 */
public final class RvServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Reached only after bind has found the RecyclerView.
   */
  private RvServiceBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here makes the inflater return the inflated root rather than parent.
    View root = inflater.inflate(R.layout.rv_service, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvServiceBinding bind(@NonNull View rootView) {
    // Look up the required view; if it is missing, report it by its id.
    int id;
    // The single null check breaks to the throw below with id still set to rv_service.
    missingId: {
      id = R.id.rv_service;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, even though the lookup
      // succeeded.
      return new RvServiceBinding((LinearLayout) rootView, recyclerView);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/rv_service
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
