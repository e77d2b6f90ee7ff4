// Stand-in for Huawei HMS ScanKit (com.huawei.hms.hmsscankit), which no registry here serves:
// told the codes a RemoteView has recognised.
package com.huawei.hms.hmsscankit;

import com.huawei.hms.ml.scan.HmsScan;

public interface OnResultCallback {
    void onResult(HmsScan[] result);
}
