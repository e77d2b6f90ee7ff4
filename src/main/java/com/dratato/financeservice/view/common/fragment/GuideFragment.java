/*
 * Shows one page of a three-page introductory guide, chosen by the index passed to the
 * constructor. initView picks a background image for that page, using a square variant when the
 * screen's long and short sides are close in length, and toggles which of the two bottom panels is
 * visible. Only the last page shows the card, and clicking it opens MainActivity and finishes the
 * hosting activity.
 */
package com.dratato.financeservice.view.common.fragment;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvotix.network.base.BaseMvpPresenter;
import com.dratato.financeservice.R;
import com.dratato.financeservice.activity.MainActivity;
import com.dratato.financeservice.base.BaseAdapterItem;
import com.dratato.financeservice.base.BaseFragment;
import com.dratato.financeservice.mvp.FinanceContract;
import com.dratato.financeservice.util.ClickUtil;

import io.reactivex.disposables.Disposable;

import me.jessyan.autosize.utils.ScreenUtils;

public class GuideFragment
        extends BaseFragment {
    @BindView(R.id.relativeLayout)
    RelativeLayout relativeLayout;
    @BindView(R.id.cardView)
    CardView cardView;
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.view2)
    View view2;

    /**
     * Page number fixed at construction; a value other than 0, 1 or 2 matches no case, so that
     * page keeps its layout's default background and visibility, and its card click does nothing.
     */
    int guideIndex = 0;

    @Override
    protected BaseMvpPresenter createPresenter() {
        // createPresenter31 returns null, so this fragment is given no presenter.
        return createPresenter31();
    }

    public GuideFragment(int index){
        this.guideIndex = index;
    }

    @Override
    protected void initView(View view) {
        // Pages 0 and 1 show the indicator row and mark their own dot as selected, while page 2
        // hides the row and shows the card instead.
        switch (guideIndex){
            case 0:
                if(isLargeScreen()) {
                    relativeLayout.setBackgroundResource(R.mipmap.guide1square);
                }else {
                    relativeLayout.setBackgroundResource(R.mipmap.guide1);
                }
                cardView.setVisibility(View.GONE);
                linearLayout.setVisibility(View.VISIBLE);
                view1.setBackgroundResource(R.drawable.shape_guide_select);
                break;
            case 1:
                if(isLargeScreen()) {
                    relativeLayout.setBackgroundResource(R.mipmap.guide2square);
                }else{
                    relativeLayout.setBackgroundResource(R.mipmap.guide2);
                }
                cardView.setVisibility(View.GONE);
                linearLayout.setVisibility(View.VISIBLE);
                view2.setBackgroundResource(R.drawable.shape_guide_select);
                break;
            case 2:
                if(isLargeScreen()) {
                    relativeLayout.setBackgroundResource(R.mipmap.guide3square);
                }else {
                    relativeLayout.setBackgroundResource(R.mipmap.guide3);
                }
                linearLayout.setVisibility(View.GONE);
                cardView.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    protected void initData() {

    }

    @OnClick(R.id.cardView)
    public void onViewClicked() {
        // Returns early on a rapid repeat click, so the main screen is not started twice.
        if (ClickUtil.isFastDoubleClick()) return;
        // Only the last page reacts. appContext must be an Activity here, because it is cast to
        // one so the guide can be finished after MainActivity is started.
        switch (guideIndex){
            case 2:
                //开始运行
                startActivity(new Intent(appContext, MainActivity.class));
                ((Activity)appContext).finish();
                break;
        }

    }

    // Screens whose aspect ratio is close to square use the square guide images
    private boolean isLargeScreen(){
        int widthHeight[] = ScreenUtils.getScreenSize(getActivity());
        float longSide = Math.max(widthHeight[0] , widthHeight[1]);
        float shortSide = Math.min(widthHeight[0] , widthHeight[1]);
        Log.i("MyApp","longSide:"+longSide + " shortSide:"+shortSide);
        // For a 1080 by 1920 screen f is about 1.78, so the normal image is used; for 1800 by
        // 2000, f is about 1.11, which is below 1.2, so the square image is used. Ordering the
        // sides first gives the same ratio in portrait and landscape.
        float f = longSide / shortSide;
        boolean big = false;
        if(f < 1.2)
            big = true;
        Log.i("MyApp","isLargeScreen\uff1a"+ big + " longSide/shortSide:"+f);
        return big;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_guide;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onSuccess(Object o) {

    }

    @Override
    public void onError(Throwable e) {

    }

    /**
     * Always returns null, and createPresenter hands that value back.
     */
    protected BaseAdapterItem<FinanceContract.FinanceView> createPresenter31() {
        return null;
    }

}
