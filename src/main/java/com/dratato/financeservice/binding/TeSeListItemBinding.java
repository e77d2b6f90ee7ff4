/*
 * Gives typed access to the title, container and RecyclerView of the item_tese_list layout. bind
 * checks ll_container, rv_image_pieces and tv_title in that order. The holder it builds only
 * locates these views and sets no adapter or layout manager on the RecyclerView. A missing child
 * ends in a NullPointerException naming its id.
 */
package com.dratato.financeservice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dratato.financeservice.R;

/**
 * Binding for item_tese_list, the home floor of template image_split: floor title, and a container
 * holding the grid that shows one image cut into clickable pieces.
 */
public final class TeSeListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  /**
   * Bound as RecyclerView, so a different widget under rv_image_pieces throws ClassCastException
   * in bind rather than the missing-view exception.
   */
  @NonNull
  public final RecyclerView rvImagePieces;

  @NonNull
  public final TextView tvTitle;

  private TeSeListItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContainer,
      @NonNull RecyclerView rvImagePieces, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.rvImagePieces = rvImagePieces;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeSeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeSeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the root returned is the row even when a parent is given;
    // addView attaches it afterwards when asked.
    View root = inflater.inflate(R.layout.item_tese_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeSeListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_container;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.rv_image_pieces;
      RecyclerView rvImagePieces = rootView.findViewById(id);
      if (rvImagePieces == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException.
      return new TeSeListItemBinding((LinearLayout) rootView, llContainer, rvImagePieces, tvTitle);
    }
    // id holds whichever of the three lookups failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
