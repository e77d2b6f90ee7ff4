/*
 * Wraps the platform LocationManager: it checks whether GPS or network location is on, opens the
 * system location settings, reverse-geocodes coordinates and runs one location request at a time.
 * Every public request goes through start, which calls stop first, so the static listener, system
 * listener and timeout fields hold only the newest request's state. start reports the newest
 * cached fix at once, then asks for updates on the main looper and posts a 15-second timeout.
 * SystemListener and the timeout lambda each check that their request is still current before
 * calling back.
 */
package com.dratato.financeservice.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.blankj.utilcode.util.Utils;

import java.util.List;
import java.util.Locale;

/**
 * 系统 LocationManager 定位。同一时间只有一个监听；新的请求会替换旧的。
 */
public class LocationHelper {

    private static final String TAG = "LocationHelper";
    // 单次定位超时
    private static final long LOCATION_TIMEOUT_MS = 15000L;

    /**
     * Timeouts are posted to the main looper, the same looper that delivers updates in start, so a
     * timeout and an update callback never run at the same time.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * Caller's listener for the current request, or null when nothing runs; the timeout task
     * compares against it to ignore a replaced request.
     */
    private static LocationListener listener;
    /**
     * Listener registered with LocationManager; stop removes its updates, and SystemListener
     * compares itself with it to drop late callbacks from a replaced request.
     */
    private static android.location.LocationListener systemListener;
    /**
     * Pending timeout of the current request, removed by stop or by the first fresh fix.
     */
    private static Runnable timeoutTask;
    /**
     * Newest location seen: the cached fix found in start, then each fresh fix; passed to
     * onLocationTimeout when the timer fires, and not cleared by stop.
     */
    private static Location lastKnown;

    /**
     * 定位回调，按需重写。
     * 缓存位置：onLastKnownLocation / onLocationResult；新位置：onLocationChanged / onLocationSuccess。
     */
    public interface LocationListener {
        /**
         * Called from inside start, on the caller's thread, with the newest cached fix when one
         * exists; onLocationResult follows with the same fix.
         */
        default void onLastKnownLocation(Location location) {
        }

        default void onLocationResult(Location location) {
        }

        /**
         * Called on the main thread for each fresh fix, then onLocationSuccess with the same fix;
         * in single-shot mode updates are already removed by then.
         */
        default void onLocationChanged(Location location) {
        }

        default void onLocationSuccess(Location location) {
        }

        // 超时未拿到新位置，参数为缓存位置（可能为 null）
        default void onLocationTimeout(Location lastKnownLocation) {
        }

        /**
         * Forwarded only while the SystemListener that received it is still the registered one.
         */
        default void onStatusChanged(String provider, int status, Bundle extras) {
        }
    }

    private LocationHelper() {
    }

    private static LocationManager manager() {
        return (LocationManager) Utils.getApp().getSystemService(Context.LOCATION_SERVICE);
    }

    public static boolean isGpsEnabled() {
        LocationManager lm = manager();
        return lm != null && lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * True when either the GPS or the network provider is on; start returns false when this is
     * false.
     */
    public static boolean isLocationEnabled() {
        LocationManager lm = manager();
        if (lm == null) {
            return false;
        }
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    public static boolean isLocationServiceEnabled() {
        return isLocationEnabled();
    }

    /**
     * Opens the same location source screen as openLocationSettings, not a GPS-only screen.
     */
    public static void openGpsSettings() {
        openLocationSettings();
    }

    /**
     * Launches from the application context, which has no task of its own, hence
     * FLAG_ACTIVITY_NEW_TASK; if no activity handles the location screen it falls back to the main
     * settings screen, and if that also fails nothing happens.
     */
    public static void openLocationSettings() {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            Utils.getApp().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Intent settings = new Intent(Settings.ACTION_SETTINGS);
            settings.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                Utils.getApp().startActivity(settings);
            } catch (ActivityNotFoundException ignored) {
            }
        }
    }

    /**
     * 持续定位，直到 unregister / stopLocation。
     */
    public static boolean register(long minTime, long minDistance, LocationListener l) {
        // Continuous mode: onLocationTimeout fires if no fresh fix arrives within 15 s, but
        // updates keep coming until unregister or stopLocation.
        return start(minTime, minDistance, l, false);
    }

    public static boolean requestLocationUpdates(long minTime, long minDistance, LocationListener l) {
        return start(minTime, minDistance, l, false);
    }

    /**
     * 单次定位：拿到一次新位置或超时后自动停止。
     */
    public static boolean requestLocation(long minTime, long minDistance, LocationListener l) {
        // Single-shot mode: the first fresh fix, or the timeout, calls stop before the callback
        // runs.
        return start(minTime, minDistance, l, true);
    }

    public static void unregister() {
        stop();
    }

    public static void stopLocation() {
        stop();
    }

