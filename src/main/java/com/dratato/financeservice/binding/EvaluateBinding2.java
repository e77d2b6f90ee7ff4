package com.dratato.financeservice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dratato.financeservice.R;

/**
 * A view binding for the layout file R.layout.ealuate_
 */
public final class EvaluateBinding2 implements ViewBinding {
  /**
   * The root is a RelativeLayout; bind casts to it, so changing the root element type needs this
   * type changed too.
   */
  private final RelativeLayout rootView;

  public final EditText evaluateEditText;

  public final LinearLayout linearLayout;

  public final TextView submitTv;

  public final TextView titleTv;

  public final TextView topLeftTv;

  private EvaluateBinding2(RelativeLayout rootView, EditText evaluateEditText,
      LinearLayout linearLayout, TextView submitTv, TextView titleTv, TextView topLeftTv) {
    this.rootView = rootView;
    this.evaluateEditText = evaluateEditText;
    this.linearLayout = linearLayout;
    this.submitTv = submitTv;
    this.titleTv = titleTv;
    this.topLeftTv = topLeftTv;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of layout file R.layout.ealuate_ for use in a generated adapter or part
   * of a view hierarchy.
   */
  public static EvaluateBinding2 inflate(LayoutInflater inflater) {
    // A null parent means the view is returned unattached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of layout file R.layout.ealuate_ for use in a generated adapter or part
   * of a view hierarchy.
   */
  public static EvaluateBinding2 inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Always inflated detached; attaching happens separately below so bind receives the layout
    // root.
    View root1 = inflater.inflate(R.layout.ealuate_, root, false);

    // attachToRoot true with a null root throws NullPointerException.
    if (attachToRoot) {
      root.addView(root1);
    }

    return bind(root1);
  }

  /**
   * Bind each view within the layout.
   */
  public static EvaluateBinding2 bind(View rootView) {

    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    body: {
      // Ids are matched exactly as declared in the layout. Renaming one there without changing it
      // here makes bind throw, naming that id.
      id = R.id.evaluateEditText;
      EditText evaluateEditText = rootView.findViewById(id);
      if (evaluateEditText == null) {
        break body;
      }

      id = R.id.linear;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break body;
      }

      id = R.id.submit_;
      TextView submitTv = rootView.findViewById(id);
      if (submitTv == null) {
        break body;
      }

      id = R.id.title_text_;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break body;
      }

      id = R.id.top_left_;
      TextView topLeftTv = rootView.findViewById(id);
      if (topLeftTv == null) {
        break body;
      }

      // Reached only when all five lookups succeeded, so every field is non-null. The cast throws
      // ClassCastException for a non-RelativeLayout root.
      return new EvaluateBinding2( (RelativeLayout) rootView, evaluateEditText, linearLayout,
          submitTv, titleTv, topLeftTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
