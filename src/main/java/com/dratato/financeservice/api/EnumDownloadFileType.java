package com.dratato.financeservice.api;

/**
 * Kind of file being downloaded; none marks no specific kind.
 */
public enum EnumDownloadFileType {
    none,
    policy,//政策文件下载
    financia,//融资方案下载
    credit,//征信相关文件下载
}
