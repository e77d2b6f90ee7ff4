/*
 * Displays one document image named by intent extras and lets the user replace it from the camera
 * or the gallery. initData sets the title, shows or hides the three-dots button and loads either a
 * server download URL or a local path. The three-dots button requests camera permission and opens
 * a bottom sheet. Each choice on the sheet starts a camera or picker activity, and its request
 * code (1000 to 1005) depends on isFromRegister and the title. onActivityResult branches on that
 * code to decode, display, save and announce the image through BusUtils, and onDestroy recycles
 * the kept bitmaps.
 */
package com.dratato.financeservice.activity;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.TextUtils;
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

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.RomUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.torvotix.network.base.BaseMvpPresenter;
import com.dratato.financeservice.R;
import com.dratato.financeservice.api.ServerConfig;
import com.dratato.financeservice.base.BaseActivity;
import com.dratato.financeservice.base.BasePresenter;
import com.dratato.financeservice.mvp.FinanceContract;
import com.dratato.financeservice.mvp.FinancePresenter;
import com.dratato.financeservice.util.AppLogger;
import com.dratato.financeservice.util.CameraAndDialHelper;
import com.dratato.financeservice.util.ClickUtil;
import com.dratato.financeservice.util.ImageFileUtils;
import com.dratato.financeservice.util.ToastHelper;
import com.dratato.financeservice.util.preference.SecurePreferences;

import io.reactivex.disposables.Disposable;

import java.io.File;

