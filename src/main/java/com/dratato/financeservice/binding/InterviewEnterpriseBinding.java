/*
 * Binds the activity_interview_enterprise layout. Its required children include a
 * SmartRefreshLayout, a ClassicsHeader and a ClassicsFooter, a MyRecyclerView, an EditText, a
 * FrameLayout, an ImageView and a TextView. inflate builds the tree and hands the root to bind.
 * bind resolves the eight ids in a fixed order and stops at the first absent one with a
 * NullPointerException naming it. Otherwise it returns a holder of final fields, with the
 * LinearLayout root available through getRoot.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.dratato.financeservice.R;
import com.dratato.financeservice.widget.MyRecyclerView;

public final class InterviewEnterpriseBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Set from the root that bind casts to LinearLayout when constructing. There is no separate root
   * field besides this one.
   */
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final ClassicsFooter footer;

  @androidx.annotation.NonNull
  public final ClassicsHeader header;

  @androidx.annotation.NonNull
  public final EditText searchInput;

  @androidx.annotation.NonNull
  public final FrameLayout frameLayout;

  @androidx.annotation.NonNull
  public final ImageView backIcon;

  @androidx.annotation.NonNull
  public final MyRecyclerView recyclerView;

  @androidx.annotation.NonNull
  public final SmartRefreshLayout smartRefresh;

  @androidx.annotation.NonNull
  public final TextView title;

  /**
   * Private, and bind is the only caller. It passes the views only after all eight lookups have
   * returned non-null.
   */
  private InterviewEnterpriseBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull ClassicsFooter footer,
      @androidx.annotation.NonNull ClassicsHeader header,
      @androidx.annotation.NonNull EditText searchInput,
      @androidx.annotation.NonNull FrameLayout frameLayout, @androidx.annotation.NonNull ImageView backIcon,
      @androidx.annotation.NonNull MyRecyclerView recyclerView,
      @androidx.annotation.NonNull SmartRefreshLayout smartRefresh, @androidx.annotation.NonNull TextView title) {
    this.rootView = rootView;
    this.footer = footer;
    this.header = header;
    this.searchInput = searchInput;
    this.frameLayout = frameLayout;
    this.backIcon = backIcon;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
    this.title = title;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static InterviewEnterpriseBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot false makes inflate return the layout root itself. With attachToParent true,
   * parent must be non-null, since addView is called on it.
   */
  @androidx.annotation.NonNull
  public static InterviewEnterpriseBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_interview_enterprise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order is classicsFooter, classicsHeader, et_search, frameLayout, iv_back,
   * recyclerView, smartRefresh, tv_title. If both iv_back and tv_title are absent, the message
   * names iv_back.
   */
  @androidx.annotation.NonNull
  public static InterviewEnterpriseBinding bind(@androidx.annotation.NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.classicsFooter;
      ClassicsFooter footer = rootView.findViewById(id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.classicsHeader;
      ClassicsHeader header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText searchInput = rootView.findViewById(id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backIcon = rootView.findViewById(id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // findViewById is generic, so the cast to MyRecyclerView happens at this assignment. A view
      // of another class carrying this id throws ClassCastException here instead of reaching the
      // null check. The same holds for the SmartRefreshLayout, ClassicsHeader and ClassicsFooter
      // lookups.
      MyRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = rootView.findViewById(id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only after every child is found. A root that is not a LinearLayout but
      // contains all eight children therefore fails here with ClassCastException.
      return new InterviewEnterpriseBinding((LinearLayout) rootView, footer, header, searchInput,
          frameLayout, backIcon, recyclerView, smartRefresh, title);
    }
    // id holds the last id assigned, so the message names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
