/*
 * Holds direct references to the views of the activity_main layout so callers need not repeat
 * findViewById lookups. Either inflate overload builds the view tree and passes its root to bind.
 * bind can also wrap a tree inflated elsewhere: it looks up each required id in a fixed order and
 * only then builds a new instance. Every public field is final and set once, so a binding stays
 * tied to the single tree it was built from. The constructor is private and called only after
 * every lookup passed, so no instance has a null view field.
 */
package com.dratato.financeservice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dratato.financeservice.R;

public final class MainBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the inflated root to LinearLayout, so a layout whose root is
   * another class fails with a ClassCastException instead of binding.
   */
  private final LinearLayout rootView;

  public final ImageView creditIcon;

  public final TextView creditText;

  public final ImageView financeIcon;

  public final TextView financeText;

  public final FrameLayout fragmentsContainer;

  public final ImageView homeIcon;

  public final TextView homeText;

  public final LinearLayout llBottom;

  public final LinearLayout llMenuCredit;

  public final LinearLayout llMenuFinance;

  public final LinearLayout llMenuHome;

  public final LinearLayout llMenuMine;

  public final LinearLayout llMenuPolicy;

  /**
   * Same object as rootView: bind assigns the cast root here rather than looking it up by id, so
   * this field has no missing-view check of its own.
   */
  public final LinearLayout mainContainer;

  public final ImageView mineIcon;

  public final TextView mineText;

  public final ImageView policyIcon;

  public final TextView policyText;

  private MainBinding(LinearLayout rootView, ImageView creditIcon,
      TextView creditText, ImageView financeIcon, TextView financeText,
      FrameLayout fragmentsContainer, ImageView homeIcon,
      TextView homeText, LinearLayout llBottom, LinearLayout llMenuCredit,
      LinearLayout llMenuFinance, LinearLayout llMenuHome,
      LinearLayout llMenuMine, LinearLayout llMenuPolicy,
      LinearLayout mainContainer, ImageView mineIcon, TextView mineText,
      ImageView policyIcon, TextView policyText) {
    this.rootView = rootView;
    this.creditIcon = creditIcon;
    this.creditText = creditText;
    this.financeIcon = financeIcon;
    this.financeText = financeText;
    this.fragmentsContainer = fragmentsContainer;
    this.homeIcon = homeIcon;
    this.homeText = homeText;
    this.llBottom = llBottom;
    this.llMenuCredit = llMenuCredit;
    this.llMenuFinance = llMenuFinance;
    this.llMenuHome = llMenuHome;
    this.llMenuMine = llMenuMine;
    this.llMenuPolicy = llMenuPolicy;
    this.mainContainer = mainContainer;
    this.mineIcon = mineIcon;
    this.mineText = mineText;
    this.policyIcon = policyIcon;
    this.policyText = policyText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static MainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MainBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the root gets matching LayoutParams; attaching happens
    // separately below, and with attachToParent true a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches the root and its descendants; a view found under the right id but of
   * another class fails with a ClassCastException at its assignment.
   */
  public static MainBinding bind(View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    // id is overwritten before each findViewById, so on a break it holds the id that just failed.
    // If credit_iv is found but credit_tv is not, the block exits with id equal to R.id.credit_tv,
    // later lookups never run, and only that first missing view is reported.
    missingId: {
      id = R.id.credit_iv;
      ImageView creditIcon = rootView.findViewById(id);
      if (creditIcon == null) {
        break missingId;
      }

      id = R.id.credit_tv;
      TextView creditText = rootView.findViewById(id);
      if (creditText == null) {
        break missingId;
      }

      id = R.id.finance_iv;
      ImageView financeIcon = rootView.findViewById(id);
      if (financeIcon == null) {
        break missingId;
      }

      id = R.id.finance_tv;
      TextView financeText = rootView.findViewById(id);
      if (financeText == null) {
        break missingId;
      }

      id = R.id.fragments_contain;
      FrameLayout fragmentsContainer = rootView.findViewById(id);
      if (fragmentsContainer == null) {
        break missingId;
      }

      id = R.id.home_iv;
      ImageView homeIcon = rootView.findViewById(id);
      if (homeIcon == null) {
        break missingId;
      }

      id = R.id.home_tv;
      TextView homeText = rootView.findViewById(id);
      if (homeText == null) {
        break missingId;
      }

      // This cast runs only after the seven lookups above succeed, so a root of the wrong class is
      // reported as a ClassCastException, not as a missing id.
      LinearLayout mainContainer = (LinearLayout) rootView;

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_menu_credit;
      LinearLayout llMenuCredit = rootView.findViewById(id);
      if (llMenuCredit == null) {
        break missingId;
      }

      id = R.id.ll_menu_finance;
      LinearLayout llMenuFinance = rootView.findViewById(id);
      if (llMenuFinance == null) {
        break missingId;
      }

      id = R.id.ll_menu_home;
      LinearLayout llMenuHome = rootView.findViewById(id);
      if (llMenuHome == null) {
        break missingId;
      }

      id = R.id.ll_menu_mine;
      LinearLayout llMenuMine = rootView.findViewById(id);
      if (llMenuMine == null) {
        break missingId;
      }

      id = R.id.ll_menu_policy;
      LinearLayout llMenuPolicy = rootView.findViewById(id);
      if (llMenuPolicy == null) {
        break missingId;
      }

      id = R.id.mine_iv;
      ImageView mineIcon = rootView.findViewById(id);
      if (mineIcon == null) {
        break missingId;
      }

      id = R.id.mine_tv;
      TextView mineText = rootView.findViewById(id);
      if (mineText == null) {
        break missingId;
      }

      id = R.id.policy_iv;
      ImageView policyIcon = rootView.findViewById(id);
      if (policyIcon == null) {
        break missingId;
      }

      id = R.id.policy_tv;
      TextView policyText = rootView.findViewById(id);
      if (policyText == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again for the rootView field,
      // giving the same object as mainContainer.
      return new MainBinding((LinearLayout) rootView, creditIcon, creditText, financeIcon,
          financeText, fragmentsContainer, homeIcon, homeText, llBottom, llMenuCredit, llMenuFinance,
          llMenuHome, llMenuMine, llMenuPolicy, mainContainer, mineIcon, mineText, policyIcon,
          policyText);
    }
    // getResourceName turns the numeric id back into a name, for example one ending in
    // id/credit_tv, so the message shows which layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
