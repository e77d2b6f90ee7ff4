/*
 * Binds the item_people_sub layout, a LinearLayout root with four text views. bind searches the
 * root and its descendants for each id in turn and builds the object only if all four exist; the
 * inflate overloads inflate the layout first and then call bind.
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
 * A view binding for the 'item_people_sub' layout file.
 */
public final class ItemPeopleSubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvException;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVisit;

  @NonNull
  public final TextView tvVisited;

  private ItemPeopleSubBinding(@NonNull LinearLayout rootView, @NonNull TextView tvException,
      @NonNull TextView tvName, @NonNull TextView tvVisit, @NonNull TextView tvVisited) {
    this.rootView = rootView;
    this.tvException = tvException;
    this.tvName = tvName;
    this.tvVisit = tvVisit;
    this.tvVisited = tvVisited;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPeopleSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPeopleSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated root itself; attaching is done
    // afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_people_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPeopleSubBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which id is reported when several are missing: only the first one found
    // absent, checking tv_exception, then tv_name, tv_visit and tv_visited, ends up in the
    // message.
    missingId: {
      id = R.id.tv_exception;
      TextView tvException = rootView.findViewById(id);
      if (tvException == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_visit;
      TextView tvVisit = rootView.findViewById(id);
      if (tvVisit == null) {
        break missingId;
      }

      id = R.id.tv_visited;
      TextView tvVisited = rootView.findViewById(id);
      if (tvVisited == null) {
        break missingId;
      }

      return new ItemPeopleSubBinding((LinearLayout) rootView, tvException, tvName, tvVisit,
          tvVisited);
    }
    // A missing view surfaces here as a NullPointerException carrying the resource name, rather
    // than as a null field later.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
