// Stand-in for the GeeTest OneLogin SDK (com.geetest.onelogin), which no registry here serves:
// the status-bar style of the authorization page.
package com.geetest.onelogin.config;

public enum UserInterfaceStyle {
    LIGHT
}
