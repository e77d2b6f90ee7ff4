/*
 * Shows the signed-in user's basic profile and lets the user change the avatar. initView fills the
 * name and phone from SecurePreferences and a cached UserPermissionsBean, then loads the stored
 * avatar as a circle. Tapping the avatar leads through storage permission, a confirmation dialog,
 * camera permission and a camera-or-album chooser. onActivityResult resizes the image, saves it as
 * tx.jpg under the files path plus userId and uploads a file. A successful upload triggers an
 * attachment record post, and success of that post shows the new avatar and posts getHeadPic.
 */
package com.dratato.financeservice.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.torvotix.network.base.BaseMvpPresenter;
import com.dratato.financeservice.R;
import com.dratato.financeservice.api.FilePaths;
import com.dratato.financeservice.base.BaseActivity;
import com.dratato.financeservice.base.BaseAdapterItem;
import com.dratato.financeservice.bean.CodeMsgBean;
import com.dratato.financeservice.bean.FileUploadBean;
import com.dratato.financeservice.bean.UserPermissionsBean;
import com.dratato.financeservice.mvp.FinanceContract;
import com.dratato.financeservice.mvp.FinancePresenter;
import com.dratato.financeservice.util.AppLogger;
import com.dratato.financeservice.util.CameraAndDialHelper;
import com.dratato.financeservice.util.ImageFileUtils;
import com.dratato.financeservice.util.NetUtil;
import com.dratato.financeservice.util.SimpleAlertDialog;
import com.dratato.financeservice.util.ToastHelper;
import com.dratato.financeservice.util.UserSessionManager;
import com.dratato.financeservice.util.preference.SecurePreferences;
import com.dratato.financeservice.util.route.interceptor.ARouterJumpUtil;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class InformationActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.information1)
    TextView information1;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.ll_parent)
    LinearLayout ll_parent;
    /**
     * Resized copy of the latest avatar image. It is written to tx.jpg and shown once the
     * attachment post succeeds.
     */
    private Bitmap croppedBitmap;
    /**
     * Bitmap taken from the result extras under code 1001.
     */
    private Bitmap cameraBitmap;
    /**
     * Path of the last album pick. Only request code 100 sets it, and the upload under that code
     * sends this file.
     */
    private String selectedFilePath = "";

    @Override
    protected BaseMvpPresenter createPresenter() {
        return createFinancePresenter();
    }

    protected BaseAdapterItem<FinanceContract.FinanceView> createFinancePresenter() {
        return new FinancePresenter();
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }


    @Override
    public void onError(Throwable e) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_information;
    }

    @Override
    protected void initView() {
        // Offsets ll_parent by the status-bar height so the content starts below the status bar.
        BarUtils.setStatusBarColor(getWindow(), -1);
        BarUtils.addMarginTopEqualStatusBarHeight(ll_parent);
        BarUtils.setStatusBarLightMode(InformationActivity.this, true);
        // A missing or incomplete cached UserPermissionsBean throws inside this try. The catch
        // leaves name and phone unset, but the avatar below still loads.
        try {
            tvTitle.setText("基本信息");
            String userName = SecurePreferences.getInstance().getString("userName", "");
            information1.setText(userName);
            UserPermissionsBean userPermissionsBean = (UserPermissionsBean) UserSessionManager.loadSerializable(InformationActivity.this, "UserPermissionsBean");
            String pciLegal = userPermissionsBean.getData().getUserInfo().getPciLegal();
            String pciPhone = userPermissionsBean.getData().getUserInfo().getPciPhone();
            name.setText(pciLegal);
            phone.setText(pciPhone);
        } catch (Exception e) {
            e.printStackTrace();
        }

        //显示头像
        com.bumptech.glide.Glide.with(this)
                .load(FilePaths.getStoredUserValue())
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .placeholder(R.mipmap.toux)
                .fallback(R.mipmap.toux)
                .error(R.mipmap.toux)
                .into(ivHead);
    }

    @OnClick({R.id.iv_head, 2131296818, 2131296278, R.id.iv_back, R.id.stv_logout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_head://头像
                // Storage read and write permission must be granted before the avatar dialog
                // opens. Denial shows a toast and logs, and nothing else happens.
                PermissionUtils.permission(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .callback(new PermissionUtils.SimpleCallback() {
                            @Override
                            public void onGranted() {
                                showAvatarDialog();
                            }

                            @Override
                            public void onDenied() {
                                ToastHelper.getInstance().showToastDelayed("请开启文件读写权限");
                                AppLogger.logVerbose("", "头像没有读写权限，无法更新！");
                            }
                        }).request();


                break;
            case R.id.stv_logout:
                ARouterJumpUtil.navigateToPath(InformationActivity.this, "/jsjf/unsubscribe");
                break;
        }
    }

    /**
     * Shows a SimpleAlertDialog whose click listener asks for camera permission and only then
     * offers the source chooser.
     */
    private void showAvatarDialog() {
        new SimpleAlertDialog(this, new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                PermissionUtils.permission("CAMERA")
                        .callback(new PermissionUtils.SimpleCallback() {
                            @Override
                            public void onGranted() {
                                String[] items = new String[]{"相机", "相册"};
                                AlertDialog dialog = new AlertDialog.Builder(InformationActivity.this)
                                        .setTitle("请选择照片来源").setIcon(null)
                                        .setItems(items, (dialogInterface, which) -> onSourceSelected(dialogInterface, which))
                                        .create();
                                // Touching outside the chooser closes it without choosing a
                                // source.
                                dialog.setCanceledOnTouchOutside(true);
                                dialog.show();


                            }

                            // The item index decides the source: 0 opens the camera through
                            // CameraAndDialHelper, and 1 opens an image picker under request code
                            // 100.
                            private void onSourceSelected(DialogInterface dialog, int which) {
                                switch (which) {
                                    case 0:
                                        CameraAndDialHelper.openCamera(InformationActivity.this);
                                        break;
                                    case 1:
                                        //打开相册
                                        Intent thumbnailIntent = new Intent(Intent.ACTION_PICK);
                                        thumbnailIntent.setType("image/*");
                                        startActivityForResult(thumbnailIntent, 100);
                                        break;
                                }
                            }

                            @Override
                            public void onDenied() {
                                ToastHelper.getInstance().showToastDelayed("权限被拒绝,请开启存储和相机权限");
                            }
                        }).request();

            }
        }, "实现您自定义头像功能").show();
    }

    /**
     * Handles code 100 (album pick) and code 1001 (camera bitmap). Both save a resized tx.jpg
     * under files path + userId with no separator; for files path F and userId 42 the folder is
     * "F42". Other codes are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // Album: the original picked file at selectedFilePath is uploaded, while only the
            // resized copy is saved locally. A null data or URI skips everything.
            if (requestCode == 100 && data != null) {
                Uri uri = data.getData();
                if (uri == null) {
                    return;
                }
                selectedFilePath = ImageFileUtils.getFilePathFromUri(this, uri);
                File file = new File(selectedFilePath);
                String path2 = file.getPath();
                Bitmap bitmap = BitmapFactory.decodeFile(path2);
                croppedBitmap = ImageFileUtils.resizeBitmap(bitmap);

                Map<String, String> authHeaders = NetUtil.getHeaderMap(InformationActivity.this);
                // The upload starts before the local save. Its FileUploadBean reply arrives in
                // onSuccess.
                presenter.uploadFile("/system/file/upload", FileUploadBean.class, selectedFilePath, authHeaders);
                String filePathString = getFilesDir().getPath();
                String fileName = SecurePreferences.getInstance().getString("userId", "");
                String savePath = filePathString + fileName;
                String fileName1 = "tx.jpg";
                ImageFileUtils.saveJpegToFile(croppedBitmap, savePath, fileName1);

            } else if (requestCode == 1001) {
                // Camera: a missing extras bundle ends the handler. Otherwise the bitmap under key
                // "data" is shown at once, circle-cropped.
                if (data != null) {
                    Bundle bundle = data.getExtras();
                    if (bundle == null) {
                        return;
                    }
                    cameraBitmap = (Bitmap) bundle.get("data");
                    croppedBitmap = ImageFileUtils.resizeBitmap(cameraBitmap);
                    com.bumptech.glide.Glide.with(this)
                            .load(cameraBitmap)
                            .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                            .into(ivHead);

                    // 保存到本地，并且上传到服务器
                    String filePathString = getFilesDir().getPath();
                    String fileName = SecurePreferences.getInstance().getString("userId", "");
                    String savePath = filePathString + fileName;
                    String fileName1 = "tx.jpg";
                    ImageFileUtils.saveJpegToFile(croppedBitmap, savePath, fileName1);

                    // A sticky post, so a subscriber that registers later still receives the "tx"
                    // event.
                    BusUtils.postSticky("tx", "tx");
                    Map<String, String> authHeaders = NetUtil.getHeaderMap(InformationActivity.this);
                    // Here the uploaded file is the saved resized copy, savePath + "tx.jpg", not
                    // the camera original.
                    presenter.uploadFile("/system/file/upload", FileUploadBean.class, savePath + fileName1, authHeaders);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * A two-stage chain. A FileUploadBean with code 0 posts an attachment record, and the
     * CodeMsgBean reply to that post refreshes the avatar when its code is 0 or shows its message
     * otherwise. The two instanceof checks are separate, so an object that matches both runs both
     * blocks.
     */
    @Override
    public void onSuccess(Object o) {
        if (o instanceof CodeMsgBean) {
            CodeMsgBean bean = (CodeMsgBean) o;
            if (bean.getCode() == 0) {
                String filePathString = getFilesDir().getPath();
                String fileName = SecurePreferences.getInstance().getString("userId", "");
                // Writes an empty string under the preference key equal to the user id. commit
                // saves synchronously, before getHeadPic is posted.
                SecurePreferences.getInstance().newEditor().putString(SecurePreferences.getInstance().getString("userId", ""), "").commit();
                BusUtils.post("getHeadPic");
                // The new avatar is shown from croppedBitmap in memory rather than downloaded
                // again.
                com.bumptech.glide.Glide.with(this)
                        .load(croppedBitmap)
                        .skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .placeholder(R.mipmap.toux)
                        .fallback(R.mipmap.toux)
                        .error(R.mipmap.toux)
                        .into(ivHead);
            } else {
                ToastUtils.showShort(bean.getMsg());
            }


        }
        if (o instanceof FileUploadBean) {
            FileUploadBean fileUploadBean = (FileUploadBean) o;
            if (fileUploadBean.getCode() == 0) {
                // Record fields: attachmentName and fileName both take the data returned by the
                // upload, attachmentType is "2", folderId is empty and relationId is the userId.
                // The record is sent as JSON with CodeMsgBean as the reply type.
                Map<String, Object> para = new HashMap<>();
                AppLogger.logInfo("FileUploadBean", "::" + fileUploadBean.getData());
                File result = new File(selectedFilePath);
                para.put("attachmentName", fileUploadBean.getData());
                para.put("attachmentType", "2");
                para.put("fileName", fileUploadBean.getData());
                para.put("folderId", "");
                para.put("relationId", SecurePreferences.getInstance().getString("userId", ""));
                presenter.postJson("/lota/attachment/upload_attachment", CodeMsgBean.class, JSON.toJSONString(para));
            }

        }

    }

    @Override
    protected void initData() {
    }

    /**
     * Recycles the resized copy and the camera bitmap that this screen holds.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (croppedBitmap != null) {
            croppedBitmap.recycle();
            croppedBitmap = null;
        }
        if (cameraBitmap != null) {
            cameraBitmap.recycle();
            cameraBitmap = null;
        }
    }
}
