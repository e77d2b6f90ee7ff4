/*
 * Gives typed access to the views of the activity_people_company layout: a search field, an image,
 * a MyRecyclerView, a text view, and a SmartRefreshLayout with its ClassicsHeader and
 * ClassicsFooter. The inflate methods build the tree and delegate to bind. bind checks seven ids
 * in a fixed order, throwing on the first one absent. When all are found, it hands them and the
 * LinearLayout root to the private constructor, and every field is final from then on.
 */
package com.dratato.financeservice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.dratato.financeservice.R;
import com.dratato.financeservice.widget.MyRecyclerView;

public final class ActivityPeopleCompanyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from id classicsFooter; header comes from classicsHeader.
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

  @NonNull
  public final MyRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * Bound from id text_.
   */
  @NonNull
  public final TextView text;

  /**
   * Private, so the only way to obtain a binding is through bind and its checks.
   */
  private ActivityPeopleCompanyBinding(@NonNull LinearLayout rootView,
      @NonNull ClassicsFooter footer, @NonNull ClassicsHeader header, @NonNull EditText searchEdit,
      @NonNull ImageView image, @NonNull MyRecyclerView recyclerView,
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
  public static ActivityPeopleCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater drops the root element's layout_* attributes and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPeopleCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root rather than parent; attaching
    // happens by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_people_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPeopleCompanyBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Lookups run in field order, which decides which id is reported when several are missing.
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

      // findViewById casts to ImageView by the declared type, so a view of another class under
      // imagehdpi throws ClassCastException instead of being reported as missing.
      ImageView image = rootView.findViewById(R.id.imagehdpi);
      if (image == null) {
        id = R.id.imagehdpi;
        break missingId;
      }

      MyRecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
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

      // The root must be a LinearLayout or this cast throws after all lookups have passed.
      return new ActivityPeopleCompanyBinding((LinearLayout) rootView, footer, header, searchEdit,
          image, recyclerView, smartRefresh, text);
    }
    // Reached only via a break, so id is set. If imagehdpi and text_ are both absent, the message
    // names imagehdpi alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
