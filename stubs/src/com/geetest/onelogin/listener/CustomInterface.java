// Stand-in for the GeeTest OneLogin SDK (com.geetest.onelogin), which no registry here serves:
// the click callback of a custom view added to the authorization page.
package com.geetest.onelogin.listener;

import android.content.Context;

public interface CustomInterface {
    void onClick(Context context);
}
