/*
 * Static fields share the platform data, home data and one product entry process-wide.
 */
package com.dratato.financeservice.bean;

public class HomeCatchBean {

    //平台登记信息
    public static PlatformDataBean platformDataBean;

    //首页数据
    public static HomeBean homeBean;

    //借款产品
    public static FinanceProductListBean.DataBean.FinProdListBean finProdListBean;

}
