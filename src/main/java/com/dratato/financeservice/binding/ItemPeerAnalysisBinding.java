/*
 * Binds the item_peer_analysis layout, a LinearLayout root holding three text views and a custom
 * horizontal progress bar. The inflate overloads create the tree and pass it to bind, which
 * resolves each child by id in a fixed order and stops at the first one that is absent. The result
 * only holds these references and adds no behaviour of its own.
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
import com.dratato.financeservice.view.credit.customview.CustomHorizontalProgressBar;

/**
 * A view binding for the 'item_peer_analysis' layout file.
 */
public final class ItemPeerAnalysisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView currentStatusTv;

  @NonNull
  public final CustomHorizontalProgressBar peerProgress;

  @NonNull
  public final TextView percent0Tv;

  @NonNull
  public final TextView pregCapitalTv;

  private ItemPeerAnalysisBinding(@NonNull LinearLayout rootView,
      @NonNull TextView currentStatusTv, @NonNull CustomHorizontalProgressBar peerProgress,
      @NonNull TextView percent0Tv, @NonNull TextView pregCapitalTv) {
    this.rootView = rootView;
    this.currentStatusTv = currentStatusTv;
    this.peerProgress = peerProgress;
    this.percent0Tv = percent0Tv;
    this.pregCapitalTv = pregCapitalTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPeerAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPeerAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_peer_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPeerAnalysisBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block to the shared error path; because id is
    // set before each lookup, after a break it still holds the id that was not found.
    missingId: {
      id = R.id.current_status_tv;
      TextView currentStatusTv = rootView.findViewById(id);
      if (currentStatusTv == null) {
        break missingId;
      }

      // The field peerProgress is looked up under the id peer_cp.
      id = R.id.peer_cp;
      CustomHorizontalProgressBar peerProgress = rootView.findViewById(id);
      if (peerProgress == null) {
        break missingId;
      }

      id = R.id.percent0_tv;
      TextView percent0Tv = rootView.findViewById(id);
      if (percent0Tv == null) {
        break missingId;
      }

      id = R.id.preg_capital_tv;
      TextView pregCapitalTv = rootView.findViewById(id);
      if (pregCapitalTv == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast still throws ClassCastException if
      // the root is not a LinearLayout.
      return new ItemPeerAnalysisBinding((LinearLayout) rootView, currentStatusTv, peerProgress,
          percent0Tv, pregCapitalTv);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