    /**
     * 经纬度反查地址，失败返回 null。
     */
    public static Address getAddress(double latitude, double longitude) {
        // Returns the first of at most one match; a missing Geocoder, a null or empty result, or
        // any exception (logged) gives null. getFromLocation blocks until the geocoder answers.
        try {
            if (!Geocoder.isPresent()) {
                return null;
            }
            Geocoder geocoder = new Geocoder(Utils.getApp(), Locale.getDefault());
            List<Address> list = geocoder.getFromLocation(latitude, longitude, 1);
            if (list != null && !list.isEmpty()) {
                return list.get(0);
            }
        } catch (Exception e) {
            AppLogger.logVerboseWithThrowable(TAG, "getAddress", e);
        }
        return null;
    }

    /**
     * Returns false with nothing registered when the listener is null, location is off, no
     * provider is chosen or permission is missing; because stop runs first, even a failed call
     * cancels the previous request. Example: minTime -1000 and minDistance -5 are clamped to 0
     * before requestLocationUpdates.
     */
    private static synchronized boolean start(long minTime, long minDistance, LocationListener l, boolean once) {
        stop();
        if (l == null) {
            return false;
        }
        LocationManager lm = manager();
        if (lm == null || !isLocationEnabled()) {
            return false;
        }
        String provider = bestProvider(lm);
        if (provider == null) {
            return false;
        }
        listener = l;
        try {
            // Both the cached lookup and requestLocationUpdates can throw SecurityException
            // without permission; the catch below clears listener and systemListener so stop has
            // nothing left to remove.
            lastKnown = lastKnownLocation(lm);
            if (lastKnown != null) {
                l.onLastKnownLocation(lastKnown);
                l.onLocationResult(lastKnown);
            }
            // A fresh SystemListener per request, so callbacks still arriving for an earlier one
            // fail its identity check.
            systemListener = new SystemListener(once);
            lm.requestLocationUpdates(provider, Math.max(0, minTime), Math.max(0, minDistance), systemListener, Looper.getMainLooper());
        } catch (SecurityException e) {
            AppLogger.logVerboseWithThrowable(TAG, "no location permission", e);
            listener = null;
            systemListener = null;
            return false;
        }
        final LocationListener target = l;
        // Acts only if this request is still current; single-shot mode stops updates first,
        // continuous mode keeps them. A fresh fix removes this task, so when it fires lastKnown is
        // still the cached fix from start, or null.
        timeoutTask = () -> {
            if (listener == target) {
                if (once) {
                    stop();
                }
                target.onLocationTimeout(lastKnown);
            }
        };
        MAIN.postDelayed(timeoutTask, LOCATION_TIMEOUT_MS);
        return true;
    }

    /**
     * Repeatable: removes the pending timeout and system updates and clears both listeners; a
     * SecurityException from removeUpdates is ignored so the fields still get cleared.
     */
    private static synchronized void stop() {
        if (timeoutTask != null) {
            MAIN.removeCallbacks(timeoutTask);
            timeoutTask = null;
        }
        LocationManager lm = manager();
        if (lm != null && systemListener != null) {
            try {
                lm.removeUpdates(systemListener);
            } catch (SecurityException ignored) {
            }
        }
        systemListener = null;
        listener = null;
    }

    /**
     * Asks for an enabled provider with fine accuracy, no cost and low power; if none fits, takes
     * network, then GPS, else returns null.
     */
    private static String bestProvider(LocationManager lm) {
        Criteria criteria = new Criteria();
        criteria.setAccuracy(Criteria.ACCURACY_FINE);
        criteria.setCostAllowed(false);
        criteria.setPowerRequirement(Criteria.POWER_LOW);
        String provider = lm.getBestProvider(criteria, true);
        if (provider == null) {
            if (lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                provider = LocationManager.NETWORK_PROVIDER;
            } else if (lm.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                provider = LocationManager.GPS_PROVIDER;
            }
        }
        return provider;
    }

    /**
     * Reads each enabled provider's cached fix and keeps the one with the largest getTime(); on a
     * tie the earlier provider wins, and with no fixes the result is null.
     */
    private static Location lastKnownLocation(LocationManager lm) throws SecurityException {
        Location best = null;
        for (String p : lm.getProviders(true)) {
            Location loc = lm.getLastKnownLocation(p);
            if (loc != null && (best == null || loc.getTime() > best.getTime())) {
                best = loc;
            }
        }
        return best;
    }

    private static class SystemListener implements android.location.LocationListener {
        private final boolean once;

        SystemListener(boolean once) {
            this.once = once;
        }

        @Override
        public void onLocationChanged(Location location) {
            // Reads the static listener into a local first, because stop in single-shot mode nulls
            // the field before the callbacks below use it.
            LocationListener l = listener;
            // Drops fixes that arrive after the request was stopped or replaced by a newer
            // SystemListener.
            if (l == null || location == null || systemListener != this) {
                return;
            }
            lastKnown = location;
            if (timeoutTask != null) {
                MAIN.removeCallbacks(timeoutTask);
                timeoutTask = null;
            }
            if (once) {
                stop();
            }
            l.onLocationChanged(location);
            l.onLocationSuccess(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
            LocationListener l = listener;
            if (l != null && systemListener == this) {
                l.onStatusChanged(provider, status, extras);
            }
        }

        /**
         * Provider on and off events are not forwarded to the caller.
         */
        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    }
}
