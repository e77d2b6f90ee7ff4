/*
 * Declares an empty abstract ResultPresenter subtype whose type parameter must be a
 * FinanceContract.FinanceView.
 */
package com.dratato.financeservice.base;

import com.torvotix.network.request.ResultPresenter;
import com.dratato.financeservice.mvp.FinanceContract;

public abstract class BaseAdapterItem<V extends FinanceContract.FinanceView> extends ResultPresenter {
}
