/*
 * Shows tracking messages for companies in a single row layout that serves both as a message row
 * and as a footer row. bindItem sets a footer row to show only footerText. A normal row gets the
 * name, date, dimension, a coloured level tag and a read or unread look. A tap on a normal row
 * greys it through handleItemClick and then reports the item to the listener, when one is set.
 */
package com.dratato.financeservice.view.mine.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dratato.financeservice.base.BaseRecyclerAdapter;
import com.dratato.financeservice.binding.TrackMsgItemBinding;
import com.dratato.financeservice.view.mine.bean.TrackMsgListBean;

import java.util.List;

public class TrackMsgAdapter extends BaseRecyclerAdapter<TrackMsgListBean.DataBean.ListBean> {

    /**
     * Read at bind time only. setFooterText does not notify, so new text appears the next time the
     * footer row is bound.
     */
    String footerText;
    Context context2;
    /**
     * These hold the name and dimension text colours as the layout defines them. They are cached
     * on the first bind and reused to restore the unread look on reused rows.
     */
    private ColorStateList unreadCorpColors;
    private ColorStateList unreadDimensionColors;

    List<TrackMsgListBean.DataBean.ListBean> messages;

    public void setMessages(List<TrackMsgListBean.DataBean.ListBean> messages) {
        this.messages = messages;
        notifyDataSetChanged();
    }

    public void setFooterText(String text) {
        this.footerText = text;
    }

    public TrackMsgAdapter(List<TrackMsgListBean.DataBean.ListBean> data, Context context) {
        super(data, context);
        this.messages = data;
        this.context2 = context;
    }

    /**
     * Returns the size of messages whatever the position, so every row gets the same value.
     */
    @Override
    protected int getLayoutType(int position) {
        return messages.size();
    }

    @Override
    protected int getViewType(int viewType) {
        return viewType;
    }

    /**
     * viewType is not used, and the same item layout is inflated for all rows.
     */
    @Override
    protected ViewBinding createBinding(int viewType, LayoutInflater inflater, ViewGroup parent) {
        return TrackMsgItemBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void bindItem(@NonNull BindingViewHolder holder, ViewBinding binding, TrackMsgListBean.DataBean.ListBean item, int position) {
        if (binding instanceof TrackMsgItemBinding) {
            TrackMsgItemBinding b = (TrackMsgItemBinding) binding;
            // Cached before any colour is set in this method, so the first binding's layout
            // colours are the ones captured.
            if (unreadCorpColors == null) {
                unreadCorpColors = b.tvCorpName.getTextColors();
                unreadDimensionColors = b.tvDimension.getTextColors();
            }
            // Footer rows return early, so no level or read state is set on them and any click listener is cleared.
            if (item.isFooter()) {
                b.getRoot().setOnClickListener(null);
                b.llContent.setVisibility(View.GONE);
                b.tvFooter.setVisibility(View.VISIBLE);
                b.tvFooter.setText(footerText);
                return;
            }
            b.llContent.setVisibility(View.VISIBLE);
            b.tvFooter.setVisibility(View.GONE);
            b.tvCorpName.setText(item.getCorpName());
            b.tvDate.setText(item.getHappenDate());
            b.tvDimension.setText(item.getDimensionName());
            // The level code picks the label and colours, and an unlisted code looks the same as
            // 20.
            switch (item.getMsgLevel()) {
                case "10":
                    b.tvLevel.setText("提示");
                    b.tvLevel.setTextColor(Color.parseColor("#FF5499FF"));
                    b.tvLevel.setSolidColor(Color.parseColor("#FFE7F1FF"));
                    break;
                case "20":
                    b.tvLevel.setText("警示");
                    b.tvLevel.setTextColor(Color.parseColor("#FFFE8900"));
                    b.tvLevel.setSolidColor(Color.parseColor("#FFFDF8E7"));
                    break;
                case "30":
                    b.tvLevel.setText("风险");
                    b.tvLevel.setTextColor(Color.parseColor("#FFFF5F5F"));
                    b.tvLevel.setSolidColor(Color.parseColor("#FFFEEFEA"));
                    break;
                case "40":
                    b.tvLevel.setText("利好");
                    b.tvLevel.setTextColor(Color.parseColor("#FF00AD65"));
                    b.tvLevel.setSolidColor(Color.parseColor("#FFE5F6EF"));
                    break;
                default:
                    b.tvLevel.setText("警示");
                    b.tvLevel.setTextColor(Color.parseColor("#FFFE8900"));
                    b.tvLevel.setSolidColor(Color.parseColor("#FFFDF8E7"));
                    break;
            }
            //是否已读
            if (item.getSeen()) {
                b.vUnreadDot.setVisibility(View.GONE);
                b.tvCorpName.setTextColor(Color.parseColor("#FF999999"));
                b.tvDimension.setTextColor(Color.parseColor("#FF999999"));
            } else {
                // Unread rows get back the cached default colours, since a reused binding may
                // still be grey from a read row.
                b.vUnreadDot.setVisibility(View.VISIBLE);
                b.tvCorpName.setTextColor(unreadCorpColors);
                b.tvDimension.setTextColor(unreadDimensionColors);
            }
            //item点击
            b.getRoot().setOnClickListener(v -> {
                handleItemClick(item, b, v);
            });
        }
    }

    /**
     * Greys the row at once when the item is unread. Only the views change, not the item, so a
     * later bind draws the row from getSeen() again. The listener is called for read and unread
     * items alike.
     */
    private void handleItemClick(TrackMsgListBean.DataBean.ListBean item, TrackMsgItemBinding b, View v) {
        if (!item.getSeen()) {
            b.vUnreadDot.setVisibility(View.GONE);
            b.tvCorpName.setTextColor(Color.parseColor("#FF999999"));
            b.tvDimension.setTextColor(Color.parseColor("#FF999999"));
        }
        if (this.listener != null)
            listener.onItemClick(item);
    }

    /**
     * Public and optional. With no listener set, a tap still greys the row but reports nothing.
     */
    public OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        listener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(TrackMsgListBean.DataBean.ListBean bean);
    }
}
