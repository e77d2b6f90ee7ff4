// Stand-in for the AMap location SDK (com.amap.api.location), which no registry here serves:
// asks the platform LocationManager for one fix and answers the listener on the main thread.
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;

import java.util.List;
import java.util.Locale;

/**
 * Each startLocation gives exactly one answer: the newest cached platform fix (when the option
 * allows the cache), else one fresh fix, else an error. There are no repeated updates.
 * Error codes are this stand-in's own: 12 = no location permission, 13 = no fix to be had.
 */
public class AMapLocationClient {
    private static final int ERROR_NO_PERMISSION = 12;
    private static final int ERROR_NO_FIX = 13;
    private static final long FIX_TIMEOUT_MS = 15000;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    /** Bumped by every start and stop, so answers of an older request are dropped. */
    private int generation;
    private LocationListener pendingUpdate;
    private final Runnable locateTask = this::locate;
    private final Runnable timeoutTask = () -> {
        cancelPendingUpdate();
        deliver(generation, AMapLocation.failure(ERROR_NO_FIX, "location timed out",
                "no fix arrived within " + FIX_TIMEOUT_MS + " ms"));
    };

    public AMapLocationClient(Context context) {
        Context app = context == null ? null : context.getApplicationContext();
        this.context = app != null ? app : context;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option != null ? option : new AMapLocationClientOption();
    }

    public void startLocation() {
        stopLocation();
        mainHandler.post(locateTask);
    }

    public void stopLocation() {
        generation++;
        mainHandler.removeCallbacks(locateTask);
        mainHandler.removeCallbacks(timeoutTask);
        cancelPendingUpdate();
    }

    /** Stops any request and drops the listener; the client is not used again. */
    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    @SuppressWarnings("deprecation") // requestSingleUpdate and the old LocationListener reach back to API 21
    private void locate() {
        final int request = generation;
        if (context == null || !hasPermission()) {
            deliver(request, AMapLocation.failure(ERROR_NO_PERMISSION, "missing location permission",
                    "ACCESS_FINE_LOCATION / ACCESS_COARSE_LOCATION not granted"));
            return;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            deliver(request, AMapLocation.failure(ERROR_NO_FIX, "no location service", "LocationManager unavailable"));
            return;
        }
        try {
            if (option.cacheEnabled()) {
                Location newest = null;
                for (String provider : manager.getProviders(true)) {
                    Location fix = manager.getLastKnownLocation(provider);
                    if (fix != null && (newest == null || fix.getTime() > newest.getTime())) {
                        newest = fix;
                    }
                }
                if (newest != null) {
                    resolveAddress(request, newest);
                    return;
                }
            }
            String provider = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                    ? LocationManager.NETWORK_PROVIDER
                    : manager.isProviderEnabled(LocationManager.GPS_PROVIDER) ? LocationManager.GPS_PROVIDER : null;
            if (provider == null) {
                deliver(request, AMapLocation.failure(ERROR_NO_FIX, "location services are off",
                        "neither network nor gps provider is enabled"));
                return;
            }
            pendingUpdate = new LocationListener() {
                @Override
                public void onLocationChanged(Location fix) {
                    mainHandler.removeCallbacks(timeoutTask);
                    cancelPendingUpdate();
                    resolveAddress(request, fix);
                }

                @Override
                public void onStatusChanged(String p, int status, Bundle extras) {
                }

                @Override
                public void onProviderEnabled(String p) {
                }

                @Override
                public void onProviderDisabled(String p) {
                }
            };
            manager.requestSingleUpdate(provider, pendingUpdate, Looper.getMainLooper());
            mainHandler.postDelayed(timeoutTask, FIX_TIMEOUT_MS);
        } catch (SecurityException | IllegalArgumentException e) {
            cancelPendingUpdate();
            deliver(request, AMapLocation.failure(ERROR_NO_FIX, "location request refused", String.valueOf(e)));
        }
    }

    /** Looks the address up off the main thread (Geocoder blocks), then answers on the main thread. */
    @SuppressWarnings("deprecation") // the blocking getFromLocation is the only form before API 33
    private void resolveAddress(final int request, Location fix) {
        final AMapLocation result = new AMapLocation(fix);
        new Thread(() -> {
            // The address comes from the platform Geocoder and stays empty when none is present or
            // the lookup fails, whereas the real SDK fills it from its own service.
            String text = "";
            try {
                if (Geocoder.isPresent()) {
                    List<Address> found = new Geocoder(context, Locale.getDefault())
                            .getFromLocation(result.getLatitude(), result.getLongitude(), 1);
                    if (found != null && !found.isEmpty() && found.get(0).getMaxAddressLineIndex() >= 0) {
                        text = found.get(0).getAddressLine(0);
                    }
                }
            } catch (Exception ignored) {
                // No address: the coordinates still stand.
            }
            result.setAddress(text);
            mainHandler.post(() -> deliver(request, result));
        }, "AMapLocationClient-geocode").start();
    }

    private void deliver(int request, AMapLocation result) {
        if (request != generation) {
            return;
        }
        AMapLocationListener target = listener;
        if (target != null) {
            target.onLocationChanged(result);
        }
    }

    private void cancelPendingUpdate() {
        if (pendingUpdate == null || context == null) {
            return;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager != null) {
            manager.removeUpdates(pendingUpdate);
        }
        pendingUpdate = null;
    }

    private boolean hasPermission() {
        int pid = Process.myPid();
        int uid = Process.myUid();
        return context.checkPermission(Manifest.permission.ACCESS_FINE_LOCATION, pid, uid) == PackageManager.PERMISSION_GRANTED
                || context.checkPermission(Manifest.permission.ACCESS_COARSE_LOCATION, pid, uid) == PackageManager.PERMISSION_GRANTED;
    }
}
