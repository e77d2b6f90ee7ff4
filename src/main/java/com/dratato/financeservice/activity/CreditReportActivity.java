/*
 * Loads one company's credit report from a server, lays it out as seven collapsible sections, and
 * can save the whole report screen as a JPEG. initData sends the request and shows a loading
 * dialog. onSuccess turns the response into two row lists per section, a full list and a short
 * preview list, and hands them to two adapter sets: compact adapters that start on the preview,
 * and detail adapters that hold the full rows. onClick switches one section between preview and
 * full rows after collapsing every other section. The download button asks for storage permission,
 * refreshes the detail adapters and draws the ScrollView into a bitmap; onError and empty sections
 * show placeholder layouts instead of rows.
 */
package com.dratato.financeservice.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.torvotix.network.base.BaseMvpPresenter;
import com.dratato.financeservice.R;
import com.dratato.financeservice.adapter.MyInfoAdapter;
import com.dratato.financeservice.api.FilePaths;
import com.dratato.financeservice.api.Statistics;
import com.dratato.financeservice.base.BaseActivity;
import com.dratato.financeservice.base.BaseAdapterItem;
import com.dratato.financeservice.bean.CreditReportBean;
import com.dratato.financeservice.bean.DataBean;
import com.dratato.financeservice.mvp.FinancePresenter;
import com.dratato.financeservice.util.AppLogger;
import com.dratato.financeservice.util.ClickUtil;
import com.dratato.financeservice.util.ImageFileUtils;
import com.dratato.financeservice.util.ToastHelper;
import com.dratato.financeservice.util.preference.SecurePreferences;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// 基本信息
public class CreditReportActivity extends BaseActivity implements  View.OnClickListener {

    private static final String TAG = "CreditReportActivity";
    /**
     * Show and hide buttons for the first four sections; sections five to seven use the
     * ButterKnife-bound tvShow5..7 and tvHide5..7 pairs below. For each section, at most one of
     * its show and hide buttons is visible at a time.
     */
    private TextView showEssential,showStock,showInformation,showBranch,
            hideEssential,hideStock,hideInformation,hideBranch,affirmText,downloadText;
    private ScrollView scrollView;
    /**
     * The *Layout and *LayoutTop fields for essential, stock, information and branch look up the
     * same ids, so each pair names one view: the preview placeholder shown when the section has no
     * rows. The *Layout1 views are the matching placeholders in the detail area, and they follow
     * the same rule.
     */
    private FrameLayout essentialLayout,stockLayout,informationLayout,branchLayout,
            essentialLayout1,essentialLayoutTop,stockLayoutTop,informationLayoutTop,
            branchLayoutTop,stockLayout1,informationLayout1, branchLayout1,
            biddingLayout1, honourLayout1, patentLayout1;
    /**
     * Compact lists for the first four sections; the compact lists for sections five to seven are
     * the bound recyclerView5..7 fields.
     */
    private RecyclerView essentialRecycler,stockRecycler,informationRecycler,branchRecycler;
    /**
     * Fourteen adapters. The first seven back the compact lists and swap between preview and full
     * rows on show/hide. The seven *DetailAdapter instances are filled only with full lists, from
     * onSuccess and from the refresh*Detail methods.
     */
    private MyInfoAdapter essentialAdapter,stockAdapter,informationAdapter,
            branchAdapter, biddingAdapter, honourAdapter, patentAdapter, essentialDetailAdapter,
            stockDetailAdapter, informationDetailAdapter, branchDetailAdapter, biddingDetailAdapter,
            honourDetailAdapter, patentDetailAdapter;

    private ImageView backIcon;

    /**
     * Each section has a full list and a preview list. essentialBaseList holds all twelve base
     * rows and essentialList holds the first five. Every *TopList holds only the rows of the first
     * entry, or the first two entries for the board list. onSuccess only appends to these lists
     * and never clears them.
     */
    List<DataBean> essentialBaseList=new ArrayList<>();
    List<DataBean> essentialList=new ArrayList<>();
    List<DataBean> stockList=new ArrayList<>();
    List<DataBean> stockTopList=new ArrayList<>();
    List<DataBean> boardList=new ArrayList<>();
    List<DataBean> boardTopList=new ArrayList<>();
    List<DataBean> branchList=new ArrayList<>();
    List<DataBean> branchTopList=new ArrayList<>();
    List<DataBean> biddingList = new ArrayList<>();
    List<DataBean> biddingTopList = new ArrayList<>();
    List<DataBean> honourList = new ArrayList<>();
    List<DataBean> honourTopList = new ArrayList<>();
    List<DataBean> patentList = new ArrayList<>();
    List<DataBean> patentTopList = new ArrayList<>();
    /**
     * Stays null until a response with code 0 arrives; the download button checks it before
     * saving, and the build*Text methods dereference it without a check.
     */
    private CreditReportBean.DataBean reportData;
    /**
     * companyName comes from the response and names the saved JPEG. pciName comes from the
     * launching intent and is used in the query and in the path built by saveReportImage.
     */
    private String companyName;
    private String pciName;
    private File reportFile;
    private ProgressDialog loadingDialog;
    private LinearLayout messageLayout;
    private String visitId, visitOrg, visitExtra;
    private String creditCode;

    /**
     * Views for the bidding, honour and patent sections, filled by ButterKnife's view binding
     * rather than by findViewById. The three FrameLayouts are these sections' preview
     * placeholders, shown when a section has no rows.
     */
    @BindView(R.id.bidding)
    FrameLayout bidding;
    @BindView(R.id.honour)
    FrameLayout honour;
    @BindView(R.id.patent)
    FrameLayout patent;
    @BindView(R.id.cardView5)
    CardView cardView5;
    @BindView(R.id.recyclerView5)
    RecyclerView recyclerView5;
    @BindView(R.id.tv_show5)
    TextView tvShow5;
    @BindView(R.id.tv_hide5)
    TextView tvHide5;
    @BindView(R.id.cardView6)
    CardView cardView6;
    @BindView(R.id.recyclerView6)
    RecyclerView recyclerView6;
    @BindView(R.id.tv_show6)
    TextView tvShow6;
    @BindView(R.id.tv_hide6)
    TextView tvHide6;
    @BindView(R.id.cardView7)
    CardView cardView7;
    @BindView(R.id.recyclerView7)
    RecyclerView recyclerView7;
    @BindView(R.id.tv_show7)
    TextView tvShow7;
    @BindView(R.id.tv_hide7)
    TextView tvHide7;


    @Override
    protected BaseMvpPresenter createPresenter() {
        return createPresenterImpl();
    }

    /**
     * createPresenter returns this value as a BaseMvpPresenter, so BaseAdapterItem must be
     * assignable to BaseMvpPresenter for this to compile.
     */
    protected BaseAdapterItem createPresenterImpl() {
        return new FinancePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_credit_report_activity;
    }

