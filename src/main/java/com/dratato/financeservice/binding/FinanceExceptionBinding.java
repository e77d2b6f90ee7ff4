/*
 * Binds the activity_finance_exception layout. Under a LinearLayout root it exposes two edit
 * fields, a back image, a RecyclerView and four text views. The inflate overloads inflate the
 * layout and pass its root to bind, which checks for each child by id in field order and builds
 * the binding only when all eight exist. The fields are final and set once, so a binding stays
 * tied to the one view tree it was made from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dratato.financeservice.R;

public final class FinanceExceptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etRests;

  @NonNull
  public final ImageView ivBack;

  /**
   * A plain androidx RecyclerView, unlike the MyRecyclerView lists in the other bindings, so the
   * view with this id may be any RecyclerView subclass.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAffirm;

  @NonNull
  public final TextView tvContract;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTel;

  /**
   * Private, so the only way in is bind, which guarantees that every argument here is non-null.
   */
  private FinanceExceptionBinding(@NonNull LinearLayout rootView, @NonNull EditText etAddress,
      @NonNull EditText etRests, @NonNull ImageView ivBack, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvAffirm, @NonNull TextView tvContract, @NonNull TextView tvName,
      @NonNull TextView tvTel) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.etRests = etRests;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.tvAffirm = tvAffirm;
    this.tvContract = tvContract;
    this.tvName = tvName;
    this.tvTel = tvTel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FinanceExceptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinanceExceptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout's own root; the attach, if requested, happens
    // separately through addView.
    View root = inflater.inflate(R.layout.activity_finance_exception, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FinanceExceptionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The first null lookup breaks to the throw below, with id naming that child. Lookups after it
    // are skipped.
    missingId: {
      id = R.id.et_address;
      EditText etAddress = rootView.findViewById(id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_rests;
      EditText etRests = rootView.findViewById(id);
      if (etRests == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_affirm;
      TextView tvAffirm = rootView.findViewById(id);
      if (tvAffirm == null) {
        break missingId;
      }

      id = R.id.tv_contract;
      TextView tvContract = rootView.findViewById(id);
      if (tvContract == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tel;
      TextView tvTel = rootView.findViewById(id);
      if (tvTel == null) {
        break missingId;
      }

      // Reached only when all eight children were found. The root must be a LinearLayout, or the
      // cast throws ClassCastException.
      return new FinanceExceptionBinding((LinearLayout) rootView, etAddress, etRests, ivBack,
          recyclerView, tvAffirm, tvContract, tvName, tvTel);
    }
    // A missing child fails here at bind time with its resource name, instead of later when a
    // field would be used.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
