/*
 * Shows the image items of one home-page floor as banners, each sized to about half the screen
 * width with the floor's width-to-height ratio and loaded with Glide at that size. A tap reads the
 * JSON after an "openby:zxbase=" marker in the item's jump URL, resolves its action and navigates
 * with its param. The floor is shared state: bindItem reads its image size, and updateFloor
 * replaces it together with the items.
 */
package com.dratato.financeservice.view.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.dratato.financeservice.R;
import com.dratato.financeservice.base.BaseRecyclerAdapter;
import com.dratato.financeservice.binding.BottomBannerItemBinding;
import com.dratato.financeservice.bean.BottomBannerBean;
import com.dratato.financeservice.bean.HomeFloorBean;
import com.dratato.financeservice.util.ActionUrlResolver;
import com.dratato.financeservice.util.DensityUtil;
import com.dratato.financeservice.util.route.interceptor.ARouterJumpUtil;

import java.util.List;

public class HomeFloorBannerAdapter extends BaseRecyclerAdapter<HomeFloorBean.HomeFloorThirdBean> {
    private HomeFloorBean.HomeFloorSecondBean floor;
    public HomeFloorBannerAdapter(HomeFloorBean.HomeFloorSecondBean floor,List<HomeFloorBean.HomeFloorThirdBean> list, Context context) {
        super(list, context);
        this.floor = floor;
    }

    public void updateFloor(HomeFloorBean.HomeFloorSecondBean floor,List<HomeFloorBean.HomeFloorThirdBean> list) {
        setItems(list);
        this.floor = floor;
        // The notify comes after both assignments, so rows rebind against the new floor's size.
        notifyDataSetChanged();
    }
    @Override
    protected ViewBinding createBinding(int viewType, LayoutInflater inflater, ViewGroup parent) {
        return BottomBannerItemBinding.inflate(inflater, parent, false);
    }


    @Override
    protected void bindItem(BindingViewHolder h, ViewBinding binding, HomeFloorBean.HomeFloorThirdBean record, int position) {
        if (binding instanceof BottomBannerItemBinding) {
            if(record == null) return;
            BottomBannerItemBinding vb = (BottomBannerItemBinding) binding;
            // The context must be an Activity; any other Context fails this cast.
            int  screenWidth = DensityUtil.getScreenWidth((Activity)context);
            //计算线性布局中width
            int width = screenWidth/2 -(vb.image.getPaddingLeft()+vb.image.getPaddingRight()/2);
            // imageWidth and imageHeight must be integer strings. Height keeps their aspect,
            // so 750x300 with a width of 510 yields a height of 204.
            int height = width*Integer.parseInt(floor.imageHeight)/Integer.parseInt(floor.imageWidth);
            //指定图片大小
            Glide.with(vb.image.getContext()).load(record.bannerImageUrl).placeholder(R.mipmap.home_platform_new1).override(width,height).error(R.mipmap.home_platform_new1).into(vb.image);
            vb.image.setOnClickListener(v -> onBannerClick(record,v));
        }
    }

    private void onBannerClick(HomeFloorBean.HomeFloorThirdBean record, View v) {
        String action = record.jumpUrl;
        // A jump URL without the marker does nothing.
        if (action == null || !action.contains("openby:zxbase=")) return;
        // split drops trailing empty strings, so a URL ending in the marker yields one element and
        // returns; with a repeated marker, only the text between the first two markers is parsed.
        String[] split = action.split("openby:zxbase=");
        if(split.length<2) return;
        BottomBannerBean bannerBean = JSON.parseObject(split[1], BottomBannerBean.class);
        String param = JSONObject.toJSONString(bannerBean.param);
        String actionUrl = ActionUrlResolver.getInstance().resolve(bannerBean.action);
        ARouterJumpUtil.navigateWithParams(context, actionUrl, param);
    }

    @Override
    protected int getViewType(int position) {
        return position;
    }

    @Override
    protected int getLayoutType(int viewType) {
        return viewType;
    }
}
