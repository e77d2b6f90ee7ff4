/*
 * Binds ImageActivity's views and click handlers from a root view, and removes them again on
 * unbind. The constructor looks up each required view, casts it into the activity's field, and
 * wires the back and three-dots buttons to onViewClicked through DebouncingOnClickListener. The
 * kept view references let unbind remove those listeners. unbind nulls every field and listener,
 * and a second call throws IllegalStateException.
 */
package com.dratato.financeservice.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratato.financeservice.R;

public class ImageActivity_ViewBinding implements Unbinder {
  private ImageActivity target;

  private View threeDotsIvView;

  private View ivBackView;

  /**
   * Searches from the window's decor view, so the activity's content must already be set when this
   * is built.
   */
  public ImageActivity_ViewBinding(ImageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ImageActivity_ViewBinding(final ImageActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.titleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'titleRl'", RelativeLayout.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    // Kept in threeDotsIvView, as ivBackView is below, so unbind can clear the listener.
    // findRequiredView throws if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.three_dots_iv, "field 'threeDotsIv' and method 'onViewClicked'");
    target.threeDotsIv = Utils.castView(view, R.id.three_dots_iv, "field 'threeDotsIv'", ImageView.class);
    threeDotsIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ImageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.titleRl = null;
    target.image = null;
    target.threeDotsIv = null;
    target.title = null;

    threeDotsIvView.setOnClickListener(null);
    threeDotsIvView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
