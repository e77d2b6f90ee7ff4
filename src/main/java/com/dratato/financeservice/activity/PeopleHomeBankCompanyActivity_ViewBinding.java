/*
 * Butter Knife view binding for PeopleHomeBankCompanyActivity. The constructor looks up each
 * required view under the given root and stores it in the activity's fields. It also gives the
 * back button a click listener that calls onViewClicked. unbind undoes this by nulling every field
 * and removing that listener, and it can run only once.
 */
package com.dratato.financeservice.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.dratato.financeservice.R;

public class PeopleHomeBankCompanyActivity_ViewBinding implements Unbinder {
  private PeopleHomeBankCompanyActivity target;

  private View ivBackView;

  public PeopleHomeBankCompanyActivity_ViewBinding(PeopleHomeBankCompanyActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public PeopleHomeBankCompanyActivity_ViewBinding(final PeopleHomeBankCompanyActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Kept so unbind can still detach the click listener after the activity field has been
    // cleared.
    ivBackView = view;
    // The debouncing listener ignores further taps until the first one has been handled, so a
    // quick double tap does not finish the screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.imagehdpi = Utils.findRequiredViewAsType(source, R.id.imagehdpi, "field 'imagehdpi'", ImageView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text_, "field 'text'", TextView.class);
    target.classicsHeader = Utils.findRequiredViewAsType(source, R.id.classicsHeader, "field 'classicsHeader'", ClassicsHeader.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.classicsFooter = Utils.findRequiredViewAsType(source, R.id.classicsFooter, "field 'classicsFooter'", ClassicsFooter.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PeopleHomeBankCompanyActivity target = this.target;
    // A second call to unbind throws instead of doing nothing, because target is cleared on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.etSearch = null;
    target.imagehdpi = null;
    target.text = null;
    target.classicsHeader = null;
    target.recyclerView = null;
    target.classicsFooter = null;
    target.smartRefresh = null;

    // The listener is removed through the saved view, since target.ivBack was nulled just above.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
