/*
 * Gives typed access to the item_track_msg layout: a content layout with level tag, company,
 * dimension, date and unread dot, plus a separate footer text. bind looks up seven children in
 * alphabetical id order and builds the holder only when all are present. One of them, tv_level,
 * must be a ShapeTextView rather than a plain TextView. The first absent id is named in a
 * NullPointerException.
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
import com.dratato.financeservice.view.custom.ShapeTextView;

/**
 * Binding for item_track_msg, one tracking message: level tag, company, dimension, date and unread dot
 * in the content layout, and a footer text used by the footer row instead.
 */
public final class TrackMsgItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvCorpName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDimension;

  /**
   * Bound unconditionally along with the content views, so both must stay in the layout whichever
   * one a row uses.
   */
  @NonNull
  public final TextView tvFooter;

  @NonNull
  public final ShapeTextView tvLevel;

  /**
   * Plain View, so any widget under v_unread_dot satisfies bind.
   */
  @NonNull
  public final View vUnreadDot;

  /**
   * Private; only bind creates instances, after every lookup has succeeded.
   */
  private TrackMsgItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContent,
      @NonNull TextView tvCorpName, @NonNull TextView tvDate, @NonNull TextView tvDimension,
      @NonNull TextView tvFooter, @NonNull ShapeTextView tvLevel, @NonNull View vUnreadDot) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.tvCorpName = tvCorpName;
    this.tvDate = tvDate;
    this.tvDimension = tvDimension;
    this.tvFooter = tvFooter;
    this.tvLevel = tvLevel;
    this.vUnreadDot = vUnreadDot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrackMsgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrackMsgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured through addView rather than the inflater, so bind always gets
    // this row; a null parent with true throws there.
    View root = inflater.inflate(R.layout.item_track_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrackMsgItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_corp_name;
      TextView tvCorpName = rootView.findViewById(id);
      if (tvCorpName == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_dimension;
      TextView tvDimension = rootView.findViewById(id);
      if (tvDimension == null) {
        break missingId;
      }

      id = R.id.tv_footer;
      TextView tvFooter = rootView.findViewById(id);
      if (tvFooter == null) {
        break missingId;
      }

      id = R.id.tv_level;
      // The target type is inferred as ShapeTextView, so a plain TextView under tv_level throws
      // ClassCastException here instead of taking the missing-view path.
      ShapeTextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.v_unread_dot;
      View vUnreadDot = rootView.findViewById(id);
      if (vUnreadDot == null) {
        break missingId;
      }

      // Four plain TextView arguments sit together; their order must match the constructor, or the
      // texts land in the wrong fields without a compile error.
      return new TrackMsgItemBinding((LinearLayout) rootView, llContent, tvCorpName, tvDate,
          tvDimension, tvFooter, tvLevel, vUnreadDot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
