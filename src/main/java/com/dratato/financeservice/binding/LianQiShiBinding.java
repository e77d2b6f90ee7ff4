/*
 * Binds the activity_lian_qi_shi layout. It exposes the LinearLayout root and four required
 * children: a FrameLayout, the ImageView with id iv_back, a RadioGroup and a TextView. inflate
 * builds the tree and delegates to bind. bind looks the children up in that order and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.dratato.financeservice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dratato.financeservice.R;

public final class LianQiShiBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final FrameLayout frameLayout;

  @androidx.annotation.NonNull
  public final ImageView backIcon;

  @androidx.annotation.NonNull
  public final RadioGroup radioGroup;

  @androidx.annotation.NonNull
  public final TextView addText;

  /**
   * Private, and bind is the only caller. It passes the four views only after each lookup returned
   * non-null.
   */
  private LianQiShiBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull FrameLayout frameLayout, @androidx.annotation.NonNull ImageView backIcon,
      @androidx.annotation.NonNull RadioGroup radioGroup, @androidx.annotation.NonNull TextView addText) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.backIcon = backIcon;
    this.radioGroup = radioGroup;
    this.addText = addText;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static LianQiShiBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot false makes inflate return the layout root itself. With attachToParent true,
   * parent must be non-null for the addView call.
   */
  @androidx.annotation.NonNull
  public static LianQiShiBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_lian_qi_shi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Reports only the first missing id. If frameLayout and tv_add are both absent, the message
   * names frameLayout, since it is checked first.
   */
  @androidx.annotation.NonNull
  public static LianQiShiBinding bind(@androidx.annotation.NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backIcon = rootView.findViewById(id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView addText = rootView.findViewById(id);
      if (addText == null) {
        break missingId;
      }

      // The root is cast only here, after all four children are found. A root that is not a
      // LinearLayout fails with ClassCastException.
      return new LianQiShiBinding((LinearLayout) rootView, frameLayout, backIcon, radioGroup,
          addText);
    }
    // id is the last value assigned, the lookup that returned null. Its full resource name forms
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
