/*
 * Lets the user change login details on a ViewPager whose pages depend on two stored flags.
 * initData reads "hasPhone" and "roleType" from SecurePreferences. When hasPhone is "0", only a
 * bind-phone page is built. Otherwise a password page chosen by role is followed by
 * ChangeJbrFragment. The tab labels move the pager and the page listener recolours the labels and
 * cursors, but both skip the second-tab work when hasPhone is "0". onSuccess ignores results, and
 * onError toasts a converted message.
 */
package com.dratato.financeservice.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.BarUtils;
import com.torvotix.network.base.BaseMvpPresenter;
import com.dratato.financeservice.R;
import com.dratato.financeservice.base.BaseActivity;
import com.dratato.financeservice.base.BaseAdapterItem;
import com.dratato.financeservice.fragment.BindPhoneFragment;
import com.dratato.financeservice.fragment.ChangeJbrFragment;
import com.dratato.financeservice.fragment.OldResetPwdFragment;
import com.dratato.financeservice.fragment.ResetPwdFragment;
import com.dratato.financeservice.mvp.FinancePresenter;
import com.dratato.financeservice.util.ExceptionHandle;
import com.dratato.financeservice.util.preference.SecurePreferences;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 登录信息修改
 */

public class CommonChangePwdActivity extends BaseActivity {
    @BindView(R.id.head_title)
    LinearLayout headTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.reset_pwd_tv)
    TextView resetPwdTv;
    @BindView(R.id.change_jbr_tv)
    TextView changeJbrTv;
    @BindView(R.id.reset_pwd_cursor_tv)
    TextView resetPwdCursorTv;
    @BindView(R.id.change_jbr_cursor_tv)
    TextView changeJbrCursorTv;
    @BindView(R.id.change_login_info_vp)
    ViewPager changeLoginInfoVp;
    /**
     * Filled by initData before the adapter is attached. The adapter serves pages straight from
     * this list, so its size, 1 or 2, is the page count.
     */
    List<Fragment> fragments=new ArrayList<>();
    /**
     * Starts as "", which is not "0", so until initData runs the tab handlers treat the user as
     * having a phone bound.
     */
    private String hasPhone="";
    @Override
    protected BaseMvpPresenter createPresenter() {
        return newPresenter();
    }

    protected BaseAdapterItem newPresenter() {
        return new FinancePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_pwd;
    }

    @Override
    protected void initView() {
        BarUtils.setStatusBarColor(getWindow(), Color.WHITE);
        BarUtils.addMarginTopEqualStatusBarHeight(headTitle);
        BarUtils.setStatusBarLightMode(getWindow(), true);
        tvTitle.setText("登录信息修改");
        // The listener is registered here, apart from the adapter set in initData. It only
        // restyles the tab labels and never touches the fragments.
        changeLoginInfoVp.addOnPageChangeListener(pageChangeListener);
    }

    @Override
    protected void initData() {
        // A stored "0" means no phone is bound, and only BindPhoneFragment is paged. Otherwise the
        // password page comes first and the change-agent page second.
        hasPhone = SecurePreferences.getInstance().getString("hasPhone","");
        if("0".equals(hasPhone)){
            fragments.add(new BindPhoneFragment());
        }else {
            // roleType "4" selects ResetPwdFragment; any other value, including the "" default for
            // a missing key, selects OldResetPwdFragment. Either one becomes page 0.
            if(SecurePreferences.getInstance().getString("roleType","").equals("4")){
                fragments.add(new ResetPwdFragment());
            }else {
                fragments.add(new OldResetPwdFragment());
            }
            fragments.add(new ChangeJbrFragment());
        }

        // The adapter is attached only when getSupportFragmentManager() returns non-null; otherwise the pager has no
        // pages.
        if(getSupportFragmentManager() != null){
            changeLoginInfoVp.setAdapter(new ChangePwdPagerAdapter(getSupportFragmentManager()));
        }
    }
    private class ChangePwdPagerAdapter extends FragmentPagerAdapter {
        public ChangePwdPagerAdapter(FragmentManager fm) {
            // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the visible page in the RESUMED
            // state, so an off-screen page is resumed when it is swiped to.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }
        @Override
        public Fragment getItem(int position) {
            // Returns the same instances each time. FragmentPagerAdapter calls getItem only when
            // no fragment for that position is already held by the manager.
            return fragments.get(position);
        }
        @Override
        public int getCount() {
            return fragments.size();
        }
    }
    @OnClick({R.id.iv_back, R.id.change_jbr_tv,R.id.reset_pwd_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.reset_pwd_tv://重置密码
                // When no phone is bound, page 0 is the BindPhoneFragment, so this tab still shows
                // that page.
                changeLoginInfoVp.setCurrentItem(0);
                break;
            case R.id.change_jbr_tv://变更经办人
                //如果没有绑定手机则点击没有效果
                if("0".equals(hasPhone)){
                    return;
                }else {
                    changeLoginInfoVp.setCurrentItem(1);
                }
                break;
            default:
                break;
        }
    }
    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int i) {
            //如果没有绑定手机则点击没有效果
            if("0".equals(hasPhone)){
                return;
            }else {
                // The selected label gets color_353535 and a visible cursor. The other label gets
                // color_969696 and an INVISIBLE cursor, which still keeps its layout space.
                if(i == 0){
                    resetPwdTv.setTextColor(getResources().getColor(R.color.color_353535));
                    changeJbrTv.setTextColor(getResources().getColor(R.color.color_969696));
                    resetPwdCursorTv.setVisibility(View.VISIBLE);
                    changeJbrCursorTv.setVisibility(View.INVISIBLE);
                }else if(1 == i){
                    resetPwdTv.setTextColor(getResources().getColor(R.color.color_969696));
                    changeJbrTv.setTextColor(getResources().getColor(R.color.color_353535));
                    resetPwdCursorTv.setVisibility(View.INVISIBLE);
                    changeJbrCursorTv.setVisibility(View.VISIBLE);
                }

            }
        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    };
    @Override
    public void onSubscribe(Disposable d) {
        disposables.add(d);
    }

    @Override
    public void onSuccess(Object t) {

    }

    @Override
    public void onError(Throwable throwable) {
        // ExceptionHandle.convertException turns the throwable into an object whose message is
        // shown in a short toast.
        ToastUtils.showShort(ExceptionHandle.convertException(throwable).message);
    }
}