    @Override
    protected void initView() {
        // Looks up the views, gives every list a layout manager and its own MyInfoAdapter, routes
        // all button clicks to onClick, and starts each section collapsed. No data is set here;
        // onSuccess fills the adapters later.
        backIcon = findViewById(R.id.iv_back);
        essentialLayout=findViewById(R.id.essential);
        essentialRecycler=findViewById(R.id.recyclerView1);
        showEssential=findViewById(R.id.tv_show1);
        hideEssential=findViewById(R.id.tv_hide1);

        stockLayout=findViewById(R.id.stock);
        stockRecycler=findViewById(R.id.recyclerView2);
        showStock=findViewById(R.id.tv_show2);
        hideStock=findViewById(R.id.tv_hide2);

        informationLayout=findViewById(R.id.information);
        informationRecycler=findViewById(R.id.recyclerView3);
        showInformation=findViewById(R.id.tv_show3);
        hideInformation=findViewById(R.id.tv_hide3);

        branchLayout=findViewById(R.id.branch);
        branchRecycler=findViewById(R.id.recyclerView4);
        showBranch=findViewById(R.id.tv_show4);
        hideBranch=findViewById(R.id.tv_hide4);

        affirmText = findViewById(R.id.tv_affirm);//确定
        downloadText = findViewById(R.id.tv_essential_download);//保存为图片

        messageLayout = findViewById(R.id.line_message1);
        // These reuse the ids looked up above for essentialLayout and its siblings, so both fields
        // of each pair point at the same view object.
        essentialLayoutTop=findViewById(R.id.essential);
        stockLayoutTop=findViewById(R.id.stock);
        informationLayoutTop=findViewById(R.id.information);
        branchLayoutTop=findViewById(R.id.branch);

        stockLayoutTop=findViewById(R.id.stock);
        informationLayoutTop=findViewById(R.id.information);
        branchLayoutTop=findViewById(R.id.branch);



        essentialLayout1=findViewById(R.id.essential1);

        stockLayout1=findViewById(R.id.stock1);

        informationLayout1=findViewById(R.id.information1);

        biddingLayout1 = findViewById(R.id.bidding1);
        honourLayout1 = findViewById(R.id.honour1);
        patentLayout1= findViewById(R.id.patent1);

        branchLayout1=findViewById(R.id.branch1);

        scrollView = findViewById(R.id.scroll_View);

        // The detail recyclers are kept only as locals. Their adapters are stored in fields so
        // that refresh*Detail can refill them later.
        RecyclerView essentialDetailRecycler,stockDetailRecycler,informationDetailRecycler,branchDetailRecycler;
        RecyclerView biddingDetailRecycler, honourDetailRecycler, patentDetailRecycler;
        //重新加载报告
        essentialDetailRecycler = findViewById(R.id.recyclerView01);
        stockDetailRecycler = findViewById(R.id.recyclerView02);
        informationDetailRecycler = findViewById(R.id.recyclerView03);
        branchDetailRecycler = findViewById(R.id.recyclerView04);

        biddingDetailRecycler = findViewById(R.id.recyclerView05);
        honourDetailRecycler = findViewById(R.id.recyclerView06);
        patentDetailRecycler = findViewById(R.id.recyclerView07);
        // For the seven compact lists canScrollVertically returns false, so a list does not scroll
        // on its own and its rows move only with the layout that holds it.
        LinearLayoutManager essentialLayoutManager = new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        LinearLayoutManager stockLayoutManager = new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        LinearLayoutManager informationLayoutManager = new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        LinearLayoutManager branchLayoutManager = new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        LinearLayoutManager biddingLayoutManager = new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        LinearLayoutManager honourLayoutManager = new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        LinearLayoutManager patentLayoutManager = new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        // The detail managers for the first four sections return true and can scroll on their own.
        // The bidding, honour and patent detail managers further down return false.
        LinearLayoutManager essentialDetailLayoutManager = new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        LinearLayoutManager stockDetailLayoutManager = new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        LinearLayoutManager infordateDetailLayoutManager = new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        LinearLayoutManager branchDetailLayoutManager = new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        LinearLayoutManager biddingDetailLayoutManager = new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        LinearLayoutManager honourDetailLayoutManager = new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        LinearLayoutManager patentDetailLayoutManager = new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        essentialRecycler.setLayoutManager(essentialLayoutManager);
        stockRecycler.setLayoutManager(stockLayoutManager);
        informationRecycler.setLayoutManager(informationLayoutManager);
        branchRecycler.setLayoutManager(branchLayoutManager);
        recyclerView5.setLayoutManager(biddingLayoutManager);
        recyclerView6.setLayoutManager(honourLayoutManager);
        recyclerView7.setLayoutManager(patentLayoutManager);
        //重新加载报告
        essentialDetailRecycler.setLayoutManager(essentialDetailLayoutManager);
        stockDetailRecycler.setLayoutManager(stockDetailLayoutManager);
        informationDetailRecycler.setLayoutManager(infordateDetailLayoutManager);
        branchDetailRecycler.setLayoutManager(branchDetailLayoutManager);
        biddingDetailRecycler.setLayoutManager(biddingDetailLayoutManager);
        honourDetailRecycler.setLayoutManager(honourDetailLayoutManager);
        patentDetailRecycler.setLayoutManager(patentDetailLayoutManager);


        // Every adapter instance is bound to exactly one recycler below. Because of this, a
        // setItems call on an adapter changes only that one list.
        essentialAdapter=new MyInfoAdapter();
        stockAdapter=new MyInfoAdapter();
        informationAdapter=new MyInfoAdapter();
        branchAdapter=new MyInfoAdapter();

        biddingAdapter = new MyInfoAdapter();
        honourAdapter = new MyInfoAdapter();
        patentAdapter = new MyInfoAdapter();

        //重新加载
        essentialDetailAdapter = new MyInfoAdapter();
        stockDetailAdapter = new MyInfoAdapter();
        informationDetailAdapter = new MyInfoAdapter();
        branchDetailAdapter = new MyInfoAdapter();
        biddingDetailAdapter = new MyInfoAdapter();
        honourDetailAdapter = new MyInfoAdapter();
        patentDetailAdapter = new MyInfoAdapter();


        essentialRecycler.setAdapter(essentialAdapter);
        stockRecycler.setAdapter(stockAdapter);
        informationRecycler.setAdapter(informationAdapter);
        branchRecycler.setAdapter(branchAdapter);

        recyclerView5.setAdapter(biddingAdapter);
        recyclerView6.setAdapter(honourAdapter);
        recyclerView7.setAdapter(patentAdapter);
        //重新加载
        essentialDetailRecycler.setAdapter(essentialDetailAdapter);
        stockDetailRecycler.setAdapter(stockDetailAdapter);
        informationDetailRecycler.setAdapter(informationDetailAdapter);
        branchDetailRecycler.setAdapter(branchDetailAdapter);
        biddingDetailRecycler.setAdapter(biddingDetailAdapter);
        honourDetailRecycler.setAdapter(honourDetailAdapter);
        patentDetailRecycler.setAdapter(patentDetailAdapter);

        // Every clickable view uses this activity as its listener, and onClick tells the views
        // apart by their id.
        backIcon.setOnClickListener(this);//返回
        affirmText.setOnClickListener(this);//确定
        showEssential.setOnClickListener(this);
        showStock.setOnClickListener(this);//股权结构
        showInformation.setOnClickListener(this);
        showBranch.setOnClickListener(this);
        tvShow5.setOnClickListener(this);
        tvShow6.setOnClickListener(this);
        tvShow7.setOnClickListener(this);

        hideEssential.setOnClickListener(this);
        hideStock.setOnClickListener(this);
        hideInformation.setOnClickListener(this);
        hideBranch.setOnClickListener(this);
        tvHide5.setOnClickListener(this);
        tvHide6.setOnClickListener(this);
        tvHide7.setOnClickListener(this);
        downloadText.setOnClickListener(this);//保存为图片
        // Each section starts collapsed, with its hide button gone. The show buttons keep their
        // layout default until onSuccess or onError sets them.
        hideEssential.setVisibility(View.GONE);
        hideStock.setVisibility(View.GONE);
        hideInformation.setVisibility(View.GONE);
        hideBranch.setVisibility(View.GONE);
        tvHide5.setVisibility(View.GONE);
        tvHide6.setVisibility(View.GONE);
        tvHide7.setVisibility(View.GONE);

    }

