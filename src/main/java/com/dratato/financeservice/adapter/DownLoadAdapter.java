/*
 * Shows a list of files as rows with a type icon, a cleaned-up name and a modified-time and size
 * line, and opens a file when its row is tapped. setFiles filters and stores the list and triggers
 * a full rebind. onCreateViewHolder records the parent's Context, which the tap handlers later use
 * to start viewers. bindHolder works out the extension once and uses it for the icon and, inside
 * the click listener, to choose between an in-app PDF screen, an ACTION_VIEW intent with a MIME
 * type, or an error toast.
 */
package com.dratato.financeservice.adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.UriUtils;
import com.dratato.financeservice.R;
import com.dratato.financeservice.activity.PdfRendererActivity;
import com.dratato.financeservice.app.MyApp;
import com.dratato.financeservice.util.ClickUtil;
import com.dratato.financeservice.util.UserSessionManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DownLoadAdapter extends RecyclerView.Adapter {

    private static final String TAG = "MyDownLoadAdapter";
    /**
     * Starts empty, so getItemCount is 0 until setFiles runs; setFiles replaces it with a new list
     * rather than editing it.
     */
    private List<File> files;
    /**
     * Set in inflateViewHolder, so it holds the Context of the last parent that created a row; the
     * image, spreadsheet and document branches start their viewers with it.
     */
    private Context context;

    public DownLoadAdapter(){
        files=new ArrayList<>();
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns a DownloadViewHolder.
        bindHolder((DownloadViewHolder) holder,position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent,viewType);
    }

    public DownloadViewHolder inflateViewHolder(ViewGroup parent, int viewType){
        context = parent.getContext();
        // Inflating with a null root means the item layout's own layout_* attributes are not
        // resolved against the RecyclerView.
        return new DownLoadAdapter.DownloadViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_down,null,false));
    }
    public void bindHolder(DownloadViewHolder holder, final int position){

        // Extension matching is case-sensitive. Only "pdf" and "PDF" get the PDF icon, and other
        // extensions clear the icon here.
        String s = FileUtils.getFileExtension(files.get(position));
        if(s.equals("pdf")||s.equals("PDF")){
            holder.icon.setImageResource(R.mipmap.load5);
        }else if(s.equals("jpg")||s.equals("png")||s.equals("PNG")||s.equals("JPG")){
            holder.icon.setImageResource(R.mipmap.load7);
        }else if(s.equals("xls")||s.equals("xlsx")) {
            holder.icon.setImageResource(R.mipmap.load6);
        }else if(s.equals("doc")||s.equals("docx")){
            holder.icon.setImageResource(R.mipmap.load8);
        }else{
            holder.icon.setImageDrawable(null);
        }
        // Each built key is passed to replaceAll, so it is read as a regular expression, and every
        // match is removed from the displayed name; the path used for opening keeps the full name.
        String replace = files.get(position).getName().replaceAll(UserSessionManager.buildUserPrefKey("zx"),"").replaceAll(UserSessionManager.buildUserPrefKey("zc"),"").replaceAll(UserSessionManager.buildUserPrefKey("jr"),"");
        holder.title.setText(replace);
        // The second line joins the last-modified time and the size with " | ", and both are read
        // from the file on every bind.
        holder.time.setText(TimeUtils.millis2String(FileUtils.getFileLastModified(files.get(position).getPath()))+" | "+FileUtils.getSize(files.get(position).getAbsolutePath()));
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A fast repeat tap returns before any intent is built, so rapid taps do not start
                // several viewers.
                if (ClickUtil.isFastClick()){return;}
                // position is the value passed at bind time; setFiles rebinds every row through
                // notifyDataSetChanged, so the listeners are refreshed whenever the list changes.
                final String path = files.get(position).getAbsolutePath();
                // s is the extension computed at bind time, so a tap is routed by the same test
                // that chose the row's icon.
                if (s.equals("pdf")||s.equals("PDF")){
                    // PDF files stay in the app: the absolute path is handed to
                    // PdfRendererActivity under the "filePath" extra.
                    Intent intent = new Intent(holder.itemView.getContext(),PdfRendererActivity.class);
                    intent.putExtra("filePath",path);
                    holder.itemView.getContext().startActivity(intent);
                }else if (s.equals("jpg")||s.equals("png")||s.equals("PNG")||s.equals("JPG")){
                    File file = new File(path);
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The read-grant flag lets the receiving app open the Uri returned by
                    // file2Uri; without it another app cannot read a content Uri.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    Uri photoURI = UriUtils.file2Uri(file);
                    intent.setDataAndType(photoURI, "image/*");
                    try {
                        context.startActivity(intent);
                    }catch (ActivityNotFoundException e){
                        ToastUtils.showShort("没有应用打开该类型的文件");
                    }
                }else if (s.equals("xls")||s.equals("xlsx")){
                    File file = new File(path);
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    Uri photoURI = UriUtils.file2Uri(file);
                    // The exact extension picks the MIME type: "xls" gets the legacy Excel type,
                    // "xlsx" the Office Open XML spreadsheet type.
                    if (s.equals("xls")){
                        intent.setDataAndType(photoURI, "application/vnd.ms-excel");
                    }else {
                        intent.setDataAndType(photoURI, "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");
                    }
                    try {
                        context.startActivity(intent);
                    }catch (ActivityNotFoundException e){
                        ToastUtils.showShort("没有应用打开该类型的文件");
                    }
                }else if (s.equals("doc")||s.equals("docx")){
                    // Checked before the intent is built; on a null value a long toast is shown
                    // and the tap ends.
                    if(path==null||files.get(position).getName()==null){
                        ToastUtils.showLong("文件地址与文件名称不能为空");
                        return;
                    }
                    File file1 = new File(path);
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    Uri uri = UriUtils.file2Uri(file1);
                    if (s.equals("doc")){
                        intent.setDataAndType(uri, "application/msword");
                    }else {
                        intent.setDataAndType(uri, "application/vnd.openxmlformats-officedocument.wordprocessingml.document");
                    }
                    try {
                        context.startActivity(intent);
                    }catch (Exception e){
                       ToastUtils.showShort("没有应用打开该类型的文件");
                    }
                }else{
                    // Extensions outside the four handled groups get an error toast and nothing is
                    // opened.
                    ToastUtils.showShort("文件格式错误");
                }
            }
        });
    }

    boolean openWithWps(final String path){
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // Starting an activity from a non-Activity Context needs NEW_TASK, and this intent is
        // started from MyApp.appContext.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setAction(Intent.ACTION_VIEW);
        // 指定由WPS打开
        intent.setClassName("cn.wps.moffice_eng", "cn.wps.moffice.documentmanager.PreStartActivity2");
        File file = new File(path);
        if (!file.exists()) {
            System.out.println("文件为空或者不存在");
            return false;
        }

        intent.setData(Uri.fromFile(file));
        intent.putExtras(bundle);
        try {
            MyApp.appContext.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            System.out.println("打开wps异常：" + e.toString());
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public int getItemCount() {
        // Counts the filtered list from the last setFiles call.
        return files.size();
    }
    class DownloadViewHolder extends RecyclerView.ViewHolder{
        ImageView icon;
        TextView title;
        LinearLayout container;
        TextView time;
        public DownloadViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.icon);
            title = itemView.findViewById(R.id.linear);
            container = itemView.findViewById(R.id.linear1);
            time=itemView.findViewById(R.id.time);
        }
    }
    /**
     * Builds a new list and leaves the caller's list unchanged. A file is dropped when the last
     * four characters of FileUtils.getFileName(path) are "hwbk".
     */
    public void setFiles(List<File> files) {
        List<File> newList=new ArrayList<>();
        for(int i=0;i<files.size();i++){
            File file = files.get(i);
            String s = FileUtils.getFileName(file.getPath());
            // For "x.hwbk" the suffix is "hwbk" and the file is dropped; a name shorter than four
            // characters, such as "abc", is compared whole and so is always kept.
            String substring = s.length() < 4 ? s : s.substring(s.length() - 4);
            if(!substring.equals("hwbk")){
                newList.add(file);
            }
        }
        this.files = newList;
        // A full refresh is used because the new list may differ from the old one at any position.
        notifyDataSetChanged();
    }
}
