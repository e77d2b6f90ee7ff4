// Stand-in for Huawei HMS ScanKit (com.huawei.hms.hmsscankit), which no registry here serves:
// thrown when a code bitmap cannot be built.
package com.huawei.hms.hmsscankit;

public class WriterException extends Exception {
    private static final long serialVersionUID = 1L;

    public WriterException(String message) {
        super(message);
    }
}
