/*
 * Binds the picture-prompt dialog layout in the same shape as PicPromptDialog1Binding: a
 * LinearLayout root plus one required TextView, R.id.determine, held as confirm. Callers either
 * inflate a new view or bind an existing one. Both paths end in bind, which fails fast with the
 * missing view's resource name.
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

public final class PicPromptDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirm;

  private PicPromptDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView confirm) {
    this.rootView = rootView;
    this.confirm = confirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PicPromptDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PicPromptDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, but attaching is left to the explicit
    // addView below.
    View root = inflater.inflate(R.layout.pic_prompt_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PicPromptDialogBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.determine;
      TextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      return new PicPromptDialogBinding((LinearLayout) rootView, confirm);
    }
    // Reached only after a break, so id holds R.id.determine, the single lookup in this class.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
