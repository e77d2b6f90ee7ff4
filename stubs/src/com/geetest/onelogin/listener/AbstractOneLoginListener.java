// Stand-in for the GeeTest OneLogin SDK (com.geetest.onelogin), which no registry here serves:
// the callbacks of a token request.
package com.geetest.onelogin.listener;

import org.json.JSONObject;

public abstract class AbstractOneLoginListener {

    public abstract void onResult(JSONObject result);

    public void onLoginButtonClick() {
    }

    public void onPrivacyClick(String name, String url) {
    }
}
