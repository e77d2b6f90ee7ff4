/*
 * Lists the files in one local download folder, with newest files first and a swipe-to-delete menu
 * on each row. The folder is chosen by a fileType value read from the params JSON. initView does
 * the work in this order: parse params, style the status bar, set the title, wire the swipe menu
 * and adapter, pick the folder from EnumDownloadFileType, then list and sort it. Deleting removes
 * the file from disk and from the files list behind DownLoadAdapter, and the empty-state text
 * appears once no rows remain. initData and the presenter callbacks do nothing.
 */
package com.dratato.financeservice.activity;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.FileUtils;
import com.dratato.financeservice.R;
import com.dratato.financeservice.adapter.DownLoadAdapter;
import com.dratato.financeservice.api.EnumDownloadFileType;
import com.dratato.financeservice.api.FilePaths;
import com.dratato.financeservice.base.BaseActivity;
import com.dratato.financeservice.base.BaseAdapterItem;
import com.dratato.financeservice.mvp.FinanceContract;
import com.dratato.financeservice.mvp.FinancePresenter;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.Collections;
import java.util.List;

public class CreditFileActivity extends BaseActivity<BaseAdapterItem<FinanceContract.FinanceView>> {
    @Autowired(name = "params")
    public String params;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    SwipeMenuRecyclerView recyclerView;
    @BindView(R.id.ll_parent)
    LinearLayout llParent;
    /**
     * Ordinal into EnumDownloadFileType; it selects both the title and the folder.
     */
    public int fileType;

    @Override
    protected BaseAdapterItem<FinanceContract.FinanceView> createPresenter() {
        return new FinancePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_credit_file;
    }

    private DownLoadAdapter fileAdapter;
    private List<File> files;
    private String filePath;
    /**
     * Forwards to createMenu for every row, so each row gets the same single right-swipe item;
     * that single item is why the delete listener acts on menu position 0.
     */
    private SwipeMenuCreator swipeMenuCreator = (swipeLeftMenu, swipeRightMenu, viewType) -> createMenu(swipeLeftMenu, swipeRightMenu, viewType);
    /**
     * Acts only when bridge.getPosition() is 0. The file is read at position before the list entry is
     * removed, so the index still points to the right row.
     */
    private SwipeMenuItemClickListener deleteItemListener = bridge -> {
        // The open menu is closed before the list changes, so the row is not left slid open after
        // the redraw.
        bridge.closeMenu();
        int position = bridge.getAdapterPosition();
        if (bridge.getPosition() == 0) {
                File file = files.get(position);
                FileUtils.delete(new File(file.getAbsolutePath()));
                // The list is shortened only after the file at that index has been read and
                // deleted from disk.
                files.remove(position);
                fileAdapter.setFiles(files);
                // notifyDataSetChanged redraws every row instead of animating the single removal.
                fileAdapter.notifyDataSetChanged();
                // The empty-state text is shown once the last file is deleted.
                if(fileAdapter.getItemCount()==0){
                    this.no_data_tv.setVisibility(View.VISIBLE);
                }
        }
    };

    @BindView(R.id.no_data_tv)
    TextView no_data_tv;

    @Override
    protected void initView() {
        // params is the JSON string injected by ARouter. When parsing yields null or fileType is
        // absent, fileType stays 0 and the first declared EnumDownloadFileType constant picks
        // title and folder.
        JSONObject jsonObject = JSONObject.parseObject(params);
        if (jsonObject != null) {
            if (jsonObject.containsKey("fileType")) {
                fileType = jsonObject.getIntValue("fileType");
            }
        }
        BarUtils.setStatusBarColor(getWindow(), Color.WHITE);
        BarUtils.addMarginTopEqualStatusBarHeight(llParent);
        BarUtils.setStatusBarLightMode(this, true);
        // getTitleText reads fileType, so it must run after the params parsing above.
        tvTitle.setText(getTitleText());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setLongPressDragEnabled(true);
        recyclerView.setSwipeMenuCreator(swipeMenuCreator);
        recyclerView.setSwipeMenuItemClickListener(deleteItemListener);
        fileAdapter = new DownLoadAdapter();
        recyclerView.setAdapter(fileAdapter);
        // fileType is used directly as an array index, so a value outside the enum's range throws
        // ArrayIndexOutOfBoundsException before any files are listed.
        EnumDownloadFileType enumDownloadFileType = EnumDownloadFileType.values()[fileType];
        switch (enumDownloadFileType) {
            case credit:
                filePath = FilePaths.getCreditDirPath();
                break;
            case policy:
                filePath = FilePaths.getPolicyDirPath();
                break;
            case financia:
                filePath = FilePaths.getFinanceDirPath();
                break;
        }
        // Lists the chosen folder's contents into files, the list that the delete listener later
        // edits in place.
        files = FileUtils.listFilesInDir(filePath);
        // With an empty list the adapter is never given files, and only the empty-state text is
        // shown.
        if(files.size()==0){
            no_data_tv.setVisibility(View.VISIBLE);
        }else{
            // 按文件时间从新到旧排序
            for (int i = 0; i < files.size() - 1; i++) {
                // Bubble sort: pass i moves the oldest remaining file to index size-1-i. Example
                // with modified times 100, 300, 200: in pass 0, j=0 swaps (100<300) to give
                // 300,100,200, and j=1 swaps (100<200) to give 300,200,100; in pass 1, 300 is not
                // below 200, so nothing moves.
                for (int j = 0; j < files.size() - i - 1; j++) {
                    if (FileUtils.getFileLastModified(files.get(j)) < FileUtils.getFileLastModified(files.get(j + 1))) {
                        Collections.swap(files, j, j + 1);
                    }
                }
            }
            fileAdapter.setFiles(files);
        }

    }

    private String getTitleText() {
        String titleText = "";
        // Uses the same ordinal lookup as initView, so both select from the same constant.
        EnumDownloadFileType downloadFileType = EnumDownloadFileType.values()[fileType];
        switch (downloadFileType) {
            case credit:
                titleText = "征信文件";
                break;
            case policy:
                titleText = "政策文件";
                break;
            case financia:
                titleText = "金融文件";
                break;
            default:
        }
        return titleText;
    }

    private void createMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
        // The width comes from the dp_70 dimension resource and is converted to pixels for the
        // current screen density.
        int width = getResources().getDimensionPixelSize(R.dimen.dp_70);
        SwipeMenuItem deleteItem = new SwipeMenuItem(this)
                .setTextColor(Color.WHITE)
                .setBackgroundColorResource(R.color.colorRed)
                .setText("    \u522a\u9664    ")
                .setWidth(width)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Only the right menu gets an item, so rows reveal delete when swiped from right to left.
        swipeRightMenu.addMenuItem(deleteItem);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onSuccess(Object o) {

    }

    @Override
    public void onError(Throwable e) {

    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
