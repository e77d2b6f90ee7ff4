/*
 * Gives typed access to the views of the activity_my_down_load layout: three RelativeLayout rows,
 * three ImageViews, the title bar and the root. inflate creates the tree and passes its root to
 * bind. bind checks each required id in turn and only then builds the immutable binding. The first
 * absent id stops the whole bind with a NullPointerException that names it.
 */
package com.dratato.financeservice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dratato.financeservice.R;

public final class MyDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout creditFile;

  @NonNull
  public final RelativeLayout financialFile;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final RelativeLayout policyFile;

  /**
   * Bound from the view with id text. textIcon1 and textIcon3 come from text1 and text3.
   */
  @NonNull
  public final ImageView textIcon;

  @NonNull
  public final ImageView textIcon1;

  @NonNull
  public final ImageView textIcon3;

  /**
   * The argument order must match the call in bind. Several parameters share a type, so a swap
   * would still compile but fill the wrong fields.
   */
  private MyDownloadBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout creditFile,
      @NonNull RelativeLayout financialFile, @NonNull LinearLayout rootLayout,
      @NonNull TitleBarBinding titleBar, @NonNull RelativeLayout policyFile,
      @NonNull ImageView textIcon, @NonNull ImageView textIcon1, @NonNull ImageView textIcon3) {
    this.rootView = rootView;
    this.creditFile = creditFile;
    this.financialFile = financialFile;
    this.rootLayout = rootLayout;
    this.titleBar = titleBar;
    this.policyFile = policyFile;
    this.textIcon = textIcon;
    this.textIcon1 = textIcon1;
    this.textIcon3 = textIcon3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so layout params still come from parent. addView below does the
    // attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_down_load, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyDownloadBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported below.
    int id;
    // Lookups run in this order, so when several ids are absent the message names the earliest.
    // For example, if creditFile and text3 are both missing, the message reports creditFile.
    missingId: {
      id = R.id.creditFile;
      RelativeLayout creditFile = rootView.findViewById(R.id.creditFile);
      if (creditFile == null) {
        break missingId;
      }

      id = R.id.financialFile;
      RelativeLayout financialFile = rootView.findViewById(R.id.financialFile);
      if (financialFile == null) {
        break missingId;
      }

      // Unlike the other steps, this is a cast, not a search. It runs only after creditFile and
      // financialFile have been found, and it throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.ll_title;
      View llTitle = rootView.findViewById(R.id.ll_title);
      if (llTitle == null) {
        break missingId;
      }
      TitleBarBinding titleBar = TitleBarBinding.bind(llTitle);

      id = R.id.policyFile;
      RelativeLayout policyFile = rootView.findViewById(R.id.policyFile);
      if (policyFile == null) {
        break missingId;
      }

      id = R.id.text;
      ImageView text = rootView.findViewById(R.id.text);
      if (text == null) {
        break missingId;
      }

      id = R.id.text1;
      ImageView text1 = rootView.findViewById(R.id.text1);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text3;
      ImageView text3 = rootView.findViewById(R.id.text3);
      if (text3 == null) {
        break missingId;
      }

      // rootView and rootLayout end up holding the same object.
      return new MyDownloadBinding((LinearLayout) rootView, creditFile, financialFile, rootLayout,
          titleBar, policyFile, text, text1, text3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
