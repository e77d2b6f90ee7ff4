/*
 * Drives the home screen list. Each floor bean gets a view type from its templateName, is inflated
 * into a matching view binding and is filled in by bindFloor. setFloors runs addComponents, which
 * wraps the server floors with added component floors (title, function list, loan, company search,
 * company description) and records their indexes in componentPositions. Data that arrives later
 * goes through setters that store it in a field and call notifyItemChanged with an integer
 * payload. bindViewHolderWithPayload then updates only that component, through the binding or
 * inner adapter cached at its last full bind. Clicks, banner taps and location results leave
 * through the Analysys tracker, router calls and the two host listeners.
 */
package com.dratato.financeservice.view.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dratato.financeservice.R;
import com.dratato.financeservice.adapter.FragmentPagerListAdapter;
import com.dratato.financeservice.api.ApiUrls;
import com.dratato.financeservice.base.BaseRecyclerAdapter;
import com.dratato.financeservice.binding.BannerBinding;
import com.dratato.financeservice.binding.BottomImageBinding;
import com.dratato.financeservice.binding.CompanyDescBinding;
import com.dratato.financeservice.binding.CompanySearchBinding;
import com.dratato.financeservice.binding.CompanySearchInfoBinding;
import com.dratato.financeservice.binding.FunListBinding;
import com.dratato.financeservice.binding.ItemComponentTitleBinding;
import com.dratato.financeservice.binding.ItemComponentWantLoanBinding;
import com.dratato.financeservice.binding.ImageSplitItemBinding;
import com.dratato.financeservice.binding.TeSeListItemBinding;
import com.dratato.financeservice.bean.BottomBannerBean;
import com.dratato.financeservice.bean.CorpDetectResultBean;
import com.dratato.financeservice.bean.FinProdBean;
import com.dratato.financeservice.bean.HomeFloorBean;
import com.dratato.financeservice.bean.ImagePiece;
import com.dratato.financeservice.bean.PlatformDataBean;
import com.dratato.financeservice.util.ActionUrlResolver;
import com.dratato.financeservice.util.AnalysysTracker;
import com.dratato.financeservice.util.BitmapSplitter;
import com.dratato.financeservice.util.DensityUtil;
import com.dratato.financeservice.util.LocationHelper;
import com.dratato.financeservice.util.RoleRouter;
import com.dratato.financeservice.util.SimpleAlertDialog;
import com.dratato.financeservice.util.ToastHelper;
import com.dratato.financeservice.util.UserSessionManager;
import com.dratato.financeservice.util.route.interceptor.ARouterJumpUtil;
import com.dratato.financeservice.view.home.AmountFormatter;
import com.dratato.financeservice.view.home.fragment.HomeFloorGridFragment;
import com.dratato.financeservice.view.common.activity.WebActivity;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Also acts as the banner click listener for every banner floor it binds, so OnBannerClick
 * resolves taps against thirdBeans from whichever banner floor was bound last.
 */
public class HomeFloorAdapter extends BaseRecyclerAdapter implements com.youth.banner.listener.OnBannerListener {


    public static final int VIEW_TYPE_1 = 1;
    public static final int VIEW_TYPE_2 = 2;
    public static final int VIEW_TYPE_3 = 3;
    public static final int VIEW_TYPE_4 = 4;
    /**
     * Payload sent by setNewNumber. bindViewHolderWithPayload treats 0 as a title-badge update.
     * The other payloads, 1 to 4, are plain literals in the setters.
     */
    public static final int HOME_TITLE_PAYLOAD = 0;
    /**
     * List given to the constructor. getViewType and the banner branch of bindFloor read templates
     * and image URLs from it by adapter position.
     */
    private final List<HomeFloorBean.HomeFloorFirstBean> floors;
    private final Context hostContext;
    private HomeFloorBannerAdapter floorBannerAdapter;
    /**
     * Copy of the most recently bound banner floor's items. OnBannerClick looks up the tapped
     * index here.
     */
    private final List<HomeFloorBean.HomeFloorThirdBean> thirdBeans = new ArrayList<>();
    /**
     * Set by setHomeType. OnBannerClick acts only for "1" and "4".
     */
    private String homeType;
    FragmentManager fragmentManager;
    /**
     * Last list passed to setCorpList. Payload 3 reads it, and null hides the company search
     * block.
     */
    List<CorpDetectResultBean.DataBean.CorpListBean> corpList;
    private OrgAdapter orgAdapter;
    private ImagePieceAdapter imagePieceAdapter;
    /**
     * Pieces cut from the special-list image. They are filled by the Glide callback in bindFloor
     * or by setImagePieces, and pushed to imagePieceAdapter.
     */
    private List<ImagePiece> imagePieces;
    /**
     * Starts as an empty list so the first bind of the loan floor has something to seed
     * FinanceAdapter with. setFinProducts replaces it.
     */
    private List<FinProdBean> finProducts = new ArrayList<>();
    /**
     * Set by setPlatformData. Payload 2 reads its counters and payload 3 reads its code.
     */
    private PlatformDataBean platformData;
    /**
     * Unread message count that payload 0 shows on the title badge.
     */
    private int newNumber;
    private FinanceAdapter financeAdapter;
    /**
     * These three bindings are stored at their floor's full bind so the payload updates and
     * location callbacks can reach those views later. Each stays null until its floor has been
     * bound once.
     */
    private FunListBinding funListBinding;
    private ItemComponentWantLoanBinding wantLoanBinding;
    private CompanySearchBinding companySearchBinding;
    /**
     * Receives REQUEST_FINANCE_MORE or REQUEST_ORG_MORE from the more buttons. The click handlers
     * call it without a null check, so it has to be set before those floors are shown.
     */
    public OnIndexSelectedListener indexSelectedListener;
    /**
     * 是否定位成功
     */
    private boolean locationResolved = false;
    /**
     * Index codes passed to indexSelectedListener by the loan floor's and the company search
     * floor's more buttons.
     */
    public static final int REQUEST_FINANCE_MORE = 999;