public class ImageActivity extends BaseActivity {
    private static final String TAG = "ImageActivity";
    @BindView(R.id.three_dots_iv)
    ImageView threeDotsIv;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.title_rl)
    RelativeLayout titleRl;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.title)
    LinearLayout title;
    /**
     * Intent extra "type". Together with the title it decides whether a granted camera permission
     * opens the picker sheet: type "0" with the credit-authorization title opens nothing.
     */
    private String type;
    /**
     * Intent extra "isFromRegister", false when absent. When true, both picker choices use the
     * register request codes, 1001 for the camera and 1000 for the album, whatever the title is.
     */
    private boolean isFromRegister;
    /**
     * Intent extra "titleName". It is shown in the header and compared with fixed titles to choose
     * the button visibility and the request codes.
     */
    private String titleName;
    private ProgressDialog progressDialog;
    /**
     * Local image path from the intent. It is loaded when no server image name is given, and
     * request code 1005 uses it as the prefix for the saved busitx.jpg.
     */
    private String filePath;

    @Override
    protected BaseMvpPresenter createPresenter() {
        // Delegates to createFinancePresenter, so a subclass can return a different presenter by
        // overriding that method.
        return createFinancePresenter();
    }

    protected BaseMvpPresenter createFinancePresenter() {
        return new FinancePresenter();
    }

    /**
     * The presenter callbacks below do nothing; this screen hands its results to other screens
     * through the BusUtils posts in onActivityResult.
     */
    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onSuccess(Object o) {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_image;
    }

    @Override
    protected void initView() {

        // Colors the status bar, offsets the title bar by the status-bar height so it sits below
        // the bar, and turns on light mode so the status icons are drawn dark.
        BarUtils.setStatusBarColor(getWindow(), -1);
        BarUtils.addMarginTopEqualStatusBarHeight(titleRl);
        BarUtils.setStatusBarLightMode(ImageActivity.this, true);
        Intent intent = getIntent();
        threeDotsIv.setVisibility(View.GONE);

        // The upload progress dialog is built here, and cancelling it only dismisses it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("正在上传...");
        progressDialog.setOnCancelListener(di -> onProgressCancel(di));
        AppLogger.logInfo("RomUtils.getRomInfo();", RomUtils.getRomInfo() + "");
        filePath = intent.getStringExtra("filePath");

    }

    private void onProgressCancel(DialogInterface di) {
        progressDialog.dismiss();
    }

    @OnClick({R.id.iv_back, R.id.three_dots_iv})
    public void onViewClicked(View view) {
        // Repeated fast clicks are dropped, as ClickUtil decides for this view id, so one tap
        // cannot open two permission requests or finish twice.
        if (ClickUtil.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.three_dots_iv:
                // 获取相机权限，弹出底部dialog

                PermissionUtils.permission(Manifest.permission.CAMERA).callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        // On API 23 and above the process VM policy is replaced by a freshly built
                        // one with no checks enabled, which also removes any file-URI exposure
                        // check.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                            StrictMode.setVmPolicy(builder.build());
                        }
                        // For type "0" with the credit-authorization title the granted callback
                        // does nothing; every other combination opens the picker sheet.
                        if ("0".equals(type) && "征信授权书".equals(titleName)) {

                        } else {
                            showPickerDialog();
                        }
                    }

                    @Override
                    public void onDenied() {
                        // Denial only shows a toast, and no sheet is opened.
                        ToastHelper.getInstance().showToastDelayed("没有相机权限无法拍照");

                    }
                }).request();
                break;
        }
    }

    @Override
    protected void initData() {
        // The whole load sits inside this try: a null titleName makes the equals call throw, and
        // the catch then skips the image load.
        try {
            Intent intent = getIntent();
            String filePath = intent.getStringExtra("filePath");
            titleName = intent.getStringExtra("titleName");
            String imageName = intent.getStringExtra("imageName");
            type = intent.getStringExtra("type");
            isFromRegister = intent.getBooleanExtra("isFromRegister", false);
            tvTitle.setText(titleName);
            // The business-license title hides the three-dots button and the credit-authorization
            // title shows it; any other title keeps the visibility the button already had.
            if (titleName.equals("营业执照")) {
                threeDotsIv.setVisibility(View.GONE);
            } else if (titleName.equals("征信授权书")) {
                threeDotsIv.setVisibility(View.VISIBLE);
            }
            // A server image name takes priority over the local path. With imageName "a.jpg" the
            // loaded URL is baseUrl + "/system/file/download?f=a.jpg".
            if (!TextUtils.isEmpty(imageName)) {
                String url = ServerConfig.baseUrl + "/system/file/download?f=" + imageName;
                // Memory and disk caching are both skipped, so a file replaced under the same name
                // or path is read again. The default picture covers both loading and failure.
                com.bumptech.glide.Glide.with(this)
                        .load(url)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .placeholder(R.mipmap.default_pic)
                        .error(R.mipmap.default_pic)
                        .into(image);
            } else {
                com.bumptech.glide.Glide.with(this)
                        .load(filePath)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .placeholder(R.mipmap.default_pic)
                        .error(R.mipmap.default_pic)
                        .into(image);

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * photoPath is the target file of the last openCamera launch, so codes 1001 and 1002 can read
     * the full-size photo back. photoUri is the URI handed to the camera for that file.
     */
    private String photoPath = "";
    private Uri photoUri = null;

    /**
     * Builds a full-width dialog anchored to the bottom from upload_pic_bottom_dialog, with
     * camera, album and cancel choices. Touching outside it does not close it.
     */
    private void showPickerDialog() {

        Context context = ImageActivity.this;
        // titleRl is passed only to supply layout params. Because attachToRoot is false, the
        // inflated view is not added to the title bar.
        View rootView = LayoutInflater.from(context).inflate(R.layout.upload_pic_bottom_dialog, titleRl, false);
        Dialog normalDialog = new Dialog(context, R.style.DialogTheme);
        normalDialog.setContentView(rootView);
        normalDialog.setCanceledOnTouchOutside(false);
        Window window = normalDialog.getWindow();
        assert window != null;
        window.setGravity(Gravity.BOTTOM); // 底部显示
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        normalDialog.show();
        View photoTv = rootView.findViewById(R.id.photo_tv);
        View albumTv = rootView.findViewById(R.id.album_tv);
        View cancelTv = rootView.findViewById(R.id.cancel_tv);
        //拍照
        photoTv.setOnClickListener(view -> onPhotoClick(normalDialog, view));
        //相册
        albumTv.setOnClickListener(view -> onAlbumClick(normalDialog, view));
        //取消
        cancelTv.setOnClickListener(view -> onCancelClick(normalDialog, view));
    }

    /**
     * Dismisses the sheet, then picks the camera route. The register flow and the
     * credit-authorization title write a full-size photo to a timestamped file (codes 1001 and
     * 1002). Any other title uses CameraAndDialHelper with code 1003, whose image is read from the
     * returned extras.
     */
    private void onPhotoClick(Dialog normalDialog, View view) {
        normalDialog.dismiss();
        if (isFromRegister) {
            // Example: the target is <external download dir>/<current millis>.jpg, which gives
            // each launch a new file name.
            photoPath = PathUtils.getExternalAppDownloadPath() + File.separator + System.currentTimeMillis() + ".jpg";
            openCamera(photoPath, 1001);
        } else {

            if ("征信授权书".equals(titleName)) {

                photoPath = PathUtils.getExternalAppDownloadPath() + File.separator + System.currentTimeMillis() + ".jpg";
                openCamera(photoPath, 1002);

            } else {
                CameraAndDialHelper.openCameraForResult(this, 1003);
            }
        }
    }

    /**
     * Gallery picks use ACTION_PICK for any image type. The request code mirrors the camera
     * choice: 1000 for register, 1004 for credit authorization and 1005 for anything else.
     */
    private void onAlbumClick(Dialog normalDialog, View view) {
        normalDialog.dismiss();
        //选择图片
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        if (isFromRegister) {
            startActivityForResult(intent, 1000);
        } else {
            if ("征信授权书".equals(titleName)) {

                startActivityForResult(intent, 1004);
            } else {

                startActivityForResult(intent, 1005);
            }
        }
    }

    private static void onCancelClick(Dialog normalDialog, View view) {
        normalDialog.dismiss();
    }
    /**
     * Last decoded image and its resized copy. Each result replaces them, and onDestroy recycles
     * them.
     */
    private Bitmap bitmap;
    private Bitmap croppedBitmap;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        AppLogger.logInfo("partMap", "1");
        try {
            // Code 1001 is the register camera shot. It needs RESULT_OK and a photoPath, loads the
            // file by path without caching and posts the path under register_file_name. Nothing is
            // resized or saved.
            if (requestCode == 1001) {
                //把地址发送给注册页面（注册用）
                if (resultCode != RESULT_OK || TextUtils.isEmpty(photoPath)) {
                    return;
                }

                com.bumptech.glide.Glide.with(this)
                        .load(photoPath)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .placeholder(R.mipmap.default_pic)
                        .error(R.mipmap.default_pic)
                        .into(image);

                BusUtils.post("register_file_name",photoPath);

            } else {
                // Code 1002 is let through even when data is null, because that branch reads the
                // photo from photoPath instead. Every other code needs data.
                if (data != null || requestCode == 1002) {
                    AppLogger.logInfo("partMap", "2");
                    // bundle and uri stay null when data is null, so each case checks the piece it
                    // uses before touching it.
                    Bundle bundle = data != null ? data.getExtras() : null;
                    Uri uri = data != null ? data.getData() : null;
                    switch (requestCode) {
                        // Register gallery pick: resolves the URI to a file path, shows the
                        // decoded file at full size and posts that path. No resized copy is saved.
                        case 1000://选择图片后的回掉(注册用)
                            if (uri != null) {
                                AppLogger.logInfo("partMap", "444");
                                String ret = ImageFileUtils.getFilePathFromUri(this, uri);
                                bitmap = BitmapFactory.decodeFile(ret);
                                image.setImageBitmap(bitmap);
                                BusUtils.post("register_file_name",ret);

                            }
                            break;
                        case 1002://拍照回传的数据
                            // Needs RESULT_OK and photoPath because the camera wrote the photo to
                            // that file, not into data.
                            if(resultCode == RESULT_OK && !TextUtils.isEmpty(photoPath)){
                                AppLogger.logInfo("partMap", "4441111ssss1");
                                bitmap = BitmapFactory.decodeFile(photoPath);
                                // The view shows the unresized bitmap from the captured file. Only
                                // the resized copy is saved as tx.jpg.
                                croppedBitmap = ImageFileUtils.resizeBitmap(bitmap);
                                image.setImageBitmap(bitmap);

                                //准备接收路径的东东
                                String savePath0 = getFilesDir().getPath() + "att" + SecurePreferences.getInstance().getString("userId", "");
                                //把bitmap转换成jpg图片保存
                                ImageFileUtils.saveJpegToFile(croppedBitmap, savePath0, "tx.jpg");
                                // The resized copy goes to folder filesDir path + "att" + userId
                                // with no separator added; for filesDir path F and userId 42 the
                                // folder argument is "Fatt42". The post carries only the tag, not
                                // the path.
                                BusUtils.post("attorney_file_path");

                            }

                            break;
                        case 1003: //拍照回传的数据
                            // Takes the bitmap from the result extras under key "data" and shows
                            // it unresized. The resized copy is saved as tx.jpg under F + "busi" +
                            // userId, and that full file path is posted under two tags.
                            if(bundle != null){
                                AppLogger.logInfo("partMap", "44411111");
                                bitmap =(Bitmap)bundle.get("data");
                                croppedBitmap = ImageFileUtils.resizeBitmap(bitmap);
                                image.setImageBitmap(bitmap);

                                //准备接收路径的东东
                                String savePath2 = getFilesDir().getPath() + "busi" + SecurePreferences.getInstance().getString("userId", "");
                                //把bitmap转换成jpg图片保存
                                ImageFileUtils.saveJpegToFile(croppedBitmap, savePath2, "tx.jpg");
                                BusUtils.post("businesslicense_file_path",savePath2 + "tx.jpg");
                                BusUtils.post("AuthenticationActivity",
                                        savePath2 + "tx.jpg");
                                AppLogger.logInfo("AuthenticationActivity","AuthenticationActivity::1003");
                            }

                            break;
                        case 1004:
                            // Credit-authorization gallery pick. It writes to the same target as
                            // code 1002 (F + "att" + userId, tx.jpg) and, like 1002, posts only
                            // the tag.
                            if(uri != null){
                                AppLogger.logInfo("partMap", "www222");
                                String ret = ImageFileUtils.getFilePathFromUri(this, uri);
                                bitmap = BitmapFactory.decodeFile(ret);
                                croppedBitmap = ImageFileUtils.resizeBitmap(bitmap);
                                image.setImageBitmap(bitmap);
                                //准备接收路径的东东
                                String savePath4 = getFilesDir().getPath() + "att" + SecurePreferences.getInstance().getString("userId", "");
                                //把bitmap转换成jpg图片保存
                                ImageFileUtils.saveJpegToFile(croppedBitmap, savePath4, "tx.jpg");
                                BusUtils.post("attorney_file_path");
                            }
                            break;
                        case 1005://选择图片后的回掉
                            // Generic gallery pick. The resized copy goes to filePath +
                            // "busitx.jpg", with filePath used as a plain prefix, and that full
                            // path is posted under the same two tags as code 1003.
                            if (uri != null) {
                                String ret = ImageFileUtils.getFilePathFromUri(this, uri);
                                bitmap = BitmapFactory.decodeFile(ret);
                                croppedBitmap = ImageFileUtils.resizeBitmap(bitmap);
                                image.setImageBitmap(bitmap);

                                String savePath2 = filePath;
                                //把bitmap转换成jpg图片保存
                                ImageFileUtils.saveJpegToFile(croppedBitmap, savePath2, "busitx.jpg");
                                BusUtils.post("businesslicense_file_path", savePath2 + "busitx.jpg");
                                BusUtils.post("AuthenticationActivity", savePath2 + "busitx.jpg");
                                AppLogger.logInfo("AuthenticationActivity", "AuthenticationActivity::1005");
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
        } catch (Exception | OutOfMemoryError e) {
            // OutOfMemoryError is caught as well, because decoding a full-size photo can exhaust
            // memory. Any failure stops the remaining steps of that case and is only printed.
            e.printStackTrace();
        }
    }

    /**
     * Asks for camera permission again, deletes any file already at path, and starts the capture
     * intent that IntentUtils.getCaptureIntent builds from photoUri. The result returns under
     * requestCode.
     */
    private void openCamera(String path, int requestCode) {
        PermissionUtils.permission(Manifest.permission.CAMERA).callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                    StrictMode.setVmPolicy(builder.build());
                }
                try {
                    File f = new File(path);
                    if (f.exists()) {
                        f.delete();
                    }

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        photoUri = FileProvider.getUriForFile(ImageActivity.this,
                                "com.dratato.financeservice.provider", new File(path));
                    } else {
                        photoUri = Uri.fromFile(f);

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

    /**
     * Recycles both kept bitmaps and nulls the fields, freeing their pixel memory when the screen
     * is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (bitmap != null) {
            bitmap.recycle();
            bitmap = null;
        }
        if (croppedBitmap != null) {
            croppedBitmap.recycle();
            croppedBitmap = null;
        }
    }
}
