/*
 * Binds the item_question_footer layout, a LinearLayout root with one text view under the id
 * tv_submit; inflate creates the tree and calls bind, which throws if tv_submit is not found.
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
 * A view binding for the 'item_question_footer' layout file.
 */
public final class ItemQuestionFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSubmit;

  private ItemQuestionFooterBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent from the one-argument overload is fine here because attaching is then skipped.
    View root = inflater.inflate(R.layout.item_question_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With one required view, reaching the error path means tv_submit was missing.
      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is any type other than LinearLayout.
      return new ItemQuestionFooterBinding((LinearLayout) rootView, tvSubmit);
    }
    // The resource name, not the raw integer, goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
