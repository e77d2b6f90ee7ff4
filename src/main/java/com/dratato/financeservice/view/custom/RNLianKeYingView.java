package com.dratato.financeservice.view.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.bridge.WritableNativeMap;
import com.facebook.react.uimanager.events.RCTEventEmitter;
import com.dratato.financeservice.R;
import com.dratato.financeservice.util.AppLogger;
import com.dratato.financeservice.util.QrCodeUtils;
import com.dratato.financeservice.util.DensityUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A LinearLayout shown inside a React Native screen as an event card. setData parses a JSON string
 * to fill the title, sponsor, place, time, status and QR code, and the status decides the colours
 * and which buttons stay visible. The cancel button sends an "onCancelAction" event to JavaScript.
 * The save button hides the status and buttons, snapshots the view into a PNG in the album,
 * restores them and shows a toast. After the next layout, the view works out the height it needs
 * when the title or place wraps, and may report it to JavaScript as "onChangeHeight" in dp.
 */
public class RNLianKeYingView extends LinearLayout {
    private static final String TAG = "RnLianKeYingView";
    private TextView titleView;
    private TextView statusView;
    private TextView sponsorView;
    private TextView placeView;
    private TextView timeView;
    private ImageView qrCodeView;
    private TextView cancelView;
    private LinearLayout buttonLayout;
    private Context context;
    private ReactContext reactContext;
    private View rootView;

    public RNLianKeYingView(Context context) {
        super(context);
        initViews(context);
    }

