/*
 * Wraps the fragment_news_info layout: a LinearLayout root with a refresh layout, classic header
 * and footer, a news RecyclerView and four TextViews for district, municipal and provincial news
 * and a no-info message. Both inflate overloads create the layout and pass it to bind. bind checks
 * the eight children one by one and fills the final fields, or throws on the first absent id.
 */
package com.dratato.financeservice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.dratato.financeservice.R;

public final class NewsInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClassicsFooter footer;

  @NonNull
  public final ClassicsHeader header;

  @NonNull
  public final TextView districtNewsText;

  @NonNull
  public final TextView municipalNewsText;

  @NonNull
  public final RecyclerView newsRecyclerView;

  @NonNull
  public final TextView noInfoText;

  @NonNull
  public final TextView provincialNewsText;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Receives views already checked as non-null by bind; nothing else can call it.
   */
  private NewsInfoBinding(@NonNull LinearLayout rootView, @NonNull ClassicsFooter footer,
      @NonNull ClassicsHeader header, @NonNull TextView districtNewsText,
      @NonNull TextView municipalNewsText, @NonNull RecyclerView newsRecyclerView,
      @NonNull TextView noInfoText, @NonNull TextView provincialNewsText,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.footer = footer;
    this.header = header;
    this.districtNewsText = districtNewsText;
    this.municipalNewsText = municipalNewsText;
    this.newsRecyclerView = newsRecyclerView;
    this.noInfoText = noInfoText;
    this.provincialNewsText = provincialNewsText;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no container params, and the root is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; addView does that afterwards, only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_news_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.classicsFooter;
      ClassicsFooter footer = rootView.findViewById(id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.classicsHeader;
      ClassicsHeader header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      // The three news TextViews share a type, so only their distinct ids keep district_news_tv,
      // municipal_news_tv and provincial_news_tv from being mixed up.
      id = R.id.district_news_tv;
      TextView districtNewsText = rootView.findViewById(id);
      if (districtNewsText == null) {
        break missingId;
      }

      id = R.id.municipal_news_tv;
      TextView municipalNewsText = rootView.findViewById(id);
      if (municipalNewsText == null) {
        break missingId;
      }

      id = R.id.news_info_rcv;
      RecyclerView newsRecyclerView = rootView.findViewById(id);
      if (newsRecyclerView == null) {
        break missingId;
      }

      // no_info_tv is required like the rest; a layout without it fails bind even if the list and
      // refresh views are present.
      id = R.id.no_info_tv;
      TextView noInfoText = rootView.findViewById(id);
      if (noInfoText == null) {
        break missingId;
      }

      id = R.id.provincial_news_tv;
      TextView provincialNewsText = rootView.findViewById(id);
      if (provincialNewsText == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws a ClassCastException before the
      // binding is built.
      return new NewsInfoBinding((LinearLayout) rootView, footer, header, districtNewsText,
          municipalNewsText, newsRecyclerView, noInfoText, provincialNewsText, refreshLayout);
    }
    // id still holds the id whose lookup returned null. For example, if smartRefresh alone is
    // missing, the message names it after the other seven lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
