/*
 * Holds typed references to the activity_sub_company layout under a LinearLayout root. The
 * children are a search EditText, a FrameLayout, a back ImageView, a title TextView, and a
 * RecyclerView inside a refresh container with its classic header and footer. The inflate
 * overloads create the tree and pass it to bind, which can also wrap an existing tree. bind looks
 * up eight IDs in order and returns a holder only when all are found. Otherwise it throws, naming
 * the first missing ID.
 */
package com.dratato.financeservice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.dratato.financeservice.R;

public final class SubCompanyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClassicsFooter classicsFooter;

  @NonNull
  public final ClassicsHeader classicsHeader;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvTitle;

  private SubCompanyBinding(@NonNull LinearLayout rootView,
      @NonNull ClassicsFooter classicsFooter, @NonNull ClassicsHeader classicsHeader,
      @NonNull EditText etSearch, @NonNull FrameLayout frameLayout, @NonNull ImageView ivBack,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.classicsFooter = classicsFooter;
    this.classicsHeader = classicsHeader;
    this.etSearch = etSearch;
    this.frameLayout = frameLayout;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, giving a detached root with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. The manual addView below means parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sub_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubCompanyBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so that a break leaves it naming the absent view. A
    // missing et_search, for example, is reported as ":id/et_search" after both classics views
    // were found.
    missingId: {
      id = R.id.classicsFooter;
      ClassicsFooter classicsFooter = rootView.findViewById(id);
      if (classicsFooter == null) {
        break missingId;
      }

      id = R.id.classicsHeader;
      ClassicsHeader classicsHeader = rootView.findViewById(id);
      if (classicsHeader == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      // The generic findViewById casts on assignment. A view with this ID that is not a
      // FrameLayout throws ClassCastException instead of taking the missing-ID path.
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = rootView.findViewById(id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only at construction, so a root of another type throws ClassCastException
      // after all eight lookups succeed.
      return new SubCompanyBinding((LinearLayout) rootView, classicsFooter, classicsHeader, etSearch,
          frameLayout, ivBack, recyclerView, smartRefresh, tvTitle);
    }
    // Reached only through a break. The ID is converted to its package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
