/*
 * Gives typed access to the views of the activity_people_home_bank_company layout: a search field,
 * an image, a RecyclerView, a text view, and a SmartRefreshLayout with its ClassicsHeader and
 * ClassicsFooter. inflate builds the tree and passes it to bind. bind looks up seven ids in order
 * and stops at the first absent one with a NullPointerException naming it. Otherwise it creates
 * the binding through the private constructor, whose final fields keep the views of that tree.
 */
package com.dratato.financeservice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.dratato.financeservice.R;

public final class ActivityPeopleHomeBankCompanyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from id classicsFooter; header is bound from classicsHeader.
   */
  @NonNull
  public final ClassicsFooter footer;

  @NonNull
  public final ClassicsHeader header;

  /**
   * Bound from id et_search.
   */
  @NonNull
  public final EditText searchEdit;

  /**
   * Bound from id imagehdpi.
   */
  @NonNull
  public final ImageView image;

  /**
   * Typed as RecyclerView, so bind accepts a view under recyclerView only if its class fits that
   * type.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * Bound from id text_.
   */
  @NonNull
  public final TextView text;

  /**
   * Private; bind is the sole caller and passes only views it has checked for null.
   */
  private ActivityPeopleHomeBankCompanyBinding(@NonNull LinearLayout rootView,
      @NonNull ClassicsFooter footer, @NonNull ClassicsHeader header, @NonNull EditText searchEdit,
      @NonNull ImageView image, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TextView text) {
    this.rootView = rootView;
    this.footer = footer;
    this.header = header;
    this.searchEdit = searchEdit;
    this.image = image;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPeopleHomeBankCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and has no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPeopleHomeBankCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the layout root as the return value, which bind
    // requires; a null parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.activity_people_home_bank_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPeopleHomeBankCompanyBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Each id is searched in this root and its descendants, so these ids, shared with other
      // layouts, resolve only within this tree.
      ClassicsFooter footer = rootView.findViewById(R.id.classicsFooter);
      if (footer == null) {
        id = R.id.classicsFooter;
        break missingId;
      }

      ClassicsHeader header = rootView.findViewById(R.id.classicsHeader);
      if (header == null) {
        id = R.id.classicsHeader;
        break missingId;
      }

      EditText searchEdit = rootView.findViewById(R.id.et_search);
      if (searchEdit == null) {
        id = R.id.et_search;
        break missingId;
      }

      ImageView image = rootView.findViewById(R.id.imagehdpi);
      if (image == null) {
        id = R.id.imagehdpi;
        break missingId;
      }

      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        id = R.id.recyclerView;
        break missingId;
      }

      SmartRefreshLayout smartRefresh = rootView.findViewById(R.id.smartRefresh);
      if (smartRefresh == null) {
        id = R.id.smartRefresh;
        break missingId;
      }

      TextView text = rootView.findViewById(R.id.text_);
      if (text == null) {
        id = R.id.text_;
        break missingId;
      }

      // The root must itself be a LinearLayout; otherwise this cast throws even when every child
      // was found.
      return new ActivityPeopleHomeBankCompanyBinding((LinearLayout) rootView, footer, header,
          searchEdit, image, recyclerView, smartRefresh, text);
    }
    // Only a break reaches here, so id names the first missing view, e.g. smartRefresh when
    // everything before it in the order was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
