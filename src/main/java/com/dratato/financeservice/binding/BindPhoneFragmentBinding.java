package com.dratato.financeservice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dratato.financeservice.R;

/**
 * A view binding for the layout file R.layout.fragment_bind_phone
 */
public final class BindPhoneFragmentBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView bindPhoneTv;

  /**
   * Private; only bind creates instances, after verifying the single child exists.
   */
  private BindPhoneFragmentBinding(LinearLayout rootView, TextView bindPhoneTv) {
    this.rootView = rootView;
    this.bindPhoneTv = bindPhoneTv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of layout file R.layout.fragment_bind_phone for use in a generated
   * adapter or part of a view hierarchy.
   */
  public static BindPhoneFragmentBinding inflate(LayoutInflater inflater) {
    // Passes a null parent, so the caller attaches the returned root.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of layout file R.layout.fragment_bind_phone for use in a generated
   * adapter or part of a view hierarchy.
   */
  public static BindPhoneFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Inflated detached so bind gets the layout root, not the parent.
    View root1 = inflater.inflate(R.layout.fragment_bind_phone, root, false);

    // true with a null root throws NullPointerException.
    if (attachToRoot) {
      root.addView(root1);
    }

    return bind(root1);
  }

  /**
   * Bind each view within the layout.
   */
  public static BindPhoneFragmentBinding bind(View rootView) {

    // With only one view to find, a plain check replaces the labeled block. A missing view still
    // throws NullPointerException naming the id.
    final int id = R.id.tv_bind_phone;
    final TextView bindPhoneTv = rootView.findViewById(id);
    if (bindPhoneTv == null) {
      final String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new BindPhoneFragmentBinding( (LinearLayout) rootView, bindPhoneTv);
  }
}