    @Override
    protected void initData()
    {
        // Reads the company name, the company code and the two visit values from the launching
        // intent. The visit values are only passed on later by the affirm button.
        Intent intent = getIntent();

        pciName = intent.getStringExtra("pciNamecn");
        String uscc = intent.getStringExtra("pciOrgcode");
        visitId = intent.getStringExtra("visitId");
        visitOrg = intent.getStringExtra("visitOrg");
        Map<String, String> params = new HashMap<>();
        // The query carries the company name, the code under the key uscc, and a tranfUrl path. It
        // is sent to the transfer endpoint with CreditReportBean as the response type, and the
        // result is handled by onSuccess or onError.
        params.put("corName", pciName);
        params.put("uscc", uscc);

        AppLogger.logWarn(TAG, "initData: "+ pciName);
        AppLogger.logWarn(TAG, "initData: "+ uscc);
        params.put("tranfUrl", "/zebra/app/base-info");
        presenter.getWithQuery("/lota/transf/getTransf", CreditReportBean.class, params);

        // Both onSuccess and onError dismiss this dialog, whatever the outcome.
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setMessage("正在加载...");
        loadingDialog.show();


    }


    //显示基础信息列表
    public void showEssentialList() {
        // Resets the section to collapsed: the show button is visible, the hide button is gone and
        // the adapter gets the preview rows. When the preview list is empty nothing changes, so
        // the buttons of an empty section stay as onSuccess or onError left them.
        if (essentialList != null && essentialList.size() > 0){
            showEssential.setVisibility(View.VISIBLE);
            hideEssential.setVisibility(View.GONE);
            essentialAdapter.setItems(essentialList);
        }
    }

    //显示股权结构
    public void showStockList() {
        // The stock preview holds the three rows of the first shareholder only.
        if (stockTopList != null && stockTopList.size() > 0){
            showStock.setVisibility(View.VISIBLE);
            hideStock.setVisibility(View.GONE);
            stockAdapter.setItems(stockTopList);
        }
    }

