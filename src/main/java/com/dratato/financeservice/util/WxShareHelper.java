/*
 * Shows a full-screen share popup and sends a webpage link to WeChat through its Open SDK.
 * showSharePopup inflates a new binding on each call, reuses the single PopupWindow field, and
 * wires four options: the two WeChat options start a thread that runs loadThumb and then
 * shareWebpageToWeChat with the chat or timeline scene, one copies the URL to the clipboard, and
 * one only closes the popup. The thumbnail is scaled to 150x150 and JPEG-encoded by
 * compressThumbnail before it is attached. The stored context and anchor view must stay valid
 * while the popup is shown.
 */
package com.dratato.financeservice.util;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.target.Target;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.dratato.financeservice.R;
import com.dratato.financeservice.binding.ShareDialogBinding;

import java.io.ByteArrayOutputStream;
import java.util.concurrent.ExecutionException;

public class WxShareHelper {

    // 缩略图
    private static final int THUMB_SIZE = 150;

    View anchorView;
    Context context;
    PopupWindow popupWindow;
    public WxShareHelper(Context context, View view){
        this.anchorView = view;
        this.context = context;
    }

    public void showSharePopup(String title, String descri, String url, String imgUrl) {
        // Inflates with the current top activity's inflater, not the stored context.
        ShareDialogBinding shareDialogBinding = ShareDialogBinding.inflate(com.blankj.utilcode.util.ActivityUtils.getTopActivity().getLayoutInflater());

        if (popupWindow == null){
            // -1 is MATCH_PARENT for both width and height; true makes the popup focusable.
            popupWindow = new PopupWindow(shareDialogBinding.getRoot(), -1, -1, true);
        } else {
            popupWindow.setContentView(shareDialogBinding.getRoot());
        }
        popupWindow.setOutsideTouchable(true);
        // A non-null background is what lets outside touches dismiss the popup.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Alpha 80 of 255 gives a translucent dim behind the options.
        shareDialogBinding.rootLayout.getBackground().setAlpha(80);
        // With clipping off the window may extend past the screen bounds, so it can cover the full
        // display.
        popupWindow.setClippingEnabled(false);
        popupWindow.showAtLocation(anchorView, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);

        shareDialogBinding.friendsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 图片在后台线程加载，Glide 不允许在主线程等待
                new Thread(() -> shareWebpageToWeChat(context, "YOUR_WECHAT_APP_ID", url, title, descri, loadThumb(imgUrl), false)).start();
                // Dismisses at once on the UI thread without waiting for the share thread.
                popupWindow.dismiss();
            }
        });

        // 朋友圈分享
        shareDialogBinding.friendsCircleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 图片在后台线程加载，Glide 不允许在主线程等待
                new Thread(() -> shareWebpageToWeChat(context, "YOUR_WECHAT_APP_ID", url, title, descri, loadThumb(imgUrl), true)).start();
                popupWindow.dismiss();

            }
        });

        // 复制链接
        shareDialogBinding.friendsLinkLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the URL as plain text.
                clipboardManager.setText(url);
                ToastUtils.showShort("复制成功");
                popupWindow.dismiss();
            }
        });


        // 取消
        shareDialogBinding.cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

    }


    /**
     * 缩略图：在后台线程调用（Glide 不允许在主线程等待）；没有地址或加载失败时用应用图标
     */
    private Bitmap loadThumb(String imgUrl) {
        Bitmap thumb = null;
        if (!TextUtils.isEmpty(imgUrl)){
            try {
                // SIZE_ORIGINAL loads the full-size image, and get() blocks this thread until
                // Glide finishes; either exception leaves thumb null so the app icon is used.
                FutureTarget<Bitmap> futureTarget = Glide.with(context).asBitmap().load(imgUrl).submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
                thumb = futureTarget.get();
            } catch (ExecutionException e) {
                e.printStackTrace();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        if (thumb == null){
            thumb = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher);
        }
        return thumb;
    }

    public static void shareWebpageToWeChat(Context context, String appId, String webpageUrl, String title,
                                            String description, Bitmap thumb, Boolean isCircle) {
        // If WeChat is not installed a toast is shown and nothing is sent.
        final IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
        if(!api.isWXAppInstalled()){
            ToastUtils.showShort("您还没有安装微信");
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = webpageUrl;

        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;

        // Scales to a fixed 150x150 whatever the aspect ratio, then recycles the scaled copy after
        // JPEG encoding.
        msg.thumbData = compressThumbnail(Bitmap.createScaledBitmap(thumb, THUMB_SIZE, THUMB_SIZE, true), true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // A fixed transaction string is sent with every share request.
        req.transaction = "webpage";
        req.message = msg;

        // isCircle is a boxed Boolean, so null would throw on unboxing; true selects the timeline
        // scene, false the chat scene.
        if (isCircle){
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }else{
            req.scene = SendMessageToWX.Req.WXSceneSession;
        }

        api.sendReq(req);
    }

    /**
     * Encodes at JPEG quality 100; when recycle is true the bitmap is unusable after this returns.
     * Closing a ByteArrayOutputStream has no effect, so the catch does not run in practice.
     */
    public static byte[] compressThumbnail(Bitmap bmp, boolean recycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, output);
        if (recycle) bmp.recycle();
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
