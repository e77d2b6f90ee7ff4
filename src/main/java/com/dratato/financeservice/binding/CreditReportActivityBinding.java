/*
 * Binds the views of the credit report layout to typed fields, so callers can reach each one
 * without doing their own lookups. Callers either inflate the layout through one of the inflate
 * methods, which hands the new root to bind, or call bind directly on a root they already have.
 * bind looks up every required child by resource ID in a fixed order and builds the object only
 * when all of them are found. The first absent ID ends the search and is thrown as a
 * NullPointerException naming that ID. An instance therefore never holds a null view, and all its
 * fields come from the one tree it was bound from.
 */
package com.dratato.financeservice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dratato.financeservice.R;

public final class CreditReportActivityBinding implements ViewBinding {
  /**
   * Root of the bound tree, which bind casts to RelativeLayout. getRoot exposes it as a plain View
   * and getRootView as a RelativeLayout.
   */
  private final RelativeLayout rootView;

  /**
   * Like every public view field below, this is set once by the private constructor and is never
   * null, because bind throws before construction if any lookup fails. Each field refers to a
   * descendant found under rootView.
   */
  public final FrameLayout bidding;

  /**
   * bidding and bidding1 are distinct views found by distinct IDs, R.id.bidding and R.id.bidding1.
   * Several pairs below work the same way, with the trailing 1 as the only difference.
   */
  public final FrameLayout bidding1;

  public final FrameLayout branch;

  public final FrameLayout branch1;

  public final RelativeLayout bt;

  public final RelativeLayout bt1;

  /**
   * cardView01 to cardView07 and cardView1 to cardView7 are two separate sets of IDs. For example,
   * cardView01 and cardView1 are looked up under different IDs, so they are different views.
   */
  public final CardView cardView01;

  public final CardView cardView02;

  public final CardView cardView03;

  public final CardView cardView04;

  public final CardView cardView05;

  public final CardView cardView06;

  public final CardView cardView07;

  public final CardView cardView1;

  public final CardView cardView2;

  public final CardView cardView3;

  public final CardView cardView4;

  public final CardView cardView5;

  public final CardView cardView6;

  public final CardView cardView7;

  public final FrameLayout essential;

  public final FrameLayout essential1;

  public final FrameLayout honour;

  public final FrameLayout honour1;

  public final ImageView icon01;

  public final ImageView icon02;

  public final ImageView icon1;

  public final ImageView icon2;

  public final FrameLayout information;

  public final FrameLayout information1;

  /**
   * ivBack is bound from R.id.iv_back and ivBack1 from R.id.iv_back1. Searching the layout for the
   * field name will not find them; search for the underscored ID instead.
   */
  public final ImageView ivBack;

  public final ImageView ivBack1;

  /**
   * Bound from R.id.line_message1, and lineMessage2 below from R.id.line_message2.
   */
  public final LinearLayout lineMessage1;

  public final LinearLayout lineMessage2;

  public final FrameLayout patent;

  public final FrameLayout patent1;

  /**
   * Only looked up here. This class sets no layout manager or adapter on any RecyclerView, so
   * wiring them is left to the caller.
   */
  public final RecyclerView recyclerView01;

  public final RecyclerView recyclerView02;

  public final RecyclerView recyclerView03;

  public final RecyclerView recyclerView04;

  public final RecyclerView recyclerView05;

  public final RecyclerView recyclerView06;

  public final RecyclerView recyclerView07;

  public final RecyclerView recyclerView1;

  public final RecyclerView recyclerView2;

  public final RecyclerView recyclerView3;

  public final RecyclerView recyclerView4;

  public final RecyclerView recyclerView5;

  public final RecyclerView recyclerView6;

  public final RecyclerView recyclerView7;

  /**
   * Bound from R.id.scroll_View, an ID spelled with a capital V, while the field uses plain camel
   * case.
   */
  public final ScrollView scrollView;

  public final FrameLayout stock;

  public final FrameLayout stock1;