    //显示董监高信息
    public void showInformationList() {
        // The board preview holds the position and name rows of the first two members, so at most
        // four rows.
        if (boardTopList != null && boardTopList.size() > 0){
            showInformation.setVisibility(View.VISIBLE);
            hideInformation.setVisibility(View.GONE);
            informationAdapter.setItems(boardTopList);
        }
    }
    //显示分支机构
    public void showBranchList() {
        if (branchTopList != null && branchTopList.size() > 0){
            showBranch.setVisibility(View.VISIBLE);
            hideBranch.setVisibility(View.GONE);
            branchAdapter.setItems(branchTopList);
        }
    }
    //显示招投标信息
    public void showBiddingList() {
        // Sections five to seven follow the same collapse rule, using the bound tvShow/tvHide
        // pairs; each preview holds the four rows of the first entry.
        if (biddingTopList != null && biddingTopList.size() > 0){
            tvShow5.setVisibility(View.VISIBLE);
            tvHide5.setVisibility(View.GONE);
            biddingAdapter.setItems(biddingTopList);
        }
    }
    //显示企业荣誉信息
    public void showHonourList() {
        if (honourTopList != null && honourTopList.size() > 0){
            tvShow6.setVisibility(View.VISIBLE);
            tvHide6.setVisibility(View.GONE);
            honourAdapter.setItems(honourTopList);
        }
    }
    //显示专利信息
    public void showPatentList() {
        if (patentTopList != null && patentTopList.size() > 0){
            tvShow7.setVisibility(View.VISIBLE);
            tvHide7.setVisibility(View.GONE);
            patentAdapter.setItems(patentTopList);
        }
    }
    //重新加载基本信息
    public void refreshEssentialDetail() {
        // Each refresh method hands its detail adapter the same full list object that onSuccess
        // already passed to it, so the detail rows come out the same as before.
        essentialDetailAdapter.setItems(essentialBaseList);
    }
    //重新加载股权结构
    public void refreshStockDetail() {
        stockDetailAdapter.setItems(stockList);
    }
    //重新加载董监高
    public void refreshInformationDetail() {
        informationDetailAdapter.setItems(boardList);
    }
    //重新加载分支机构
    public void refreshBranchDetail() {
        branchDetailAdapter.setItems(branchList);
    }
    //重新加载招投标
    public void refreshBiddingDetail() {
        biddingDetailAdapter.setItems(biddingList);
    }
    //重新加载荣誉信息
    public void refreshHonourDetail() {
        honourDetailAdapter.setItems(honourList);
    }
    //重新加载专利信息
    public void refreshPatentDetail() {
        patentDetailAdapter.setItems(patentList);
    }
    @Override
    public void onClick(View v) {
        // Show cases first call all seven show*List methods, which collapse every section that has
        // rows, and then expand the clicked one. At most one section is expanded at a time. For
        // example, expanding stock and then branch returns stock to its first-shareholder preview.
        switch (v.getId())
        {
            case R.id.iv_back:
                finish();
                break;

            case R.id.tv_affirm:
                // The visit id and visit org read in initData are forwarded unchanged. finish is
                // not called, so back returns to this report.
                Intent intent = new Intent(CreditReportActivity.this, FinanceVisitActivity.class);
                intent.putExtra("visitId", visitId);
                intent.putExtra("visitOrg", visitOrg);
                startActivity(intent);
                break;

            case R.id.tv_essential_download:
                // The callback has two branches here. onGranted() saves only once reportData has arrived
                // and otherwise shows a no-data toast. onDenied() shows the toast about missing storage
                // permission.
                PermissionUtils.permission("STORAGE")
                        .callback(new PermissionUtils.SimpleCallback(){
                            @Override
                            public void onGranted() {
                                if(reportData != null){
                                    saveReportPdfIfAllowed();//保存图片到手机
                                }else{
                                    ToastUtils.showShort("暂无数据");
                                }
                            }
                            @Override
                            public void onDenied() {
                                ToastHelper.getInstance().showToastDelayed("无存储权限无法保存图片");
                            }
                        })
                        .request();
                break;

            case R.id.tv_show1:
                showEssentialList();
                showStockList();
                showInformationList();
                showBranchList();
                showBiddingList();
                showHonourList();
                showPatentList();

                showEssential.setVisibility(View.GONE);
                hideEssential.setVisibility(View.VISIBLE);
                // The expanded essential section shows all twelve rows of essentialBaseList, not
                // the five-row essentialList preview.
                essentialAdapter.setItems(essentialBaseList);

                // These static counters in Statistics grow by one per expansion. Only the first
                // four sections count; show buttons 5 to 7 bump nothing.
                Statistics.seeEssential = Statistics.seeEssential + 1;

                break;

            case R.id.tv_hide1:
                // Collapsing puts the preview list back into the compact adapter. The other hide
                // cases do the same with their own *TopList.
                showEssential.setVisibility(View.VISIBLE);
                hideEssential.setVisibility(View.GONE);
                essentialAdapter.setItems(essentialList);
                break;

            case R.id.tv_show2:
                showEssentialList();
                showStockList();
                showInformationList();
                showBranchList();
                showBiddingList();
                showHonourList();
                showPatentList();

                showStock.setVisibility(View.GONE);
                hideStock.setVisibility(View.VISIBLE);
                stockAdapter.setItems(stockList);

                Statistics.seeStock = Statistics.seeStock + 1;

                break;

            case R.id.tv_hide2:
                showStock.setVisibility(View.VISIBLE);
                hideStock.setVisibility(View.GONE);
                stockAdapter.setItems(stockTopList);
                break;

            case R.id.tv_show3:
                showEssentialList();
                showStockList();
                showInformationList();
                showBranchList();
                showBiddingList();
                showHonourList();
                showPatentList();

                showInformation.setVisibility(View.GONE);
                hideInformation.setVisibility(View.VISIBLE);
                informationAdapter.setItems(boardList);

                Statistics.seeInformation = Statistics.seeInformation + 1;
                break;
            case R.id.tv_hide3:
                showInformation.setVisibility(View.VISIBLE);
                hideInformation.setVisibility(View.GONE);
                informationAdapter.setItems(boardTopList);
                break;


            case R.id.tv_show4:
                showEssentialList();
                showStockList();
                showInformationList();
                showBranchList();
                showBiddingList();
                showHonourList();
                showPatentList();

                showBranch.setVisibility(View.GONE);
                hideBranch.setVisibility(View.VISIBLE);
                branchAdapter.setItems(branchList);

                Statistics.seeBranch = Statistics.seeBranch + 1;
                break;

            case R.id.tv_hide4:
                showBranch.setVisibility(View.VISIBLE);
                hideBranch.setVisibility(View.GONE);
                branchAdapter.setItems(branchTopList);
                break;

            case R.id.tv_show5:
                showEssentialList();
                showStockList();
                showInformationList();
                showBranchList();
                showBiddingList();
                showHonourList();
                showPatentList();

                tvShow5.setVisibility(View.GONE);
                tvHide5.setVisibility(View.VISIBLE);
                biddingAdapter.setItems(biddingList);
                break;

            case R.id.tv_hide5:
                tvShow5.setVisibility(View.VISIBLE);
                tvHide5.setVisibility(View.GONE);
                biddingAdapter.setItems(biddingTopList);
                break;

            case R.id.tv_show6:
                showEssentialList();
                showStockList();
                showInformationList();
                showBranchList();
                showBiddingList();
                showHonourList();
                showPatentList();

                tvShow6.setVisibility(View.GONE);
                tvHide6.setVisibility(View.VISIBLE);
                honourAdapter.setItems(honourList);
                break;

            case R.id.tv_hide6:
                tvShow6.setVisibility(View.VISIBLE);
                tvHide6.setVisibility(View.GONE);
                honourAdapter.setItems(honourTopList);
                break;

            case R.id.tv_show7:
                showEssentialList();
                showStockList();
                showInformationList();
                showBranchList();
                showBiddingList();
                showHonourList();
                showPatentList();

                tvShow7.setVisibility(View.GONE);
                tvHide7.setVisibility(View.VISIBLE);
                patentAdapter.setItems(patentList);
                break;

            case R.id.tv_hide7:
                tvShow7.setVisibility(View.VISIBLE);
                tvHide7.setVisibility(View.GONE);
                patentAdapter.setItems(patentTopList);
                break;

        }
    }


    //拼接报告文本并创建基本信息PDF文件
    private void saveReportImage() {
        // After storage permission is granted, builds one text from all sections and then checks a
        // file path. The basic-info heading is always added; every other heading is added only
        // when its section has rows or text. The result toast depends on FileUtils.isFileExists
        // for that path, and a denied permission gives a separate toast.
        PermissionUtils.permission("STORAGE")
                .callback(new PermissionUtils.SimpleCallback(){
                    @Override
                    public void onGranted() {

                        StringBuilder basicInfo = new StringBuilder();

                        basicInfo.append("基本信息：\n");

                        // DataBean.toString supplies each row's text, and the rows are appended
                        // with no separator between them.
                        for (DataBean item:essentialBaseList) {
                            basicInfo.append(item.toString());
                        }

                        if(stockList.size() > 0){
                            basicInfo.append("\n股权结构信息：\n");
                            for (DataBean item:stockList) {
                                basicInfo.append(item.toString());
                            }
                        }

                        if(boardList.size() > 0){
                            basicInfo.append("\n董监高信息：\n");
                            for (DataBean item:boardList) {
                                basicInfo.append(item.toString());
                            }
                        }

                        if(branchList.size() > 0){
                            basicInfo.append("\n分支机构：\n");
                            for (DataBean item:branchList) {
                                basicInfo.append(item.toString());
                            }
                        }

                        // The bidding, honour and patent text is rebuilt from reportData, not
                        // taken from the lists onSuccess filled. It therefore covers every entry
                        // rather than the first five, and reportData must be non-null here.
                        String bidding = buildBiddingText();
                        if(!StringUtils.isEmpty((CharSequence) bidding)){
                            basicInfo.append("\n招投标信息：\n");
                            basicInfo.append(bidding);
                        }

                        String honour = buildHonourText();
                        if(!StringUtils.isEmpty((CharSequence) honour)){
                            basicInfo.append("\n企业荣誉信息：\n");
                            basicInfo.append(honour);
                        }

                        String patent = buildPatentText();
                        if(!StringUtils.isEmpty((CharSequence) patent)){
                            basicInfo.append("\n专利信息：\n").append(patent);
                        }


                        // The file name uses pciName from the intent, not companyName from the
                        // response.
                        String savePath = FilePaths.getPolicyDirPath() + pciName + "基本信息" + ".pdf";

                        File reportFile = new File(savePath);
                        if (reportFile.exists()){
                            reportFile.delete();
                        }
                        boolean result = FileUtils.isFileExists(reportFile);//创建PDF文件
                        if (result){
                            ToastUtils.showShort("下载成功");
                        }else {
                            ToastUtils.showShort("下载失败");
                        }

                    }

                    @Override
                    public void onDenied() {
                        ToastHelper.getInstance().showToastDelayed("没有存储权限无法下载");
                    }
                })
                .request();
    }

