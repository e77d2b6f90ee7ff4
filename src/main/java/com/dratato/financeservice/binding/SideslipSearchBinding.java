/*
 * Inflates or wraps the sideslipsearchlayout layout, whose root is a ConstraintLayout. It exposes
 * a search field, a LinearLayout, two date rows, four RecyclerViews and eight text views. inflate
 * passes the root to bind, which resolves all sixteen children by id in a fixed order. The first
 * missing child aborts with an exception naming it, so the constructor runs only when the whole
 * set is present.
 */
package com.dratato.financeservice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dratato.financeservice.R;

/**
 * ViewBinding for {@code sideslipsearchlayout.xml}.
 */
public final class SideslipSearchBinding implements ViewBinding {
  /**
   * Unlike the other bindings here, the root is held as a ConstraintLayout, and getRoot returns
   * that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText filtrateSearch;

  @NonNull
  public final LinearLayout tempList;

  @NonNull
  public final RelativeLayout filtrateEndDate;

  @NonNull
  public final RelativeLayout filtrateStartDate;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final RecyclerView recyclerView3;

  @NonNull
  public final RecyclerView recyclerView4;

  @NonNull
  public final TextView tvFiltrateConfirm;

  @NonNull
  public final TextView tvFiltrateEnd;

  @NonNull
  public final TextView tvFiltrateReset;

  @NonNull
  public final TextView tvFiltrateStart;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTitle4;

  @NonNull
  public final TextView tvTitle5;

  /**
   * Receives the sixteen views in the same order that bind looked them up; bind calls it only once
   * all of them are non-null.
   */
  private SideslipSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText filtrateSearch, @NonNull LinearLayout tempList,
      @NonNull RelativeLayout filtrateEndDate, @NonNull RelativeLayout filtrateStartDate,
      @NonNull RecyclerView recyclerView1, @NonNull RecyclerView recyclerView2,
      @NonNull RecyclerView recyclerView3, @NonNull RecyclerView recyclerView4,
      @NonNull TextView tvFiltrateConfirm, @NonNull TextView tvFiltrateEnd,
      @NonNull TextView tvFiltrateReset, @NonNull TextView tvFiltrateStart,
      @NonNull TextView tvTitle2, @NonNull TextView tvTitle3, @NonNull TextView tvTitle4,
      @NonNull TextView tvTitle5) {
    this.rootView = rootView;
    this.filtrateSearch = filtrateSearch;
    this.tempList = tempList;
    this.filtrateEndDate = filtrateEndDate;
    this.filtrateStartDate = filtrateStartDate;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.recyclerView3 = recyclerView3;
    this.recyclerView4 = recyclerView4;
    this.tvFiltrateConfirm = tvFiltrateConfirm;
    this.tvFiltrateEnd = tvFiltrateEnd;
    this.tvFiltrateReset = tvFiltrateReset;
    this.tvFiltrateStart = tvFiltrateStart;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
    this.tvTitle5 = tvTitle5;
  }

  /**
   * The ConstraintLayout return type narrows the View declared by ViewBinding, so callers get the
   * root with no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SideslipSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SideslipSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the inflated root, which bind must be given,
    // rather than parent.
    View root = inflater.inflate(R.layout.sideslipsearchlayout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SideslipSearchBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its id.
    int id;
    // Each of the sixteen checks breaks out of this block on null. Since id is reassigned before
    // every lookup, it always holds the id of the lookup that failed when the throw below runs.
    missingId: {
      id = R.id.et_filtrate_search;
      EditText filtrateSearch = rootView.findViewById(id);
      if (filtrateSearch == null) {
        break missingId;
      }

      id = R.id.lv_temp;
      // The local is a LinearLayout even though its id begins with lv_. The generic findViewById
      // casts here, so any other class with this id throws ClassCastException.
      LinearLayout tempList = rootView.findViewById(id);
      if (tempList == null) {
        break missingId;
      }

      id = R.id.rl_filtrate_end_date;
      RelativeLayout filtrateEndDate = rootView.findViewById(id);
      if (filtrateEndDate == null) {
        break missingId;
      }

      id = R.id.rl_filtrate_start_date;
      RelativeLayout filtrateStartDate = rootView.findViewById(id);
      if (filtrateStartDate == null) {
        break missingId;
      }

      // The four RecyclerViews are looked up in id order rv1 to rv4; the first one missing stops
      // the chain before the later ones are tried.
      id = R.id.rv1;
      RecyclerView recyclerView1 = rootView.findViewById(id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.rv2;
      RecyclerView recyclerView2 = rootView.findViewById(id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.rv3;
      RecyclerView recyclerView3 = rootView.findViewById(id);
      if (recyclerView3 == null) {
        break missingId;
      }

      id = R.id.rv4;
      RecyclerView recyclerView4 = rootView.findViewById(id);
      if (recyclerView4 == null) {
        break missingId;
      }

      // The text views are checked in alphabetical id order, confirm, end, reset, start, then
      // title2 to title5; this order determines which id is reported when several are missing.
      id = R.id.tv_filtrate_confirm;
      TextView tvFiltrateConfirm = rootView.findViewById(id);
      if (tvFiltrateConfirm == null) {
        break missingId;
      }

      id = R.id.tv_filtrate_end;
      TextView tvFiltrateEnd = rootView.findViewById(id);
      if (tvFiltrateEnd == null) {
        break missingId;
      }

      id = R.id.tv_filtrate_reset;
      TextView tvFiltrateReset = rootView.findViewById(id);
      if (tvFiltrateReset == null) {
        break missingId;
      }

      id = R.id.tv_filtrate_start;
      TextView tvFiltrateStart = rootView.findViewById(id);
      if (tvFiltrateStart == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title3;
      TextView tvTitle3 = rootView.findViewById(id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_title4;
      TextView tvTitle4 = rootView.findViewById(id);
      if (tvTitle4 == null) {
        break missingId;
      }

      id = R.id.tv_title5;
      TextView tvTitle5 = rootView.findViewById(id);
      if (tvTitle5 == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; a root of any other type throws ClassCastException
      // after all sixteen lookups have passed.
      return new SideslipSearchBinding((ConstraintLayout) rootView, filtrateSearch, tempList,
          filtrateEndDate, filtrateStartDate, recyclerView1, recyclerView2, recyclerView3,
          recyclerView4, tvFiltrateConfirm, tvFiltrateEnd, tvFiltrateReset, tvFiltrateStart,
          tvTitle2, tvTitle3, tvTitle4, tvTitle5);
    }
    // For example, if both rv3 and tv_title4 are missing, the chain breaks at rv3, the seventh
    // lookup, and only rv3 is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
