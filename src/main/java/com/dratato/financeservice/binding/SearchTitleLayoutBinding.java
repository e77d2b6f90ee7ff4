/*
 * Inflates or wraps the search_layout_title layout and exposes its cancel text, clear and back
 * icons, and keyword input field. inflate creates the root and passes it to bind. bind looks up
 * the four children by id in a fixed order and throws on the first one absent, so a returned
 * binding holds only non-null views.
 */
package com.dratato.financeservice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dratato.financeservice.R;

/**
 * ViewBinding for {@code search_layout_title.xml}.
 */
public final class SearchTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final EditText keywordInput;

  /**
   * Called only from bind, after all four lookups have returned non-null.
   */
  private SearchTitleLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelText,
      @NonNull ImageView clearIcon, @NonNull ImageView backIcon, @NonNull EditText keywordInput) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.clearIcon = clearIcon;
    this.backIcon = backIcon;
    this.keywordInput = keywordInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root that bind searches, never
    // parent.
    View root = inflater.inflate(R.layout.search_layout_title, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchTitleLayoutBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its id.
    int id;
    // A break from any step skips the return, and id names the lookup that failed because it is
    // set just before each search.
    missingId: {
      id = R.id.cancel_tv;
      TextView cancelText = rootView.findViewById(id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.clear_iv;
      ImageView clearIcon = rootView.findViewById(id);
      if (clearIcon == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backIcon = rootView.findViewById(id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.keyword_et;
      // The generic findViewById casts at this assignment, so a view with this id that is not an
      // EditText throws ClassCastException here.
      EditText keywordInput = rootView.findViewById(id);
      if (keywordInput == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws after every lookup has passed.
      return new SearchTitleLayoutBinding((LinearLayout) rootView, cancelText, clearIcon, backIcon,
          keywordInput);
    }
    // For example, without clear_iv the first lookup passes, the second breaks, and the message
    // names clear_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