    /**
     * Only h is used. For example, h = 1060 gives 530 / 1060 * 100 = 50, and h = 265 gives 200.
     * With h = 0 the float division yields Infinity, which Math.round turns into
     * Integer.MAX_VALUE.
     */
    public int computeScale( float w, float h){
        int scale = 100;
        float p1 = 530 / h * 100;
        scale = Math.round(p1);
        return scale;
    }

    /**
     * Turns every bidding entry in reportData into four label/value rows and joins their toString
     * output. It returns an empty string when the list is null, empty, or prints as "[null]".
     */
    private String buildBiddingText() {
        StringBuilder bidding = new StringBuilder();
        List<DataBean> biddingInfo = new ArrayList<>();
        List<CreditReportBean.DataBean.BiddingInfosBean> biddings = reportData.getBiddingInfos();
        // A list whose toString is "[null]", such as a one-element list holding null, is skipped
        // along with null and empty lists.
        if (biddings != null && !biddings.toString().equals("[null]") && biddings.size() > 0) {
            for (CreditReportBean.DataBean.BiddingInfosBean bidInfo : biddings) {
                // The publish date is used as it comes here. onSuccess, by contrast, cuts it to 11
                // characters.
                String date = bidInfo.getPublishDate();

                biddingInfo.add(new DataBean("标题：", bidInfo.getBiddingTitle()));
                biddingInfo.add(new DataBean("发布时间：", date));
                String purchaser = bidInfo.getPurchaser();
                // An empty or null purchaser or bidding code becomes the no-information
                // placeholder. Title and date are added as they are.
                if (StringUtils.isEmpty((CharSequence) purchaser)) {
                    biddingInfo.add(new DataBean("采购人：", "—暂无信息—"));
                } else {
                    biddingInfo.add(new DataBean("采购人：", purchaser));
                }
                String biddingCode = bidInfo.getBiddingCode();
                if (StringUtils.isEmpty((CharSequence) biddingCode)) {
                    biddingInfo.add(new DataBean("招标编号：", "—暂无信息—"));
                } else {
                    biddingInfo.add(new DataBean("招标编号：", biddingCode));

                }
            }
        }
        for (DataBean item : biddingInfo) {
            bidding.append(item.toString());
        }
        return bidding.toString();
    }

    /**
     * Builds four rows per honour entry, covering all entries, and joins their toString output.
     * Returns an empty string under the same list checks as buildBiddingText.
     */
    private String buildHonourText() {
        StringBuilder honourString = new StringBuilder();
        List<DataBean> honourInfo = new ArrayList<>();
        String announceDate, expire;
        List<CreditReportBean.DataBean.HonourInfosBean> honour = reportData.getHonourInfos();
        if (honour != null && !honour.toString().equals("[null]") && honour.size() > 0) {
            for (CreditReportBean.DataBean.HonourInfosBean honorInfo : honour) {
                announceDate = honorInfo.getAnnounceDate();
                // A non-empty announce date is cut to its first 10 characters, so a 19-character
                // value keeps only the first 10. A null or empty date becomes the placeholder.
                if (!StringUtils.isEmpty((CharSequence) announceDate)) {
                    if (announceDate.length() > 10) {
                        announceDate = announceDate.substring(0, 10);
                    }
                } else {
                    announceDate = "—暂无信息—";
                }
                honourInfo.add(new DataBean("荣誉信息：", honorInfo.getHonourTitle()));
                honourInfo.add(new DataBean("发证日期：", announceDate));
                // Unlike onSuccess, this method replaces an empty expiry with the placeholder.
                // Title and institution are added as they are.
                expire = honorInfo.getExpire();
                if (StringUtils.isEmpty((CharSequence) expire)) {
                    honourInfo.add(new DataBean("有效期至：", "—暂无信息—"));
                } else {
                    honourInfo.add(new DataBean("有效期至：", expire));
                }
                honourInfo.add(new DataBean("认证机构：", honorInfo.getInstitution()));
            }
        }
        for (DataBean item : honourInfo) {
            honourString.append(item.toString());
        }
        return honourString.toString();
    }

    /**
     * Builds four rows per patent entry and joins their toString output. There is no null check on
     * the list, so getPatentInfos must return a non-null list here.
     */
    private String buildPatentText() {
        StringBuilder patentInfo = new StringBuilder();
        String patentType;
        // This local patentList hides the field of the same name, so the field's rows are not
        // touched.
        List<DataBean> patentList = new ArrayList<>();
        List<CreditReportBean.DataBean.PatentInfosBean> patent = reportData.getPatentInfos();
        for (CreditReportBean.DataBean.PatentInfosBean pateninfo : patent) {
            patentType = pateninfo.getPatentType();
            // Switching on a String throws NullPointerException when patentType is null, so every
            // entry needs a type. Codes 1, 2, 3, 8 and 9 map to labels; any other code, for
            // example "4", becomes the placeholder.
            switch (patentType) {
                case "1":
                    patentType = "发明专利";
                    break;
                case "2":
                    patentType = "实用新型";
                    break;
                case "3":
                    patentType = "外观专利";
                    break;
                case "8":
                    patentType = "PCT发明";
                    break;
                case "9":
                    patentType = "PCT实用新型";
                    break;
                default:
                    patentType = "—暂无信息—";
                    break;
            }
            patentList.add(new DataBean("专利名称：", pateninfo.getPatentTitle()));
            patentList.add(new DataBean("专利类型：", patentType));
            patentList.add(new DataBean("公开日：", pateninfo.getPublishDate()));
            patentList.add(new DataBean("专利权人：", pateninfo.getPatentee()));
        }
        for (DataBean item : patentList) {
            patentInfo.append(item.toString());
        }
        return patentInfo.toString();
    }

    /**
     * Runs only from the permission callback after reportData has been checked. It returns at once
     * when ClickUtil.isFastClick reports true. Otherwise it refills the detail adapter of every
     * section whose preview list has rows and then captures the screen.
     */
    private void saveReportPdfIfAllowed() {
        if (ClickUtil.isFastClick()) {
            return;
        }

        if (essentialList != null && essentialList.size() > 0 && !essentialList.toString().equals("[NULL]")) {
            refreshEssentialDetail();
        }

        if (stockTopList != null && stockTopList.size() > 0 && !stockTopList.toString().equals("[NULL]")) {
            refreshStockDetail();
        }

        if (boardTopList != null && boardTopList.size() > 0 && !boardTopList.toString().equals("[NULL]")) {
            refreshInformationDetail();
        }

        if (branchTopList != null && branchTopList.size() > 0 && !branchTopList.toString().equals("[NULL]")) {
            refreshBranchDetail();
        }

        if (biddingTopList != null && biddingTopList.size() > 0 && !biddingTopList.toString().equals("[NULL]")) {
            refreshBiddingDetail();
        }
        if (honourTopList != null && honourTopList.size() > 0 && !honourTopList.toString().equals("[NULL]")) {
            refreshHonourDetail();
        }
        if (patentTopList != null && patentTopList.size() > 0 && !patentTopList.toString().equals("[NULL]")) {
            refreshPatentDetail();
        }

        // The capture is drawn in the same call, right after the setItems calls above.
        captureScrollViewAsImage();//图片生成

    }