    public static final int REQUEST_ORG_MORE = 1000;
    /**
     * These strings mark the floors that addComponents inserts, and they double as keys of
     * componentPositions. COMPONENT_TE_SE_LIST is only a key; it points at the first image_split
     * floor.
     */
    public static final String COMPONENT_HOME_TITLE = "component_home_title";
    public static final String COMPONENT_FUN_LIST = "component_fun_List";

    public static final String COMPONENT_TE_SE_LIST = "component_te_se_list";
    public static final String COMPONENT_WANT_LOAN = "component_want_loan";
    public static final String COMPONENT_COMPANY_DES = "component_company_des";
    public static final String COMPONENT_COMPANY_SEARCH = "component_company_search";
    public static final String COMPONENT_COMPANY_SEARCH_INFO = "component_company_search_info";
    /**
     * 管理组件位置
     */
    private Map<String, Integer> componentPositions;
    /**
     * Host callback for the ACTION_ strings below. The value is a Location, the image piece list
     * or the string "dialog".
     */
    public OnEventListener eventListener;

    /**
     * 请求打开系统定位权限的弹框
     */
    public static final String ACTION_SHOW_LOCATION_DIALOG = "show_open_system_location_dialog";
    /**
     * 请求企业信息列表
     */
    public static final String ACTION_REQUEST_CORP_DATA = "request_corp_data";
    /**
     * 刷新特色列表
     */
    public static final String ACTION_REFRESH_TESE_LIST = "refresh_tese_list";

    /**
     * Sent when a location request times out before any fix, or when the user taps tvRefresh after
     * location services were found off.
     */
    public static final String ACTION_REFRESH_LOAD_ADDRESS = "refresh_load_address";


    /**
     * Stores the floor list, context and fragment manager. The context is later cast to Activity
     * for the screen width and for the scan result request, so it has to be an Activity.
     */
    public HomeFloorAdapter(List<HomeFloorBean.HomeFloorFirstBean> floors, Context context, FragmentManager fragmentManager, int getSupportFragmentManager) {
        super(floors, context);
        this.floors = floors;
        this.hostContext = context;
        this.fragmentManager = fragmentManager;

    }

    /**
     * Returns the current number of floors, whatever position is asked for.
     */
    @Override
    protected int getLayoutType(int position) {
        return floors.size();
    }

    /**
     * Maps templateName to view types 101–110 in the order of the checks. An unknown or null name
     * yields -1, and createBinding returns null for that type. For example, "image_split" gives
     * 103.
     */
    @Override
    protected int getViewType(int position) {
        if (TextUtils.equals("image_scroll", floors.get(position).templateName)) {
            return 101;
        } else if (TextUtils.equals("button_list", floors.get(position).templateName)) {
            return 102;

        } else if (TextUtils.equals("image_split", floors.get(position).templateName)) {
            return 103;
        } else if (TextUtils.equals("image_banner", floors.get(position).templateName)) {
            return 104;
        } else if (TextUtils.equals(COMPONENT_HOME_TITLE, floors.get(position).templateName)) {
            return 105;
        } else if (TextUtils.equals(COMPONENT_FUN_LIST, floors.get(position).templateName)) {
            return 106;
        } else if (TextUtils.equals(COMPONENT_WANT_LOAN, floors.get(position).templateName)) {
            return 107;
        } else if (TextUtils.equals(COMPONENT_COMPANY_DES, floors.get(position).templateName)) {
            return 108;
        } else if (TextUtils.equals(COMPONENT_COMPANY_SEARCH, floors.get(position).templateName)) {
            return 109;
        } else if (TextUtils.equals(COMPONENT_COMPANY_SEARCH_INFO, floors.get(position).templateName)) {
            return 110;
        }
        return -1;
    }

    /**
     * Turns the view type from getViewType into a binding. 102 gives ImageSplitItemBinding, so
     * "button_list" floors use the paged grid layout. 103 gives TeSeListItemBinding, so
     * "image_split" floors use the special-list layout.
     */
    @Override
    protected ViewBinding createBinding(int viewType, LayoutInflater layoutInflater, ViewGroup parent) {
        if (viewType == 101) {
            return BannerBinding.inflate(layoutInflater, parent, false);
        } else if (viewType == 102) {
            return ImageSplitItemBinding.inflate(layoutInflater, parent, false);
        } else if (viewType == 103) {
            return TeSeListItemBinding.inflate(layoutInflater, parent, false);

        } else if (viewType == 104) {
            return BottomImageBinding.inflate(layoutInflater, parent, false);
        } else if (viewType == 105) {
            return ItemComponentTitleBinding.inflate(layoutInflater, parent, false);
        } else if (viewType == 106) {
            return FunListBinding.inflate(layoutInflater, parent, false);
        } else if (viewType == 107) {
            return ItemComponentWantLoanBinding.inflate(layoutInflater, parent, false);
        } else if (viewType == 108) {
            return CompanyDescBinding.inflate(layoutInflater, parent, false);
        } else if (viewType == 109) {
            return CompanySearchBinding.inflate(layoutInflater, parent, false);
        } else if (viewType == 110) {
            return CompanySearchInfoBinding.inflate(layoutInflater, parent, false);
        }
        return null;
    }

    /**
     * Full-bind path from the base adapter. The item is cast to HomeFloorFirstBean, so the list
     * must hold only floor beans.
     */
    @Override
    protected void bindItem(BaseRecyclerAdapter.BindingViewHolder holder, ViewBinding binding, Object item, int position) {
        bindFloor(holder, binding, (HomeFloorBean.HomeFloorFirstBean) item, position);
    }

