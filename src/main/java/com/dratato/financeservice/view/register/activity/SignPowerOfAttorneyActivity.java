/*
 * Runs the register step where the user downloads a paper authorization form, uploads a photo of
 * the signed form, and submits the name and phone fields. The screen stays open only when it is
 * launched with the isShowSignPowerOfAttorneyActivity extra set to true; otherwise initView
 * forwards to another route and closes. An image from the camera, the gallery or a bus event is
 * sent through the presenter's uploadParts, and a successful UploadAuthBean reply stores
 * authorizationData and sets uploadSuccess, which submitting requires. Submitting posts the fields
 * and the returned path, and a successful SubMitBean reply records two tracking events and routes
 * to the success page.
 */
package com.dratato.financeservice.view.register.activity;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.BarUtils;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.torvotix.network.base.BaseMvpPresenter;
import com.dratato.financeservice.R;
import com.dratato.financeservice.activity.ImageActivity;
import com.dratato.financeservice.activity.MainActivity;
import com.dratato.financeservice.api.FilePaths;
import com.dratato.financeservice.api.ServerConfig;
import com.dratato.financeservice.base.BaseActivity;
import com.dratato.financeservice.base.BaseAdapterItem;
import com.dratato.financeservice.base.SimpleTextWatcher;
import com.dratato.financeservice.bean.UploadAuthBean;
import com.dratato.financeservice.mvp.FinanceContract;
import com.dratato.financeservice.mvp.FinancePresenter;
import com.dratato.financeservice.util.AnalysysTracker;
import com.dratato.financeservice.util.AppLogger;
import com.dratato.financeservice.util.DensityUtil;
import com.dratato.financeservice.util.FileDownloader;
import com.dratato.financeservice.util.FileOpenUtil;
import com.dratato.financeservice.util.ImageFileUtils;
import com.dratato.financeservice.util.ToastHelper;
import com.dratato.financeservice.util.UserSessionManager;
import com.dratato.financeservice.util.preference.SecurePreferences;
import com.dratato.financeservice.util.route.interceptor.ARouterJumpUtil;
import com.dratato.financeservice.view.custom.ShapeTextView;
import com.dratato.financeservice.view.register.bean.SubMitBean;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * @description：签署授权书
 */