    public RNLianKeYingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public RNLianKeYingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews(context);
    }

    public RNLianKeYingView(Context context, AttributeSet attrs, int defStyle, int styleRes) {
        super(context, attrs, defStyle, styleRes);
        initViews(context);
    }

    private void initViews(Context context) {
        this.context = context;
        // The cast throws ClassCastException for a plain Context, so this view can only be created
        // with a ReactContext.
        this.reactContext = (ReactContext) context;
        // With attachToRoot true, inflate returns this view itself, so rootView and the saved
        // snapshot cover the whole card.
        rootView = LayoutInflater.from(context).inflate(R.layout.rn_view_lian_ke_ying, this, true);
        titleView = findViewById(R.id.tv_title);
        statusView = findViewById(R.id.tv_status);
        sponsorView = findViewById(R.id.tv_sponsor);
        placeView = findViewById(R.id.tv_place);
        timeView = findViewById(R.id.tv_time);
        qrCodeView = findViewById(R.id.iv_qr_code);
        buttonLayout = findViewById(R.id.ll_button);
        cancelView = findViewById(R.id.tv_cancel);
        TextView saveView = findViewById(R.id.tv_save);
        cancelView.setOnClickListener(this::onCancelClicked);
        saveView.setOnClickListener(this::saveViewAsImage);
    }

    private void onCancelClicked(View view) {
        int id = this.getId();
        // Events are addressed by this view's id, the value React Native uses to find the
        // receiving component.
        reactContext.getJSModule(RCTEventEmitter.class).receiveEvent(id, "onCancelAction", Arguments.createMap());
    }

    private void saveViewAsImage(View view) {
        // Status and buttons are hidden only around the snapshot, so they are left out of the
        // saved image.
        statusView.setVisibility(GONE);
        buttonLayout.setVisibility(GONE);

        Bitmap bitmap = ImageUtils.view2Bitmap(rootView);
        //保存bitmap到相册
        boolean saved = ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG) != null;

        statusView.setVisibility(VISIBLE);
        buttonLayout.setVisibility(VISIBLE);
        ToastUtils.showShort(saved ? "保存成功" : "保存失败");
    }


    public void setData(String data) {
        try {
            // Only this constructor can throw JSONException here, because the opt methods return
            // "" or 0 for missing keys. On bad JSON, no view is changed.
            JSONObject jsonObject = new JSONObject(data);
            String title = jsonObject.optString("title");
            String bankName = jsonObject.optString("bankName");
            String address = jsonObject.optString("address");
            String startTime = jsonObject.optString("startTime");
            String qrCodeUrl = jsonObject.optString("QRCodeUrl");
            String status = jsonObject.optString("status");
            int isAdmin = jsonObject.optInt("isAdmin");

            titleView.setText(title);
            String sponsor = "主办方：" + bankName;
            sponsorView.setText(sponsor);
            String place = "活动地点：" + address;
            placeView.setText(place);
            String time = "活动时间：" + startTime;
            timeView.setText(time);
            statusView.setText(status);

            // A missing isAdmin reads as 0 and hides cancel. Nothing in setData makes a hidden
            // view visible again, so hides from an earlier call persist.
            if (isAdmin == 0) {
                cancelView.setVisibility(GONE);
            }

            // The status must match one of the four strings exactly. Any other value, empty
            // included, hides the whole button row. Background colours use alpha 0x26, about 15%,
            // over the text colour's hue.
            switch (status) {
                case "已取消":
                    statusView.setTextColor(Color.parseColor("#FFAAAAAA"));
                    statusView.setBackgroundColor(Color.parseColor("#26AAAAAA"));
                    cancelView.setVisibility(GONE);
                    break;
                case "进行中":
                    statusView.setTextColor(Color.parseColor("#FF3889FF"));
                    statusView.setBackgroundColor(Color.parseColor("#263889FF"));
                    break;
                case "待开始":
                    statusView.setTextColor(Color.parseColor("#FF0EB428"));
                    statusView.setBackgroundColor(Color.parseColor("#260EB428"));
                    break;
                case "已结束":
                    statusView.setTextColor(Color.parseColor("#FFAAAAAA"));
                    statusView.setBackgroundColor(Color.parseColor("#26AAAAAA"));
                    cancelView.setVisibility(GONE);
                    break;
                default:
                    buttonLayout.setVisibility(GONE);
                    break;
            }


            // With no URL, or if the QR bitmap can't be made, the image view keeps what it showed
            // before.
            if (!TextUtils.isEmpty(qrCodeUrl)) {
                Bitmap bitmap = QrCodeUtils.createQrCode(qrCodeUrl);
                if (bitmap != null) {
                    qrCodeView.setImageBitmap(bitmap);
                }
            }

            // Each setData call adds one listener, which runs once after the next layout and then
            // removes itself.
            getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    //当布局完成后获取到控件的宽高数值
                    int calculateHeight = DensityUtil.dp2px(context, 422.0f);
                    if (titleView.getLineCount() > 1) {
                        //说明多行 多出一行,并去除默认的lineHeight
                        calculateHeight = calculateHeight + titleView.getHeight() - titleView.getLineHeight();
                    }

                    if (placeView.getLineCount() > 1) {
                        //说明多行 多出一行,并去除默认的lineHeight
                        calculateHeight = calculateHeight + placeView.getHeight() - placeView.getLineHeight();
                    }

                    AppLogger.logDebug(TAG, "calculateHeight: " + calculateHeight);
                    AppLogger.logDebug(TAG, "getMeasuredHeight: " + getMeasuredHeight());
                    AppLogger.logDebug(TAG, "SizeUtils.dp2px: " + DensityUtil.dp2px(context, 422.0f));
                    AppLogger.logDebug(TAG, "---------------------------------------------------------------------------");
                    // The height is sent only if the computed height exceeds the measured one and
                    // the measured height is at most 1px above the 422dp base. It is sent in dp,
                    // for example 1326px at density 3 gives 442.
                    if (calculateHeight > getMeasuredHeight()
                            && getMeasuredHeight() - 1 <= DensityUtil.dp2px(context, 422.0f)) {
                        //则获取到RNView可展示高度
                        WritableMap event = new WritableNativeMap();
                        event.putInt("height", DensityUtil.px2dp(context, calculateHeight));
                        int id = RNLianKeYingView.this.getId();
                        reactContext.getJSModule(RCTEventEmitter.class)
                                .receiveEvent(id, "onChangeHeight", event);
                    }
                    //移除监听,避免重复回调
                    getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
            });
        } catch (JSONException e) {
            ToastUtils.showShort("数据格式异常");
            AppLogger.logDebugWithThrowable(TAG, "setData: ", e);
        }
    }


}