  /**
   * Bound from R.id.tv_affirm. The tvEssentialDownload pair below comes from
   * R.id.tv_essential_download and R.id.tv_essential_download1.
   */
  public final TextView tvAffirm;

  public final TextView tvAffirm1;

  public final TextView tvEssentialDownload;

  public final TextView tvEssentialDownload1;

  /**
   * tvHide1 to tvHide7 come from R.id.tv_hide1 to R.id.tv_hide7. They use the same digits 1 to 7
   * as the tvShow fields.
   */
  public final TextView tvHide1;

  public final TextView tvHide2;

  public final TextView tvHide3;

  public final TextView tvHide4;

  public final TextView tvHide5;

  public final TextView tvHide6;

  public final TextView tvHide7;

  /**
   * tvShow1 to tvShow7 come from R.id.tv_show1 to R.id.tv_show7.
   */
  public final TextView tvShow1;

  public final TextView tvShow2;

  public final TextView tvShow3;

  public final TextView tvShow4;

  public final TextView tvShow5;

  public final TextView tvShow6;

  public final TextView tvShow7;

  /**
   * Required by ViewBinding. It delegates to getRootView, so both methods return the same
   * RelativeLayout, this one typed as a plain View.
   */
  @Override
  public View getRoot() {
    return getRootView();
  }

  /**
   * Private, so bind is the only way to get an instance, and bind passes views only after checking
   * each one for null. Parameter order matches the field order and the call in bind. Adding a view
   * means changing the field, this list, the assignment and the lookup together.
   */
  private CreditReportActivityBinding(RelativeLayout rootView, FrameLayout bidding,
      FrameLayout bidding1, FrameLayout branch, FrameLayout branch1,
      RelativeLayout bt, RelativeLayout bt1, CardView cardView01,
      CardView cardView02, CardView cardView03, CardView cardView04,
      CardView cardView05, CardView cardView06, CardView cardView07,
      CardView cardView1, CardView cardView2, CardView cardView3,
      CardView cardView4, CardView cardView5, CardView cardView6,
      CardView cardView7, FrameLayout essential, FrameLayout essential1,
      FrameLayout honour, FrameLayout honour1, ImageView icon01,
      ImageView icon02, ImageView icon1, ImageView icon2,
      FrameLayout information, FrameLayout information1, ImageView ivBack,
      ImageView ivBack1, LinearLayout lineMessage1, LinearLayout lineMessage2,
      FrameLayout patent, FrameLayout patent1, RecyclerView recyclerView01,
      RecyclerView recyclerView02, RecyclerView recyclerView03,
      RecyclerView recyclerView04, RecyclerView recyclerView05,
      RecyclerView recyclerView06, RecyclerView recyclerView07,
      RecyclerView recyclerView1, RecyclerView recyclerView2,
      RecyclerView recyclerView3, RecyclerView recyclerView4,
      RecyclerView recyclerView5, RecyclerView recyclerView6,
      RecyclerView recyclerView7, ScrollView scrollView, FrameLayout stock,
      FrameLayout stock1, TextView tvAffirm, TextView tvAffirm1,
      TextView tvEssentialDownload, TextView tvEssentialDownload1,
      TextView tvHide1, TextView tvHide2, TextView tvHide3,
      TextView tvHide4, TextView tvHide5, TextView tvHide6,
      TextView tvHide7, TextView tvShow1, TextView tvShow2,
      TextView tvShow3, TextView tvShow4, TextView tvShow5,
      TextView tvShow6, TextView tvShow7) {
    // Plain stores with no checks, because the null checks have already happened in bind.
    this.rootView = rootView;
    this.bidding = bidding;
    this.bidding1 = bidding1;
    this.branch = branch;
    this.branch1 = branch1;
    this.bt = bt;
    this.bt1 = bt1;
    this.cardView01 = cardView01;
    this.cardView02 = cardView02;
    this.cardView03 = cardView03;
    this.cardView04 = cardView04;
    this.cardView05 = cardView05;
    this.cardView06 = cardView06;
    this.cardView07 = cardView07;
    this.cardView1 = cardView1;
    this.cardView2 = cardView2;
    this.cardView3 = cardView3;
    this.cardView4 = cardView4;
    this.cardView5 = cardView5;
    this.cardView6 = cardView6;
    this.cardView7 = cardView7;
    this.essential = essential;
    this.essential1 = essential1;
    this.honour = honour;
    this.honour1 = honour1;
    this.icon01 = icon01;
    this.icon02 = icon02;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.information = information;
    this.information1 = information1;
    this.ivBack = ivBack;
    this.ivBack1 = ivBack1;
    this.lineMessage1 = lineMessage1;
    this.lineMessage2 = lineMessage2;
    this.patent = patent;
    this.patent1 = patent1;
    this.recyclerView01 = recyclerView01;
    this.recyclerView02 = recyclerView02;
    this.recyclerView03 = recyclerView03;
    this.recyclerView04 = recyclerView04;
    this.recyclerView05 = recyclerView05;
    this.recyclerView06 = recyclerView06;
    this.recyclerView07 = recyclerView07;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.recyclerView3 = recyclerView3;
    this.recyclerView4 = recyclerView4;
    this.recyclerView5 = recyclerView5;
    this.recyclerView6 = recyclerView6;
    this.recyclerView7 = recyclerView7;
    this.scrollView = scrollView;
    this.stock = stock;
    this.stock1 = stock1;
    this.tvAffirm = tvAffirm;
    this.tvAffirm1 = tvAffirm1;
    this.tvEssentialDownload = tvEssentialDownload;
    this.tvEssentialDownload1 = tvEssentialDownload1;
    this.tvHide1 = tvHide1;
    this.tvHide2 = tvHide2;
    this.tvHide3 = tvHide3;
    this.tvHide4 = tvHide4;
    this.tvHide5 = tvHide5;
    this.tvHide6 = tvHide6;
    this.tvHide7 = tvHide7;
    this.tvShow1 = tvShow1;
    this.tvShow2 = tvShow2;
    this.tvShow3 = tvShow3;
    this.tvShow4 = tvShow4;
    this.tvShow5 = tvShow5;
    this.tvShow6 = tvShow6;
    this.tvShow7 = tvShow7;
  }