    /**
     * 将整个 ScrollView 捕获为一张并保存图片
     *
     */
    private void captureScrollViewAsImage() {
        // 获取 ScrollView 内容的总高度
        int contentHeight = 0;
        // Adds up the heights of the ScrollView's direct children to get the full content height,
        // beyond the visible part. Each child also gets a fixed light background, since RGB_565
        // has no alpha and any area left transparent would keep the new bitmap's initial black.
        // The background change stays on screen after the capture.
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            contentHeight += scrollView.getChildAt(i).getHeight();
            scrollView.getChildAt(i).setBackgroundColor(Color.parseColor("#f5f5f9"));
        }

        // 截取整个 ScrollView 的内容
        Bitmap bitmap = Bitmap.createBitmap(scrollView.getWidth(),  contentHeight, Bitmap.Config.RGB_565);
        // createBitmap above throws IllegalArgumentException when the width or contentHeight is 0,
        // so the ScrollView must already be laid out. RGB_565 takes 2 bytes per pixel, so 1080 x
        // 20000 needs about 43 MB.
        Canvas canvas = new Canvas(bitmap);
        scrollView.draw(canvas);

        // 检查图片高度是否超过限制
        final int MAX_HEIGHT = 60000;
        // Bitmaps taller than 60000 pixels are scaled to exactly that height and keep their aspect
        // ratio. For example, 1080 x 90000 becomes 1080 * 60000 / 90000 = 720 wide. Integer
        // division drops any fraction.
        Bitmap scaledBitmap = bitmap;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (height > MAX_HEIGHT) {
                int newHeight = MAX_HEIGHT;
                // 缩小图片至最大高度
                scaledBitmap = ImageUtils.scale(bitmap, width * MAX_HEIGHT / height, newHeight);
        }

