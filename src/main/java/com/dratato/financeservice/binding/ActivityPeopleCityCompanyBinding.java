/*
 * Gives typed access to the views of the activity_people_city_company layout. These are a search
 * field with its image, a MyRecyclerView, and a SmartRefreshLayout with its ClassicsHeader and
 * ClassicsFooter. The inflate methods create the tree and pass it to bind. bind looks each view up
 * by id in a fixed order and either throws on the first one missing or passes all seven, with the
 * LinearLayout root, to the private constructor. Fields are final and set once, so a binding keeps
 * the views of the tree it was built from.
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

public final class ActivityPeopleCityCompanyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from id classicsFooter; header likewise comes from classicsHeader.
   */
  @NonNull
  public final ClassicsFooter footer;

  @NonNull
  public final ClassicsHeader header;

  /**
   * Bound from id et_search.
   */
  @NonNull
  public final EditText searchEdit;

  /**
   * Bound from id img_serach_city_company.
   */
  @NonNull
  public final ImageView searchImage;

  @NonNull
  public final MyRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * Bound from id text_people_city_company.
   */
  @NonNull
  public final TextView textPeopleCityCompany;

  /**
   * Private, so every instance passes through the null checks in bind first.
   */
  private ActivityPeopleCityCompanyBinding(@NonNull LinearLayout rootView,
      @NonNull ClassicsFooter footer, @NonNull ClassicsHeader header, @NonNull EditText searchEdit,
      @NonNull ImageView searchImage, @NonNull MyRecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TextView textPeopleCityCompany) {
    this.rootView = rootView;
    this.footer = footer;
    this.header = header;
    this.searchEdit = searchEdit;
    this.searchImage = searchImage;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
    this.textPeopleCityCompany = textPeopleCityCompany;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPeopleCityCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is not attached anywhere and the root gets no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPeopleCityCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root, which bind needs; when
    // attachToParent is true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_people_city_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPeopleCityCompanyBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // classicsFooter, recyclerView and smartRefresh are ids shared with the other people
      // bindings; each lookup searches only this root's tree, so they do not clash.
      ClassicsFooter footer = rootView.findViewById(R.id.classicsFooter);
      if (footer == null) {
        id = R.id.classicsFooter;
        break missingId;
      }

      ClassicsHeader header = rootView.findViewById(R.id.classicsHeader);
      if (header == null) {
        id = R.id.classicsHeader;
        break missingId;
      }

      EditText searchEdit = rootView.findViewById(R.id.et_search);
      if (searchEdit == null) {
        id = R.id.et_search;
        break missingId;
      }

      ImageView searchImage = rootView.findViewById(R.id.img_serach_city_company);
      if (searchImage == null) {
        id = R.id.img_serach_city_company;
        break missingId;
      }

      // The declared type drives the generic cast in findViewById, so a view of another class
      // under recyclerView throws ClassCastException here rather than returning null.
      MyRecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        id = R.id.recyclerView;
        break missingId;
      }

      SmartRefreshLayout smartRefresh = rootView.findViewById(R.id.smartRefresh);
      if (smartRefresh == null) {
        id = R.id.smartRefresh;
        break missingId;
      }

      TextView textPeopleCityCompany = rootView.findViewById(R.id.text_people_city_company);
      if (textPeopleCityCompany == null) {
        id = R.id.text_people_city_company;
        break missingId;
      }

      // The root must itself be a LinearLayout or this cast throws, even when all seven children
      // were found.
      return new ActivityPeopleCityCompanyBinding((LinearLayout) rootView, footer, header,
          searchEdit, searchImage, recyclerView, smartRefresh, textPeopleCityCompany);
    }
    // Only a break reaches this line, so id holds the first missing view's id, e.g. et_search when
    // footer and header exist but the search field does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
