/*
 * Runs a finance visit application form whose text fields are prefilled from SecurePreferences and
 * whose location, industry and bank fields are filled through bottom dialogs that drill down one
 * level per pick. Each pick in a dialog calls the presenter for the next level's list, and the
 * reply comes back through onSuccess, which routes by result class to the adapter of the open
 * dialog. The area and bank dialogs share one set of header view fields and one RecyclerView
 * field, rebound on every open. pickerType tells onClick which dialog owns a header tap, and
 * selectLevel tracks how deep the bank pick has gone. Submit validates the form, posts a
 * VisitDtoBean as JSON, and on a zero result code opens ApplySubmitActivity and finishes.
 */
package com.dratato.financeservice.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.torvotix.network.base.BaseMvpPresenter;
import com.dratato.financeservice.R;
import com.dratato.financeservice.adapter.BankAdapter;
import com.dratato.financeservice.adapter.CityAdapter;
import com.dratato.financeservice.adapter.IndustryAdapter;
import com.dratato.financeservice.base.BaseActivity;
import com.dratato.financeservice.base.BaseAdapterItem;
import com.dratato.financeservice.bean.BankBean;
import com.dratato.financeservice.bean.City;
import com.dratato.financeservice.bean.FinanceExceptionBean;
import com.dratato.financeservice.bean.IndustryBean;
import com.dratato.financeservice.bean.VisitDtoBean;
import com.dratato.financeservice.mvp.FinancePresenter;
import com.dratato.financeservice.util.AppLogger;
import com.dratato.financeservice.util.preference.SecurePreferences;

import java.util.HashMap;
import java.util.List;

/**
 * Activity for finance application submission.
 * Collects company info, contact info, region, industry, and bank visit information.
 */
