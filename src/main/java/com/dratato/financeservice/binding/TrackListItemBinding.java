/*
 * Gives typed access to the thirteen child views of the item_track_list layout. These are text
 * views for the company details and, for each of the four counters, a count text paired with its
 * surrounding layout. Both inflate overloads inflate the layout and pass its root to bind. bind
 * looks the children up in alphabetical id order and builds the holder only when every one is
 * found. The first absent id ends the search and is named in a NullPointerException; the root must
 * be a LinearLayout.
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

import com.dratato.financeservice.R;

/**
 * Binding for item_track_list, one tracked company: name, track date, legal representative, registered
 * capital and start date, and four tappable counters (risk, favorable, warning, tips).
 */
public final class TrackListItemBinding implements ViewBinding {
  /**
   * The row root returned by getRoot; bind casts it, so the layout's top element must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView corpNameText;

  /**
   * favorableCountText and favorableLayout form one counter; the risk, tips and warning counters
   * follow the same count-text-plus-layout pairing.
   */
  @NonNull
  public final TextView favorableCountText;

  @NonNull
  public final LinearLayout favorableLayout;

  @NonNull
  public final TextView legalRepresentativeText;

  @NonNull
  public final TextView registCapiText;

  @NonNull
  public final TextView riskCountText;

  @NonNull
  public final LinearLayout riskLayout;

  @NonNull
  public final TextView startDateText;

  @NonNull
  public final TextView tipsCountText;

  @NonNull
  public final LinearLayout tipsLayout;

  @NonNull
  public final TextView trackDateText;

  @NonNull
  public final TextView warningCountText;

  @NonNull
  public final LinearLayout warningLayout;

  /**
   * Private: instances come only from bind, after every lookup has returned a view, so no field is
   * left null.
   */
  private TrackListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView corpNameText,
      @NonNull TextView favorableCountText, @NonNull LinearLayout favorableLayout,
      @NonNull TextView legalRepresentativeText, @NonNull TextView registCapiText,
      @NonNull TextView riskCountText, @NonNull LinearLayout riskLayout,
      @NonNull TextView startDateText, @NonNull TextView tipsCountText,
      @NonNull LinearLayout tipsLayout, @NonNull TextView trackDateText,
      @NonNull TextView warningCountText, @NonNull LinearLayout warningLayout) {
    this.rootView = rootView;
    this.corpNameText = corpNameText;
    this.favorableCountText = favorableCountText;
    this.favorableLayout = favorableLayout;
    this.legalRepresentativeText = legalRepresentativeText;
    this.registCapiText = registCapiText;
    this.riskCountText = riskCountText;
    this.riskLayout = riskLayout;
    this.startDateText = startDateText;
    this.tipsCountText = tipsCountText;
    this.tipsLayout = tipsLayout;
    this.trackDateText = trackDateText;
    this.warningCountText = warningCountText;
    this.warningLayout = warningLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrackListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrackListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches, so bind always receives the row root; addView attaches
    // it afterwards and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_track_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrackListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id on the failing view. For example,
    // with risk_layout and tips_layout both missing, the search stops at risk_layout and the
    // message names only that id.
    missingId: {
      id = R.id.corp_name_text;
      TextView corpNameText = rootView.findViewById(id);
      if (corpNameText == null) {
        break missingId;
      }

      id = R.id.favorable_count_text;
      TextView favorableCountText = rootView.findViewById(id);
      if (favorableCountText == null) {
        break missingId;
      }

      id = R.id.favorable_layout;
      LinearLayout favorableLayout = rootView.findViewById(id);
      if (favorableLayout == null) {
        break missingId;
      }

      id = R.id.legal_representative_text;
      TextView legalRepresentativeText = rootView.findViewById(id);
      if (legalRepresentativeText == null) {
        break missingId;
      }

      id = R.id.regist_capi_text;
      TextView registCapiText = rootView.findViewById(id);
      if (registCapiText == null) {
        break missingId;
      }

      id = R.id.risk_count_text;
      TextView riskCountText = rootView.findViewById(id);
      if (riskCountText == null) {
        break missingId;
      }

      id = R.id.risk_layout;
      LinearLayout riskLayout = rootView.findViewById(id);
      if (riskLayout == null) {
        break missingId;
      }

      id = R.id.start_date_text;
      TextView startDateText = rootView.findViewById(id);
      if (startDateText == null) {
        break missingId;
      }

      id = R.id.tips_count_text;
      TextView tipsCountText = rootView.findViewById(id);
      if (tipsCountText == null) {
        break missingId;
      }

      id = R.id.tips_layout;
      LinearLayout tipsLayout = rootView.findViewById(id);
      if (tipsLayout == null) {
        break missingId;
      }

      id = R.id.track_date_text;
      TextView trackDateText = rootView.findViewById(id);
      if (trackDateText == null) {
        break missingId;
      }

      id = R.id.warning_count_text;
      TextView warningCountText = rootView.findViewById(id);
      if (warningCountText == null) {
        break missingId;
      }

      id = R.id.warning_layout;
      LinearLayout warningLayout = rootView.findViewById(id);
      if (warningLayout == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. Nine of them are TextView and
      // four are LinearLayout, so swapping two of the same type compiles but puts, say, the risk
      // count into the tips field.
      return new TrackListItemBinding((LinearLayout) rootView, corpNameText, favorableCountText,
          favorableLayout, legalRepresentativeText, registCapiText, riskCountText, riskLayout,
          startDateText, tipsCountText, tipsLayout, trackDateText, warningCountText, warningLayout);
    }
    // Turns the failing int id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
