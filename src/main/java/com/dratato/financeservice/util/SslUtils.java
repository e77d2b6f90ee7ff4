/*
 * Supplies TLS pieces for HTTPS clients: an SSLSocketFactory, the X509TrustManager behind it, and
 * a hostname verifier, all drawn from platform defaults. createSslSocketFactory builds its context
 * around createTrustManager, so the factory and the returned trust manager use the same trust
 * source. Setup failures surface as unchecked RuntimeException.
 */
package com.dratato.financeservice.util;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class SslUtils {

    public static SSLSocketFactory createSslSocketFactory() {
        try {
            SSLContext sslContext = SSLContext.getInstance("SSL");
            // The null key managers mean no client certificate is offered; only server
            // certificates are checked, by the trust manager.
            sslContext.init(null, new X509TrustManager[]{createTrustManager()}, new SecureRandom());
            return sslContext.getSocketFactory();
        } catch (Exception e) {
            // Catches everything, so the IllegalStateException from createTrustManager is also
            // wrapped here.
            throw new RuntimeException(e);
        }
    }

    // Validates server certificates against the platform's default trust store
    public static X509TrustManager createTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            // Returns the first X509TrustManager the factory produces; an IllegalStateException
            // when none exists passes through the catch below, since that catch only handles
            // GeneralSecurityException.
            for (TrustManager trustManager : factory.getTrustManagers()) {
                if (trustManager instanceof X509TrustManager) {
                    return (X509TrustManager) trustManager;
                }
            }
            throw new IllegalStateException("No X509TrustManager available");
        } catch (GeneralSecurityException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns whatever verifier HttpsURLConnection holds as its default at call time, so a
     * setDefaultHostnameVerifier call made earlier elsewhere changes what this gives back.
     */
    public static HostnameVerifier createHostnameVerifier() {
        return HttpsURLConnection.getDefaultHostnameVerifier();
    }
}
