/*
 * Builds fixed icon-and-label menu lists once, when the class is first used, and exposes them as
 * public static lists that any screen can read. Each entry is an OrgMyServiceBean holding a
 * drawable loaded through ResourceUtils and a label. There are four lists, and several of them
 * repeat the same entries, each as its own bean instance. The lists are plain mutable ArrayLists
 * shared by every caller, so an add or remove by any caller changes what all later readers see.
 */
package com.dratato.financeservice.view.mine;

import com.blankj.utilcode.util.ResourceUtils;
import com.dratato.financeservice.R;
import com.dratato.financeservice.view.mine.bean.OrgMyServiceBean;

import java.util.ArrayList;
import java.util.List;

public class MineServiceMenus {

    /**
     * Filled by the first static block below, together with visitMenus and statMenus.
     */
    public static List<OrgMyServiceBean> mainMenus = new ArrayList<>();

    public static List<OrgMyServiceBean> visitMenus = new ArrayList<>();

    public static List<OrgMyServiceBean> statMenus = new ArrayList<>();

    static {
        // Each getDrawable call runs during class initialization, so the drawable resources must
        // be reachable before any code touches this class.
        mainMenus.add(new OrgMyServiceBean(ResourceUtils.getDrawable(R.mipmap.icon1), "我的业务"));
        mainMenus.add(new OrgMyServiceBean(ResourceUtils.getDrawable(R.mipmap.icon9), "我要走访"));
        mainMenus.add(new OrgMyServiceBean(ResourceUtils.getDrawable(R.mipmap.icon3), "我要查征信"));
        mainMenus.add(new OrgMyServiceBean(ResourceUtils.getDrawable(R.mipmap.icon8), "专属客服"));
        mainMenus.add(new OrgMyServiceBean(ResourceUtils.getDrawable(R.mipmap.my_service_lian_qi_shi), "联企示"));

        visitMenus.add(new OrgMyServiceBean(ResourceUtils.getDrawable(R.mipmap.icon9), "我要走访"));
        visitMenus.add(new OrgMyServiceBean(ResourceUtils.getDrawable(R.mipmap.icon3), "我要查征信"));
        visitMenus.add(new OrgMyServiceBean(ResourceUtils.getDrawable(R.mipmap.icon8), "专属客服"));
        visitMenus.add(new OrgMyServiceBean(ResourceUtils.getDrawable(R.mipmap.my_service_lian_qi_shi), "联企示"));

        statMenus.add(new OrgMyServiceBean(ResourceUtils.getDrawable(R.mipmap.icon10), "走访统计"));
        statMenus.add(new OrgMyServiceBean(ResourceUtils.getDrawable(R.mipmap.icon11), "政策新闻"));
        statMenus.add(new OrgMyServiceBean(ResourceUtils.getDrawable(R.mipmap.icon8), "专属客服"));
        statMenus.add(new OrgMyServiceBean(ResourceUtils.getDrawable(R.mipmap.my_service_lian_qi_shi), "联企示"));
    }

    /**
     * This initializer must stay above the static block that fills it, because static initializers
     * run in textual order; if the block came first, adminMenus would still be null and the first
     * add would throw.
     */
    public static List<OrgMyServiceBean> adminMenus = new ArrayList<>();

    static {
        adminMenus.add(new OrgMyServiceBean(ResourceUtils.getDrawable(R.mipmap.icon1), "我的业务"));
        adminMenus.add(new OrgMyServiceBean(ResourceUtils.getDrawable(R.mipmap.icon10), "走访统计"));
        adminMenus.add(new OrgMyServiceBean(ResourceUtils.getDrawable(R.mipmap.icon11), "政策新闻"));
        adminMenus.add(new OrgMyServiceBean(ResourceUtils.getDrawable(R.mipmap.icon8), "专属客服"));
        adminMenus.add(new OrgMyServiceBean(ResourceUtils.getDrawable(R.mipmap.my_service_lian_qi_shi), "联企示"));
    }

}
