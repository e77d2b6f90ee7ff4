/*
 * Wraps the fragment_policy_guide view tree, a LinearLayout root whose eleven views come from
 * three sources: platform widgets, a RecyclerView, and a SmartRefreshLayout with its
 * ClassicsHeader and ClassicsFooter. inflate builds the tree and bind resolves every child by id,
 * throwing before any holder exists if one is absent. The fields include TextViews with ids for
 * country, provincial, municipal and district policy, a RecyclerView for policy content, and an
 * ImageView and TextView whose ids start with no_info.
 */
package com.dratato.financeservice.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class PolicyGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout areaPolicyContentLl;

  @NonNull
  public final ClassicsFooter classicsFooter;

  @NonNull
  public final ClassicsHeader classicsHeader;

  @NonNull
  public final TextView countryPolicyTv;

  @NonNull
  public final TextView districtPolicyTv;

  @NonNull
  public final TextView municipalPolicyTv;

  @NonNull
  public final ImageView noInfoIv;

  @NonNull
  public final TextView noInfoTv;

  @NonNull
  public final RecyclerView policyContentRcv;

  @NonNull
  public final TextView provincialPolicyTv;

  /**
   * Found through findViewById like the other children, unlike VisitorNewBinding, where the
   * refresh layout is the root itself.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  private PolicyGuideBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout areaPolicyContentLl, @NonNull ClassicsFooter classicsFooter,
      @NonNull ClassicsHeader classicsHeader, @NonNull TextView countryPolicyTv,
      @NonNull TextView districtPolicyTv, @NonNull TextView municipalPolicyTv,
      @NonNull ImageView noInfoIv, @NonNull TextView noInfoTv,
      @NonNull RecyclerView policyContentRcv, @NonNull TextView provincialPolicyTv,
      @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.areaPolicyContentLl = areaPolicyContentLl;
    this.classicsFooter = classicsFooter;
    this.classicsHeader = classicsHeader;
    this.countryPolicyTv = countryPolicyTv;
    this.districtPolicyTv = districtPolicyTv;
    this.municipalPolicyTv = municipalPolicyTv;
    this.noInfoIv = noInfoIv;
    this.noInfoTv = noInfoTv;
    this.policyContentRcv = policyContentRcv;
    this.provincialPolicyTv = provincialPolicyTv;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PolicyGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PolicyGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false whatever attachToParent says, so the returned view is always the
    // LinearLayout root; requesting attachment with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.fragment_policy_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PolicyGuideBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The eleven searches run in field order with no dependency between them; the first null
    // leaves id at that view, so if classicsHeader is missing the message names it and the eight
    // lookups after it never run.
    missingId: {
      id = R.id.area_policy_content_ll;
      LinearLayout areaPolicyContentLl = (LinearLayout) rootView.findViewById(id);
      if (areaPolicyContentLl == null) {
        break missingId;
      }

      id = R.id.classicsFooter;
      // The casts assume the views under these ids have the library types; a header or footer of
      // another class throws ClassCastException, not the missing-id exception.
      ClassicsFooter classicsFooter = (ClassicsFooter) rootView.findViewById(id);
      if (classicsFooter == null) {
        break missingId;
      }

      id = R.id.classicsHeader;
      ClassicsHeader classicsHeader = (ClassicsHeader) rootView.findViewById(id);
      if (classicsHeader == null) {
        break missingId;
      }

      id = R.id.country_policy_tv;
      TextView countryPolicyTv = (TextView) rootView.findViewById(id);
      if (countryPolicyTv == null) {
        break missingId;
      }

      id = R.id.district_policy_tv;
      TextView districtPolicyTv = (TextView) rootView.findViewById(id);
      if (districtPolicyTv == null) {
        break missingId;
      }

      id = R.id.municipal_policy_tv;
      TextView municipalPolicyTv = (TextView) rootView.findViewById(id);
      if (municipalPolicyTv == null) {
        break missingId;
      }

      id = R.id.no_info_iv;
      ImageView noInfoIv = (ImageView) rootView.findViewById(id);
      if (noInfoIv == null) {
        break missingId;
      }

      id = R.id.no_info_tv;
      TextView noInfoTv = (TextView) rootView.findViewById(id);
      if (noInfoTv == null) {
        break missingId;
      }

      id = R.id.policy_content_rcv;
      RecyclerView policyContentRcv = (RecyclerView) rootView.findViewById(id);
      if (policyContentRcv == null) {
        break missingId;
      }

      id = R.id.provincial_policy_tv;
      TextView provincialPolicyTv = (TextView) rootView.findViewById(id);
      if (provincialPolicyTv == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = (SmartRefreshLayout) rootView.findViewById(id);
      if (smartRefresh == null) {
        break missingId;
      }

      // Every argument is non-null here because each lookup above broke out on null; the cast of
      // the root to LinearLayout is the last check.
      return new PolicyGuideBinding((LinearLayout) rootView, areaPolicyContentLl, classicsFooter,
          classicsHeader, countryPolicyTv, districtPolicyTv, municipalPolicyTv, noInfoIv, noInfoTv,
          policyContentRcv, provincialPolicyTv, smartRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