public class SignPowerOfAttorneyActivity extends BaseActivity {
    /**
     * Fixed file name for the downloaded form; it is saved under both the credit directory and the
     * PathUtils.getExternalDownloadsPath() directory.
     */
    private static final String TAG = "SignPowerOfAttorneyAct";
    @BindView(R.id.prompt)
    ImageView prompt;
    @BindView(R.id.llParent)
    LinearLayout llParent;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.download_iv)
    ImageView downloadIv;
    @BindView(R.id.upload_iv)
    ImageView uploadIv;
    @BindView(R.id.upload_authorization_ll)
    RelativeLayout uploadAuthorizationLl;
    @BindView(R.id.authorization_iv)
    ImageView authorizationIv;
    @BindView(R.id.userName)
    TextView userName;
    @BindView(R.id.userPhone)
    TextView userPhone;
    @BindView(R.id.stv_next)
    ShapeTextView stvNext;
    @BindView(R.id.next_upload_iv)
    ImageView nextUploadIv;
    @BindView(R.id.iv_back)
    ImageView ivBack;

    /**
     * Set only by a successful UploadAuthBean reply; stv_next reads its path, and stv_next returns
     * early while uploadSuccess is false, so the field is never read before it is set.
     */
    private UploadAuthBean.DataBean authorizationData;
    /**
     * Created in initView and shown during uploads; onSuccess (for upload replies) and onError
     * dismiss it.
     */
    private ProgressDialog progressDialog;
    /**
     * Becomes true only in onSuccess, for an UploadAuthBean with code 0 and non-null data; nothing
     * here sets it back to false.
     */
    private Boolean uploadSuccess = false;
    /**
     * Read once in initView from SecurePreferences and sent as User-Token in the grant request
     * body; it is empty if nothing is stored.
     */
    private String userToken = "";
    /**
     * Taken from the jumpfrom extra (0 when absent); the value 1 shows tv_back, and the value is
     * passed on to the chooser route and the success route.
     */
    int jumpFrom = 0;
    public String referPage = "";//跳转来源页面页面
    /**
     * Local path of the latest authorization image, from the camera target, the gallery pick or
     * the register_file_name event; authorization_iv opens ImageActivity with this path.
     */
    private String filePath = "";
    /**
     * Set by startCamera to the capture target, either a FileProvider content Uri or a file Uri,
     * depending on the API level.
     */
    private Uri photoUri = null;
    private Dialog bottomDialog;
    /**
     * Single fixed name used for the downloaded form, both in the credit directory and in the
     * external downloads copy.
     */
    private String fileName = "企业信息采集及使用授权委托书.docx";
    private String downloadUrl;
    /**
     * Set after a download has been moved and copied; together with an existence check, it lets a
     * later tap reopen the saved file without downloading again.
     */
    private boolean downloaded;
    /**
     * Mirrors the isShowSignPowerOfAttorneyActivity extra; false makes initView redirect and
     * finish before any other setup.
     */
    boolean shownFromRegister;
    /**
     * The saved-file dialog currently open; openSavedFile clears it so that a second tap on
     * confirm does nothing.
     */
    private Dialog dialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign_power_of_attorney;
    }

    @Override
    protected BaseMvpPresenter createPresenter() {
        return newPresenter();
    }

    /**
     * Attached to both input fields so that the next button's color follows every edit.
     */
    TextWatcher textWatcher = new SimpleTextWatcher(){
        @Override
        public void afterTextChanged(Editable editable) {
            super.afterTextChanged(editable);
            updateNextButton();
        }
    };

    /**
     * Only changes the color, pale when the button would be refused and solid blue when it is
     * ready; the actual refusal is the matching check in the stv_next case.
     */
    private void updateNextButton(){
        if (TextUtils.isEmpty(userName.getText().toString())||
                TextUtils.isEmpty(userPhone.getText().toString())||!uploadSuccess){
            stvNext.setSolidColor( Color.parseColor("#B8D6FE"));
        }else {
            stvNext.setSolidColor( Color.parseColor("#1677FF"));
        }
    }

    protected BaseAdapterItem<FinanceContract.FinanceView> newPresenter() {
        return new FinancePresenter();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Read first, because a false value ends initView before the status bar, token, progress
        // dialog and text watchers are set up.
        shownFromRegister = getIntent().getBooleanExtra("isShowSignPowerOfAttorneyActivity",false);
        jumpFrom = getIntent().getIntExtra("jumpfrom",0);
        // Prefills the fields from the farenName and farenPhone extras; empty or missing extras
        // leave the layout's text unchanged.
        String userNameStr = getIntent().getStringExtra("farenName");
        String farenPhone = getIntent().getStringExtra("farenPhone");
        if (!TextUtils.isEmpty(userNameStr)) {
            userName.setText(userNameStr);
        }
        if (!TextUtils.isEmpty(farenPhone)) {
            userPhone.setText(farenPhone);
        }
        // The redirect wraps jumpFrom as jumpType in JSON for the chooser route, then finishes, so
        // this screen is never shown in that case.
        if (!shownFromRegister){
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("jumpType",jumpFrom);
            String jsonString = JSON.toJSONString(map);
            ARouterJumpUtil.navigateWithParams(this,"/jsjf/ChooseAuthenticationActivity",jsonString);
            SignPowerOfAttorneyActivity.this.finish();
            return;
        }else {
            // Only jumpFrom 1 gets the extra back link, which posts register_jump_type with 3 on
            // the bus, opens MainActivity and closes this screen.
            if (jumpFrom==1){
                findViewById(R.id.tv_back).setVisibility(View.VISIBLE);
                findViewById(R.id.tv_back).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BusUtils.post("register_jump_type",3);
                        startActivity(new Intent(SignPowerOfAttorneyActivity.this, MainActivity.class));
                        SignPowerOfAttorneyActivity.this.finish();
                    }
                });
            }else {
                findViewById(R.id.tv_back).setVisibility(View.GONE);
            }
        }
        HashMap<String, Object> showMap = new HashMap<>();
        showMap.put("模块", "注册");
        showMap.put("页面", "签署授权书");
        // A white status bar with light-mode icons, plus a top margin on llParent equal to the
        // status bar height, keeps the content below the bar.
        BarUtils.setStatusBarColor(getWindow(), Color.WHITE);
        BarUtils.addMarginTopEqualStatusBarHeight(llParent);
        BarUtils.setStatusBarLightMode(this, true);
        tvTitle.setText("签署授权书");
        userToken = SecurePreferences.getInstance().getString("User-Token","");
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("正在上传...");
        // Cancelling the dialog, for example with the back key, hides it; the upload request
        // itself keeps running.
        progressDialog.setOnCancelListener(this::dismissProgressDialog);
        // Watchers are added after the prefill above, so the prefill does not trigger
        // updateNextButton; the button keeps its layout color until the first edit.
        userName.addTextChangedListener(textWatcher);
        userPhone.addTextChangedListener(textWatcher);
    }

    private void dismissProgressDialog(DialogInterface dialog) {
        progressDialog.dismiss();
    }

    /**
     * 说明文字
     */
    private void showPromptDialog() {
        // Inflated against llParent with attachToRoot false, so the layout params resolve without
        // adding the view to the screen.
        View view = LayoutInflater.from(this).inflate(R.layout.pic_prompt_dialog1, llParent, false);
        Dialog dialog = new Dialog(this, R.style.DialogTheme);
        dialog.setContentView(view);
        // Outside touches do not close it; only the determine button dismisses the dialog.
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        assert window != null;
        window.setGravity(Gravity.CENTER);
        // Fixed width of 280dp converted to pixels, with height wrapping the content.
        window.setLayout(DensityUtil.dp2px(this, 280), ViewGroup.LayoutParams.WRAP_CONTENT);
        view.findViewById(R.id.determine).setOnClickListener(view1 -> dismissDialog(dialog, view1));
        dialog.show();
    }

    //dismiss dialog
    private static void dismissDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    @OnClick({R.id.prompt, R.id.download_iv, R.id.upload_iv, R.id.stv_next, R.id.next_upload_iv,R.id.authorization_iv, R.id.iv_back, R.id.upload_authorization_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back://点击注册页面左上角返回
                //判断用户是否已登录
                if (!UserSessionManager.isLoggedIn()){
                    startActivity(new Intent(SignPowerOfAttorneyActivity.this, MainActivity.class));
                    SignPowerOfAttorneyActivity.this.finish();
                }
                SignPowerOfAttorneyActivity.this.finish();
                break;
            case R.id.prompt://说明
                showPromptDialog();
                break;
            case R.id.authorization_iv://查看授权书
                // filePath is still empty if no image has been chosen yet, and ImageActivity
                // receives that empty path.
                Intent intent = new Intent(this, ImageActivity.class);
                intent.putExtra("filePath", filePath);
                intent.putExtra("titleName", "征信授权书");
                intent.putExtra("isFromRegister",true);
                SignPowerOfAttorneyActivity.this.startActivity(intent);
                break;
            case R.id.download_iv://下载授权书
            // The saved copy lives at the credit directory path plus fileName, the same file that
            // moveDownloadedFile produces.
            File file = new File(FilePaths.getCreditDirPath() + fileName);
            // Both the flag and the file must hold; if the file was deleted from outside, the form
            // is downloaded again.
            if (downloaded && FileUtils.isFileExists(file)){
                showSavedFileDialog(file);
            }else {
                // The download starts only once the storage permission group is granted; a denial
                // shows a delayed toast and nothing is fetched.
                PermissionUtils.permission("STORAGE")
                        .callback(new PermissionUtils.SimpleCallback() {
                            @Override
                            public void onGranted() {
                                // The URL is rebuilt on each grant from ServerConfig.baseUrl, so a
                                // changed base URL takes effect on the next download.
                                downloadUrl = ServerConfig.baseUrl + "/biz-user/corp/download-authfile?ticket=";
                                FileDownloader.getInstance().downloadFile(
                                        downloadUrl,
                                        FilePaths.getCreditDirPath(),
                                        new FileDownloader.DownloadCallback() {
                                            @Override
                                            public void onProgress(long bytesRead, long contentLength) {
                                            }

                                            @Override
                                            public void onSuccess(File downloadedFile) {
                                                // The callback may arrive off the main thread, and
                                                // the move ends by showing a dialog, so the work is
                                                // posted to the UI thread.
                                                runOnUiThread(() -> moveDownloadedFile(downloadedFile));
                                            }

                                            private void moveDownloadedFile(File downloadedFile) {
                                                // Renames the downloaded file to the fixed fileName
                                                // inside the credit directory, then copies that file
                                                // into the PathUtils.getExternalDownloadsPath() directory.
                                                File downloadedFileNew = new File(FilePaths.getCreditDirPath() + fileName);
                                                downloadedFile.renameTo(downloadedFileNew);
                                                String outFilePath = PathUtils.getExternalDownloadsPath() + "/" + fileName;
                                                // Removing an existing file of the same name first
                                                // lets the copy below write under the fixed name.
                                                if (FileUtils.isFileExists(outFilePath)) {//删除同名文件
                                                    FileUtils.delete(outFilePath);
                                                }
                                                File file = new File(FilePaths.getCreditDirPath() + fileName);
                                                ImageFileUtils.copyFile(file, PathUtils.getExternalDownloadsPath(), fileName);
                                                // Set after the copy, so the shortcut in the
                                                // download case only applies once a full move has
                                                // happened.
                                                downloaded = true;
                                                showSavedFileDialog(downloadedFileNew);
                                            }

                                            @Override
                                            public void onError() {
                                                ToastUtils.showShort("下载失败");
                                            }
                                        }
                                );
                            }

                            @Override
                            public void onDenied() {
                                ToastHelper.getInstance().showToastDelayed("没有存储权限无法保存文件");
                            }
                        }).request();
            }
            break;
            case R.id.upload_iv://上传授权书
            case R.id.next_upload_iv:
                // Both upload icons share one path: the storage permission must be granted before
                // the photo or album sheet appears.
                PermissionUtils.permission("STORAGE")
                        .callback(new PermissionUtils.SimpleCallback() {
                            @Override
                            public void onGranted() {
                                showUploadDialog();
                            }

                            @Override
                            public void onDenied() {
                                ToastHelper.getInstance().showToastDelayed("没有存储权限无法保存文件");
                            }
                        }).request();
                break;
            case R.id.stv_next://完成注册
                // Same three conditions as updateNextButton, so a tap on the pale button does
                // nothing.
                if (TextUtils.isEmpty(userName.getText().toString())||TextUtils.isEmpty(userPhone.getText().toString())||!uploadSuccess){
                    return;
                }
                HashMap<String, String> map = new HashMap<>();
                map.put("User-Token", userToken);
                // Values come from authorizationData, which is non-null here because uploadSuccess
                // is only set together with it.
                map.put("authorizationPath", authorizationData.getAuthorizationPath());
                map.put("corporatePhone", userPhone.getText().toString());
                map.put("corporateName", userName.getText().toString());
                map.put("authorizationRealName", authorizationData.getAuthorizationPath());
                String jsonString = JSON.toJSONString(map);
                // The reply arrives in onSuccess as a SubMitBean, or in onError on failure.
                presenter.postJson("/biz-user/corp/grant",
                        SubMitBean.class,
                        jsonString);
                break;
            default:
                break;
        }
    }

    @Override
    public void onSuccess(Object o) {
        if (o instanceof UploadAuthBean) {
            UploadAuthBean uploadAuthBean = (UploadAuthBean) o;
            // Success needs both code 0 and non-null data; any other reply shows its message and
            // leaves uploadSuccess unchanged.
            if (uploadAuthBean.getCode() == 0 && uploadAuthBean.getData() != null) {
                authorizationData = uploadAuthBean.getData();
                // Shows the preview and the re-upload icon in place of the first upload icon, then
                // recolors the next button now that uploadSuccess is true.
                authorizationIv.setVisibility(View.VISIBLE);
                nextUploadIv.setVisibility(View.VISIBLE);
                uploadIv.setVisibility(View.GONE);
                uploadSuccess = true;
                updateNextButton();
            } else {
                ToastUtils.showShort(uploadAuthBean.getMsg());
            }
            // Dismissed on both branches, so a rejected upload does not leave the dialog showing.
            progressDialog.dismiss();
        } else if (o instanceof SubMitBean) {
            SubMitBean subMitBean = (SubMitBean) o;
            // As with uploads, success requires code 0 and non-null data before any tracking or
            // navigation.
            if (subMitBean.getCode() == 0 && subMitBean.getData() != null) {
                //快速注册
                Map<String, Object> map = new HashMap<String, Object>();
                // First of two register events that differ only in step, one for this step and one
                // for completion, both tagged with referPage.
                map.put("mode", "快速注册");
                map.put("step", "签署授权书");
                map.put("authorize_type", "纸质授权书");
                map.put("is_success", true);
                map.put("$title", getTitle());
                map.put("refer_page_title", referPage);
                AnalysysTracker.getInstance().trackEvent("register", map);
                Map<String, Object> mapfinish = new HashMap<String, Object>();
                mapfinish.put("mode", "快速注册");
                mapfinish.put("step", "完成");
                mapfinish.put("authorize_type", "纸质授权书");
                mapfinish.put("is_success", true);
                mapfinish.put("$title", getTitle());
                mapfinish.put("refer_page_title", referPage);
                AnalysysTracker.getInstance().trackEvent("register", mapfinish);

                SubMitBean.DataBean data = subMitBean.getData();
                // The success route receives the organization code and name from the reply plus
                // jumpFrom, serialized as JSON.
                Map<String, Object> routerMap = new HashMap<String, Object>();
                routerMap.put("orgCode", data.getOrgCode());
                routerMap.put("orgName", data.getCorName());
                routerMap.put("jumpfrom", jumpFrom);
                String jsonString = JSON.toJSONString(routerMap);
                ARouterJumpUtil.navigateWithParams(this,"/jsjf/RegisterSuccessVC",jsonString);
                SignPowerOfAttorneyActivity.this.finish();
            } else {
                // A rejected submission is only recorded as an input_info event with the server
                // message; no toast is shown and the screen stays open.
                HashMap<String, Object> map = new HashMap<>();
                map.put("desc", subMitBean.getMsg());
                map.put("type", "授权书认证");
                map.put("$title", "签署授权书");
                AnalysysTracker.getInstance().trackEvent("input_info", map);
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        // Covers both uploads and submission: logs, shows a generic failure toast and hides the
        // progress dialog.
        AppLogger.logVerboseWithThrowable(TAG,"viewError: " ,e);
        ToastUtils.showShort("请求失败");
        progressDialog.dismiss();
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
        // Keeps each subscription in the activity's disposables collection.
        disposables.add(disposable);
    }

    private void showSavedFileDialog(File savedFile) {
        // Reuses the dialog_edit_pwd layout with the exit button and divider hidden, leaving one
        // confirm button under the path message.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_edit_pwd, llParent, false);
        view.findViewById(R.id.tv_exit).setVisibility(View.GONE);
        view.findViewById(R.id.line_tv).setVisibility(View.GONE);
        ((TextView) view.findViewById(R.id.msg_tv)).setText("文件位置如下，请到手机文件管理中查看：\n" + savedFile.getAbsolutePath());
        TextView textView = view.findViewById(R.id.tv_confirm);
        textView.setText("确定");
        dialog = new Dialog(this, R.style.DialogTheme);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        assert window != null;
        window.setGravity(Gravity.CENTER);
        window.setLayout(DensityUtil.dp2px(this, 286), ViewGroup.LayoutParams.WRAP_CONTENT);
        // Called from the download callback, so the dialog is only shown while the activity is not
        // finishing.
        if (!isFinishing() && dialog != null){
            dialog.show();
        }
        // Confirming opens the saved file; the dialog cannot be closed by touching outside it, so
        // this button is its only exit.
        textView.setOnClickListener(view1 -> openSavedFile(savedFile, view1));
    }

    private void openSavedFile(File savedFile, View view1) {
        // Runs only while the dialog reference is set; clearing it makes repeat taps no-ops.
        if (!isFinishing() && dialog!=null){
            dialog.dismiss();
            dialog = null;
            FileOpenUtil.openFile(SignPowerOfAttorneyActivity.this, savedFile);//打开文件
        }
    }
    /**
     * Bottom sheet of full width with three actions: photo, album and cancel, each of which
     * dismisses it.
     */
    private void showUploadDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.upload_pic_bottom_dialog, llParent, false);
        bottomDialog = new Dialog(this, R.style.DialogTheme);
        bottomDialog.setContentView(view);
        bottomDialog.setCanceledOnTouchOutside(false);
        Window window = bottomDialog.getWindow();
        assert window != null;
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        bottomDialog.show();
        //点击拍照按钮
        view.findViewById(R.id.photo_tv).setOnClickListener(this::takePhoto);
        //点击图库按钮
        view.findViewById(R.id.album_tv).setOnClickListener(this::pickFromAlbum);
        //点击取消按钮
        view.findViewById(R.id.cancel_tv).setOnClickListener(this::dismissBottomDialog);
    }

    /**
     * The assignment inside the call stores the target path in filePath before the camera starts,
     * so request 1001 can find the photo; the name is the current time in milliseconds plus .jpg,
     * for example 1234.jpg.
     */
    private void takePhoto(View view) {
        bottomDialog.dismiss();
        startCamera(
                filePath = PathUtils.getExternalAppDownloadPath() + File.separator + System.currentTimeMillis() + ".jpg",
                1001
        );
    }

    private void pickFromAlbum(View view) {
        bottomDialog.dismiss();
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        // Request code 1000 sends the picked image to the gallery branch of onActivityResult.
        SignPowerOfAttorneyActivity.this.startActivityForResult(intent, 1000);
    }

    private void dismissBottomDialog(View view) {
        bottomDialog.dismiss();
    }


    /**
     * The capture only starts once the camera permission is granted; a denial shows a delayed
     * toast.
     */
    private void startCamera(String cameraFilePath, int requestCode) {
        PermissionUtils.permission(Manifest.permission.CAMERA)
            .callback(new PermissionUtils.SimpleCallback() {
                @Override
                public void onGranted() {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // On API 23 and up, this installs a VM policy built with no options,
                        // replacing any policy set before.
                        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                        StrictMode.setVmPolicy(builder.build());
                    }
                    try {
                        final File file = new File(cameraFilePath);
                        // Any leftover file at the target path is deleted first so that the camera
                        // writes a new file.
                        if (file.exists()) {
                            file.delete();
                        }
                        // From API 24 the camera gets a content Uri from FileProvider under the
                        // app's provider authority; older versions get a plain file Uri.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            photoUri = FileProvider.getUriForFile(SignPowerOfAttorneyActivity.this, "com.dratato.financeservice.provider", new File(cameraFilePath));//通过FileProvider创建一个content类型的Uri
                        } else {
                            photoUri = Uri.fromFile(file);
                        }
                        startActivityForResult(IntentUtils.getCaptureIntent(photoUri), requestCode);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onDenied() {
                    ToastHelper.getInstance().showToastDelayed("没有相机权限无法拍照");
                }
            }).request();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both branches upload the image to upload-authfile with an empty form map and show it in
        // authorizationIv; the UploadAuthBean reply arrives in onSuccess.
        if (requestCode == 1000) {
            if (data != null) {
                Uri uri = data.getData();
                if (uri != null) {
                    File file = null;
                    try {
                        // The picked content Uri is converted to a file path so that a file-backed
                        // request body can be built.
                        file = new File(ImageFileUtils.getPathFromUri(this, uri));
                        HashMap<String, String> map = new HashMap<>();
                        Map<String, RequestBody> fileMap = new HashMap<>();
                        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpg"), file);
                        // The key closes the quoted part name and adds a filename attribute, so
                        // the form-data header carries the file name; here the name is URL-encoded
                        // as UTF-8.
                        fileMap.put("file\"; filename=\"" + URLEncoder.encode(file.getName(), "utf-8"), requestBody);
                        presenter.uploadParts("/biz-user/corp/upload-authfile",
                                UploadAuthBean.class,
                                fileMap, map);
                        // filePath switches to the picked image so that the authorization viewer
                        // opens the uploaded picture.
                        filePath = ImageFileUtils.getPathFromUri(this, uri);
                        // Both the memory and disk caches are skipped so that a new image at a
                        // reused path is not replaced by a cached one.
                        RequestBuilder<Drawable> requestBuilder = com.bumptech.glide.Glide.with(this).load(filePath).skipMemoryCache(true);
                        RequestBuilder<Drawable> apply = requestBuilder.diskCacheStrategy(DiskCacheStrategy.NONE).placeholder(R.mipmap.default_pic).error(R.mipmap.default_pic);
                        apply.into(authorizationIv);
                        // Shown after the upload starts; onSuccess and onError dismiss it.
                        progressDialog.show();
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
            }
        } else if (requestCode == 1001) {
            try {
                // Only a confirmed capture with a stored target path is uploaded; a cancelled
                // capture changes nothing.
                if (resultCode == RESULT_OK && !TextUtils.isEmpty(filePath)) {
                    progressDialog.show();
                    File file = new File(filePath);
                    HashMap<String, String> map = new HashMap<>();
                    Map<String, RequestBody> fileMap = new HashMap<>();
                    RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpg"), file);
                    // The camera file name is digits plus .jpg, and unlike the gallery branch it
                    // is not URL-encoded.
                    fileMap.put("file\"; filename=\"" + file.getName(), requestBody);
                    presenter.uploadParts("/biz-user/corp/upload-authfile",
                            UploadAuthBean.class,
                            fileMap, map);
                    RequestBuilder<Drawable> requestBuilder = com.bumptech.glide.Glide.with(this).load(filePath).skipMemoryCache(true);
                    RequestBuilder<Drawable> apply = requestBuilder.diskCacheStrategy(DiskCacheStrategy.NONE).placeholder(R.mipmap.default_pic).error(R.mipmap.default_pic);
                    apply.into(authorizationIv);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * @param fileName 文件绝对路径
     */
    @BusUtils.Bus(tag = "register_file_name")
    public void registerFileName(String fileName) {
        filePath = fileName;
        RequestBuilder<Drawable> requestBuilder = com.bumptech.glide.Glide.with(this).load(filePath).skipMemoryCache(true);
        RequestBuilder<Drawable> apply = requestBuilder.diskCacheStrategy(DiskCacheStrategy.NONE).placeholder(R.mipmap.default_pic).error(R.mipmap.default_pic);
        apply.into(authorizationIv);
        try {
            File file = new File(filePath);
            HashMap<String, String> map = new HashMap<>();
            Map<String, RequestBody> fileMap = new HashMap<>();
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpg"), file);
            // The part key is shaped as in the gallery branch, with the file name URL-encoded as
            // UTF-8 so the filename attribute appears in the form-data header.
            fileMap.put("file\"; filename=\"" + URLEncoder.encode(file.getName(), "utf-8"), requestBody);
            presenter.uploadParts("/biz-user/corp/upload-authfile",
                    UploadAuthBean.class,
                    fileMap, map);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
