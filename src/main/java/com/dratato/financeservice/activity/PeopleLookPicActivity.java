/*
 * Shows one visit record's details, passed in as intent extras: company, bank, time, manager and
 * address. It also displays the first photo attached to that visit. initView finds the views and
 * sets the click handlers. initData fills the text fields from the extras and asks the server for
 * the attachments by visitId. onSuccess then loads the first attachment into the image view with
 * Glide. Tapping the address opens MaplocationActivity with the two coordinate strings received
 * from the intent.
 */
package com.dratato.financeservice.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.torvotix.network.base.BaseMvpPresenter;
import com.dratato.financeservice.R;
import com.dratato.financeservice.api.ServerConfig;
import com.dratato.financeservice.base.BaseActivity;
import com.dratato.financeservice.base.BaseAdapterItem;
import com.dratato.financeservice.bean.GetPicBean;
import com.dratato.financeservice.mvp.FinancePresenter;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class PeopleLookPicActivity extends BaseActivity implements View.OnClickListener {


    private ImageView ivBack;
    private TextView tvAddress;
    private TextView tvCompany;
    private TextView tvBank;
    private TextView tvTime;
    private ImageView ivLook;
    private String companyName;
    private String bankName;
    private String updateTime;
    private String managerName;
    private String managerTel;
    private TextView tvManagerName;
    private TextView tvManagerTel;
    private String visitId;
    private String address;
    /**
     * Coordinate strings read from the "v" and "v1" extras and passed on unchanged under the same
     * keys.
     */
    private String mapPointFirst;
    private String mapPointSecond;

    @Override
    protected BaseMvpPresenter createPresenter() {
        return newPresenter();
    }

    /**
     * Supplies the FinancePresenter that initData uses for the attachment request.
     */
    protected BaseAdapterItem newPresenter() {
        return new FinancePresenter();
    }

    @Override
    protected void initView() {
        ivBack = findViewById(R.id.iv_back);
        tvAddress = (TextView) findViewById(R.id.tv_address);//设定地址
        tvCompany = (TextView) findViewById(R.id.tv_company);//企业名称
        tvBank = (TextView) findViewById(R.id.tv_bank);
        tvTime = findViewById(R.id.tv_time);
        ivLook = findViewById(R.id.iv_look);
        tvManagerName = findViewById(R.id.tv_manager_name_content);
        tvManagerTel = findViewById(R.id.tv_manager_tel_content);

        // Only the address and the back button react to taps, and both go to onClick.
        tvAddress.setOnClickListener(this);

        ivBack.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // Fills the views found in initView, so those views must already be set when this runs.
        Intent intent = getIntent();
        companyName = intent.getStringExtra("pciNamecn");
        bankName = intent.getStringExtra("visitOrg");
        updateTime = intent.getStringExtra("updateAt");
        visitId = intent.getStringExtra("visitId");
        //经理姓名/电话
        managerName = intent.getStringExtra("managerName");
        managerTel = intent.getStringExtra("managerTel");
        //地图坐标
        mapPointFirst = intent.getStringExtra("v");
        mapPointSecond = intent.getStringExtra("v1");
        //走访地址
        address = intent.getStringExtra("address");

        Map<String, String> map1 = new HashMap<>();

        map1.put("visitId", visitId);

        // The attachment request is asynchronous; the text fields below are filled right away,
        // before any reply.
        presenter.postForm("/lota/attachment/get", GetPicBean.class, map1);

        tvAddress.setText(address);
        tvCompany.setText(companyName);
        tvBank.setText(bankName);
        tvTime.setText(updateTime);
        tvManagerName.setText(managerName);
        tvManagerTel.setText(managerTel);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_address:
                //跳转地图
                if (address == null || address.equals("")) {
                    break;
                }

                Intent intent = new Intent(PeopleLookPicActivity.this, MaplocationActivity.class);
                intent.putExtra("v", mapPointFirst);
                intent.putExtra("v1", mapPointSecond);

                startActivity(intent);

                break;
            default:
                break;
        }
    }

    //Api请求成功
    @Override
    public void onSuccess(Object data) {
        if (data instanceof GetPicBean) {
            GetPicBean bean = (GetPicBean) data;

            // Only the first attachment is shown; nothing is loaded when the response has no entry.
            if (bean.getData().isEmpty()) {
                return;
            }
            // The first attachment's name is added as the f parameter of the download URL built on
            // ServerConfig.baseUrl.
            String attachname = bean.getData().get(0).getAttachmentName();
            // Glide.with(this) ties the image load to this activity's lifecycle.
            Glide.with(this).load(ServerConfig.baseUrl+"/system/file/download?f=" + attachname).into(ivLook);
        }
    }

    //Api请求失败
    @Override
    public void onError(Throwable e) {
    }

    //Api请求初始化
    @Override
    public void onSubscribe(Disposable d) {
        //将Api请求加入到Disposable管理
        disposables.add(d);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_people_look_pic;
    }
}