        // 保存到本地文件
        String filePath = FilePaths.getCreditDirPath() + companyName + ".jpg";
        // The JPEG is named after companyName from the response and written to the credit
        // directory. The success or failure toast follows the boolean that ImageUtils.save
        // returns.
        boolean result = ImageUtils.save(scaledBitmap, filePath, Bitmap.CompressFormat.JPEG);
        if (result) {
            ImageFileUtils.scanMediaFile(new File(filePath));
            // The copy into the PathUtils.getExternalDownloadsPath() folder is skipped when FileUtils.isFileExists returns true for the target
            // path.
            if(!FileUtils.isFileExists(PathUtils.getExternalDownloadsPath() + "/" + companyName + ".jpg")){
                ImageFileUtils.copyFileChannel(new File(filePath),  PathUtils.getExternalDownloadsPath(), companyName + ".jpg");
            }
            ToastUtils.showShort("下载成功");
        }else {
            ToastUtils.showShort("下载失败");
        }
}

    @Override
    public void onSuccess(Object bean) {
        // Only a CreditReportBean with code 0 fills the report. Any other code shows the server
        // message, and other bean types do nothing except dismiss the dialog at the end.
        if(bean instanceof CreditReportBean) {
            CreditReportBean data = (CreditReportBean) bean;
            if (data.getCode() == 0) {
                reportData = data.getData();
                companyName = reportData.getGsjCorpName();

                essentialBaseList.add(new DataBean("企业名称：", companyName));
                essentialBaseList.add(new DataBean("统一社会信用代码：", reportData.getGsjUscc()));
                // Stores the returned credit code under the key gsjUscc. commit writes
                // synchronously before the method goes on.
                SecurePreferences.getInstance().newEditor().putString("gsjUscc", reportData.getGsjUscc()).commit();
                essentialBaseList.add(new DataBean("所属行业：", reportData.getGsjIndustry()));
                essentialBaseList.add(new DataBean("法定代表人：", reportData.getGsjLegalPerson()));
                essentialBaseList.add(new DataBean("企业状态：", reportData.getGsjCorpStatus()));
                essentialBaseList.add(new DataBean("企业类型：", reportData.getGsjCorpType()));
                //截去末尾四位字符
                String regCap = reportData.getGsjCapital();
                // Drops the last four characters when the capital string is longer than four; for
                // example, a 9-character value keeps its first 5. A null value, or one of four
                // characters or fewer, becomes an empty string.
                regCap  = regCap != null && regCap.length() > 4 ? regCap.substring(0,regCap.length() - 4) : "";
                essentialBaseList.add(new DataBean("注册资金（万元）：", regCap));
                essentialBaseList.add(new DataBean("经营期限（起）：", reportData.getGsjFareStart()));
                // getGsjFareEnd must be non-null for equals to run. An empty end date is shown as
                // "-".
                if (reportData.getGsjFareEnd().equals("")){
                    essentialBaseList.add(new DataBean("经营期限（止）：","-"));
                }else {
                    essentialBaseList.add(new DataBean("经营期限（止）：", reportData.getGsjFareEnd()));
                }
                essentialBaseList.add(new DataBean("设立机关：", reportData.getGsjBelongOrg()));
                essentialBaseList.add(new DataBean("登记核准日期：", reportData.getGshCheckDate()));
                essentialBaseList.add(new DataBean("经营范围：", reportData.getGsjFareScope()));

                // These five preview rows are always added. So essentialList is never empty after
                // a response with code 0, and the essential section never takes its no-data branch
                // below.
                essentialList.add(new DataBean("企业名称：", reportData.getGsjCorpName()));
                essentialList.add(new DataBean("统一社会信用代码：", reportData.getGsjUscc()));
                essentialList.add(new DataBean("所属行业：", reportData.getGsjIndustry()));
                essentialList.add(new DataBean("法定代表人：", reportData.getGsjLegalPerson()));
                essentialList.add(new DataBean("企业状态：", reportData.getGsjCorpStatus()));

                List<CreditReportBean.DataBean.StockInfosBean> stocks = reportData.getStockInfos();
                // Stock entries are not capped: every shareholder goes into stockList, and only
                // the first goes into the preview.
                if (stocks != null && !stocks.toString().equals("[null]") && stocks.size() > 0) {
                    for (int j = 0; j < stocks.size(); j = j + 1) {
                        CreditReportBean.DataBean.StockInfosBean stok = stocks.get(j);
                        // The amount must parse as a float; null or non-numeric text throws. It is
                        // divided by 10000 for the ten-thousand unit in the label. For example,
                        // "1234567" becomes 123.4567 and then "123.46" through formatMoney. A rate
                        // of "33.3333" is shown as "33.33%".
                        Float stockMoney = Float.parseFloat(stok.getAmount());
                        stockMoney = stockMoney / 10000;
                        String stockCapa = formatMoney(stockMoney);
                        String name = stok.getInvname();
                        String rate = stok.getRate();
                        stockList.add(new DataBean("股东名称：", name));//股东名称
                        stockList.add(new DataBean("出资额（万元）：", stockCapa));
                        double rate1 = Double.parseDouble(rate);
                        stockList.add(new DataBean("股权占比：", String.format("%.2f", rate1) + "%"));
                        if (j == 0) {
                            stockTopList.add(new DataBean("股东名称：", name));//股东名称
                            stockTopList.add(new DataBean("出资额（万元）：", stockCapa));
                            stockTopList.add(new DataBean("股权占比：", String.format("%.2f", rate1) + "%"));
                        }
                    }
                }

                // Each board member adds a position row and a name row. The members at index 0 and
                // 1 are also copied to the preview.
                List<CreditReportBean.DataBean.BoradInfosBean> infos = reportData.getBoradInfos();
                if (infos != null && !infos.toString().equals("[null]") && infos.size() > 0) {
                    for (int j = 0; j < infos.size(); j = j + 1) {
                        boardList.add(new DataBean("职位：", infos.get(j).getPosition()));
                        boardList.add(new DataBean("姓名：", infos.get(j).getName()));
                        if (j < 2) {
                            boardTopList.add(new DataBean("职位：", infos.get(j).getPosition()));
                            boardTopList.add(new DataBean("姓名：", infos.get(j).getName()));
                        }
                    }
                }

                List<CreditReportBean.DataBean.BranchInfosBean> branchs = reportData.getBranchInfos();
                if (branchs != null && !branchs.toString().equals("[null]") && branchs.size() > 0) {

                    for (int j = 0; j < branchs.size(); j = j + 1) {

                        // Every branch is kept, with no cap. The start date is cut to 10
                        // characters, or replaced by the placeholder when empty, and only the
                        // first branch goes into the preview.
                        String start;
                        start = branchs.get(j).getStartDate();
                        if (!StringUtils.isEmpty((CharSequence) start)) {
                            if (start.length() > 10)
                                start = start.substring(0, 10);

                        } else {
                            start = "—暂无信息—";
                        }
                        branchList.add(new DataBean("分支机构名称：", branchs.get(j).getCorpName()));
                        branchList.add(new DataBean("分支机构省份：", branchs.get(j).getProvince()));
                        branchList.add(new DataBean("分支机构区县：", branchs.get(j).getDistrict()));
                        branchList.add(new DataBean("分支机构成立日期：", start));
                        if (j < 1) {
                            branchTopList.add(new DataBean("分支机构名称：", branchs.get(j).getCorpName()));
                            branchTopList.add(new DataBean("分支机构省份：", branchs.get(j).getProvince()));
                            branchTopList.add(new DataBean("分支机构区县：", branchs.get(j).getDistrict()));
                            branchTopList.add(new DataBean("分支机构成立日期：", start));
                        }
                    }

                }

                List<CreditReportBean.DataBean.BiddingInfosBean> biddings = reportData.getBiddingInfos();
                if (biddings != null && !biddings.toString().equals("[null]") && biddings.size() > 0) {
                    // Only the first five bidding entries are used, so biddingList holds at most
                    // 20 rows. The publish date must be non-null for the length check below.
                    int size = biddings.size();
                    if (size > 5) {
                        size = 5;
                    }
                    for (int j = 0; j < size; j = j + 1) {

                        String date = biddings.get(j).getPublishDate();
                        // publishDate must be non-null. Only its first 11 characters are kept;
                        // shorter dates are kept whole.
                        date = date.length() > 11 ? date.substring(0, 11) : date;
                        biddingList.add(new DataBean("标题：", biddings.get(j).getBiddingTitle()));
                        biddingList.add(new DataBean("发布时间：", date));
                        biddingList.add(new DataBean("采购人：", biddings.get(j).getPurchaser()));
                        biddingList.add(new DataBean("招标编号：", biddings.get(j).getBiddingCode()));
                        if (j < 1) {
                            biddingTopList.add(new DataBean("标题：", biddings.get(j).getBiddingTitle()));
                            biddingTopList.add(new DataBean("发布时间：", date));
                            biddingTopList.add(new DataBean("采购人：", biddings.get(j).getPurchaser()));
                            biddingTopList.add(new DataBean("招标编号：", biddings.get(j).getBiddingCode()));
                        }
                    }

                }

                List<CreditReportBean.DataBean.HonourInfosBean> honourInfos = reportData.getHonourInfos();
                if (honourInfos != null && !honourInfos.toString().equals("[null]") && honourInfos.size() > 0) {
                    // Capped at five entries, like bidding. Here the expiry is added as it comes,
                    // with no placeholder.
                    int size = honourInfos.size();
                    if (size > 5) {
                        size = 5;
                    }
                    String announceDate;
                    for (int j = 0; j < size; j = j + 1) {
                        announceDate = honourInfos.get(j).getAnnounceDate();
                        if (!StringUtils.isEmpty((CharSequence) announceDate)) {
                            if (announceDate.length() > 10) {
                                announceDate = announceDate.substring(0, 10);
                            }
                        } else {
                            announceDate = "—暂无信息—";
                        }

                        honourList.add(new DataBean("荣誉信息：", honourInfos.get(j).getHonourTitle()));
                        honourList.add(new DataBean("发证日期：", announceDate));
                        honourList.add(new DataBean("有效期至：", honourInfos.get(j).getExpire()));
                        honourList.add(new DataBean("认证机构：", honourInfos.get(j).getInstitution()));

                        if (j < 1) {
                            honourTopList.add(new DataBean("荣誉信息：", honourInfos.get(j).getHonourTitle()));
                            honourTopList.add(new DataBean("发证日期：", announceDate));
                            honourTopList.add(new DataBean("有效期至：", honourInfos.get(j).getExpire()));
                            honourTopList.add(new DataBean("认证机构：", honourInfos.get(j).getInstitution()));
                        }
                    }

                }

                List<CreditReportBean.DataBean.PatentInfosBean> patentInfos = reportData.getPatentInfos();
                if (patentInfos != null && !patentInfos.toString().equals("[null]") && patentInfos.size() > 0) {
                    String patentType;
                    // Capped at five entries. An unknown type code becomes an empty string here,
                    // where buildPatentText uses the placeholder. A null type throws in the
                    // switch.
                    int size = patentInfos.size();
                    if (size > 5) {
                        size = 5;
                    }
                    for (int j = 0; j < size; j = j + 1) {
                        patentType = patentInfos.get(j).getPatentType();
                        switch (patentType) {
                            case "1":
                                patentType = "发明专利";
                                break;
                            case "2":
                                patentType = "实用新型";
                                break;
                            case "3":
                                patentType = "外观专利";
                                break;
                            case "8":
                                patentType = "PCT发明";
                                break;
                            case "9":
                                patentType = "PCT实用新型";
                                break;
                            default:
                                patentType = "";
                                break;
                        }

                        patentList.add(new DataBean("专利名称：", patentInfos.get(j).getPatentTitle()));
                        patentList.add(new DataBean("专利类型：", patentType));
                        patentList.add(new DataBean("公开日：", patentInfos.get(j).getPublishDate()));
                        patentList.add(new DataBean("专利权人：", patentInfos.get(j).getPatentee()));
                        if (j < 1) {
                            patentTopList.add(new DataBean("专利名称：", patentInfos.get(j).getPatentTitle()));
                            patentTopList.add(new DataBean("专利类型：", patentType));
                            patentTopList.add(new DataBean("公开日：", patentInfos.get(j).getPublishDate()));
                            patentTopList.add(new DataBean("专利权人：", patentInfos.get(j).getPatentee()));
                        }
                    }

                }

                //此段放于代码最后进行
                if (essentialList.size() > 0) {
                    // These visibility rules read the list sizes built above, so they must run
                    // after every list is filled. With rows, a section's two placeholders are
                    // hidden, its show button appears and both adapters are filled. Without rows,
                    // both placeholders appear and the show button is hidden.
                    essentialAdapter.setItems(essentialList);
                    essentialLayoutTop.setVisibility(View.GONE);
                    showEssential.setVisibility(View.VISIBLE);  //（查看全部）

                    essentialDetailAdapter.setItems(essentialBaseList);
                    essentialLayout1.setVisibility(View.GONE);
                }else {
                    //暂无数据
                    essentialLayoutTop.setVisibility(View.VISIBLE);
                    showEssential.setVisibility(View.GONE);  //（查看全部）
                    essentialLayout1.setVisibility(View.VISIBLE);
                }

                if (stockTopList.size() > 0) {
                    stockAdapter.setItems(stockTopList);
                    stockLayoutTop.setVisibility(View.GONE);
                    showStock.setVisibility(View.VISIBLE);  //（查看全部）

                    stockDetailAdapter.setItems(stockList);
                    stockLayout1.setVisibility(View.GONE);
                }else {
                    //暂无数据
                    stockLayoutTop.setVisibility(View.VISIBLE);
                    showStock.setVisibility(View.GONE);  //（查看全部）
                    stockLayout1.setVisibility(View.VISIBLE);
                }

                if (boardTopList.size() > 0) {
                    informationAdapter.setItems(boardTopList);
                    informationLayoutTop.setVisibility(View.GONE);
                    showInformation.setVisibility(View.VISIBLE);  //（查看全部）

                    informationDetailAdapter.setItems(boardList);
                    informationLayout1.setVisibility(View.GONE);
                }else {
                    //暂无数据
                    informationLayoutTop.setVisibility(View.VISIBLE);
                    showInformation.setVisibility(View.GONE);  //（查看全部）
                    informationLayout1.setVisibility(View.VISIBLE);
                }

                if (branchTopList.size() > 0) {
                    branchAdapter.setItems(branchTopList);
                    branchLayoutTop.setVisibility(View.GONE);
                    showBranch.setVisibility(View.VISIBLE);  //（查看全部）

                    branchDetailAdapter.setItems(branchList);
                    branchLayout1.setVisibility(View.GONE);
                }else {
                    //暂无数据
                    branchLayoutTop.setVisibility(View.VISIBLE);
                    showBranch.setVisibility(View.GONE);  //（查看全部）
                    branchLayout1.setVisibility(View.VISIBLE);
                }

                // Sections five to seven use the bound bidding, honour and patent FrameLayouts as
                // their preview placeholders. They set the show button last, but the outcome is
                // the same as for the first four sections.
                if (biddingTopList.size() > 0) {
                    biddingAdapter.setItems(biddingTopList);
                    bidding.setVisibility(View.GONE);
                    biddingDetailAdapter.setItems(biddingList);
                    biddingLayout1.setVisibility(View.GONE);
                    tvShow5.setVisibility(View.VISIBLE);
                }else {
                    //暂无数据
                    bidding.setVisibility(View.VISIBLE);
                    tvShow5.setVisibility(View.GONE);  //（查看全部）
                    biddingLayout1.setVisibility(View.VISIBLE);
                }

                if (honourTopList.size() > 0) {
                    honourAdapter.setItems(honourTopList);
                    honour.setVisibility(View.GONE);
                    honourDetailAdapter.setItems(honourList);
                    honourLayout1.setVisibility(View.GONE);
                    tvShow6.setVisibility(View.VISIBLE);
                }else {
                    //暂无数据
                    honour.setVisibility(View.VISIBLE);
                    tvShow6.setVisibility(View.GONE);  //（查看全部）
                    honourLayout1.setVisibility(View.VISIBLE);
                }

                if (patentTopList.size() > 0) {
                    patentAdapter.setItems(patentTopList);
                    patent.setVisibility(View.GONE);

                    patentDetailAdapter.setItems(patentList);
                    patentLayout1.setVisibility(View.GONE);
                    tvShow7.setVisibility(View.VISIBLE);
                }else {
                    //暂无数据
                    patent.setVisibility(View.VISIBLE);
                    tvShow7.setVisibility(View.GONE);  //（查看全部）
                   patentLayout1.setVisibility(View.VISIBLE);
                }
            } else {
                ToastUtils.showShort(data.getMsg());
            }
        }
        // Reached on every path, including an unexpected bean type and a non-zero code.
        loadingDialog.dismiss();
    }

    @Override
    public void onError(Throwable throwable) {
        // reportData stays null after an error, so the download button later shows the no-data
        // toast. All seven preview placeholders and the bidding, honour and patent detail
        // placeholders become visible, and every show button is hidden.
        AppLogger.logVerboseWithThrowable(TAG, "viewError: ", throwable);
        ToastUtils.showShort("网络错误");
        essentialLayoutTop.setVisibility(View.VISIBLE);
        stockLayoutTop.setVisibility(View.VISIBLE);
        informationLayoutTop.setVisibility(View.VISIBLE);
        branchLayoutTop.setVisibility(View.VISIBLE);
        biddingLayout1.setVisibility(View.VISIBLE);
        honourLayout1.setVisibility(View.VISIBLE);
        patentLayout1.setVisibility(View.VISIBLE);
        bidding.setVisibility(View.VISIBLE);
        honour.setVisibility(View.VISIBLE);
        patent.setVisibility(View.VISIBLE);
        showEssential.setVisibility(View.GONE);  //（查看全部）
        showStock.setVisibility(View.GONE);
        showInformation.setVisibility(View.GONE);
        showBranch.setVisibility(View.GONE);
        tvShow5.setVisibility(View.GONE);  //（查看全部）
        tvShow6.setVisibility(View.GONE);
        tvShow7.setVisibility(View.GONE);
        loadingDialog.dismiss();
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
        // The subscription is kept in the disposables collection inherited from the base class.
        disposables.add(disposable);

    }

    /**
     * 格式化钱
     */
    public static String formatMoney(Float money) {

        String mof;


        // Picks the decimal places from the rounded cents of the fractional part. 54.8 gives cents
        // 80, so "%.1f" and "54.8". 12.0 gives 0, so "12". 3.456 gives 46, so "3.46". 2.996 rounds
        // to 100 cents, so "%.0f" prints "3". money must be non-null, since intValue and the
        // subtraction unbox it, and String.format uses the default locale.
        int cents = Math.round((money - money.intValue()) * 100);
        if (cents % 100 == 0) {
            //如果整数
            mof = String.format("%.0f", money);

        } else if (cents % 10 == 0) {
            //如果小数点后只有一位，如54.80
            mof = String.format("%.1f", money);

        } else {
            //如果是小数点后有两位
            mof = String.format("%.2f", money);

        }

        return mof;

    }

}
