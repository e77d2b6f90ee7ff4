/*
 * Fills each tracked-company row from its bean. A row shows the name, tracking date, legal
 * representative, registered capital in units of ten thousand yuan, start date, and four count
 * badges for risk, favorable, warning and tips items. Each badge is coloured when its count is
 * positive, shows a grey 0 otherwise, and is capped at 99+. Taps on the whole row and on each
 * badge area go to TrackItemClickListener with a fixed level label, and ClickUtil.isFastClick
 * drops rapid repeat taps.
 */
package com.dratato.financeservice.view.mine.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.dratato.financeservice.base.BaseRecyclerAdapter;
import com.dratato.financeservice.binding.TrackListItemBinding;
import com.dratato.financeservice.util.ClickUtil;
import com.dratato.financeservice.view.mine.bean.TrackListBean;

import java.text.DecimalFormat;
import java.util.List;

public class TrackListAdapter extends BaseRecyclerAdapter<TrackListBean.DataBean.ListBean> {
    /**
     * Public, so it can be set directly as well as through setOnItemClickListener. While it is
     * null, every tap is ignored.
     */
    public TrackItemClickListener listener;
    List<TrackListBean.DataBean.ListBean> tracks;
    Context context3;

    public TrackListAdapter(List<TrackListBean.DataBean.ListBean> items, Context context) {
        super(items, context);
        // Holds the same list reference that was passed to the base class.
        this.tracks = items;
        this.context3 = context;
    }

    @Override
    protected int getViewType(int position) {
        // Returns the position itself, so no two rows share a view type value.
        return position;
    }

    @Override
    protected int getLayoutType(int position) {
        // Returns the item count for every position, whatever the position is.
        return tracks.size();
    }

    @Override
    protected ViewBinding createBinding(int viewType, LayoutInflater inflater, ViewGroup parent) {
        return TrackListItemBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void bindItem(final BaseRecyclerAdapter.BindingViewHolder holder, ViewBinding viewBinding, final TrackListBean.DataBean.ListBean pos, final int position) {
        // A row whose binding is not a TrackListItemBinding is left untouched.
        if (viewBinding instanceof TrackListItemBinding) {
            TrackListItemBinding spBinding = (TrackListItemBinding) viewBinding;
            spBinding.corpNameText.setText(pos.getCorpName());
            spBinding.trackDateText.setText("跟踪日期："+pos.getTrackDate());
            spBinding.legalRepresentativeText.setText(pos.getLegalRepresentative());
            // "#.##" keeps at most two decimals and drops trailing zeros. A capital of 1234567
            // gives 123.4567 and shows "123.46万元", and 50000 shows "5万元".
            DecimalFormat df = new DecimalFormat("#.##");
            double temp2 = pos.getRegistCapi() / 10000d;
            String regitMon = df.format(temp2);
            spBinding.registCapiText.setText(regitMon + "万元");
            spBinding.startDateText.setText(pos.getStartDate());
            // A count above 99 shows 99+, so 150 shows 99+ while 7 shows 7, and a zero or negative
            // count shows a grey 0. The three badges below follow the same rule, each with its own
            // colour.
            if (pos.getRiskLvNum() > 0) {
                spBinding.riskCountText.setTextColor(Color.parseColor("#FF5F5F"));
                if (pos.getRiskLvNum() > 99) {
                    spBinding.riskCountText.setText("99+");
                } else {
                    spBinding.riskCountText.setText(pos.getRiskLvNum() + "");
                }
            } else {
                spBinding.riskCountText.setTextColor(Color.parseColor("#999999"));
                spBinding.riskCountText.setText("0");
            }
            if (pos.getFavorableLvNum() > 0) {
                spBinding.favorableCountText.setTextColor(Color.parseColor("#0CB16D"));
                if (pos.getFavorableLvNum() > 99) {
                    spBinding.favorableCountText.setText("99+");
                } else {
                    spBinding.favorableCountText.setText(pos.getFavorableLvNum() + "");
                }
            } else {
                spBinding.favorableCountText.setTextColor(Color.parseColor("#999999"));
                spBinding.favorableCountText.setText("0");
            }
            if (pos.getWarningLvNum() > 0) {
                spBinding.warningCountText.setTextColor(Color.parseColor("#FD8A02"));
                if (pos.getWarningLvNum() > 99) {
                    spBinding.warningCountText.setText("99+");
                } else {
                    spBinding.warningCountText.setText(pos.getWarningLvNum() + "");
                }
            } else {
                spBinding.warningCountText.setTextColor(Color.parseColor("#999999"));
                spBinding.warningCountText.setText("0");
            }
            if (pos.getTipsLvNum() > 0) {
                spBinding.tipsCountText.setTextColor(Color.parseColor("#1677FF"));
                if (pos.getTipsLvNum() > 99) {
                    spBinding.tipsCountText.setText("99+");
                } else {
                    spBinding.tipsCountText.setText(pos.getTipsLvNum() + "");
                }
            } else {
                spBinding.tipsCountText.setTextColor(Color.parseColor("#999999"));
                spBinding.tipsCountText.setText("0");
            }
            // The listeners are set again on each bind, so they carry the bean that this recycled
            // row now shows.
            spBinding.getRoot().setOnClickListener(view -> onAllClicked(pos, view));
            spBinding.riskLayout.setOnClickListener(view -> onRiskClicked(pos, view));
            spBinding.favorableLayout.setOnClickListener(view -> onFavorableClicked(pos, view));
            spBinding.warningLayout.setOnClickListener(view -> onWarningClicked(pos, view));
            spBinding.tipsLayout.setOnClickListener(view -> onTipsClicked(pos, view));
        }

    }

    /**
     * Fast-click filtering is checked only when a listener is set. A tap on the row body sends the
     * level 全部, and the badge handlers below send 风险, 利好, 警示 and 提示.
     */
    private void onAllClicked(TrackListBean.DataBean.ListBean corp, View view) {
        if (listener != null) {
            if (ClickUtil.isFastClick()) {
                return;
            }
            listener.onItemClick(corp, "全部");
        }
    }

    private void onRiskClicked(TrackListBean.DataBean.ListBean corp, View view) {
        if (listener != null) {
            if (ClickUtil.isFastClick()) {
                return;
            }
            listener.onItemClick(corp, "风险");
        }
    }

    private void onFavorableClicked(TrackListBean.DataBean.ListBean corp, View view) {
        if (listener != null) {
            if (ClickUtil.isFastClick()) {
                return;
            }
            listener.onItemClick(corp, "利好");
        }
    }

    private void onWarningClicked(TrackListBean.DataBean.ListBean corp, View view) {
        if (listener != null) {
            if (ClickUtil.isFastClick()) {
                return;
            }
            listener.onItemClick(corp, "警示");
        }
    }

    private void onTipsClicked(TrackListBean.DataBean.ListBean corp, View view) {
        if (listener != null) {
            if (ClickUtil.isFastClick()) {
                return;
            }
            listener.onItemClick(corp, "提示");
        }
    }

    public void setOnItemClickListener(TrackItemClickListener listener) {
        this.listener = listener;
    }

    public interface TrackItemClickListener {
        void onItemClick(TrackListBean.DataBean.ListBean corp, String level);
    }
}
