/*
 * Holds typed references into the activity_finance_company layout. Under a LinearLayout root it
 * has a title, a back image, a search field, a frame layout, and a pull-to-refresh area made of a
 * SmartRefreshLayout, its ClassicsHeader and ClassicsFooter, and a MyRecyclerView. Both inflate
 * overloads inflate the layout and pass its root to bind. bind finds all eight children by id, in
 * the order their fields are declared, and either returns a binding whose fields never change or
 * throws, naming the first id it could not find.
 */
package com.dratato.financeservice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.dratato.financeservice.R;
import com.dratato.financeservice.widget.MyRecyclerView;

public final class FinanceCompanyBinding implements ViewBinding {
  /**
   * Returned by getRoot. The other fields lie within its tree, because bind finds each of them
   * with findViewById on this view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClassicsFooter classicsFooter;

  @NonNull
  public final ClassicsHeader classicsHeader;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as the app's MyRecyclerView, so the view with id recyclerView in this layout must be
   * that class. A plain RecyclerView there would fail the implicit cast in bind.
   */
  @NonNull
  public final MyRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvTitle;

  private FinanceCompanyBinding(@NonNull LinearLayout rootView,
      @NonNull ClassicsFooter classicsFooter, @NonNull ClassicsHeader classicsHeader,
      @NonNull EditText etSearch, @NonNull FrameLayout frameLayout, @NonNull ImageView ivBack,
      @NonNull MyRecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.classicsFooter = classicsFooter;
    this.classicsHeader = classicsHeader;
    this.etSearch = etSearch;
    this.frameLayout = frameLayout;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FinanceCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinanceCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout's root instead of the parent, while a non-null
    // parent still supplies layout params for it.
    View root = inflater.inflate(R.layout.activity_finance_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FinanceCompanyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this block, skipping the return, so control reaches the
    // throw with id holding the id that failed.
    missingId: {
      id = R.id.classicsFooter;
      // findViewById is generic, so each assignment casts to the local's type. A view with the
      // right id but the wrong class throws ClassCastException instead of taking the missing-id
      // path.
      ClassicsFooter classicsFooter = rootView.findViewById(id);
      if (classicsFooter == null) {
        break missingId;
      }

      id = R.id.classicsHeader;
      ClassicsHeader classicsHeader = rootView.findViewById(id);
      if (classicsHeader == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      MyRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = rootView.findViewById(id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null views. The root itself must be a
      // LinearLayout for this cast to succeed.
      return new FinanceCompanyBinding((LinearLayout) rootView, classicsFooter, classicsHeader,
          etSearch, frameLayout, ivBack, recyclerView, smartRefresh, tvTitle);
    }
    // For example, if smartRefresh is absent, id still holds R.id.smartRefresh and the message
    // ends with the resource name id/smartRefresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
