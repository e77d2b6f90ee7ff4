/*
 * Keeps per-process session values in a lazily created singleton: the React Native parameter map,
 * organisation and area names, and a cache of home page data. saveHome puts a HomeBean into an
 * in-memory map and writes it as JSON under files/home_cache. loadHome answers from the map first,
 * otherwise parses the file and puts the result back into the map. Both methods are synchronized
 * on the instance, so the map and the files are not touched by two threads at once.
 */
package com.dratato.financeservice.util;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.Utils;
import com.dratato.financeservice.bean.HomeBean;
import com.dratato.financeservice.util.preference.SecurePreferences;
import com.facebook.react.bridge.ReadableMap;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * 进程内的会话数据：RN 传来的用户参数、协议页内容与标题、首页数据缓存等。
 */
public class UserSession {

    private static final String TAG = "UserSession";
    // 首页缓存目录（files 下）
    private static final String HOME_CACHE_DIR = "home_cache";

    /**
     * volatile so the double-checked lock in getInstance hands other threads a fully built
     * instance.
     */
    private static volatile UserSession instance;

    private ReadableMap params;
    // 协议页：内容（地址或 html）与标题
    private String areaName;
    private String orgName;
    private String cityName;
    /**
     * Entries are only added or replaced, never removed, so a saved or loaded bean stays in memory
     * for the life of the process.
     */
    private final Map<String, HomeBean> homeCache = new HashMap<>();

    private UserSession() {
    }

    public static UserSession getInstance() {
        if (instance == null) {
            synchronized (UserSession.class) {
                if (instance == null) {
                    instance = new UserSession();
                }
            }
        }
        return instance;
    }

    /**
     * 企业认证流程版本，"new" 走签约流程（signProcess 系列页面）。
     */
    public String getDefaultStatus() {
        // Passes "new" as the default when reading the stored value.
        return SecurePreferences.getInstance().getString("defaultStatus", "new");
    }

    public ReadableMap getParams() {
        return params;
    }

    public void setParams(ReadableMap params) {
        this.params = params;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    /**
     * 缓存首页数据（内存 + 文件），下次启动先展示。
     */
    public synchronized void saveHome(HomeBean homeBean, String key) {
        if (homeBean == null || TextUtils.isEmpty(key)) {
            return;
        }
        // The memory copy is updated before the disk write, so loadHome returns it even when the
        // directory cannot be made or the write fails.
        homeCache.put(key, homeBean);
        File file = cacheFile(key);
        File dir = file.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            return;
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            out.write(JSON.toJSONString(homeBean).getBytes(StandardCharsets.UTF_8));
            out.flush();
        } catch (Exception e) {
            AppLogger.logVerboseWithThrowable(TAG, "saveHome", e);
        } finally {
            close(out);
        }
    }

    /**
     * 读取首页缓存，没有时返回 null。
     */
    public synchronized HomeBean loadHome(String key) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        HomeBean cached = homeCache.get(key);
        if (cached != null) {
            return cached;
        }
        File file = cacheFile(key);
        if (!file.isFile()) {
            return null;
        }
        FileInputStream in = null;
        try {
            in = new FileInputStream(file);
            // The buffer is sized from the file length, and the loop repeats because read may
            // return fewer bytes; an early end of stream stops the loop and only the bytes read
            // are parsed.
            byte[] data = new byte[(int) file.length()];
            int off = 0;
            while (off < data.length) {
                int n = in.read(data, off, data.length - off);
                if (n < 0) {
                    break;
                }
                off += n;
            }
            HomeBean bean = JSON.parseObject(new String(data, 0, off, StandardCharsets.UTF_8), HomeBean.class);
            // A null result is not cached; a parse or read error is logged and also gives null,
            // the same as a missing file.
            if (bean != null) {
                homeCache.put(key, bean);
            }
            return bean;
        } catch (Exception e) {
            AppLogger.logVerboseWithThrowable(TAG, "loadHome", e);
            return null;
        } finally {
            close(in);
        }
    }

    private static File cacheFile(String key) {
        // Each character outside letters, digits, underscore, dot and hyphen becomes an
        // underscore, so key home/1 maps to home_1.json.
        String name = key.replaceAll("[^A-Za-z0-9_.-]", "_") + ".json";
        return new File(new File(Utils.getApp().getFilesDir(), HOME_CACHE_DIR), name);
    }

    /**
     * Null-safe close that swallows IOException, so the finally blocks above cannot throw.
     */
    private static void close(java.io.Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException ignored) {
            }
        }
    }
}
