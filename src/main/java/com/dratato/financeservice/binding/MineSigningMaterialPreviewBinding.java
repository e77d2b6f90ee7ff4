/*
 * Binds the activity_mine_signing_material_preview layout, whose root is a LinearLayout, to a
 * small set of views. The include_title view is found as a plain View and handed to
 * TitleBarBinding.bind, so this binding holds a nested binding for that part of the tree. Any id
 * missing from the layout stops binding with a NullPointerException that names it.
 */
package com.dratato.financeservice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dratato.financeservice.R;

public final class MineSigningMaterialPreviewBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TitleBarBinding includeTitle;

  public final LinearLayout materailNameLayout;

  public final TextView materailNameTv;

  private MineSigningMaterialPreviewBinding(LinearLayout rootView,
      TitleBarBinding includeTitle, LinearLayout materailNameLayout,
      TextView materailNameTv) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.materailNameLayout = materailNameLayout;
    this.materailNameTv = materailNameTv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static MineSigningMaterialPreviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MineSigningMaterialPreviewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mine_signing_material_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MineSigningMaterialPreviewBinding bind(View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.include_title;
      // Looked up as a plain View because the whole subtree goes to TitleBarBinding.bind, whose
      // result becomes the includeTitle field; a missing include exits before that call.
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      TitleBarBinding binding_includeTitle = TitleBarBinding.bind(includeTitle);

      // Not looked up by id: the root itself fills this field, so it is the same object as
      // rootView.
      LinearLayout materailNameLayout = (LinearLayout) rootView;

      id = R.id.materail_name_tv;
      TextView materailNameTv = rootView.findViewById(id);
      if (materailNameTv == null) {
        break missingId;
      }

      return new MineSigningMaterialPreviewBinding((LinearLayout) rootView, binding_includeTitle,
          materailNameLayout, materailNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
