/*
 * Binds the views of the activity_pdf_multiple_tables layout to typed final fields, so callers
 * reach them without repeated lookups. Both inflate overloads end in bind. bind looks up
 * include_title, tab_layout, tv_next and viewPager in that order, casts the root to LinearLayout
 * and builds the binding through the private constructor. The include_title view is wrapped by
 * TitleBarBinding.bind, so titleBar holds a nested binding rather than a raw view.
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

import com.google.android.material.tabs.TabLayout;
import com.dratato.financeservice.R;
import com.dratato.financeservice.widget.MyViewPager;

public final class ActivityPdfMultipleTablesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Built from the view with id include_title, not from an id of its own name.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final MyViewPager viewPager;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private ActivityPdfMultipleTablesBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBarBinding titleBar, @NonNull TabLayout tabLayout, @NonNull TextView tvNext,
      @NonNull MyViewPager viewPager) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tabLayout = tabLayout;
    this.tvNext = tvNext;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfMultipleTablesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater drops the root element's layout_* attributes; use the
    // three-argument form when the eventual container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfMultipleTablesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, which
    // bind needs, while parent still supplies layout params. When attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_pdf_multiple_tables, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfMultipleTablesBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      View include_title;
      include_title = rootView.findViewById(R.id.include_title);
      if (include_title == null) {
        id = R.id.include_title;
        break missingId;
      }
      // The title bar binding is built before tab_layout is checked, so an exception from
      // TitleBarBinding.bind surfaces ahead of any later missing id.
      TitleBarBinding titleBar = TitleBarBinding.bind(include_title);

      TabLayout tabLayout = rootView.findViewById(R.id.tab_layout);
      if (tabLayout == null) {
        id = R.id.tab_layout;
        break missingId;
      }

      TextView tvNext = rootView.findViewById(R.id.tv_next);
      if (tvNext == null) {
        id = R.id.tv_next;
        break missingId;
      }

      MyViewPager viewPager = rootView.findViewById(R.id.viewPager);
      if (viewPager == null) {
        id = R.id.viewPager;
        break missingId;
      }

      return new ActivityPdfMultipleTablesBinding((LinearLayout) rootView, titleBar, tabLayout,
          tvNext, viewPager);
    }
    // Reached only through a break, so id is always assigned here. getResourceName turns it into
    // package:type/entry form; if both tab_layout and tv_next are absent, the message names only
    // tab_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
