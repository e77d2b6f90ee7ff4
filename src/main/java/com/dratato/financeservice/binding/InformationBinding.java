/*
 * Binds the activity_information layout to typed fields by the same path: inflate creates the view
 * tree and bind resolves each required child by id in a fixed order. One child, the view with id
 * ll_title, is not stored as a view. It is passed to TitleBarBinding.bind, and the object returned
 * becomes the title field, so that part of the screen is reached through a nested binding. A
 * missing view ends the lookups at that point with a NullPointerException naming its id.
 */
package com.dratato.financeservice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dratato.financeservice.R;
import com.dratato.financeservice.view.custom.ShapeTextView;

public final class InformationBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Returned by getRoot. bind also stores this same object in rootLayout.
   */
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final RelativeLayout aboutLayout;

  @androidx.annotation.NonNull
  public final RelativeLayout informationLayout;

  @androidx.annotation.NonNull
  public final TextView informationText;

  @androidx.annotation.NonNull
  public final ImageView headIcon;

  @androidx.annotation.NonNull
  public final LinearLayout rootLayout;

  /**
   * Holds the object returned by TitleBarBinding.bind for the ll_title view, not a view itself.
   */
  @androidx.annotation.NonNull
  public final TitleBarBinding title;

  @androidx.annotation.NonNull
  public final TextView name;

  @androidx.annotation.NonNull
  public final TextView phone;

  @androidx.annotation.NonNull
  public final RelativeLayout policyLayout;

  @androidx.annotation.NonNull
  public final RelativeLayout serviceLayout;

  @androidx.annotation.NonNull
  public final ShapeTextView logoutButton;

  /**
   * Only bind calls this. Several parameters share the type RelativeLayout or TextView, so their
   * positions must line up with the call in bind, or views would be wired to the wrong fields
   * without any compile error.
   */
  private InformationBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull RelativeLayout aboutLayout,
      @androidx.annotation.NonNull RelativeLayout informationLayout,
      @androidx.annotation.NonNull TextView informationText,
      @androidx.annotation.NonNull ImageView headIcon,
      @androidx.annotation.NonNull LinearLayout rootLayout, @androidx.annotation.NonNull TitleBarBinding title,
      @androidx.annotation.NonNull TextView name, @androidx.annotation.NonNull TextView phone,
      @androidx.annotation.NonNull RelativeLayout policyLayout,
      @androidx.annotation.NonNull RelativeLayout serviceLayout,
      @androidx.annotation.NonNull ShapeTextView logoutButton) {
    this.rootView = rootView;
    this.aboutLayout = aboutLayout;
    this.informationLayout = informationLayout;
    this.informationText = informationText;
    this.headIcon = headIcon;
    this.rootLayout = rootLayout;
    this.title = title;
    this.name = name;
    this.phone = phone;
    this.policyLayout = policyLayout;
    this.serviceLayout = serviceLayout;
    this.logoutButton = logoutButton;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no layout params from a parent and nothing attached.
   */
  @androidx.annotation.NonNull
  public static InformationBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static InformationBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root itself, which bind needs. The root
    // is attached only through addView below, which requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ten ids in a fixed order and reports only the first one missing. For example, a root
   * lacking both R.id.name and R.id.policy fails with a message naming name.
   */
  @androidx.annotation.NonNull
  public static InformationBinding bind(@androidx.annotation.NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.about;
      RelativeLayout aboutLayout = rootView.findViewById(id);
      if (aboutLayout == null) {
        break missingId;
      }

      id = R.id.information;
      RelativeLayout informationLayout = rootView.findViewById(id);
      if (informationLayout == null) {
        break missingId;
      }

      id = R.id.information1;
      TextView informationText = rootView.findViewById(id);
      if (informationText == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView headIcon = rootView.findViewById(id);
      if (headIcon == null) {
        break missingId;
      }

      // The root is cast, not looked up, so rootLayout and getRoot() are one object. A root of
      // another type fails here with ClassCastException, but only once the first four lookups have
      // succeeded.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.ll_title;
      // Kept as a plain View because it is only handed on to TitleBarBinding.bind. The null check
      // still comes first, so a missing ll_title is reported the same way as every other id.
      View ll_title = rootView.findViewById(id);
      if (ll_title == null) {
        break missingId;
      }
      // Runs before the lookups of name, phone, policy, service and stv_logout. Anything thrown
      // from this call therefore surfaces before those ids are checked.
      TitleBarBinding title = TitleBarBinding.bind(ll_title);

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.policy;
      RelativeLayout policyLayout = rootView.findViewById(id);
      if (policyLayout == null) {
        break missingId;
      }

      id = R.id.service;
      RelativeLayout serviceLayout = rootView.findViewById(id);
      if (serviceLayout == null) {
        break missingId;
      }

      id = R.id.stv_logout;
      ShapeTextView logoutButton = rootView.findViewById(id);
      if (logoutButton == null) {
        break missingId;
      }

      return new InformationBinding((LinearLayout) rootView, aboutLayout, informationLayout,
          informationText, headIcon, rootLayout, title, name, phone, policyLayout, serviceLayout,
          logoutButton);
    }
    // id is the last value assigned, which is the lookup that returned null. Its full resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
