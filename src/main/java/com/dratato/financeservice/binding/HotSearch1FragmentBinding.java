/*
 * Binds the fragment_hot_search1 layout: its root LinearLayout and five child LinearLayouts found
 * by ids ll1 to ll5 and exposed as section1 to section5. inflate creates the tree and bind fills
 * the fields, throwing an exception that names the first id it cannot find.
 */
package com.dratato.financeservice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratato.financeservice.R;

public final class HotSearch1FragmentBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Numbered fields pair with numbered ids, section1 with ll1 through section5 with ll5; each must
   * be a LinearLayout in the layout.
   */
  @NonNull
  public final LinearLayout section1;

  @NonNull
  public final LinearLayout section2;

  @NonNull
  public final LinearLayout section3;

  @NonNull
  public final LinearLayout section4;

  @NonNull
  public final LinearLayout section5;

  private HotSearch1FragmentBinding(@NonNull LinearLayout root, @NonNull LinearLayout section1,
      @NonNull LinearLayout section2, @NonNull LinearLayout section3,
      @NonNull LinearLayout section4, @NonNull LinearLayout section5) {
    this.root = root;
    this.section1 = section1;
    this.section2 = section2;
    this.section3 = section3;
    this.section4 = section4;
    this.section5 = section5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static HotSearch1FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotSearch1FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching so the root stays the return value; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_hot_search1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotSearch1FragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the exception below can name a missing one.
    int id;
    // Any break leaves id at the failed lookup; for example, if ll3 is missing, section1 and
    // section2 are dropped and the message names ll3.
    missingId: {
      id = R.id.ll1;
      LinearLayout section1 = rootView.findViewById(id);
      if (section1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout section2 = rootView.findViewById(id);
      if (section2 == null) {
        break missingId;
      }

      id = R.id.ll3;
      LinearLayout section3 = rootView.findViewById(id);
      if (section3 == null) {
        break missingId;
      }

      id = R.id.ll4;
      LinearLayout section4 = rootView.findViewById(id);
      if (section4 == null) {
        break missingId;
      }

      id = R.id.ll5;
      LinearLayout section5 = rootView.findViewById(id);
      if (section5 == null) {
        break missingId;
      }

      // The root cast requires fragment_hot_search1's outer element to be a LinearLayout.
      return new HotSearch1FragmentBinding((LinearLayout) rootView, section1, section2, section3,
          section4, section5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
