/*
 * Wraps the fragment_my_needs_filtrate1 layout: a LinearLayout root with begin, end and confirm
 * cards, two calendar icons, two RecyclerViews, begin and end date texts and a reset text. Either
 * inflate overload creates the layout and passes the root to bind. bind looks up the ten children
 * in a fixed order and builds the binding only when every one is present. Otherwise it throws with
 * the resource name of the first one missing.
 */
package com.dratato.financeservice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dratato.financeservice.R;

public final class MyNeedsFiltrateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView beginCard;

  @NonNull
  public final CardView confirmCard;

  @NonNull
  public final CardView endCard;

  @NonNull
  public final ImageView calendarBeginIcon;

  @NonNull
  public final ImageView calendarEndIcon;

  @NonNull
  public final RecyclerView moneyRecycler;

  @NonNull
  public final RecyclerView stateRecycler;

  @NonNull
  public final TextView beginDateText;

  @NonNull
  public final TextView endDateText;

  @NonNull
  public final TextView resetText;

  /**
   * Private, so bind is the only way to create an instance, and it passes only non-null views
   * found under the root.
   */
  private MyNeedsFiltrateBinding(@NonNull LinearLayout rootView, @NonNull CardView beginCard,
      @NonNull CardView confirmCard, @NonNull CardView endCard,
      @NonNull ImageView calendarBeginIcon, @NonNull ImageView calendarEndIcon,
      @NonNull RecyclerView moneyRecycler, @NonNull RecyclerView stateRecycler,
      @NonNull TextView beginDateText, @NonNull TextView endDateText,
      @NonNull TextView resetText) {
    this.rootView = rootView;
    this.beginCard = beginCard;
    this.confirmCard = confirmCard;
    this.endCard = endCard;
    this.calendarBeginIcon = calendarBeginIcon;
    this.calendarEndIcon = calendarEndIcon;
    this.moneyRecycler = moneyRecycler;
    this.stateRecycler = stateRecycler;
    this.beginDateText = beginDateText;
    this.endDateText = endDateText;
    this.resetText = resetText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyNeedsFiltrateBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate with no parent; the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyNeedsFiltrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params suited to that parent
    // without adding it. The addView below then attaches it when asked, and it needs parent to be
    // non-null in that case.
    View root = inflater.inflate(R.layout.fragment_my_needs_filtrate1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyNeedsFiltrateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order decides which id is reported. If both cv_begin and tv_reset are absent, the
      // message names cv_begin, because the block is left at the first null.
      id = R.id.cv_begin;
      CardView beginCard = rootView.findViewById(id);
      if (beginCard == null) {
        break missingId;
      }

      id = R.id.cv_confirm;
      CardView confirmCard = rootView.findViewById(id);
      if (confirmCard == null) {
        break missingId;
      }

      id = R.id.cv_end;
      CardView endCard = rootView.findViewById(id);
      if (endCard == null) {
        break missingId;
      }

      id = R.id.iv_calendar_begin;
      ImageView calendarBeginIcon = rootView.findViewById(id);
      if (calendarBeginIcon == null) {
        break missingId;
      }

      id = R.id.iv_calendar_end;
      ImageView calendarEndIcon = rootView.findViewById(id);
      if (calendarEndIcon == null) {
        break missingId;
      }

      // The two RecyclerViews are found by separate ids, rv_money and rv_state. Swapping the ids
      // would silently swap which list each field points to.
      id = R.id.rv_money;
      RecyclerView moneyRecycler = rootView.findViewById(id);
      if (moneyRecycler == null) {
        break missingId;
      }

      id = R.id.rv_state;
      RecyclerView stateRecycler = rootView.findViewById(id);
      if (stateRecycler == null) {
        break missingId;
      }

      id = R.id.tv_date_begin;
      TextView beginDateText = rootView.findViewById(id);
      if (beginDateText == null) {
        break missingId;
      }

      id = R.id.tv_date_end;
      TextView endDateText = rootView.findViewById(id);
      if (endDateText == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView resetText = rootView.findViewById(id);
      if (resetText == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Most of the parameters share
      // a type, so a swap would still compile but bind the wrong view to a field.
      return new MyNeedsFiltrateBinding((LinearLayout) rootView, beginCard, confirmCard, endCard,
          calendarBeginIcon, calendarEndIcon, moneyRecycler, stateRecycler, beginDateText,
          endDateText, resetText);
    }
    // Converts the int id kept from the failed lookup into its full resource name, so the
    // exception names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
