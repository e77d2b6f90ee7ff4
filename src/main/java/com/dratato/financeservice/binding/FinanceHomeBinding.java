/*
 * Gives typed access to the activity_finance_home layout. Under a LinearLayout root it has a
 * heading text, a back image, a search field, two LinearLayout rows for visit and visited with
 * their text views, and a pull-to-refresh list built from SmartRefreshLayout, ClassicsHeader,
 * ClassicsFooter and MyRecyclerView. inflate creates the tree and passes its root to bind, which
 * resolves all eleven children by id in field order and returns a binding only if every one is
 * found. Because the constructor is private and the fields are final, no binding can exist with a
 * child reference left null.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.dratato.financeservice.R;
import com.dratato.financeservice.widget.MyRecyclerView;

public final class FinanceHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClassicsFooter classicsFooter;

  @NonNull
  public final ClassicsHeader classicsHeader;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as LinearLayout, so in the layout the ll_visit id must belong to a LinearLayout, not
   * just any container.
   */
  @NonNull
  public final LinearLayout llVisit;

  /**
   * Same type rule as llVisit: the view with id ll_visited must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout llVisited;

  @NonNull
  public final MyRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView textFinanceHome;

  @NonNull
  public final TextView tvVisit;

  @NonNull
  public final TextView tvVisited;

  private FinanceHomeBinding(@NonNull LinearLayout rootView,
      @NonNull ClassicsFooter classicsFooter, @NonNull ClassicsHeader classicsHeader,
      @NonNull EditText etSearch, @NonNull ImageView ivBack, @NonNull LinearLayout llVisit,
      @NonNull LinearLayout llVisited, @NonNull MyRecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TextView textFinanceHome,
      @NonNull TextView tvVisit, @NonNull TextView tvVisited) {
    this.rootView = rootView;
    this.classicsFooter = classicsFooter;
    this.classicsHeader = classicsHeader;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.llVisit = llVisit;
    this.llVisited = llVisited;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
    this.textFinanceHome = textFinanceHome;
    this.tvVisit = tvVisit;
    this.tvVisited = tvVisited;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout. The cast in bind is what guarantees this
   * type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FinanceHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinanceHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's root; a non-null parent still supplies its
    // layout params.
    View root = inflater.inflate(R.layout.activity_finance_home, parent, false);
    // When this is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FinanceHomeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each null lookup breaks out of this block, skipping the constructor call, so only a complete
    // set of eleven views can reach the return.
    missingId: {
      id = R.id.classicsFooter;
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

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_visit;
      LinearLayout llVisit = rootView.findViewById(id);
      if (llVisit == null) {
        break missingId;
      }

      id = R.id.ll_visited;
      LinearLayout llVisited = rootView.findViewById(id);
      if (llVisited == null) {
        break missingId;
      }

      // The view with this id must be the app's MyRecyclerView; a different class fails the cast
      // in this assignment with ClassCastException.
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

      // The one child with the text_ prefix; its id is looked up exactly as written in the layout.
      id = R.id.text_finance_home;
      TextView textFinanceHome = rootView.findViewById(id);
      if (textFinanceHome == null) {
        break missingId;
      }

      id = R.id.tv_visit;
      TextView tvVisit = rootView.findViewById(id);
      if (tvVisit == null) {
        break missingId;
      }

      id = R.id.tv_visited;
      TextView tvVisited = rootView.findViewById(id);
      if (tvVisited == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The root must also be a LinearLayout for
      // this cast to pass.
      return new FinanceHomeBinding((LinearLayout) rootView, classicsFooter, classicsHeader,
          etSearch, ivBack, llVisit, llVisited, recyclerView, smartRefresh, textFinanceHome,
          tvVisit, tvVisited);
    }
    // For example, if tv_visited is missing, all ten earlier lookups succeed, id holds
    // R.id.tv_visited, and the message ends with id/tv_visited.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
