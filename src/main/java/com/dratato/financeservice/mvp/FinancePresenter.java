/*
 * Presenter typed to FinanceView; all of its behaviour comes from BaseAdapterItem.
 */
package com.dratato.financeservice.mvp;

import com.dratato.financeservice.base.BaseAdapterItem;

public class FinancePresenter extends BaseAdapterItem<FinanceContract.FinanceView> {



}
