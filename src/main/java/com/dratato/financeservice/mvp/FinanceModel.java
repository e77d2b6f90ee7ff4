/*
 * Finance model that inherits everything from RequestDispatcher, adding no members.
 */
package com.dratato.financeservice.mvp;

import com.torvotix.network.request.RequestDispatcher;

public class FinanceModel extends RequestDispatcher {


}
