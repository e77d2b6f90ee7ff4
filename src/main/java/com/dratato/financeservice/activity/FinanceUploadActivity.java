/*
 * Lets the user attach one photo to a visit, find the device's location, upload the photo and then
 * open a questionnaire screen. initData copies the visit details from the launching intent.
 * onResume requests the LOCATION, STORAGE and PHONE permission groups and, when they are granted
 * and location service is on, startLocation fills longitude, latitude and address through the
 * location callback. The photo comes from the album (request code 100) or from the 1001 result
 * branch and is scaled by scaleBitmap; photoPath holds the file to upload. Submitting needs a
 * photo and a finished location, and the result arrives in onSuccess or onError, which close the
 * progress dialog that the submit opened.
 */
package com.dratato.financeservice.activity;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.torvotix.network.base.BaseMvpPresenter;
import com.dratato.financeservice.R;
import com.dratato.financeservice.base.BaseActivity;
import com.dratato.financeservice.base.BaseAdapterItem;
import com.dratato.financeservice.bean.FileUploadBean;
import com.dratato.financeservice.mvp.FinancePresenter;
import com.dratato.financeservice.util.AppLogger;
import com.dratato.financeservice.util.CameraAndDialHelper;
import com.dratato.financeservice.util.ExceptionHandle;
import com.dratato.financeservice.util.ImageFileUtils;
import com.dratato.financeservice.util.LocationHelper;
import com.dratato.financeservice.util.NetUtil;
import com.dratato.financeservice.util.ToastHelper;
import com.dratato.financeservice.util.UriHelper;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FinanceUploadActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = "FinanceUploadActivity";
    private ImageView backView;
    private TextView picView,uploadHint;
    private ImageView uploadImageView;
    private TextView submitView;
    /**
     * An empty string means no photo is chosen, and submit checks for it. It is replaced by the
     * album file path or by the path of the saved 1001 bitmap.
     */
    private String photoPath = "";
    /**
     * Holds the scaled bitmap shown in the preview.
     */
    private Bitmap photoBitmap;
    /**
     * Holds the unscaled bitmap taken from the 1001 result extras. Both bitmaps are recycled in
     * onDestroy.
     */
    private Bitmap cameraBitmap;
    /**
     * Created on each submit that starts an upload, and dismissed in onSuccess or onError.
     */
    private ProgressDialog progressDialog;

    private TextView companyView;
    private TextView bankView;
    private TextView nameView;
    private TextView phoneView;

    /**
     * These visit fields are copied from the intent in initData and forwarded unchanged to the
     * questionnaire screen.
     */
    private String visitId;
    private String visitOrg;
    private String pciName;
    private String visitorName;
    private String visitorPhone;
    /**
     * Longitude and latitude stay 0.0 until a fix succeeds, and those values are still sent to the
     * map and questionnaire screens.
     */
    private double longitude;
    private double latitude;
    /**
     * Stays empty until a fix succeeds. It is forwarded as "visitAddress".
     */
    private String address = "";
    /**
     * Only one client is kept: startLocation destroys the previous one and onDestroy releases the
     * last.
     */
    private AMapLocationClient locationClient;
    
    private TextView addressView;

    @Override
    protected BaseMvpPresenter createPresenter() {
        // Delegates to the protected newPresenter, so a subclass can supply a different presenter
        // by overriding it.
        return newPresenter();
    }

    protected BaseAdapterItem newPresenter() {
        return new FinancePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_upload_pic;
    }

    @Override
    protected void initView() {
        backView = findViewById(R.id.iv_back);
        companyView = findViewById(R.id.tv_company);
        bankView = findViewById(R.id.tv_bank);
        picView = findViewById(R.id.tv_pic);
        uploadImageView = findViewById(R.id.iv_upload);
        submitView = findViewById(R.id.tv_submit);
        uploadHint = findViewById(R.id.tv_upload);
        nameView = findViewById(R.id.tv_name);
        phoneView = findViewById(R.id.tv_phone);
        addressView = findViewById(R.id.tv_address);
        backView.setOnClickListener(this);
        uploadImageView.setOnClickListener(this);
        submitView.setOnClickListener(this);
        addressView.setOnClickListener(this);
        // Prefixes the photo label with a red asterisk, using a font tag rendered by
        // Html.fromHtml.
        picView.setText(Html.fromHtml("<font color=\"#ff0000\">*</font>"+ "照片:"));
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // These keys must match the extras put by FinanceVisitActivity's start-visit dialog. The
        // company name arrives under "pciNamecn".
        visitId=intent.getStringExtra("visitId");
        visitOrg=intent.getStringExtra("visitOrg");
        pciName=intent.getStringExtra("pciNamecn");
        visitorName=intent.getStringExtra("name");
        visitorPhone=intent.getStringExtra("phone");
        companyView.setText(pciName);
        bankView.setText("走访银行："+visitOrg);
        nameView.setText("走访人姓名："+visitorName);
        phoneView.setText("走访人手机号码："+visitorPhone);
    }

    private void startLocation() {
        //初始化定位
        if (locationClient != null) {
            // Destroying the old client keeps repeated calls from leaving two clients that both
            // deliver callbacks into the same fields.
            locationClient.onDestroy();
        }
        locationClient = new AMapLocationClient(getApplicationContext());
        //设置定位回调监听
        locationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // Error code 0 writes all three location fields and shows the address. Any other
                // code is only logged, so the fields keep their earlier values.
                if (null != aMapLocation) {

                    if (aMapLocation.getErrorCode() == 0) {
                        longitude = aMapLocation.getLongitude();
                        latitude = aMapLocation.getLatitude();
                        address=aMapLocation.getAddress();
                        addressView.setText(address);
                        
                    }  else {
                        AppLogger.logVerbose("AmapError", "location Error, ErrCode:"
                                + aMapLocation.getErrorCode() + ", errInfo:"
                                + aMapLocation.getErrorInfo());
                        AppLogger.logVerbose(TAG, "onLocationChanged: "+aMapLocation.getLocationDetail());
                    }
                }
            }
        });

        AMapLocationClientOption option = new AMapLocationClientOption();
        // The first pass sets only the sign-in purpose and starts at once. The stop right before
        // the start restarts a request that is already running.
        option.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        locationClient.setLocationOption(option);
        locationClient.stopLocation();
        locationClient.startLocation();
        // 使用高精度定位模式
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // 只定位一次
        option.setOnceLocation(true);
        // Option changes from here on take effect only at the second setLocationOption call, which
        // is followed by a second startLocation using high accuracy, once mode, latest fix and
        // cache.
        option.setOnceLocationLatest(true);
        option.setLocationCacheEnable(true);
        // 给定位客户端对象设置定位参数
        locationClient.setLocationOption(option);
        // 启动定位
        locationClient.startLocation();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_upload:
                showPhotoSourceDialog();
                break;
            case R.id.tv_address:
                // While the address view still shows "定位中...", a tap only warns if any of the
                // three permission groups is missing. Otherwise it opens the map screen.
                if(addressView.getText().equals("定位中...")){
                    if (!PermissionUtils.isGranted(LOCATION, STORAGE, PHONE)) {
                        ToastUtils.showShort("权限被拒绝,请开启位置、存储、电话权限");
                    }
                }else {
                    Intent intent = new Intent(this, MaplocationActivity.class);
                    // The coordinates are passed as strings under "v" and "v1". Without a fix they
                    // are "0.0".
                    intent.putExtra("v", "" + longitude);
                    intent.putExtra("v1", "" + latitude);
                    startActivity(intent);
                }
                break;
            case R.id.tv_submit:
                // The timestamp is stored with the commit flag on every submit tap, including taps
                // that the checks below reject.
                SPUtils.getInstance().put("interviewTime", TimeUtils.getNowString(),true);
                // The checks run in order: a photo must be chosen, then the location must be
                // finished, and only then is the file uploaded.
                if(photoPath.equals("")){
                    ToastUtils.showShort("请选择图片");
                }else{
                    if(addressView.getText().toString().equals("定位中...")){
                        if (PermissionUtils.isGranted(LOCATION, STORAGE, PHONE)) {
                            ToastUtils.showShort("请等待定位完成");
                        } else {
                            ToastUtils.showShort("权限被拒绝,请开启位置、存储、电话权限");
                        }
                    }else {
                        // Sends the file at photoPath with headers from NetUtil. The reply comes
                        // back through onSuccess or onError.
                        presenter.uploadFile("/system/file/upload", FileUploadBean.class,photoPath, NetUtil.getHeaderMap(this));
                        progressDialog = ProgressDialog.show(this, "", "正在提交...");
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onSuccess(Object data) {
        if(data instanceof FileUploadBean){
            FileUploadBean bean = (FileUploadBean) data;
            // Code 0 means success. The returned data string is forwarded as "fileName".
            if(bean.getCode()==0){
                ToastUtils.showShort("上传成功");
                String fileName = bean.getData();
                // The "interviewType" preference defaults to "1". The value "1", or no stored
                // value, opens FinanceQuestionActivity, and any other value opens
                // FinanceQuestionActivity1.
                Intent intent = new Intent(this, SPUtils.getInstance().getString("interviewType","1").equals("1")?FinanceQuestionActivity.class:FinanceQuestionActivity1.class);
                intent.putExtra("visitId",visitId);
                intent.putExtra("visitOrg",visitOrg);
                intent.putExtra("pciNamecn",pciName);
                // Forwards the visit details, visitor, coordinates and address. This activity
                // stays open under the new screen.
                startActivity(intent.putExtra("fileName",fileName).putExtra("name",visitorName).putExtra("phone",visitorPhone).putExtra("longitude",longitude).putExtra("latitude",latitude).putExtra("visitAddress",address));
                
            }else{
                ToastUtils.showShort(bean.getMsg());
            }
        }
        // The dialog is dismissed for every response, including non-zero codes and other data
        // types.
        progressDialog.dismiss();
    }

    @Override
    public void onError(Throwable ex) {
        ToastUtils.showShort(ExceptionHandle.convertException(ex).message);
        progressDialog.dismiss();
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
        // The subscription is collected into the disposables held by BaseActivity.
        disposables.add(d);
    }

    private static final String LOCATION = "LOCATION";
    private static final String STORAGE = "STORAGE";
    private static final String PHONE = "PHONE";

    /**
     * When true, the next onResume requests permissions and starts locating. onStop sets it back
     * to true, so the work re-runs after a stop, while a resume without a stop skips it.
     */
    private boolean locationPending = true;
    /**
     * Never reset, so the denial toast appears at most once for each activity instance.
     */
    private boolean permissionToastPending = true;

    @Override
    protected void onResume() {
        super.onResume();

        // request permissions only once until the activity is stopped
        if (!locationPending) {
            return;
        }
        locationPending = false;

        PermissionUtils.permission(LOCATION, STORAGE, PHONE)
                .callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        // check location service
                        boolean enabled = LocationHelper.isLocationServiceEnabled();
                        // When location service is off, locating is not started here. The dialog
                        // only offers the settings screen, and a later onResume that follows
                        // onStop repeats this check.
                        if (enabled) {
                            startLocation();
                        } else {
                            AlertDialog.Builder builder = new AlertDialog.Builder(FinanceUploadActivity.this);
                            builder.setTitle("定位服务未开启");
                            builder.setMessage("是否立即开启定位服务？");
                            builder.setPositiveButton("确定", (dialog, which) -> {
                                LocationHelper.openLocationSettings();
                            });
                            builder.setNegativeButton("取消", (dialog, which) -> {
                                ToastUtils.showShort("定位服务未开启将无法正常走访");
                            });
                            builder.show();
                        }
                    }

                    @Override
                    public void onDenied() {
                        if (permissionToastPending) {
                            ToastHelper.getInstance().showToastDelayed("权限被拒绝,请开启位置、存储、电话权限");
                        }
                        permissionToastPending = false;
                    }
                })
                .request();
    }

    @Override
    protected void onStop() {
        super.onStop();
        locationPending = true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 is the album picker started in onPhotoSourceSelected.
        if (requestCode == 100 && data != null) {
            Uri uri = data.getData();
            if (uri != null) {
                UriHelper.handleUri(this, uri);
                String filePathFromUri = ImageFileUtils.getFilePathFromUri(this, uri);
                // photoPath takes the resolved value even when it is blank. The preview is updated
                // only when the path is not blank.
                photoPath = filePathFromUri;
                if (!StringUtils.isSpace(filePathFromUri)) {
                    File file = new File(photoPath);
                    // The bitmap is decoded at full size and scaled only for the preview. The
                    // upload sends the original file at photoPath.
                    Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
                    bitmap = scaleBitmap(bitmap);
                    photoBitmap = bitmap;
                    uploadImageView.setImageBitmap(bitmap);
                    uploadHint.setVisibility(View.GONE);
                }
            }
        } else {
            // The 1001 branch reads a Bitmap from the "data" extra. The scaled copy is saved as
            // JPEG, so here the upload sends the scaled image.
            if (requestCode == 1001 && data != null) {
                Bundle extras = data.getExtras();
                if (extras != null) {
                    Object picture = extras.get("data");
                    if (picture != null) {
                        cameraBitmap = (Bitmap) picture;
                        Bitmap bitmap = scaleBitmap(cameraBitmap);
                        photoBitmap = bitmap;
                        try {
                            // Always the same file name, so each capture overwrites the previous
                            // file. photoPath and the preview change only if the save succeeds.
                            File file = saveBitmap(photoBitmap, "fileImg.jpg");
                            file.getPath();
                            photoPath = file.getPath();
                            uploadImageView.setImageBitmap(bitmap);
                            uploadHint.setVisibility(View.GONE);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }

    private static final String STORAGE_PERMISSION = "STORAGE";

    private void showPhotoSourceDialog() {
        // Only the storage group is checked here, not location or phone.
        if (!PermissionUtils.isGranted(STORAGE_PERMISSION)) {
            ToastUtils.showShort("权限被拒绝,请开启存储权限");
            return;
        }

        // Index 0 is camera and index 1 is album, matching the cases in onPhotoSourceSelected.
        String[] items = {"相机", "相册"};
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle("请选择照片来源")
                .setIcon(null)
                .setItems(items, this::onPhotoSourceSelected)
                .create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    private void onPhotoSourceSelected(DialogInterface dialog, int which) {
        switch (which) {
            case 0: { // Camera
                CameraAndDialHelper.openCamera(this);
            }
            break;
            case 1: { // Album
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                // Code 100 routes the pick result to the album branch of onActivityResult.
                startActivityForResult(intent, 100);
            }
            break;
        }
    }

    private Bitmap scaleBitmap(Bitmap bitmap) {
        // 目标边长，约 20 万像素
        final double newSize = Math.sqrt(200 * 1000);
        // 缩放bitmap
        if (bitmap != null) {
            double width = bitmap.getWidth();
            double height = bitmap.getHeight();
            // A null bitmap, or one with both sides at most about 447 px, is returned as the same
            // instance without scaling.
            if (width > newSize || height > newSize) {
                Matrix matrix = new Matrix();
                // The smaller ratio brings the longer side to about 447 px. For example, 4000×3000
                // gives scale ≈ 0.112, so about 447×335, roughly 150k pixels.
                float scale = (float) Math.min(newSize / width, newSize / height);
                matrix.postScale(scale, scale);

                // 得到新的图片
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            }
        }
        return bitmap;
    }

    public File saveBitmap(Bitmap bs, String name) throws IOException {
        // Files go into an "Ask" folder under the app's private files directory. mkdir creates
        // only that one level, below a files directory that already exists.
        String path = getFilesDir().getPath();
        path += "/Ask";
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdir();
        }

        File file = new File(dir, name);
        // FileOutputStream truncates an existing file of the same name before the new JPEG is
        // written.
        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
        try {
            // Compresses at JPEG quality 80. The finally block closes the stream even if compress
            // throws, and an IOException propagates to the caller.
            bs.compress(Bitmap.CompressFormat.JPEG, 80, bos);
            bos.flush();
        } finally {
            bos.close();
        }
        return file;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (locationClient != null) {
            locationClient.onDestroy();
            locationClient = null;
        }
        if (photoBitmap != null) {
            // Recycling frees the pixel memory, and nulling the field prevents later use.
            photoBitmap.recycle();
            photoBitmap = null;
        }
        if (cameraBitmap != null) {
            cameraBitmap.recycle();
            cameraBitmap = null;
        }
    }
}
