/*
 * Gives the temporary-demand screen typed, final references to its ten required views, so callers
 * reach the list containers, the finance block and the buttons without their own lookups. inflate
 * builds the tree from activity_temporary_demand and delegates to bind. bind looks up each view by
 * id within the given root, turns the include into a TitleBarBinding and only then builds the
 * instance through the private constructor. A missing view stops bind with an exception, so no
 * partly filled binding is ever returned.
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
 * Binding for activity_temporary_demand, the saved (not yet released) demand: included title bar, the
 * record, business detail, profit and loan lists, the finance block with the personal loan balance,
 * the internet-loan entry, and the return and release buttons.
 */
public final class ActivityTemporaryDemandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four RecyclerView fields are only found here; this class sets no adapter or layout manager
   * on them.
   */
  @NonNull
  public final RecyclerView detailRv;

  @NonNull
  public final LinearLayout financeLayout;

  /**
   * Typed as the nested binding of the included title layout, so its inner views are reached
   * through this object rather than through the raw include root.
   */
  @NonNull
  public final TitleBarBinding includeTitle;

  @NonNull
  public final LinearLayout internetLoanView;

  @NonNull
  public final RecyclerView loanRv;

  @NonNull
  public final TextView personLoanBalanceTv;

  @NonNull
  public final RecyclerView profitRv;

  @NonNull
  public final RecyclerView recordRv;

  @NonNull
  public final TextView releaseTv;

  @NonNull
  public final TextView returnTv;

  private ActivityTemporaryDemandBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView detailRv, @NonNull LinearLayout financeLayout,
      @NonNull TitleBarBinding includeTitle, @NonNull LinearLayout internetLoanView,
      @NonNull RecyclerView loanRv, @NonNull TextView personLoanBalanceTv,
      @NonNull RecyclerView profitRv, @NonNull RecyclerView recordRv, @NonNull TextView releaseTv,
      @NonNull TextView returnTv) {
    this.rootView = rootView;
    this.detailRv = detailRv;
    this.financeLayout = financeLayout;
    this.includeTitle = includeTitle;
    this.internetLoanView = internetLoanView;
    this.loanRv = loanRv;
    this.personLoanBalanceTv = personLoanBalanceTv;
    this.profitRv = profitRv;
    this.recordRv = recordRv;
    this.releaseTv = releaseTv;
    this.returnTv = returnTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTemporaryDemandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTemporaryDemandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params, but the inflater never attaches the root itself.
    // addView below does the attaching, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_temporary_demand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTemporaryDemandBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break leaves id at the first missing view in the order
    // detail_rv, finance_layout, include_title, internet_loan_view, loan_rv,
    // person_loan_balance_tv, profit_rv, record_rv, release_tv, return_tv.
    missingId: {
      id = R.id.detail_rv;
      RecyclerView detailRv = rootView.findViewById(id);
      if (detailRv == null) {
        break missingId;
      }

      id = R.id.finance_layout;
      LinearLayout financeLayout = rootView.findViewById(id);
      if (financeLayout == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      // This wrap runs as soon as the include is found, before the seven later lookups, so it has
      // already happened when one of those later views turns out to be missing.
      TitleBarBinding binding_includeTitle = TitleBarBinding.bind(includeTitle);

      id = R.id.internet_loan_view;
      LinearLayout internetLoanView = rootView.findViewById(id);
      if (internetLoanView == null) {
        break missingId;
      }

      id = R.id.loan_rv;
      RecyclerView loanRv = rootView.findViewById(id);
      if (loanRv == null) {
        break missingId;
      }

      id = R.id.person_loan_balance_tv;
      TextView personLoanBalanceTv = rootView.findViewById(id);
      if (personLoanBalanceTv == null) {
        break missingId;
      }

      id = R.id.profit_rv;
      RecyclerView profitRv = rootView.findViewById(id);
      if (profitRv == null) {
        break missingId;
      }

      id = R.id.record_rv;
      RecyclerView recordRv = rootView.findViewById(id);
      if (recordRv == null) {
        break missingId;
      }

      id = R.id.release_tv;
      TextView releaseTv = rootView.findViewById(id);
      if (releaseTv == null) {
        break missingId;
      }

      id = R.id.return_tv;
      TextView returnTv = rootView.findViewById(id);
      if (returnTv == null) {
        break missingId;
      }

      return new ActivityTemporaryDemandBinding((LinearLayout) rootView, detailRv, financeLayout,
          binding_includeTitle, internetLoanView, loanRv, personLoanBalanceTv, profitRv, recordRv,
          releaseTv, returnTv);
    }
    // getResourceName turns the numeric id into a name like package:id/loan_rv, so a layout that
    // lacks loan_rv, with every view before it present, reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
