/*
 * Single-method hook that tells an implementer some work has finished.
 */
package com.dratato.financeservice.security;

public interface Callback {
    void onFinished();
}
