package com.dratato.financeservice.api;

/**
 * description: 数据统计
 */
public class Statistics {
    /**
     * These counters are static, so every class in the process shares one copy and they start at
     * zero.
     */
    public static int seeEssential;
    public static int downloadEssential;

    public static int seeStock; //股票 查看
    public static int downloadStock; //股票 下载

    public static int seeBranch; //分支 查看
    public static int downloadBranch; //分支 下载

    public static int seeInformation; //资讯 查看
    public static int downloadInformation; //资讯 下载

    public static boolean b;
}