    /**
     * Routes every bind, with or without payloads, to bindViewHolderWithPayload. The holder must
     * be the base adapter's BindingViewHolder.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List list) {

        bindViewHolderWithPayload((BindingViewHolder) holder, position, list);

    }

    /**
     * An empty payload list means a full rebind. Otherwise only the first payload is read, so when
     * RecyclerView hands over several pending payloads for one row, the later ones are not
     * applied. Non-Integer payloads and integers other than 0 to 4 do nothing.
     */
    public void bindViewHolderWithPayload(BaseRecyclerAdapter.BindingViewHolder holder, int position, List<Object> list) {
        if (list.isEmpty()) {
            // 说明刷新的所有数据
            onBindViewHolder(holder, position);
            return;
        }
        Object payload = list.get(0);
        if (payload instanceof Integer) {
            // Payload 0 casts the holder's binding to the title binding, so the title floor must
            // sit at the notified position. The badge shows the count capped at "99+": 5 shows
            // "5", 150 shows "99+", and 0 hides redCard. When logged out, both topButtons and the
            // badge are hidden.
            if ((Integer) payload == 0) {
                ItemComponentTitleBinding titleBinding = (ItemComponentTitleBinding) holder.binding;
                if (titleBinding == null) return;
                if (UserSessionManager.isLoggedIn()) {
                    titleBinding.topButtons.setVisibility(View.VISIBLE);
                    if (newNumber > 0) {
                        titleBinding.redCard.setVisibility(View.VISIBLE);
                        if (newNumber > 99) {
                            titleBinding.newNumberText.setText("99+");
                        } else {
                            titleBinding.newNumberText.setText(String.valueOf(newNumber));
                        }
                    } else {
                        titleBinding.redCard.setVisibility(View.GONE);
                    }
                } else {
                    titleBinding.topButtons.setVisibility(View.GONE);
                    titleBinding.redCard.setVisibility(View.GONE);
                }
            } else if ((Integer) payload == 1) {
                // wantLoanBinding is cached from the last bind of that floor, so this does nothing
                // until the floor has been bound once. If the products or the adapter are still
                // null, wantMoreLayout is hidden instead.
                ItemComponentWantLoanBinding wantLoanBinding = this.wantLoanBinding;
                if (wantLoanBinding == null) return;
                if (finProducts != null && financeAdapter != null) {
                    financeAdapter.setProducts(finProducts);
                } else {
                    wantLoanBinding.wantMoreLayout.setVisibility(View.GONE);
                }


            } else if ((Integer) payload == 2) {
                // Needs platformData with a data block and a bound fun-list floor.
                PlatformDataBean data = this.platformData;
                if (data == null || data.getData() == null) return;
                PlatformDataBean.DataBean data2 = data.getData();
                FunListBinding funListBinding = this.funListBinding;
                if (funListBinding == null) return;

                // Each counter goes through AmountFormatter.formatAmountIntPart. tvAchievement1 to
                // tvAchievement4 line up with the llAchievement click targets set in bindFloor.
                funListBinding.tvAchievement1.setText(AmountFormatter.formatAmountIntPart(data2.getCompanyCount()));
                funListBinding.tvAchievement2.setText(AmountFormatter.formatAmountIntPart(data2.getProductCount()));
                funListBinding.tvAchievement3.setText(AmountFormatter.formatAmountIntPart(data2.getHistoryRequestAmount()));
                funListBinding.tvAchievement4.setText(AmountFormatter.formatAmountIntPart(data2.getHistoryCreditAmount()));
            } else if ((Integer) payload == 3) {
                // Checks run in order. A missing list or adapter hides companySearch. Missing platformData
                // shows llNoData. Only code 0 chooses between showing the list and showing llNoData. Any other
                // code leaves the views as they were.
                CompanySearchBinding companySearchBinding = this.companySearchBinding;
                if (companySearchBinding == null) return;
                if (corpList == null || this.orgAdapter == null) {
                    companySearchBinding.companySearch.setVisibility(View.GONE);
                    return;
                }
                if (this.platformData == null) {
                    companySearchBinding.llNoData.setVisibility(View.VISIBLE);
                    return;
                }
                if (this.platformData.getCode() == 0) {
                    if (corpList.size() > 0) {
                        companySearchBinding.llNoData.setVisibility(View.GONE);
                        // The list reaches orgAdapter only here. An empty list leaves the
                        // adapter's earlier rows in place and shows llNoData.
                        this.orgAdapter.setCorpList(corpList);
                    } else {
                        companySearchBinding.llNoData.setVisibility(View.VISIBLE);
                    }
                }
            } else if ((Integer) payload == 4) {
                // Payload 4 relies on the special-list floor having been bound, because
                // imagePieceAdapter is created there. notifyDataSetChanged redraws every piece.
                imagePieceAdapter.setItems(imagePieces);
                imagePieceAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Chooses a branch by the binding's class rather than by view type. Each branch reads the
     * floor's data block. Several branches store their binding or create an inner adapter once, so
     * later payload updates can reach them.
     */
    protected void bindFloor(BaseRecyclerAdapter.BindingViewHolder holder, ViewBinding binding, HomeFloorBean.HomeFloorFirstBean bean, int position) {
        if (binding instanceof BannerBinding) {
            // The banner binds only with a non-empty list. thirdBeans is replaced with this
            // floor's items, so the position passed to OnBannerClick(int) follows the same order as
            // imagePaths.
            if (bean != null && bean.data != null && bean.data.list != null && !bean.data.list.isEmpty()) {
                BannerBinding bannerBinding = (BannerBinding) binding;
                this.thirdBeans.clear();
                this.thirdBeans.addAll(bean.data.list);
                List<String> imagePaths = new ArrayList<>();
                for (int i = 0; i < bean.data.list.size(); i++) {
                    // Reads URLs through floors.get(position), the same row as bean, so imagePaths
                    // and thirdBeans share one index order.
                    imagePaths.add(floors.get(position).data.list.get(i).bannerImageUrl);
                }
                // Every full bind re-applies banner style 0, a new loader and the images, and
                // restarts autoplay every 3000 ms, with this adapter handling taps.
                bannerBinding.banner.setBannerStyle(0);
                bannerBinding.banner.setImageLoader(new BannerImageLoader());
                bannerBinding.banner.setImages(imagePaths);
                bannerBinding.banner.setBannerAnimation(com.youth.banner.Transformer.Default);//设置banner动画效果
                bannerBinding.banner.setDelayTime(3000);//设置轮播时间
                bannerBinding.banner.isAutoPlay(true).setOnBannerListener(this).start();
            }

        } else if (binding instanceof ImageSplitItemBinding) {
            // A blank oneScreenNum skips the floor. A non-blank value must parse as an int.
            if (bean == null || bean.data == null || TextUtils.isEmpty(bean.data.oneScreenNum))
                return;
            int per_page = Integer.parseInt(bean.data.oneScreenNum);
            // With fewer items than one page, the pager gets no new adapter.
            if (bean.data.list.size() < per_page) return;
            int num = bean.data.list.size();
            // Ceiling division into pages. With 10 items at 4 per page, 10 / 4 = 2, plus 1 for the
            // remainder, gives 3 pages.
            int page_num = num / per_page;
            if (num % per_page != 0) page_num++;
            List<List<HomeFloorBean.HomeFloorThirdBean>> lists = new ArrayList<>();
            // Pages are numbered from 1 here, and the last page runs to the end of the list so it
            // holds the remainder: for 10 items at 4 per page the ranges are [0,4), [4,8) and
            // [8,10). subList returns views backed by bean.data.list, and they are serialised
            // straight away below.
            for (int page = 1; page < page_num + 1; page++) {
                if (page == page_num)
                    lists.add(bean.data.list.subList((page - 1) * per_page, bean.data.list.size()));
                else {
                    lists.add(bean.data.list.subList((page - 1) * per_page, per_page * page));
                }
            }

            ImageSplitItemBinding imageSplitBinding = (ImageSplitItemBinding) binding;
            imageSplitBinding.tvTitle.setText(bean.floorName);
            List<Fragment> fragmentList = new ArrayList<>();

            for (int i = 0; i < lists.size(); i++) {
                HomeFloorGridFragment homeFloorGridFragment = new HomeFloorGridFragment();
                Bundle bundle = new Bundle();
                // Each page fragment gets the page size and, when its slice is non-empty, its
                // items as a JSON string under "homeFloorThirdBeanList".
                bundle.putInt("screenNum", per_page);
                List<HomeFloorBean.HomeFloorThirdBean> o = lists.get(i);
                if (o != null && o.size() > 0) {
                    bundle.putString("homeFloorThirdBeanList", JSON.toJSONString(o));
                }
                homeFloorGridFragment.setArguments(bundle);
                fragmentList.add(homeFloorGridFragment);
            }
            // All page fragments are added through the shared fragmentManager.
            FragmentPagerListAdapter homeFloorBeansFragmentPagerAdapter = new FragmentPagerListAdapter(fragmentManager, fragmentList);
            // position + 1 gives each pager in the list its own non-zero view id. Fragment pager
            // adapters tag their fragments with the container id, so two pagers sharing an id
            // would collide.
            imageSplitBinding.viewPager.setId(position + 1);
            imageSplitBinding.viewPager.setAdapter(homeFloorBeansFragmentPagerAdapter);
            // Only pages 0 and 1 change the background alignment, to the start and to the end of
            // the image. Any later page keeps the last setting.
            imageSplitBinding.viewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    switch (position) {
                        case 0:
                            imageSplitBinding.ivBackground.setScaleType(ImageView.ScaleType.FIT_START); // 缩放参照起始位置
                            break;
                        case 1:
                            imageSplitBinding.ivBackground.setScaleType(ImageView.ScaleType.FIT_END); // 缩放参照结束位置
                            break;
                    }
                }
            });
            // The alignment is set directly here so it matches page 0 even if no page change is
            // dispatched on this bind.
            imageSplitBinding.viewPager.setCurrentItem(0);
            imageSplitBinding.ivBackground.setScaleType(ImageView.ScaleType.FIT_START);
        } else if (binding instanceof TeSeListItemBinding) {

            // The grid uses imageColumns columns, or 2 when blank, and its scrolling is turned off
            // so the outer list does the scrolling.
            if (bean == null || bean.data == null) return;
            TeSeListItemBinding teSeBinding = (TeSeListItemBinding) binding;
            teSeBinding.tvTitle.setText(bean.floorName);
            CustomerGridLayoutNewManager gridLayoutManager =
                    new CustomerGridLayoutNewManager(hostContext, Integer.parseInt(TextUtils.isEmpty(bean.data.imageColumns) ? "2" : bean.data.imageColumns));
            gridLayoutManager.setAutoMeasureEnabled(true);
            gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
            gridLayoutManager.setScrollEnabled(false);
            teSeBinding.rvImagePieces.setLayoutManager(gridLayoutManager);
            // imagePieceAdapter is created once and attached to the first RecyclerView bound.
            // Later binds only replace its items.
            if (imagePieceAdapter == null) {
                imagePieceAdapter = new ImagePieceAdapter(imagePieces, teSeBinding.rvImagePieces.getContext());
                teSeBinding.rvImagePieces.setAdapter(imagePieceAdapter);
            } else {
                imagePieceAdapter.setItems(imagePieces);
            }


            // w is the screen width less 25 dp, and h keeps the image's aspect ratio. For
            // imageWidth 750, imageHeight 400 and w of 1000 px, h = 400 / 750 * 1000 = 533. Both
            // dimension fields must parse as ints.
            int w = DensityUtil.getScreenWidth((Activity) hostContext) - DensityUtil.dp2px(hostContext, 25);
            int h = (int) (1.0f * Integer.parseInt(bean.data.imageHeight) / Integer.parseInt(bean.data.imageWidth) * w);
            // Glide decodes the bitmap at w by h. When it is ready, it becomes the grid's
            // background and is passed to BitmapSplitter with the column count, imageRows and
            // urlList, and the resulting pieces replace the adapter's items.
            Glide.with(hostContext).asBitmap().override(w, h).load(bean.data.imageUrl).placeholder(R.drawable.tese).diskCacheStrategy(DiskCacheStrategy.RESOURCE).dontAnimate().into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    // 设置背景图片
                    teSeBinding.rvImagePieces.setBackground(new BitmapDrawable(hostContext.getResources(), resource));
                    // 裁剪图片为多个部分
                    imagePieces = BitmapSplitter.splitBitmap(resource, Integer.parseInt(TextUtils.isEmpty(bean.data.imageColumns) ? "2" : bean.data.imageColumns), Integer.parseInt(bean.data.imageRows), bean.data.urlList);
                    imagePieceAdapter.setItems(imagePieces);
                    // Sizing is posted to the view's message queue. It stops if the grid has no
                    // adapter by then. Otherwise it sets the container width and the grid size to
                    // w by h, then hands the new pieces to the host with ACTION_REFRESH_TESE_LIST.
                    teSeBinding.rvImagePieces.post(new Runnable() {
                        @Override
                        public void run() {
                            if (teSeBinding.rvImagePieces.getAdapter() == null) return;
                            ViewGroup.LayoutParams layoutParams = teSeBinding.llContainer.getLayoutParams();
                            layoutParams.width = w;
                            teSeBinding.llContainer.setLayoutParams(layoutParams);
                            ViewGroup.LayoutParams layoutParams1 = teSeBinding.rvImagePieces.getLayoutParams();
                            layoutParams1.height = h;
                            layoutParams1.width = w;
                            teSeBinding.rvImagePieces.setLayoutParams(layoutParams1);
                            if (eventListener != null) {
                                eventListener.onEvent(ACTION_REFRESH_TESE_LIST, imagePieces);
                            }
                        }
                    });
                }
            });
        } else if (binding instanceof BottomImageBinding) {
            // The list must be non-null, and an empty one skips the floor. The grid uses
            // iconNumOfRow columns, or 2 when blank.
            if (bean == null || bean.data == null || bean.data.list.isEmpty()) return;
            BottomImageBinding bottomImageBinding = (BottomImageBinding) binding;
            GridLayoutManager gridLayoutManager = new GridLayoutManager(hostContext, Integer.parseInt(TextUtils.isEmpty(bean.data.iconNumOfRow) ? "2" : bean.data.iconNumOfRow));
            gridLayoutManager.setAutoMeasureEnabled(true);
            gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
            bottomImageBinding.rcBotImage.setLayoutManager(gridLayoutManager);
            // Created once per list. Later binds pass the new data through updateFloor.
            HomeFloorBannerAdapter listAdapter = (HomeFloorBannerAdapter) bottomImageBinding.rcBotImage.getAdapter();
            if (listAdapter == null) {
                floorBannerAdapter = new HomeFloorBannerAdapter(bean.data, bean.data.list, bottomImageBinding.rcBotImage.getContext());
                bottomImageBinding.rcBotImage.setAdapter(floorBannerAdapter);
            } else {
                listAdapter.updateFloor(bean.data, bean.data.list);
            }
        } else if (binding instanceof ItemComponentTitleBinding) {
            ItemComponentTitleBinding itemComponentTitleBinding = (ItemComponentTitleBinding) binding;

            // A full bind only hides redCard when logged out. While logged in, its text and visibility
            // come from payload 0 via setNewNumber.
            if (UserSessionManager.isLoggedIn()) {
                itemComponentTitleBinding.topButtons.setVisibility(View.VISIBLE);
            } else {
                itemComponentTitleBinding.topButtons.setVisibility(View.GONE);
                itemComponentTitleBinding.redCard.setVisibility(View.GONE);
            }
            itemComponentTitleBinding.titleBackground.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Map<String, Object> map = new HashMap<>();
                    String jsonString = JSON.toJSONString(map);
                    // 获取json

                }

            });
            // Scanning opens a confirmation dialog first; see onScanClick.
            itemComponentTitleBinding.scanIcon.setOnClickListener(v -> {
                onScanClick(v);
            });
            itemComponentTitleBinding.serviceIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    {
                        // The contact and message icons each log a button event and then route by
                        // path.
                        AnalysysTracker.getInstance().trackButtonEvent("button_home_top_contact");
                        ARouterJumpUtil.navigateToPath(hostContext, "/jsjf/connetcCS");
                    }
                }
            });
            itemComponentTitleBinding.msgIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AnalysysTracker.getInstance().trackButtonEvent("button_home_top_message");

                    ARouterJumpUtil.navigateToPath(hostContext, "/mine/MineMessageVC");
                }
            });
        } else if (binding instanceof FunListBinding) {
            // Cached for payload 2. The four tiles below share one pattern: log resource_click
            // with the home page title, the tile name and the target URL, then open that URL in
            // WebActivity under the "url" extra.
            funListBinding = (FunListBinding) binding;
            funListBinding.llAchievement1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("$title", "首页");
                    map.put("resource_domain", "展示详情");
                    map.put("resource_name", "注册企业/家");
                    map.put("next_page_url", ApiUrls.registeredEnterpriseChartUrl);
                    AnalysysTracker.getInstance().trackEvent("resource_click", map);
                    Intent intent = new Intent(hostContext, WebActivity.class);
                    intent.putExtra("url", ApiUrls.registeredEnterpriseChartUrl);
                    hostContext.startActivity(intent);
                }
            });
            funListBinding.llAchievement2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("$title", "首页");
                    map.put("resource_domain", "展示详情");
                    map.put("resource_name", "金融产品/项");
                    map.put("next_page_url", ApiUrls.financeProductChartUrl);
                    AnalysysTracker.getInstance().trackEvent("resource_click", map);
                    Intent intent = new Intent(hostContext, WebActivity.class);
                    intent.putExtra("url", ApiUrls.financeProductChartUrl);
                    hostContext.startActivity(intent);
                }
            });
            funListBinding.llAchievement3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("$title", "首页");
                    map.put("resource_domain", "展示详情");
                    map.put("resource_name", "发布需求/亿元");
                    map.put("next_page_url", ApiUrls.demandPublishChartUrl);
                    AnalysysTracker.getInstance().trackEvent("resource_click", map);
                    Intent intent = new Intent(hostContext, WebActivity.class);
                    intent.putExtra("url", ApiUrls.demandPublishChartUrl);
                    hostContext.startActivity(intent);
                }
            });
            funListBinding.llAchievement4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("$title", "首页");
                    map.put("resource_domain", "展示详情");
                    map.put("resource_name", "解决需求/亿元");
                    map.put("next_page_url", ApiUrls.demandSolveChartUrl);
                    AnalysysTracker.getInstance().trackEvent("resource_click", map);
                    Intent intent = new Intent(hostContext, WebActivity.class);
                    intent.putExtra("url", ApiUrls.demandSolveChartUrl);
                    hostContext.startActivity(intent);
                }
            });


        } else if (binding instanceof ItemComponentWantLoanBinding) {
            // Cached for payload 1. The inner layout manager refuses vertical scrolling, so
            // vertical drags go to the outer list.
            wantLoanBinding = (ItemComponentWantLoanBinding) binding;
            wantLoanBinding.financeMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    indexSelectedListener.onIndexSelected(REQUEST_FINANCE_MORE);
                }
            });
            wantLoanBinding.recyclerView.setLayoutManager(new LinearLayoutManager(hostContext) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            // financeAdapter is created and attached only on the first bind, seeded quietly with
            // the current finProducts. Later product changes arrive through payload 1.
            if (financeAdapter == null) {
                financeAdapter = new FinanceAdapter();
                financeAdapter.setProductsQuietly(finProducts);
                wantLoanBinding.recyclerView.setAdapter(financeAdapter);
            }
        } else if (binding instanceof CompanyDescBinding) {
            CompanyDescBinding descBinding = (CompanyDescBinding) binding;
        } else if (binding instanceof CompanySearchBinding) {
            // Cached for payload 3 and the location callbacks. orgAdapter is created in this same
            // bind, so once this binding is set, orgAdapter is set too.
            companySearchBinding = (CompanySearchBinding) binding;

            companySearchBinding.llFinanceMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    indexSelectedListener.onIndexSelected(REQUEST_ORG_MORE);
                }
            });
            companySearchBinding.recyclerView.setLayoutManager(new LinearLayoutManager(hostContext) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            if (orgAdapter == null) {
                orgAdapter = new OrgAdapter();
                companySearchBinding.recyclerView.setAdapter(orgAdapter);
            }
        } else if (binding instanceof CompanySearchInfoBinding) {
            CompanySearchInfoBinding infoBinding = (CompanySearchInfoBinding) binding;
            // Opens the credit search page by route path.
            infoBinding.tvSearch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ARouterJumpUtil.navigateToPath(hostContext, "/jsjf/CreditSearch");
                }
            });


        }

    }

    /**
     * 扫一扫
     */
    private void onScanClick(View v) {
        // Camera permission is requested only after the user confirms the dialog. A grant starts
        // the QR scanner for a result with request code 1 on the host Activity. A denial shows a
        // delayed toast.
        SimpleAlertDialog dialog = new SimpleAlertDialog(hostContext, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PermissionUtils.permission("CAMERA")
                        .callback(new PermissionUtils.SimpleCallback() {
                            @Override
                            public void onGranted() {
                                ARouterJumpUtil.navigateForResult((Activity) hostContext, "/jsjf/QRScanVC", 1);

                            }

                            @Override
                            public void onDenied() {
                                ToastHelper.getInstance().showToastDelayed("权限被拒绝,请开启存储和相机权限");

                            }
                        }).request();
            }
        }, null);
        dialog.show();


    }

    // 检查定位权限
    public void checkLocationPermission() {
        // Requests location permission and drives the company search block from the outcome. A
        // grant hides llPermission and either asks for a fix or shows the refresh prompt. A denial
        // shows the permission prompt. Corporate data is requested only through
        // ACTION_REQUEST_CORP_DATA once a fix arrives.
        PermissionUtils.permission("LOCATION")
                .callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        // 已获得权限，检查定位是否开启
                        if (companySearchBinding == null) {
                            // A grant that comes before the company search floor has been bound
                            // changes nothing, so this has to run after that floor's first bind to
                            // have a visible effect.
                            return;
                        }
                        companySearchBinding.llPermission.setVisibility(View.GONE);
                        if (LocationHelper.isLocationEnabled()) {
                            // The two numbers are passed to LocationHelper as given. Success sets
                            // locationResolved, so a later timeout does not ask for a refresh. The
                            // fix goes to the host as ACTION_REQUEST_CORP_DATA, and llRefresh is
                            // hidden.
                            LocationHelper.requestLocation(6000L, 500L, new LocationHelper.LocationListener() {
                                @Override
                                public void onLocationSuccess(Location location) {
                                    // 处理定位成功回调
                                    locationResolved = true;
                                    if (eventListener != null) {
                                        eventListener.onEvent(ACTION_REQUEST_CORP_DATA, location);
                                    }
                                    companySearchBinding.llRefresh.setVisibility(View.GONE);
                                }

                                @Override
                                public void onLocationTimeout(Location lastKnownLocation) {
                                    if (!locationResolved) {
                                        eventListener.onEvent(ACTION_REFRESH_LOAD_ADDRESS, "dialog");
                                    }
                                }

                                @Override
                                public void onStatusChanged(String provider, int status, Bundle extras) {
                                    // 处理状态变化回调
                                }
                            });
                        } else {
                            // 提示打开定位
                            orgAdapter.setCorpList(new ArrayList<>());
                            // With location services off, the list is emptied and tapping tvRefresh
                            // re-sends ACTION_REFRESH_LOAD_ADDRESS. The host is also asked through
                            // ACTION_SHOW_LOCATION_DIALOG.
                            companySearchBinding.llRefresh.setVisibility(View.VISIBLE);
                            companySearchBinding.tvRefresh.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (eventListener != null) {
                                        eventListener.onEvent(ACTION_REFRESH_LOAD_ADDRESS, "dialog");
                                    }
                                }
                            });
                            // llNoData is hidden so the refresh prompt is not shown alongside the
                            // no-data view.
                            companySearchBinding.llNoData.setVisibility(View.GONE);
                            if (eventListener != null) {
                                eventListener.onEvent(ACTION_SHOW_LOCATION_DIALOG, "dialog");
                            }


                        }
                    }

                    @Override
                    public void onDenied() {
                        // When permission is denied, this acts only once orgAdapter exists. It
                        // then empties the list and shows llPermission, and tapping tvPermission opens settings.
                        if (orgAdapter != null) {
                            orgAdapter.setCorpList(new ArrayList<>());
                            companySearchBinding.llPermission.setVisibility(View.VISIBLE);
                            companySearchBinding.tvPermission.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // 跳转到系统设置打开定位权限
                                    PermissionUtils.launchAppDetailsSettings();
                                }
                            });
                            companySearchBinding.llNoData.setVisibility(View.GONE);
                        }
                    }
                }).request();
    }


    /**
     * Called by the host. The more buttons in the loan and company search floors call this
     * listener directly.
     */
    public void setIndexSelectedListener(OnIndexSelectedListener listener) {
        this.indexSelectedListener = listener;
    }

    public void setEventListener(OnEventListener listener) {
        this.eventListener = listener;
    }

    /**
     * position indexes thirdBeans. With homeType "1", any banner tap logs the financial adviser
     * click and routes by role. With "4", the tapped banner's jumpUrl decides what happens. Any
     * other type does nothing.
     */
    @Override
    public void OnBannerClick(int position) {
        HomeFloorBean.HomeFloorThirdBean bannerBean = thirdBeans.get(position);
        if (bannerBean == null) return;
        if (TextUtils.equals(homeType, "1")) {
            Map<String, Object> map = new HashMap<>();
            map.put("$title", "首页");
            map.put("resource_domain", "金融顾问服务");
            map.put("resource_name", "金融顾问服务");
            AnalysysTracker.getInstance().trackEvent("resource_click", map);
            // Stores interviewType "1" before RoleRouter runs.
            SPUtils.getInstance().put("interviewType", "1", true);
            RoleRouter.routeByRole(hostContext);
        } else if (TextUtils.equals(homeType, "4")) {
            String jumpUrl = bannerBean.jumpUrl;
            // split("=", 2) keeps all the text after the first "=", so a JSON payload
            // containing "=" stays whole. Example: "openby:zxbase={\"action\":\"x\"}" gives us[1]
            // = {"action":"x"}. A jumpUrl without this marker is ignored without any message.
            if (jumpUrl != null && jumpUrl.contains("openby:zxbase=")) {
                String[] us = jumpUrl.split("=", 2);
                String data = us[1];
                try {
                    // The analysys block is optional. Its event is logged only when event is a
                    // non-empty string and properties is a non-empty map.
                    JSONObject jsonObject = JSONObject.parseObject(data);
                    if (jsonObject.containsKey("analysys")) {
                        JSONObject analysysObject = (JSONObject) jsonObject.get("analysys");
                        if (analysysObject != null) {
                            String event = "";
                            if (analysysObject.containsKey("event")) {
                                Object eventObj = analysysObject.get("event");
                                if (eventObj instanceof String) {
                                    event = (String) eventObj;
                                }
                            }
                            Map<String, Object> properties = null;
                            if (analysysObject.containsKey("properties")) {
                                Object propertyObj = analysysObject.get("properties");
                                if (propertyObj instanceof Map) {
                                    properties = (Map<String, Object>) propertyObj;
                                }
                            }
                            if (!TextUtils.isEmpty(event) && properties != null && !properties.isEmpty()) {
                                AnalysysTracker.getInstance().trackEvent(event, properties);
                            }
                        }
                    }
                    // The same payload is parsed again as BottomBannerBean to read action.
                    // "jsjf.JRGWFW" repeats the homeType "1" routing. Any other action is resolved
                    // to a route path and opened with "param" as text, or with null when the key
                    // is missing or its value is null.
                    BottomBannerBean bean = JSON.parseObject(data, BottomBannerBean.class);
                    if ("jsjf.JRGWFW".equals(bean.action)) {
                        {
                            SPUtils.getInstance().put("interviewType", "1", true);
                            RoleRouter.routeByRole(hostContext);
                        }
                    } else {
                        String param = null;
                        if (jsonObject.containsKey("param")) {
                            Object paramObj = jsonObject.get("param");
                            if (paramObj != null) param = paramObj.toString();
                        }
                        String targetUrl = ActionUrlResolver.getInstance().resolve(bean.action);
                        ARouterJumpUtil.navigateWithParams(hostContext, targetUrl, param);
                    }
                } catch (Exception e) {
                    // A malformed payload, an analysys value of the wrong type or a null parse
                    // result ends here and shows a retry toast instead of navigating.
                    ToastHelper.getInstance().showToastImmediate("参数错误，请重新尝试");
                }
            }
        }
    }

    /**
     * Stores the list and notifies the loan floor with payload 1. componentPositions must already
     * exist, so setFloors has to run first. When the loan floor was not added, the position passed
     * is -1.
     */
    public void setFinProducts(List<FinProdBean> finProductBeanList) {
        this.finProducts = finProductBeanList;
        notifyItemChanged(getComponentPosition(COMPONENT_WANT_LOAN), 1);

    }

    /**
     * Stores the list and sends payload 3 to the company search floor.
     */
    public void setCorpList(List<CorpDetectResultBean.DataBean.CorpListBean> corpList) {
        this.corpList = corpList;
        notifyItemChanged(getComponentPosition(COMPONENT_COMPANY_SEARCH), 3);
    }

    /**
     * Payload 0 refreshes only the title badge and top buttons.
     */
    public void setNewNumber(int newNumber) {
        this.newNumber = newNumber;
        notifyItemChanged(getComponentPosition(COMPONENT_HOME_TITLE), HOME_TITLE_PAYLOAD);
    }

    /**
     * Payload 2 refreshes the counters. Payload 3 reads this field too, but only on the next
     * setCorpList.
     */
    public void setPlatformData(PlatformDataBean platformData) {
        this.platformData = platformData;
        notifyItemChanged(getComponentPosition(COMPONENT_FUN_LIST), 2);
    }


    /**
     * Re-sends payload 4 without new pieces, so imagePieceAdapter gets the current imagePieces
     * again.
     */
    public void refreshTeSeList() {
        notifyItemChanged(getComponentPosition(COMPONENT_TE_SE_LIST), 4);
    }

    /**
     * Replaces imagePieces and redraws the grid through payload 4.
     */
    public void setImagePieces(List<ImagePiece> imagePieces) {
        this.imagePieces = imagePieces;
        notifyItemChanged(getComponentPosition(COMPONENT_TE_SE_LIST), 4);
    }

    /**
     * addComponents inserts into the given list itself, so the caller's list grows by the
     * component floors and componentPositions is rebuilt before the base adapter receives it.
     */
    public void setFloors(List<HomeFloorBean.HomeFloorFirstBean> floors, String interviewType) {
        super.setItems(addComponents(floors, interviewType));

    }

    /**
     * Decides which branch OnBannerClick takes.
     */
    public void setHomeType(String type) {
        homeType = type;
    }


    /**
     * Glide loader for banner images. It loads through the application context and shows
     * R.mipmap.background while loading and on failure.
     */
    private static class BannerImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, View imageView) {
            loadImage(context, path, (ImageView) imageView);
        }

        public void loadImage(Context context, Object path, ImageView imageView) {
            Glide.with(context.getApplicationContext())
                    .load(path)
                    .placeholder(R.mipmap.background)
                    .error(R.mipmap.background)
                    .into(imageView);
        }
    }

    /**
     * 在 floors 前后插入组件楼层
     *
     * @param floors         原来floors
     * @param interviewType  访谈类型
     */
    public List<HomeFloorBean.HomeFloorFirstBean> addComponents(List<HomeFloorBean.HomeFloorFirstBean> floors, String interviewType) {
        // 存储位置的HashMap
         componentPositions = new HashMap<>();
        // 创建要插入的新 List 数据
        HomeFloorBean.HomeFloorFirstBean newFloor1 = new HomeFloorBean.HomeFloorFirstBean();
        // Resulting order: title at 0, function list at 1, the server floors, then the loan floor
        // for type "4", company search and search info for type "1", and the company description
        // last. For example, server floors [image_split, image_banner] with type "4" give [title,
        // fun list, image_split, image_banner, want loan, company des], recording want loan at 4,
        // TE_SE at 2 and company des at 5.
        newFloor1.templateName = COMPONENT_HOME_TITLE;
        HomeFloorBean.HomeFloorFirstBean newFloor2 = new HomeFloorBean.HomeFloorFirstBean();
        newFloor2.templateName = COMPONENT_FUN_LIST;
        // 插入 newFloor1、newFloor2 到前两个位置
        floors.add(0, newFloor1);
        floors.add(1, newFloor2);
        componentPositions.put(COMPONENT_HOME_TITLE, 0);
        componentPositions.put(COMPONENT_FUN_LIST, 1);
        if (TextUtils.equals(interviewType, "4")) {
            HomeFloorBean.HomeFloorFirstBean newFloor = new HomeFloorBean.HomeFloorFirstBean();
            newFloor.templateName = COMPONENT_WANT_LOAN;
            floors.add(newFloor);
            componentPositions.put(COMPONENT_WANT_LOAN, floors.size() - 1);
            // The image_split scan runs after the two front inserts, so the stored index already
            // counts them. Only the first match is kept. No TE_SE entry is stored when nothing
            // matches, or when the type is not "4".
            for (int i = 0; i < floors.size(); i++) {
                if (TextUtils.equals(floors.get(i).templateName, "image_split")) {
                    componentPositions.put(COMPONENT_TE_SE_LIST, i);
                    break;
                }

            }
        }
        // Types "4" and "1" are checked separately. Any other type gets only the title, function
        // list and description floors.
        if (TextUtils.equals(interviewType, "1")) {
            HomeFloorBean.HomeFloorFirstBean newFloor4 = new HomeFloorBean.HomeFloorFirstBean();
            newFloor4.templateName = COMPONENT_COMPANY_SEARCH;
            HomeFloorBean.HomeFloorFirstBean newFloor5 = new HomeFloorBean.HomeFloorFirstBean();
            newFloor5.templateName = COMPONENT_COMPANY_SEARCH_INFO;
            floors.add(newFloor4);
            componentPositions.put(COMPONENT_COMPANY_SEARCH, floors.size() - 1);
            floors.add(newFloor5);
            componentPositions.put(COMPONENT_COMPANY_SEARCH_INFO, floors.size() - 1);
        }
        HomeFloorBean.HomeFloorFirstBean newFloor3 = new HomeFloorBean.HomeFloorFirstBean();
        newFloor3.templateName = COMPONENT_COMPANY_DES;
        floors.add(newFloor3);
        // The recorded indexes hold only while the list is not reordered or resized after this
        // call.
        componentPositions.put(COMPONENT_COMPANY_DES, floors.size() - 1);
        return floors;
    }

    /**
     * 通过组件标签获取组件所在位置
     *
     * @param componentTag 组件标签
     * @return 组件所在位置的索引，如果未找到则返回 -1
     */
    public int getComponentPosition(String componentTag) {
        // Returns -1 for tags that the last addComponents call did not record, such as the loan
        // floor when the type was not "4". The map exists only after the first addComponents call,
        // so this must not run before setFloors.
        if (componentPositions.containsKey(componentTag)) {
            Integer position = componentPositions.get(componentTag);
            if (position != null) {
                return position;
            }
        }
        return -1;
    }
}
