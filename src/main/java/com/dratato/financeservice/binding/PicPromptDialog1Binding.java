/*
 * Binds the first picture-prompt dialog layout: a LinearLayout root with one required TextView
 * under R.id.determine, exposed as confirm. Inflating goes through bind, which looks that view up
 * and either builds the binding or throws a NullPointerException naming the missing ID.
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

public final class PicPromptDialog1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirm;

  private PicPromptDialog1Binding(@NonNull LinearLayout rootView, @NonNull TextView confirm) {
    this.rootView = rootView;
    this.confirm = confirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached.
   */
  @NonNull
  public static PicPromptDialog1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PicPromptDialog1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pic_prompt_dialog1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PicPromptDialog1Binding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.determine;
      TextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException even though the
      // child was found.
      return new PicPromptDialog1Binding((LinearLayout) rootView, confirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
