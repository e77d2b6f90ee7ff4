/*
 * Shows a document file in a WebView by converting it to HTML on the device. onCreate binds the
 * views, reads filePath and fileName from the intent, configures the WebView, runs HtmlWriter
 * through HtmlConverter into a fixed download folder and loads the result as a file URL. Any
 * failure during setup shows a toast and closes the screen. onDestroy deletes that whole output
 * folder.
 */
package com.dratato.financeservice.activity;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.FileUtils;
import com.telrotro.poi.word2html.HtmlWriter;
import com.dratato.financeservice.R;
import com.dratato.financeservice.util.AppLogger;
import com.dratato.financeservice.util.HtmlConverter;

import java.io.File;

public class DowActivity extends AppCompatActivity {


    /**
     * The bound fields are package-private so DowActivity_ViewBinding can assign them.
     */
    @BindView(R.id.linear)
    LinearLayout linear;
    /**
     * Kept in a field for the activity's lifetime and released in onDestroy.
     */
    private HtmlConverter converter;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.webView)
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dow);
        // Any exception during setup is printed, shown to the user, and the screen is closed.
        try {
            // Must follow setContentView, because binding looks the views up in the window.
            ButterKnife.bind(this);
            //状态栏

            BarUtils.setStatusBarColor(getWindow(), 0xFFffffff);
            BarUtils.setStatusBarLightMode(getWindow(), true);
            BarUtils.addMarginTopEqualStatusBarHeight(linear);

            Intent intent = getIntent();
            String filePath = intent.getStringExtra("filePath");
            String fileName = intent.getStringExtra("fileName");
            AppLogger.logDebug("tag_finalUrl", filePath);
            AppLogger.logDebug("tag_finalUrl", fileName);
            tvTitle.setText(fileName);
            WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(true);
            //设置声明定制缩放，启用内置缩放机制
            settings.setAllowFileAccess(true);
            // Local file access is allowed so the converted HTML can load from a file URL, while
            // cross-file and universal access from such pages stay off.
            settings.setAllowFileAccessFromFileURLs(false);
            settings.setAllowUniversalAccessFromFileURLs(false);
            settings.setSupportZoom(true);
            settings.setBuiltInZoomControls(true);
            settings.setDisplayZoomControls(false);

            //设置默认编码
            settings.setDefaultTextEncodingName("utf-8");
            settings.setDomStorageEnabled(true);
            settings.setAppCacheEnabled(true);
            settings.setAllowFileAccess(true);
            settings.setBlockNetworkImage(false);
            settings.setBlockNetworkLoads(false);
            //执行转换
            HtmlWriter htmlWriter = null;
            String it = "";
            // The output is named after the input without its extension, so for example a file
            // named report.docx is written as report.
            it = FileUtils.getFileNameNoExtension(new File(filePath));
            // A fixed output folder is used, and onDestroy deletes the same path.
            htmlWriter = new HtmlWriter(this, filePath, "/storage/emulated/0/download/docview/pdf/", it);
            String js = "<font size=\"3\">";
            // The font tag is handed to the writer to set the text size in the generated HTML.
            htmlWriter.setFontSizeTag(js);
            converter = HtmlConverter.create(htmlWriter);
            String path = converter.convert();
            AppLogger.logVerbose("TAG", "onCreate: " + path);
            // convert returns a filesystem path, so the file scheme is prefixed to load it.
            webView.loadUrl("file://" + path);

        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "无法打开该文件", Toast.LENGTH_SHORT).show();
            finish();
        }
    }
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Deletes the whole output folder, not just this screen's file, and runs even when
        // conversion failed.
        FileUtils.delete(new File("/storage/emulated/0/download/docview/pdf/"));
        converter = null;
    }
}