public class ApplyActivity extends BaseActivity
    implements View.OnClickListener, CityAdapter.CityClickListener, BankAdapter.BankClickListener, IndustryAdapter.IndustrySelectListener
{
    /**
     * Tag passed to AppLogger for the verbose logs in onSuccess and onError.
     */
    private static final String TAG = "ApplyActivity";

    /** Dialog type for area/region selection */
    public static final int REQUEST_AREA = 5;

    /** Dialog type for industry selection */
    public static final int REQUEST_INDUSTRY = 6;

    /** Dialog type for bank selection */
    public static final int REQUEST_BANK = 7;

    // View fields
    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.title)
    RelativeLayout title;

    @BindView(R.id.apply_linear)
    LinearLayout apply_linear;

    @BindView(R.id.linear)
    LinearLayout linear;

    @BindView(R.id.linear_credit)
    LinearLayout linear_credit;

    @BindView(R.id.CreditCode)
    TextView CreditCode;

    @BindView(R.id.companyName)
    TextView companyName;

    @BindView(R.id.person)
    EditText person;

    @BindView(R.id.phone)
    EditText phone;

    @BindView(R.id.enterprise_loction)
    TextView enterpriseLoction;

    @BindView(R.id.enterprise)
    LinearLayout enterprise;

    @BindView(R.id.enterpriseName)
    TextView enterpriseName;

    @BindView(R.id.industryName)
    TextView industryName;

    @BindView(R.id.industry)
    LinearLayout industry;

    @BindView(R.id.VisitBank)
    TextView VisitBank;

    @BindView(R.id.bank)
    LinearLayout ll_bank;

    @BindView(R.id.submit_)
    TextView submit;

    // Non-view fields
    private Dialog dialog;

    /**
     * City name from the latest level-4 area pick, sent as addressCity on submit; it starts empty
     * and is not cleared when a dialog closes.
     */
    private String addressCity = "";

    /**
     * Created once and reused by every bank dialog; onBankDialogClosed clears it, and its listener
     * is set again on each open.
     */
    private BankAdapter bankAdapter = new BankAdapter();

    /**
     * Header views bound by whichever area or bank dialog opened last, so they always refer to the
     * newest dialog's layout.
     */
    private TextView provinceView;

    /**
     * parentId saved from a level-2 bank pick; the UrbanArea header tap uses it to reload the
     * level-2 list.
     */
    public String bankCityId;

    /**
     * parentId saved from a level-1 bank pick; the cityName header tap uses it to reload the
     * level-1 list.
     */
    private String bankProvinceId;

    private TextView selectIndustryLabel;

    /**
     * Replaced with a new adapter each time the industry dialog opens.
     */
    private IndustryAdapter industryAdapter;

    /**
     * Set to 1 for the area dialog and 2 for the bank dialog, and read only in onClick; opening
     * the industry dialog leaves the previous value, since its header uses its own lambdas.
     */
    private int pickerType = 0;

    /**
     * Replaced with a new CityAdapter on each area dialog open; City replies in onSuccess fill
     * whichever instance is current.
     */
    private CityAdapter areaAdapter;

    private ImageView provinceImage;

    private ImageView cityImage;

    private ImageView urbanAreaImage;

    private ImageView streetImage;

    /**
     * Map shared by area and industry list requests; keys are put and overwritten but never
     * removed.
     */
    private HashMap<String, String> requestParams = new HashMap<>();

    private ImageView selectIndustryImage;

    private TextView urbanAreaView;

    private TextView selectIndustryTitle;

    private TextView streetView;

    private TextView selectIndustryView;

    private RecyclerView recyclerView;

    private TextView selectTitle;

    /**
     * Depth of the latest area or bank pick; bank header taps compare against it and onSuccess
     * passes it to bankAdapter.setBanks so the list knows its level.
     */
    private int selectLevel;

    /**
     * Filled by getLocationInWindow on the location row before each dialog opens; only the Y entry
     * is read.
     */
    private int[] locationOnScreen = new int[2];

    /**
     * bankCode argument of the latest bank pick, which is also the header text; reset to empty on
     * every bank dialog open and copied to VisitBank on close.
     */
    private String visitOrg = "";

    private TextView cityView;

    /**
     * Code of the picked province, reused when the cityName header tap reloads that province's
     * cities.
     */
    private String areaProvinceCode;

    /**
     * Code of the picked city, reused when the UrbanArea header tap reloads that city's districts.
     */
    private String areaCityCode;

    /**
     * bankName argument of the latest bank pick, sent as visitBank on submit.
     */
    private String visitBank = "";

    /**
     * parentId argument of the latest bank pick, sent as visitOrgId on submit.
     */
    private String visitOrgId = "";

    /**
     * One DTO reused across submits; each submit overwrites its fields, while addressCode is set
     * earlier, at the street pick in onCitySelected.
     */
    private VisitDtoBean visitDto = new VisitDtoBean();

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_apply;
    }

    @Override
    protected void initData()
    {
    }

    @Override
    protected BaseMvpPresenter createPresenter()
    {
        // Delegates to newPresenter, so the presenter behind every postForm and postJson call
        // below is a FinancePresenter.
        return newPresenter();
    }

    protected BaseAdapterItem newPresenter()
    {
        return new FinancePresenter();
    }

    @Override
    protected void initView()
    {
        // Prefills the credit code and company name from the stored orgCode and corName keys,
        // falling back to an empty string, which then fails the company-name check on submit.
        CreditCode.setText(SecurePreferences.getInstance().getString("orgCode", ""));
        companyName.setText(SecurePreferences.getInstance().getString("corName", ""));
    }

    /**
     * Single handler for back, submit and the three picker rows; the picker cases differ only in
     * which dialog type they open and which pickerType they record.
     */
    @OnClick({2131296838, 2131297830, 2131296260, 2131296624, 2131297164, 2131296623, 2131296815, 2131296383, 2131297470, 2131297165})
    public void onViewClicked(View view)
    {
        switch (view.getId())
        {
            case R.id.iv_back:
                finish();
                break;
            case R.id.submit_:
                // The checks run in a fixed order and each failure shows a toast and returns, so
                // only the first problem is reported: company name, contact, phone presence, phone
                // format, location, industry, then bank.
                if (TextUtils.isEmpty(companyName.getText()))
                {
                    ToastUtils.showShort("企业名称不能为空");
                    return;
                }
                if (TextUtils.isEmpty(person.getText()))
                {
                    ToastUtils.showShort("联系人不能为空");
                    return;
                }
                if (TextUtils.isEmpty(phone.getText()))
                {
                    ToastUtils.showShort("联系人手机号码不能为空");
                    return;
                }
                // The number must match RegexUtils' exact mobile pattern, not just be non-empty.
                if (!RegexUtils.isMobileExact(phone.getText()))
                {
                    ToastUtils.showShort("请输入正确的手机号码");
                    return;
                }
                // These three texts are filled only by dialog picks: the location at the street
                // pick, the industry at a non-first-level pick, and the bank at the last-level
                // pick or on dialog close.
                if (enterpriseLoction.getText().equals(""))
                {
                    ToastUtils.showShort("企业所在区域");
                    return;
                }
                if (industryName.getText().equals(""))
                {
                    ToastUtils.showShort("行业分类不能为空");
                    return;
                }
                if (VisitBank.getText().equals(""))
                {
                    ToastUtils.showShort("走访银行不能为空");
                    return;
                }
                // orgCode is read again from preferences instead of from the CreditCode view, so
                // an edited view would not change what is sent.
                String orgCode = SecurePreferences.getInstance().getString("orgCode", "");
                visitDto.setOrgCode(orgCode);
                visitDto.setOrgName(companyName.getText().toString());
                visitDto.setContacts(person.getText().toString());
                visitDto.setContactsTel(phone.getText().toString());
                // addressCity holds only the city name, while address holds the full hyphen-joined
                // path shown in the location row.
                visitDto.setAddressCity(addressCity);
                visitDto.setIndustry(industryName.getText().toString());
                visitDto.setAddress(enterpriseLoction.getText().toString());
                visitDto.setVisitBank(visitBank);
                visitDto.setVisitOrg(visitOrg);
                visitDto.setVisitOrgId(visitOrgId);
                // The DTO is serialized with fastjson and posted; the reply is parsed as
                // FinanceExceptionBean and handled in the last branch of onSuccess.
                String json = JSON.toJSONString(visitDto);
                presenter.postJson("/lota/visit/add_visit", FinanceExceptionBean.class, json);
                break;
            case R.id.bank:
                // All three pickers measure the location row, not the tapped row, so every dialog
                // gets the same height.
                enterpriseLoction.getLocationInWindow(locationOnScreen);
                showSelectDialog(REQUEST_BANK);
                // Set after the dialog is built; header taps are delivered later on the UI thread,
                // so onClick sees this value.
                pickerType = 2;
                break;
            case R.id.enterprise:
                enterpriseLoction.getLocationInWindow(locationOnScreen);
                showSelectDialog(REQUEST_AREA);
                pickerType = 1;
                break;
            case R.id.industry:
                enterpriseLoction.getLocationInWindow(locationOnScreen);
                // No pickerType here, because the industry header wires its own lambdas and never
                // calls onClick.
                showSelectDialog(REQUEST_INDUSTRY);
                break;
        }
    }

    /**
     * Builds a fresh Dialog of the requested type, sizes it from the saved Y position, binds its
     * views into the shared fields and requests the root list; the reply is routed back by
     * onSuccess according to its class.
     */
    private void showSelectDialog(int type)
    {
        int locationY = locationOnScreen[1];
        // The height runs from the measured Y down to ScreenUtils.getAppScreenHeight(). For
        // example, with a screen height of 1920 and the field at y=600, the dialog is 1320 tall.
        int dialogHeight = ScreenUtils.getAppScreenHeight() - locationY;
        // Overwrites the dialog field, so every later dismiss call targets the newest dialog.
        dialog = new Dialog(this, R.style.DialogTheme);

        if (type == REQUEST_AREA)
        {
            // 显示地区选择对话框
            View view = View.inflate(this, R.layout.applt_layout, null);
            dialog.setContentView(view);
            Window window = dialog.getWindow();
            assert window != null;
            window.setGravity(Gravity.BOTTOM);  //此处可以设置dialog显示的位置
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, dialogHeight); //自定义弹出框高度
            // Outside taps are ignored, so closing goes through the close icon, which clears the
            // adapter and resets selectLevel.
            dialog.setCanceledOnTouchOutside(false);   //外部是否可点击
            dialog.show();
            recyclerView = view.findViewById(R.id.recyclerView);
            provinceView = view.findViewById(R.id.province);
            cityView = view.findViewById(R.id.cityName);
            urbanAreaView = view.findViewById(R.id.UrbanArea);
            streetView = view.findViewById(R.id.street);
            provinceImage = view.findViewById(R.id.image_province);
            cityImage = view.findViewById(R.id.image_cityName);
            urbanAreaImage = view.findViewById(R.id.image_urbanArea);
            streetImage = view.findViewById(R.id.image_street);
            ImageView shutDown = view.findViewById(R.id.shut_down);
            selectTitle = view.findViewById(R.id.select);
            selectTitle.setText("选择区域");
            // Only these three headers get this activity as their listener, so tapping the street
            // header does nothing.
            provinceView.setOnClickListener(this);
            cityView.setOnClickListener(this);
            urbanAreaView.setOnClickListener(this);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            areaAdapter = new CityAdapter();
            areaAdapter.setListener(this);
            shutDown.setOnClickListener(clickedView -> onAreaDialogClosed(clickedView));
            recyclerView.setAdapter(areaAdapter);
            // pAreaCode "0" asks for the top level of the area tree; onCitySelected then reports
            // these items as level 5.
            HashMap<String, String> map = new HashMap<>();
            map.put("pAreaCode", "0");
            presenter.postForm("/lota/areaCode/list", City.class, map);
        }
        else if (type == REQUEST_INDUSTRY)
        {
            // 显示行业选择对话框
            View view = View.inflate(this, R.layout.applt_industry_layout, null);
            dialog.setContentView(view);
            Window window = dialog.getWindow();
            assert window != null;
            window.setGravity(Gravity.BOTTOM);  //此处可以设置dialog显示的位置
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, dialogHeight); //自定义弹出框高度
            // An outside tap dismisses without onIndustryDialogClosed, so the adapter is not
            // cleared, but the next open replaces it anyway.
            dialog.setCanceledOnTouchOutside(true);   //外部是否可点击
            dialog.show();
            recyclerView = view.findViewById(R.id.recyclerView);
            selectIndustryView = view.findViewById(R.id.select_industry);
            selectIndustryLabel = view.findViewById(R.id.select_industry_);
            selectIndustryImage = view.findViewById(R.id.select_industry_image);
            ImageView shutDown = view.findViewById(R.id.shut_down);
            selectIndustryTitle = view.findViewById(R.id.select);
            // Tapping the chosen industry text resets the dialog to the top-level list through
            // onIndustryReset.
            selectIndustryView.setOnClickListener(clickedView -> onIndustryReset(clickedView));
            shutDown.setOnClickListener(clickedView -> onIndustryDialogClosed(clickedView));
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            industryAdapter = new IndustryAdapter();
            industryAdapter.setListener(this);
            recyclerView.setAdapter(industryAdapter);
            HashMap<String, String> map = new HashMap<>();
            // parentId "0" requests the top-level industries.
            map.put("parentId", "0");
            presenter.postForm("/lota/industry/list", IndustryBean.class, map);
        }
        else if (type == REQUEST_BANK)
        {
            // 显示银行选择对话框
            visitOrg = "";
            selectLevel = 0;
            View view = View.inflate(this, R.layout.applt_bank_layout, null);
            dialog.setContentView(view);
            Window window = dialog.getWindow();
            assert window != null;
            window.setGravity(Gravity.BOTTOM);  //此处可以设置dialog显示的位置
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, dialogHeight); //自定义弹出框高度
            dialog.setCanceledOnTouchOutside(false);   //外部是否可点击
            dialog.show();
            recyclerView = view.findViewById(R.id.recyclerView);
            provinceView = view.findViewById(R.id.province);
            cityView = view.findViewById(R.id.cityName);
            urbanAreaView = view.findViewById(R.id.UrbanArea);
            streetView = view.findViewById(R.id.street);
            provinceImage = view.findViewById(R.id.image_province);
            cityImage = view.findViewById(R.id.image_cityName);
            urbanAreaImage = view.findViewById(R.id.image_urbanArea);
            streetImage = view.findViewById(R.id.image_street);
            ImageView shutDown = view.findViewById(R.id.shut_down);
            selectTitle = view.findViewById(R.id.select);
            // The bank dialog reuses the area header ids with bank-specific placeholders, and
            // onBankDialogClosed compares against the province-branch placeholder.
            provinceView.setText("请选择银行");
            cityView.setText("请选择省分行");
            urbanAreaView.setText("请选择市分行");
            streetView.setText("请选择支行");
            provinceView.setOnClickListener(this);
            cityView.setOnClickListener(this);
            urbanAreaView.setOnClickListener(this);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            bankAdapter.setListener(this);
            shutDown.setOnClickListener(clickedView -> onBankDialogClosed(clickedView));
            recyclerView.setAdapter(bankAdapter);
            HashMap<String, String> map = new HashMap<>();
            map.put("parentId", "0");
            // Root request for the bank tree: parentId "0" at bankLevel "0".
            map.put("bankLevel", "0");
            presenter.postForm("/lota/bankInfo/getBankInfoList", BankBean.class, map);
        }
    }

    private void onAreaDialogClosed(View view)
    {
        // Only dismisses and resets the list; enterpriseLoction keeps any address chosen in an
        // earlier opening.
        dialog.dismiss();
        areaAdapter.clear();
        selectLevel = 0;
    }

    private void onIndustryReset(View view)
    {
        // Puts parentId "0" into the shared map and reloads the top-level industry list, then
        // restores the header to its placeholder state.
        requestParams.put("parentId", "0");
        presenter.postForm("/lota/industry/list", IndustryBean.class, requestParams);
        selectIndustryImage.setImageResource(R.drawable.shape_apply_);
        selectIndustryView.setText("请选择行业范围");
        selectIndustryTitle.setText("请选择行业范围");
        selectIndustryLabel.setTextColor(Color.parseColor("#3092DF"));
        selectIndustryLabel.setTextColor(Color.BLACK);
    }

    private void onIndustryDialogClosed(View view)
    {
        dialog.dismiss();
        // Clears the list so the adapter holds nothing once the dialog is gone.
        industryAdapter.clear();
    }

    private void onBankDialogClosed(View view)
    {
        dialog.dismiss();
        bankAdapter.clear();
        selectLevel = 0;
        // The province-branch header still holding its placeholder means no pick went past the
        // first level; for example, closing after picking only a bank leaves VisitBank empty,
        // while closing after a province-branch pick shows that branch.
        if (!"请选择省分行".equals(cityView.getText().toString())) {
            VisitBank.setText(visitOrg);
        } else {
            VisitBank.setText("");
        }
    }

    @Override
    public void onSuccess(Object result)
    {
        // Dispatches on the reply's class; in every branch, null or empty data clears the matching
        // adapter, so a leaf with no children shows an empty list.
        if (result instanceof City)
        {
            AppLogger.logVerbose(TAG, "viewSuccess: City");
            City city = (City) result;
            if (city.getData() != null && city.getData().size() > 0)
            {
                List<City.DataBean> data = city.getData();
                // The adapter also receives the RecyclerView, unlike the bank and industry
                // adapters.
                areaAdapter.setCities(data, recyclerView);
            }
            else
            {
                areaAdapter.clear();
            }
        }
        else if (result instanceof BankBean)
        {
            AppLogger.logVerbose(TAG, "viewSuccess: BankBean");
            BankBean bean = (BankBean) result;
            if (bean.getData() != null && bean.getData().size() > 0)
            {
                // selectLevel is the depth of the latest pick, so a reply to a level-1 request is
                // shown at level 1.
                bankAdapter.setBanks(bean.getData(), selectLevel);
            }
            else
            {
                bankAdapter.clear();
            }
        }
        else if (result instanceof IndustryBean)
        {
            AppLogger.logVerbose(TAG, "viewSuccess: IndustryBean");
            IndustryBean bean = (IndustryBean) result;
            if (bean.getData() != null && bean.getData().size() > 0)
            {
                // Industry lists are always passed level 1, whether they are top-level or child
                // lists.
                industryAdapter.setItems(bean.getData(), 1);
            }
            else
            {
                industryAdapter.clear();
            }
        }
        else if (result instanceof FinanceExceptionBean)
        {
            FinanceExceptionBean bean = (FinanceExceptionBean) result;
            // Code 0 counts as success; the refresh event is posted before finish, and any other
            // code only shows a failure toast and keeps the form.
            if (bean.getCode() == 0)
            {
                startActivity(new Intent(this, ApplySubmitActivity.class));
                // 发送刷新按钮事件
                BusUtils.post("refresh_eph_button");
                finish();
            }
            else
            {
                ToastUtils.showShort("提交失败");
            }
        }
    }

    @Override
    public void onError(Throwable throwable)
    {
        // Errors are only logged; the user sees no toast and any open dialog stays as it was.
        AppLogger.logVerboseWithThrowable(TAG, "viewError: ", throwable);
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable disposable)
    {
        // Each request's subscription is collected into the inherited disposables container.
        disposables.add(disposable);
    }

    @Override
    public void onCitySelected(String addressCode, String areaCode, String cityName, int level)
    {
        selectLevel = level;
        if (level == 5)
        {
            areaProvinceCode = areaCode;
            provinceImage.setImageResource(R.drawable.shape_apply);
            provinceView.setText(cityName);
            selectTitle.setText("选择城市");
            cityView.setTextColor(Color.parseColor("#3092DF"));
            // The code is trimmed before use; for example, a code " 11 " is sent as pAreaCode
            // "11", while areaProvinceCode keeps the untrimmed value for header reloads.
            requestParams.put("pAreaCode", areaCode.trim());
            presenter.postForm("/lota/areaCode/list", City.class, requestParams);
        }
        else if (level == 4)
        {

            areaCityCode = areaCode;
            cityImage.setImageResource(R.drawable.shape_apply);
            // Only the city level sets addressCity, so the submitted addressCity is the city even
            // though the address goes down to the street.
            addressCity = cityName;
            cityView.setText(cityName);
            selectTitle.setText("选择市区");
            urbanAreaView.setTextColor(Color.parseColor("#3092DF"));
            requestParams.put("pAreaCode", areaCode.trim());
            presenter.postForm("/lota/areaCode/list", City.class, requestParams);
        }
        else if (level == 3)
        {
            urbanAreaImage.setImageResource(R.drawable.shape_apply);
            urbanAreaView.setText(cityName);
            selectTitle.setText("选择街道");
            streetView.setTextColor(Color.parseColor("#3092DF"));
            requestParams.put("pAreaCode", areaCode.trim());
            presenter.postForm("/lota/areaCode/list", City.class, requestParams);
        }
        else if (level == 2)
        {
            streetView.setText(cityName);
            streetImage.setImageResource(R.drawable.shape_apply);
            // The street pick supplies the addressCode stored on the DTO; higher levels set none.
            visitDto.setAddressCode(addressCode);
            // Joins the four header texts with hyphens; for example, picks A, B, C and D give
            // "A-B-C-D" in the location row.
            String address = provinceView.getText().toString() + "-" + cityView.getText().toString() + "-" + urbanAreaView.getText().toString() + "-" + streetView.getText().toString();
            enterpriseLoction.setText(address);
            // The dialog closes without clearing the adapter, and selectLevel stays 2 until a bank
            // dialog resets it.
            dialog.dismiss();
        }
    }

    @Override
    public void onBankSelected(String parentId, String bankCode, int level, String bankName)
    {
        // 记录选中的机构名称、银行和编号
        visitOrg = bankCode;
        visitBank = bankName;
        visitOrgId = parentId;
        // Refreshes the current rows so the pick is shown before the next level's reply replaces
        // the list.
        bankAdapter.notifyDataSetChanged();
        selectLevel = level;
        if (level == 1)
        {
            // Saved so a cityName header tap can request this bank's province branches again.
            bankProvinceId = parentId;
            provinceImage.setImageResource(R.drawable.shape_apply);
            provinceView.setText(bankCode);
            selectTitle.setText("选择省分行");
            cityView.setTextColor(Color.parseColor("#3092DF"));
            HashMap<String, String> map = new HashMap<>();
            map.put("parentId", parentId);
            map.put("bankLevel", "1");
            presenter.postForm("/lota/bankInfo/getBankInfoList", BankBean.class, map);
        }
        else if (level == 2)
        {
            // Saved so an UrbanArea header tap can request this branch's city branches again.
            bankCityId = parentId;
            cityImage.setImageResource(R.drawable.shape_apply);
            cityView.setText(bankCode);
            selectTitle.setText("选择市分行");
            urbanAreaView.setTextColor(Color.parseColor("#3092DF"));
            HashMap<String, String> map = new HashMap<>();
            map.put("parentId", parentId);
            map.put("bankLevel", "2");
            presenter.postForm("/lota/bankInfo/getBankInfoList", BankBean.class, map);
        }
        else if (level == 3)
        {
            // No id is kept at this level, because no header tap reloads the level-3 list.
            urbanAreaImage.setImageResource(R.drawable.shape_apply);
            selectTitle.setText("选择分行");
            urbanAreaView.setText(bankCode);
            HashMap<String, String> map = new HashMap<>();
            map.put("parentId", parentId);
            map.put("bankLevel", "3");
            presenter.postForm("/lota/bankInfo/getBankInfoList", BankBean.class, map);
        }
        else if (level == 4)
        {
            streetView.setText(bankCode);
            streetImage.setImageResource(R.drawable.shape_apply);
            // 更新为选中的支行名称
            VisitBank.setText(bankCode);
            dialog.dismiss();
        }
    }

    @Override
    public void onIndustrySelected(String id, String name, int level)
    {
        industryAdapter.notifyDataSetChanged();
        if (level == 1)
        {
            selectIndustryImage.setImageResource(R.drawable.shape_apply);
            selectIndustryView.setText(name);
            selectIndustryTitle.setText("选择行业");
            selectIndustryLabel.setTextColor(Color.parseColor("#3092DF"));
            // Reuses requestParams, so any pAreaCode left from an area request is sent along with
            // parentId.
            requestParams.put("parentId", id);
            presenter.postForm("/lota/industry/list", IndustryBean.class, requestParams);
        }
        else
        {
            industryName.setText(name);
            dialog.dismiss();
        }
    }

    @Override
    public void onClick(View view)
    {
        if (pickerType == 1)
        {
            switch (view.getId()) {
                case R.id.province:
                    provinceView.setText("请选择省份");
                    cityView.setText("请选择城市");
                    cityView.setTextColor(Color.BLACK);
                    urbanAreaView.setText("请选择市区");
                    urbanAreaView.setTextColor(Color.BLACK);
                    selectTitle.setText("选择区域");
                    streetView.setText("请选择街道");
                    streetView.setTextColor(Color.BLACK);
                    provinceImage.setImageResource(R.drawable.shape_apply_);
                    cityImage.setImageResource(R.drawable.shape_apply_);
                    urbanAreaImage.setImageResource(R.drawable.shape_apply_);
                    // Reloads the top-level area list, like the first request when the dialog
                    // opens.
                    requestParams.put("pAreaCode", "0");
                    presenter.postForm("/lota/areaCode/list", City.class, requestParams);
                    break;
                case R.id.cityName:
                    // A province must be chosen first; otherwise there is no areaProvinceCode to
                    // reload from.
                    if (provinceView.getText().equals("请选择省份")) {
                        return;
                    }
                    cityView.setText("请选择城市");
                    urbanAreaView.setText("请选择市区");
                    urbanAreaView.setTextColor(Color.BLACK);
                    streetView.setText("请选择街道");
                    selectTitle.setText("选择城市");
                    streetView.setTextColor(Color.BLACK);
                    cityImage.setImageResource(R.drawable.shape_apply_);
                    urbanAreaImage.setImageResource(R.drawable.shape_apply_);
                    requestParams.put("pAreaCode", areaProvinceCode);
                    presenter.postForm("/lota/areaCode/list", City.class, requestParams);
                    break;
                case R.id.UrbanArea:
                    // A city must be chosen first, for the same reason with areaCityCode.
                    if (cityView.getText().equals("请选择城市")) {
                        return;
                    }
                    urbanAreaView.setText("请选择市区");
                    streetView.setText("请选择街道");
                    selectTitle.setText("选择市区");
                    streetView.setTextColor(Color.BLACK);
                    urbanAreaImage.setImageResource(R.drawable.shape_apply_);
                    requestParams.put("pAreaCode", areaCityCode);
                    presenter.postForm("/lota/areaCode/list", City.class, requestParams);
                    break;
            }
        }
        else if (pickerType == 2)
        {
            switch (view.getId()) {
                case R.id.province:
                    // Resetting selectLevel to 0 makes the reloaded root list render at the bank
                    // level again.
                    selectLevel = 0;
                    HashMap<String, String> map0 = new HashMap<>();
                    map0.put("parentId", "0");
                    map0.put("bankLevel", "0");
                    presenter.postForm("/lota/bankInfo/getBankInfoList", BankBean.class, map0);
                    provinceView.setText("请选择银行");
                    cityView.setText("请选择省分行");
                    cityView.setTextColor(Color.BLACK);
                    urbanAreaView.setText("请选择市分行");
                    urbanAreaView.setTextColor(Color.BLACK);
                    streetView.setText("请选择支行");
                    streetView.setTextColor(Color.BLACK);
                    provinceImage.setImageResource(R.drawable.shape_apply_);
                    cityImage.setImageResource(R.drawable.shape_apply_);
                    urbanAreaImage.setImageResource(R.drawable.shape_apply_);
                    break;
                case R.id.cityName:
                    // Only acts once a province branch has been picked; for example, at
                    // selectLevel 1 the level-1 list is already showing, so the tap is ignored.
                    if (selectLevel <= 1) {
                        return;
                    }
                    if (provinceView.getText().toString().equals("请选择银行")) {
                        return;
                    }
                    // Stepping back to 1 makes the reloaded list render as province branches for
                    // the saved bankProvinceId.
                    selectLevel = 1;
                    HashMap<String, String> map1 = new HashMap<>();
                    map1.put("parentId", bankProvinceId);
                    map1.put("bankLevel", "1");
                    presenter.postForm("/lota/bankInfo/getBankInfoList", BankBean.class, map1);
                    cityView.setText("请选择省分行");
                    urbanAreaView.setText("请选择市分行");
                    urbanAreaView.setTextColor(Color.BLACK);
                    streetView.setText("请选择支行");
                    selectTitle.setText("选择省分行");
                    streetView.setTextColor(Color.BLACK);
                    cityImage.setImageResource(R.drawable.shape_apply_);
                    urbanAreaImage.setImageResource(R.drawable.shape_apply_);
                    break;
                case R.id.UrbanArea:
                    // Only acts after a city branch has been picked, since at selectLevel 2 or
                    // less the level-2 list is already showing or was never loaded.
                    if (selectLevel <= 2) {
                        return;
                    }
                    if (cityView.getText().toString().equals("请选择省分行")) {
                        return;
                    }
                    HashMap<String, String> map = new HashMap<>();
                    map.put("parentId", bankCityId);
                    // Stepping back to 2 makes the reply render as city branches under the saved
                    // bankCityId.
                    selectLevel = 2;
                    map.put("bankLevel", "2");
                    presenter.postForm("/lota/bankInfo/getBankInfoList", BankBean.class, map);
                    urbanAreaView.setText("请选择市分行");
                    streetView.setText("请选择支行");
                    selectTitle.setText("请选择市分行");
                    streetView.setTextColor(Color.BLACK);
                    urbanAreaImage.setImageResource(R.drawable.shape_apply_);
                    break;
            }
        }
    }
}
