/*
 * Shows a list of bitmaps in a RecyclerView, with one ImageTeseBinding row per ImagePiece, and
 * turns a tap on a row into an analytics event plus a route jump. bindItem first rewrites the
 * item's bitmap through applyAlpha and hands the result to Glide with both caches off. It then
 * installs a click listener that reads a URI from the item's uriList and parses the JSON after the
 * openby:zxbase= marker into a BottomBannerBean. The bean's action is resolved to a route, and its
 * param object is serialized back to JSON as the navigation arguments.
 */
package com.dratato.financeservice.view.home.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dratato.financeservice.base.BaseRecyclerAdapter;
import com.dratato.financeservice.binding.ImageTeseBinding;
import com.dratato.financeservice.bean.BottomBannerBean;
import com.dratato.financeservice.bean.ImagePiece;
import com.dratato.financeservice.util.ActionUrlResolver;
import com.dratato.financeservice.util.AnalysysTracker;
import com.dratato.financeservice.util.route.interceptor.ARouterJumpUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ImagePieceAdapter extends BaseRecyclerAdapter<ImagePiece> {

    public ImagePieceAdapter(List<ImagePiece> datas, Context context) {
        super(datas, context);
    }

    @Override
    protected int getViewType(int position) {
        return position;
    }

    @Override
    protected int getLayoutType(int viewType) {
        return viewType;
    }

    @Override
    protected ViewBinding createBinding(int viewType, LayoutInflater layoutInflater, ViewGroup parent) {
        return ImageTeseBinding.inflate(layoutInflater, parent, false);
    }

    @Override
    protected void bindItem(BindingViewHolder holder, ViewBinding binding, final ImagePiece item, final int position) {
        if (binding instanceof ImageTeseBinding) {
            // A row with no item stays as inflated, with no image and no click listener.
            if (item == null) {
                return;
            }
            final ImageTeseBinding mImageTeseBinding = (ImageTeseBinding) binding;
            // The processed copy is stored back on the item, so a later bind of the same item runs
            // applyAlpha on the already processed bitmap rather than on the original.
            item.bitmap = applyAlpha(item.bitmap, 0);
            // Memory and disk caching are both off and the target size is the bitmap's own, so
            // Glide loads this exact bitmap at its pixel size on every bind.
            Glide.with(mImageTeseBinding.image.getContext())
                    .load(item.bitmap)
                    .skipMemoryCache(true)
                    .override(item.bitmap.getWidth(),item.bitmap.getHeight())
                    .diskCacheStrategy(DiskCacheStrategy.NONE).into(mImageTeseBinding.image);
            mImageTeseBinding.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Taps do nothing when the item has no URIs.
                    if (item.uriList == null || item.uriList.isEmpty()) return;
                    // The row position, not a fixed index, picks the URI from this item's own
                    // list.
                    String uri = item.uriList.get(position);
                    if (uri.contains("openby:zxbase=")) {
                        // Everything after the marker is the JSON payload; for "a
                        // openby:zxbase={...}" array[1] is "{...}".
                        String array[] = uri.split("openby:zxbase=");
                        if (array.length > 1) {
                            BottomBannerBean bannerBean = JSON.parseObject(array[1], BottomBannerBean.class);
                            // param is kept as an object and is later serialized back to a JSON
                            // string for the route.
                            BottomBannerBean.ParamBean param = bannerBean.param;
                            // The event is tracked only when the JSON contains analysys with a
                            // properties object; navigation happens either way.
                            BottomBannerBean.PropertiesBean properties = bannerBean.analysys != null ? bannerBean.analysys.properties : null;
                            if (properties != null) {
                                Map<String, Object> map = new HashMap<>();
                                map.put("$title", "首页");
                                map.put("resource_domain", properties.resource_domain);
                                // The event's resource_name comes from the payload's $title, while
                                // the map's own $title is fixed.
                                map.put("resource_name", properties.$title);
                                map.put("next_page_url", properties.next_page_url);
                                AnalysysTracker.getInstance().trackEvent(bannerBean.analysys.event, map);
                            }
                            // The payload's action is resolved to a route path, and the jump uses
                            // the adapter's context.
                            String url = ActionUrlResolver.getInstance().resolve(bannerBean.action);
                            ARouterJumpUtil.navigateWithParams(context, url, JSONObject.toJSONString(param));
                        }
                    }
                }
            });
        }
    }


    // Copies the bitmap with every pixel's alpha replaced; the first pixel is left at zero
    private Bitmap applyAlpha(Bitmap src, int alpha) {
        // The copy is always ARGB_8888 at the source's size, whatever config the source has.
        Bitmap dst = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        // One int per pixel, so a 100x50 bitmap gives arrays of 5000 entries.
        int[] srcpixels = new int[src.getWidth() * src.getHeight()];
        int[] dstpixels = new int[src.getWidth() * src.getHeight()];
        // The stride equals the width, so pixel (x, y) lands at index y * width + x.
        src.getPixels(srcpixels, 0, src.getWidth(), 0, 0, src.getWidth(), src.getHeight());
        for (int i = 1; i < srcpixels.length; ++i) {
            int a = alpha;
            int r = Color.red(srcpixels[i]);
            int g = Color.green(srcpixels[i]);
            int b = Color.blue(srcpixels[i]);
            // Color.argb packs the new alpha with the source's red, green and blue; with alpha 0
            // every written pixel is fully transparent.
            dstpixels[i] = Color.argb(a, r, g, b);
        }
        // The whole array is written back in one call, including index 0.
        dst.setPixels(dstpixels, 0, dst.getWidth(), 0, 0, dst.getWidth(), dst.getHeight());
        return dst;
    }

}
