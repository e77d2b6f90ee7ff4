/*
 * Shows a list of messages in two row styles and handles tapping, long-press deletion and
 * evaluation. getItemViewType sorts each message into the detailed style (template "15" or an
 * audit-result message) or the simple style, and onBindViewHolder fills the matching holder with
 * text, colours keyed on msgStatus, and click handlers. Taps mark a message read in place by
 * setting msgStatus to "1" and report it through NewsActionListener, while template-15 rows open
 * an evaluation screen through ARouterJumpUtil. The adapter owns the list; setNewsList refills it
 * and clearNews empties it.
 */
package com.dratato.financeservice.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.dratato.financeservice.R;
import com.dratato.financeservice.bean.NewsBean;
import com.dratato.financeservice.util.AppLogger;
import com.dratato.financeservice.util.route.interceptor.ARouterJumpUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

 public class NewsAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Owned by the adapter: setNewsList and clearNews change this same list, and deletions and
     * read marks also edit it directly.
     */
    private List<NewsBean.DataBean.ListBean> newsList = new ArrayList<>();
    /**
     * Captured in onCreateViewHolder and used by the delete dialog and the evaluation jump, so it
     * belongs to whichever parent last created a row.
     */
    private Context context;
    /**
     * Called without a null check from the click handlers and the delete dialog, so setListener
     * must run before the user can interact with a row.
     */
    private NewsActionListener listener;

    /**
     * Every read path calls onItemRead and then onItemUpdated with the same position; onItemDelete
     * is called while the message is still in the list at that position.
     */
    public interface NewsActionListener {
        void onItemRead(int position);


        void onItemDelete(int position);
        void onItemUpdated(int position);
    }

    public void setListener(NewsActionListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();

        // Type 1 uses the detailed layout with a status label; any other type uses the simple
        // layout.
        if (viewType == 1) {
            return new NewsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news,parent,false));
        }else{
            return new SimpleNewsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news1,parent,false));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // getTemplateId and getMsgContent are used without null checks, so both must be non-null.
        // Template "3" with content "审核不通过：缺少材料" yields 1, while template "3" with other text
        // yields 0.
        if (newsList.get(position).getTemplateId().equals("15")) {
            return 1;
        } else if (newsList.get(position).getMsgContent().indexOf("审核通过") != -1 || newsList.get(position).getMsgContent().indexOf("审核不通过") != -1) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The holder's own view type decides the cast, matching the class created in
        // onCreateViewHolder.
        if (holder.getItemViewType() == 1) {
            // Template-15 rows show an evaluation state from getOperations: "0" and "1" map to two
            // labels, and anything else maps to an unknown label. The long-click listener is
            // cleared afterwards because a recycled detailed holder may still carry the delete
            // handler from an audit row.
            if (newsList.get(position).getTemplateId().equals("15")) {
                if ("0".equals(newsList.get(position).getOperations())) {
                    ((NewsViewHolder) holder).statusView.setText("未评价");
                } else if ("1".equals(newsList.get(position).getOperations())) {
                    ((NewsViewHolder) holder).statusView.setText("已评价");
                } else {
                    ((NewsViewHolder) holder).statusView.setText("未知状态");
                }
                // msgStatus "0" draws the row dark with the status icon shown; any other value
                // draws it grey with the icon hidden.
                if (newsList.get(position).getMsgStatus().equals("0")) {
                    ((NewsViewHolder) holder).statusView.setTextColor(Color.parseColor("#333333"));
                    ((NewsViewHolder) holder).contentView.setTextColor(Color.parseColor("#333333"));
                    ((NewsViewHolder) holder).timeView.setTextColor(Color.parseColor("#333333"));
                    ((NewsViewHolder) holder).statusIcon.setVisibility(View.VISIBLE);
                } else {
                    ((NewsViewHolder) holder).statusView.setTextColor(Color.parseColor("#929292"));
                    ((NewsViewHolder) holder).contentView.setTextColor(Color.parseColor("#929292"));
                    ((NewsViewHolder) holder).timeView.setTextColor(Color.parseColor("#929292"));
                    ((NewsViewHolder) holder).statusIcon.setVisibility(View.GONE);
                }
                ((NewsViewHolder) holder).timeView.setText(newsList.get(position).getCreateAt());
                ((NewsViewHolder) holder).contentView.setText(newsList.get(position).getMsgContent());
                ((NewsViewHolder) holder).cardView.setOnClickListener((view) -> {
                    // Tapping a template-15 row reports it as read and updated and opens the
                    // evaluation screen, but leaves msgStatus and the colours unchanged here.
                    evaluateNews(position, view);
                });
                ((NewsViewHolder) holder).cardView.setOnLongClickListener(null);
            } else {
                // "审核不通过" does not contain "审核通过" as a substring, so these two checks never both
                // match. The shown text starts five characters after the label's start; for
                // "审核通过：资料齐全" that leaves "资料齐全".
                if (newsList.get(position).getMsgContent().indexOf("审核通过") != -1) {
                    ((NewsViewHolder) holder).statusView.setText("审核通过");
                    ((NewsViewHolder) holder).timeView.setText(newsList.get(position).getCreateAt());
                    String content = newsList.get(position).getMsgContent();
                    // Math.min keeps the start inside the string when the label sits at the end:
                    // for the content "审核通过" the index is 0, 0 + 5 = 5 is capped at length 4, and
                    // an empty string is shown.
                    int start = Math.min(content.indexOf("审核通过") + 5, content.length());
                    ((NewsViewHolder) holder).contentView.setText(content.substring(start));


                    if (newsList.get(position).getMsgStatus().equals("0")) {
                        ((NewsViewHolder) holder).statusView.setTextColor(Color.parseColor("#333333"));
                        ((NewsViewHolder) holder).contentView.setTextColor(Color.parseColor("#333333"));
                        ((NewsViewHolder) holder).timeView.setTextColor(Color.parseColor("#333333"));
                    } else {
                        ((NewsViewHolder) holder).statusView.setTextColor(Color.parseColor("#929292"));
                        ((NewsViewHolder) holder).contentView.setTextColor(Color.parseColor("#929292"));
                        ((NewsViewHolder) holder).timeView.setTextColor(Color.parseColor("#929292"));
                    }


                } else if (newsList.get(position).getMsgContent().indexOf("审核不通过") != -1) {
                    ((NewsViewHolder) holder).statusView.setText("审核不通过");
                    // Failed-audit rows skip six characters instead, one more for the longer
                    // label; for "审核不通过：缺少材料" that leaves "缺少材料".
                    if (newsList.get(position).getMsgStatus().equals("0")) {
                        ((NewsViewHolder) holder).statusView.setTextColor(Color.parseColor("#333333"));
                        ((NewsViewHolder) holder).contentView.setTextColor(Color.parseColor("#333333"));
                        ((NewsViewHolder) holder).timeView.setTextColor(Color.parseColor("#333333"));
                    } else {
                        ((NewsViewHolder) holder).statusView.setTextColor(Color.parseColor("#929292"));
                        ((NewsViewHolder) holder).contentView.setTextColor(Color.parseColor("#929292"));
                        ((NewsViewHolder) holder).timeView.setTextColor(Color.parseColor("#929292"));
                    }
                    ((NewsViewHolder) holder).timeView.setText(newsList.get(position).getCreateAt());
                    ((NewsViewHolder) holder).contentView.setText(newsList.get(position).getMsgContent());
                    // Replaces the full text set on the line above with the trimmed text.
                    String content = newsList.get(position).getMsgContent();
                    // Same cap as in the passed case: for the content "审核不通过" alone, 0 + 6 = 6 is
                    // capped at 5 and the row shows an empty string.
                    int start = Math.min(content.indexOf("审核不通过") + 6, content.length());
                    ((NewsViewHolder) holder).contentView.setText(content.substring(start));
                }
                // The status icon follows msgStatus in both audit cases.
                if (newsList.get(position).getMsgStatus().equals("0")) {
                    ((NewsViewHolder) holder).statusIcon.setVisibility(View.VISIBLE);
                } else {
                    ((NewsViewHolder) holder).statusIcon.setVisibility(View.GONE);
                }
                ((NewsViewHolder) holder).cardView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Only a message not yet at "1" is marked. The model is set to "1" so
                        // later rebinds draw it grey, the views are greyed and the icon hidden at
                        // once, and the listener is told; a second tap only logs.
                        if (!newsList.get(position).getMsgStatus().equals("1")) {
                            AppLogger.logInfo("getMsgStatus", "22222");
                            ((NewsViewHolder) holder).statusIcon.setBackgroundResource(R.drawable.shape_news1);
                            newsList.get(position).setMsgStatus("1");
                            ((NewsViewHolder) holder).statusView.setTextColor(Color.parseColor("#929292"));
                            ((NewsViewHolder) holder).contentView.setTextColor(Color.parseColor("#929292"));
                            ((NewsViewHolder) holder).timeView.setTextColor(Color.parseColor("#929292"));
                            ((NewsViewHolder) holder).statusIcon.setVisibility(View.GONE);
                            listener.onItemRead(position);
                            listener.onItemUpdated(position);
                        } else {
                            AppLogger.logInfo("getMsgStatus", "111111");
                        }
                    }

                });
                ((NewsViewHolder) holder).cardView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        showDeleteDialog(position);
                        // Returning false reports the long press as unhandled, so on release the
                        // view can still deliver its click listener.
                        return false;
                    }
                });
            }
        } else {
            ((SimpleNewsViewHolder) holder).timeView.setText(newsList.get(position).getCreateAt());
            ((SimpleNewsViewHolder) holder).contentView.setText(newsList.get(position).getMsgContent());
            if (newsList.get(position).getMsgStatus().equals("0")) {

                ((SimpleNewsViewHolder) holder).contentView.setTextColor(Color.parseColor("#333333"));
                ((SimpleNewsViewHolder) holder).timeView.setTextColor(Color.parseColor("#333333"));
            } else {
                ((SimpleNewsViewHolder) holder).contentView.setTextColor(Color.parseColor("#929292"));
                ((SimpleNewsViewHolder) holder).timeView.setTextColor(Color.parseColor("#929292"));
            }
            if (newsList.get(position).getMsgStatus().equals("0")) {
                ((SimpleNewsViewHolder) holder).statusIcon.setVisibility(View.VISIBLE);
            } else {
                ((SimpleNewsViewHolder) holder).statusIcon.setVisibility(View.GONE);
            }
            ((SimpleNewsViewHolder) holder).cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Same one-time read marking as the detailed audit rows, without a status
                    // label to grey.
                    if (!newsList.get(position).getMsgStatus().equals("1")) {
                        AppLogger.logInfo("getMsgStatus", "22222");
                        ((SimpleNewsViewHolder) holder).statusIcon.setBackgroundResource(R.drawable.shape_news1);
                        newsList.get(position).setMsgStatus("1");

                        ((SimpleNewsViewHolder) holder).contentView.setTextColor(Color.parseColor("#929292"));
                        ((SimpleNewsViewHolder) holder).timeView.setTextColor(Color.parseColor("#929292"));
                        ((SimpleNewsViewHolder) holder).statusIcon.setVisibility(View.GONE);
                        listener.onItemRead(position);
                        listener.onItemUpdated(position);
                    } else {
                        AppLogger.logInfo("getMsgStatus", "111111");
                    }
                }

            });
            ((SimpleNewsViewHolder) holder).cardView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    showDeleteDialog(position);
                    return false;
                }
            });

        }
    }

    /**
     * Reports the message as read and updated before navigating, then passes the bean itself under
     * the "NewsBean" key in a raw Map to the evaluation route.
     */
    private void evaluateNews(int position, View view) {
        listener.onItemRead(position);
        listener.onItemUpdated(position);
        Map bundle = new HashMap<>();
        bundle.put("NewsBean", newsList.get(position));
        ARouterJumpUtil.navigateWithMap(context, "/LhzxARouter/NewsEvaluateActivity", bundle);
    }

    /**
     * Asks for confirmation, and only the positive button changes anything. The listener is told
     * first, then the item at the bind-time position is removed and every row rebinds, which also
     * refreshes the positions captured by the other listeners.
     */
    private void showDeleteDialog(int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage("是否删除这条消息？");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                listener.onItemDelete(position);
                newsList.remove(position);
                notifyDataSetChanged();
            }
        });
        builder.setNegativeButton("关闭", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.show();
    }

    @Override
    public int getItemCount() {

        // Logs the size each time RecyclerView asks for the count.
        AppLogger.logInfo("getMsgStatus", "111111" + newsList.size());

        return newsList.size();
    }

    public void setNewsList(List<NewsBean.DataBean.ListBean> newsList) {
        // Copies the caller's elements into the adapter's own list, so later changes to the
        // caller's list do not reach the adapter, though the message objects are shared. A null
        // argument throws in addAll.
        this.newsList.clear();
        this.newsList.addAll(newsList);
        notifyDataSetChanged();
    }

    // 清空所有消息
    public void clearNews() {
        newsList.clear();
        notifyDataSetChanged();
    }

    /**
     * Detailed row, where statusView holds the evaluation or audit label shown with the content.
     */
    class NewsViewHolder extends RecyclerView.ViewHolder {
        TextView contentView;
        TextView timeView;
        ImageView statusIcon;
        CardView cardView;
        TextView statusView;

        public NewsViewHolder(View view) {
            super(view);
            contentView = view.findViewById(R.id.news_titie);
            timeView = view.findViewById(R.id.news_time);
            statusIcon = view.findViewById(R.id.status);
            cardView = view.findViewById(R.id.cardView);
            statusView = view.findViewById(R.id.news_titie2);
        }

    }

    class SimpleNewsViewHolder extends RecyclerView.ViewHolder {
        TextView contentView;

        TextView timeView;
        ImageView statusIcon;
        CardView cardView;

        public SimpleNewsViewHolder(View view) {
            super(view);
            cardView = view.findViewById(R.id.cardView1);
            statusIcon = view.findViewById(R.id.status1);
            timeView = view.findViewById(R.id.news_time1);
            contentView = view.findViewById(R.id.news1_titie2);
        }

    }
}