  /**
   * Returns the same object as getRoot, but keeps the RelativeLayout type so callers can use its
   * layout methods without a cast.
   */
  public RelativeLayout getRootView() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the new tree is not added to any parent. The caller must
   * place getRoot() itself.
   */
  public static CreditReportActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CreditReportActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching is requested. This makes the
    // inflater return the layout's own root rather than parent. When parent is non-null, the
    // inflater still uses it to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_credit_report_activity, parent, false);
    // Attaching is done here by hand instead. parent must be non-null when attachToParent is true,
    // because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching. If a view is missing, the tree has already been added to
    // parent by the time the exception is thrown.
    return bind(root);
  }

  /**
   * Works on any view, not only one from inflate, as long as it is a RelativeLayout whose tree
   * holds every required ID. Each findViewById result is assigned to a typed local. A view of the
   * wrong class under a correct ID therefore fails with ClassCastException rather than with the
   * missing-view error.
   */
  public static CreditReportActivityBinding bind(View rootView) {
    // Each lookup records its ID first so a missing view can be reported by resource name.
    int id;
    // Labelled block: every break missingId jumps past the return to the code after the block. The
    // label shares its name with the String declared later, which Java allows because labels have
    // their own namespace.
    missingId: {
      // Lookups run in field order and stop at the first null, so when several IDs are absent only
      // the first in this order is reported. For example, with bidding present and both bidding1
      // and branch absent, id ends as R.id.bidding1.
      id = R.id.bidding;
      FrameLayout bidding = rootView.findViewById(id);
      if (bidding == null) {
        break missingId;
      }

      id = R.id.bidding1;
      FrameLayout bidding1 = rootView.findViewById(id);
      if (bidding1 == null) {
        break missingId;
      }

      id = R.id.branch;
      FrameLayout branch = rootView.findViewById(id);
      if (branch == null) {
        break missingId;
      }

      id = R.id.branch1;
      FrameLayout branch1 = rootView.findViewById(id);
      if (branch1 == null) {
        break missingId;
      }

      id = R.id.bt;
      RelativeLayout bt = rootView.findViewById(id);
      if (bt == null) {
        break missingId;
      }

      id = R.id.bt1;
      RelativeLayout bt1 = rootView.findViewById(id);
      if (bt1 == null) {
        break missingId;
      }

      id = R.id.cardView01;
      CardView cardView01 = rootView.findViewById(id);
      if (cardView01 == null) {
        break missingId;
      }

      id = R.id.cardView02;
      CardView cardView02 = rootView.findViewById(id);
      if (cardView02 == null) {
        break missingId;
      }

      id = R.id.cardView03;
      CardView cardView03 = rootView.findViewById(id);
      if (cardView03 == null) {
        break missingId;
      }

      id = R.id.cardView04;
      CardView cardView04 = rootView.findViewById(id);
      if (cardView04 == null) {
        break missingId;
      }

      id = R.id.cardView05;
      CardView cardView05 = rootView.findViewById(id);
      if (cardView05 == null) {
        break missingId;
      }

      id = R.id.cardView06;
      CardView cardView06 = rootView.findViewById(id);
      if (cardView06 == null) {
        break missingId;
      }

      id = R.id.cardView07;
      CardView cardView07 = rootView.findViewById(id);
      if (cardView07 == null) {
        break missingId;
      }

      id = R.id.cardView1;
      CardView cardView1 = rootView.findViewById(id);
      if (cardView1 == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = rootView.findViewById(id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.cardView3;
      CardView cardView3 = rootView.findViewById(id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.cardView4;
      CardView cardView4 = rootView.findViewById(id);
      if (cardView4 == null) {
        break missingId;
      }

      id = R.id.cardView5;
      CardView cardView5 = rootView.findViewById(id);
      if (cardView5 == null) {
        break missingId;
      }

      id = R.id.cardView6;
      CardView cardView6 = rootView.findViewById(id);
      if (cardView6 == null) {
        break missingId;
      }

      id = R.id.cardView7;
      CardView cardView7 = rootView.findViewById(id);
      if (cardView7 == null) {
        break missingId;
      }

      id = R.id.essential;
      FrameLayout essential = rootView.findViewById(id);
      if (essential == null) {
        break missingId;
      }

      id = R.id.essential1;
      FrameLayout essential1 = rootView.findViewById(id);
      if (essential1 == null) {
        break missingId;
      }

      id = R.id.honour;
      FrameLayout honour = rootView.findViewById(id);
      if (honour == null) {
        break missingId;
      }

      id = R.id.honour1;
      FrameLayout honour1 = rootView.findViewById(id);
      if (honour1 == null) {
        break missingId;
      }

      // icon01, icon02, icon1 and icon2 are four separate IDs, each checked on its own.
      id = R.id.icon01;
      ImageView icon01 = rootView.findViewById(id);
      if (icon01 == null) {
        break missingId;
      }

      id = R.id.icon02;
      ImageView icon02 = rootView.findViewById(id);
      if (icon02 == null) {
        break missingId;
      }

      id = R.id.icon1;
      ImageView icon1 = rootView.findViewById(id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.icon2;
      ImageView icon2 = rootView.findViewById(id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.information;
      FrameLayout information = rootView.findViewById(id);
      if (information == null) {
        break missingId;
      }

      id = R.id.information1;
      FrameLayout information1 = rootView.findViewById(id);
      if (information1 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_back1;
      ImageView ivBack1 = rootView.findViewById(id);
      if (ivBack1 == null) {
        break missingId;
      }

      id = R.id.line_message1;
      LinearLayout lineMessage1 = rootView.findViewById(id);
      if (lineMessage1 == null) {
        break missingId;
      }

      id = R.id.line_message2;
      LinearLayout lineMessage2 = rootView.findViewById(id);
      if (lineMessage2 == null) {
        break missingId;
      }

      id = R.id.patent;
      FrameLayout patent = rootView.findViewById(id);
      if (patent == null) {
        break missingId;
      }

      id = R.id.patent1;
      FrameLayout patent1 = rootView.findViewById(id);
      if (patent1 == null) {
        break missingId;
      }

      // The zero-prefixed RecyclerView set is checked before recyclerView1 to recyclerView7. The
      // order only decides which missing ID gets reported.
      id = R.id.recyclerView01;
      RecyclerView recyclerView01 = rootView.findViewById(id);
      if (recyclerView01 == null) {
        break missingId;
      }

      id = R.id.recyclerView02;
      RecyclerView recyclerView02 = rootView.findViewById(id);
      if (recyclerView02 == null) {
        break missingId;
      }

      id = R.id.recyclerView03;
      RecyclerView recyclerView03 = rootView.findViewById(id);
      if (recyclerView03 == null) {
        break missingId;
      }

      id = R.id.recyclerView04;
      RecyclerView recyclerView04 = rootView.findViewById(id);
      if (recyclerView04 == null) {
        break missingId;
      }

      id = R.id.recyclerView05;
      RecyclerView recyclerView05 = rootView.findViewById(id);
      if (recyclerView05 == null) {
        break missingId;
      }

      id = R.id.recyclerView06;
      RecyclerView recyclerView06 = rootView.findViewById(id);
      if (recyclerView06 == null) {
        break missingId;
      }

      id = R.id.recyclerView07;
      RecyclerView recyclerView07 = rootView.findViewById(id);
      if (recyclerView07 == null) {
        break missingId;
      }

      id = R.id.recyclerView1;
      RecyclerView recyclerView1 = rootView.findViewById(id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.recyclerView2;
      RecyclerView recyclerView2 = rootView.findViewById(id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.recyclerView3;
      RecyclerView recyclerView3 = rootView.findViewById(id);
      if (recyclerView3 == null) {
        break missingId;
      }

      id = R.id.recyclerView4;
      RecyclerView recyclerView4 = rootView.findViewById(id);
      if (recyclerView4 == null) {
        break missingId;
      }

      id = R.id.recyclerView5;
      RecyclerView recyclerView5 = rootView.findViewById(id);
      if (recyclerView5 == null) {
        break missingId;
      }

      id = R.id.recyclerView6;
      RecyclerView recyclerView6 = rootView.findViewById(id);
      if (recyclerView6 == null) {
        break missingId;
      }

      id = R.id.recyclerView7;
      RecyclerView recyclerView7 = rootView.findViewById(id);
      if (recyclerView7 == null) {
        break missingId;
      }

      id = R.id.scroll_View;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.stock;
      FrameLayout stock = rootView.findViewById(id);
      if (stock == null) {
        break missingId;
      }

      id = R.id.stock1;
      FrameLayout stock1 = rootView.findViewById(id);
      if (stock1 == null) {
        break missingId;
      }

      id = R.id.tv_affirm;
      TextView tvAffirm = rootView.findViewById(id);
      if (tvAffirm == null) {
        break missingId;
      }

      id = R.id.tv_affirm1;
      TextView tvAffirm1 = rootView.findViewById(id);
      if (tvAffirm1 == null) {
        break missingId;
      }

      id = R.id.tv_essential_download;
      TextView tvEssentialDownload = rootView.findViewById(id);
      if (tvEssentialDownload == null) {
        break missingId;
      }

      id = R.id.tv_essential_download1;
      TextView tvEssentialDownload1 = rootView.findViewById(id);
      if (tvEssentialDownload1 == null) {
        break missingId;
      }

      // From here to the end, only TextView lookups remain. A missing tv_hide or tv_show ID is
      // reported only if every earlier lookup succeeded.
      id = R.id.tv_hide1;
      TextView tvHide1 = rootView.findViewById(id);
      if (tvHide1 == null) {
        break missingId;
      }

      id = R.id.tv_hide2;
      TextView tvHide2 = rootView.findViewById(id);
      if (tvHide2 == null) {
        break missingId;
      }

      id = R.id.tv_hide3;
      TextView tvHide3 = rootView.findViewById(id);
      if (tvHide3 == null) {
        break missingId;
      }

      id = R.id.tv_hide4;
      TextView tvHide4 = rootView.findViewById(id);
      if (tvHide4 == null) {
        break missingId;
      }

      id = R.id.tv_hide5;
      TextView tvHide5 = rootView.findViewById(id);
      if (tvHide5 == null) {
        break missingId;
      }

      id = R.id.tv_hide6;
      TextView tvHide6 = rootView.findViewById(id);
      if (tvHide6 == null) {
        break missingId;
      }

      id = R.id.tv_hide7;
      TextView tvHide7 = rootView.findViewById(id);
      if (tvHide7 == null) {
        break missingId;
      }

      id = R.id.tv_show1;
      TextView tvShow1 = rootView.findViewById(id);
      if (tvShow1 == null) {
        break missingId;
      }

      id = R.id.tv_show2;
      TextView tvShow2 = rootView.findViewById(id);
      if (tvShow2 == null) {
        break missingId;
      }

      id = R.id.tv_show3;
      TextView tvShow3 = rootView.findViewById(id);
      if (tvShow3 == null) {
        break missingId;
      }

      id = R.id.tv_show4;
      TextView tvShow4 = rootView.findViewById(id);
      if (tvShow4 == null) {
        break missingId;
      }

      id = R.id.tv_show5;
      TextView tvShow5 = rootView.findViewById(id);
      if (tvShow5 == null) {
        break missingId;
      }

      id = R.id.tv_show6;
      TextView tvShow6 = rootView.findViewById(id);
      if (tvShow6 == null) {
        break missingId;
      }

      // Last lookup. Once it passes, every local is non-null, so the constructor below cannot
      // receive a null view.
      id = R.id.tv_show7;
      TextView tvShow7 = rootView.findViewById(id);
      if (tvShow7 == null) {
        break missingId;
      }

      // The cast is the one check not covered by the null tests. If rootView is not a
      // RelativeLayout, a ClassCastException is thrown here after all lookups have succeeded.
      // Arguments follow the constructor's parameter order exactly, and swapping two of the same
      // type would still compile but bind the wrong views.
      return new CreditReportActivityBinding((RelativeLayout) rootView, bidding, bidding1, branch,
          branch1, bt, bt1, cardView01, cardView02, cardView03, cardView04, cardView05, cardView06,
          cardView07, cardView1, cardView2, cardView3, cardView4, cardView5, cardView6, cardView7,
          essential, essential1, honour, honour1, icon01, icon02, icon1, icon2, information,
          information1, ivBack, ivBack1, lineMessage1, lineMessage2, patent, patent1, recyclerView01,
          recyclerView02, recyclerView03, recyclerView04, recyclerView05, recyclerView06,
          recyclerView07, recyclerView1, recyclerView2, recyclerView3, recyclerView4, recyclerView5,
          recyclerView6, recyclerView7, scrollView, stock, stock1, tvAffirm, tvAffirm1,
          tvEssentialDownload, tvEssentialDownload1, tvHide1, tvHide2, tvHide3, tvHide4, tvHide5,
          tvHide6, tvHide7, tvShow1, tvShow2, tvShow3, tvShow4, tvShow5, tvShow6, tvShow7);
    }
    // Only reached after a lookup broke out of the block, so id holds the first missing view.
    // getResourceName turns it into "package:type/entry" form, e.g.
    // "com.dratato.financeservice:id/tv_show7". That is more useful in the crash log than the
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so callers cannot tell it from other
    // null errors by type alone. The message text carries the ID's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
