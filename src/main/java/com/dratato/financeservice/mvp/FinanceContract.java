/*
 * Declares the finance view as a ResultCallback, adding no methods of its own.
 */
package com.dratato.financeservice.mvp;

import com.torvotix.network.request.RequestContract;

public interface FinanceContract extends RequestContract{

    interface FinanceView extends ResultCallback {

    }

}
