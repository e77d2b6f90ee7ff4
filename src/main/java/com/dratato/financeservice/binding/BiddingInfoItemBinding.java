/*
 * Wraps the item_bidding_info view tree, a RelativeLayout root with seven TextViews: a title and
 * three pairs whose ids end in tip_tv and tv, for bidding result, province area and publish date.
 * inflate builds the tree from that layout and passes it to bind, which checks every child before
 * any holder exists, so a caller never sees a partly filled binding. getRoot returns the
 * RelativeLayout type, so callers need no cast.
 */
package com.dratato.financeservice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dratato.financeservice.R;

/**
 * The view fields are public and final, so they are read directly and never reassigned after the
 * constructor runs.
 */
public final class BiddingInfoItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView biddingInfoTitleTv;

  @NonNull
  public final TextView biddingResultTipTv;

  @NonNull
  public final TextView biddingResultTv;

  @NonNull
  public final TextView provinceAreaTipTv;

  @NonNull
  public final TextView provinceAreaTv;

  @NonNull
  public final TextView publishDateTipTv;

  @NonNull
  public final TextView publishDateTv;

  private BiddingInfoItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView biddingInfoTitleTv, @NonNull TextView biddingResultTipTv,
      @NonNull TextView biddingResultTv, @NonNull TextView provinceAreaTipTv,
      @NonNull TextView provinceAreaTv, @NonNull TextView publishDateTipTv,
      @NonNull TextView publishDateTv) {
    this.rootView = rootView;
    this.biddingInfoTitleTv = biddingInfoTitleTv;
    this.biddingResultTipTv = biddingResultTipTv;
    this.biddingResultTv = biddingResultTv;
    this.provinceAreaTipTv = provinceAreaTipTv;
    this.provinceAreaTv = provinceAreaTv;
    this.publishDateTipTv = publishDateTipTv;
    this.publishDateTv = publishDateTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BiddingInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BiddingInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater: it always gets false, so the returned View
    // is this layout's root, and any requested attaching is done by addView afterwards, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_bidding_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BiddingInfoItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each step stores the id before searching, so when a search returns null the break leaves id
    // pointing at that view; with all seven present the block returns and the code after it never
    // runs.
    missingId: {
      id = R.id.bidding_info_title_tv;
      TextView biddingInfoTitleTv = (TextView) rootView.findViewById(id);
      if (biddingInfoTitleTv == null) {
        break missingId;
      }

      id = R.id.bidding_result_tip_tv;
      TextView biddingResultTipTv = (TextView) rootView.findViewById(id);
      if (biddingResultTipTv == null) {
        break missingId;
      }

      id = R.id.bidding_result_tv;
      TextView biddingResultTv = (TextView) rootView.findViewById(id);
      if (biddingResultTv == null) {
        break missingId;
      }

      id = R.id.province_area_tip_tv;
      TextView provinceAreaTipTv = (TextView) rootView.findViewById(id);
      if (provinceAreaTipTv == null) {
        break missingId;
      }

      id = R.id.province_area_tv;
      TextView provinceAreaTv = (TextView) rootView.findViewById(id);
      if (provinceAreaTv == null) {
        break missingId;
      }

      id = R.id.publish_date_tip_tv;
      TextView publishDateTipTv = (TextView) rootView.findViewById(id);
      if (publishDateTipTv == null) {
        break missingId;
      }

      id = R.id.publish_date_tv;
      TextView publishDateTv = (TextView) rootView.findViewById(id);
      if (publishDateTv == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout means bind also rejects, with ClassCastException, a
      // tree whose root is another layout type.
      return new BiddingInfoItemBinding((RelativeLayout) rootView, biddingInfoTitleTv,
          biddingResultTipTv, biddingResultTv, provinceAreaTipTv, provinceAreaTv, publishDateTipTv,
          publishDateTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
