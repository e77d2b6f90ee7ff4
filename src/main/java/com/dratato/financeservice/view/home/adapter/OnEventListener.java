/*
 * Callback that receives an event name and an untyped data payload.
 */
package com.dratato.financeservice.view.home.adapter;

/**
 * 当一些动作、事情发生时回调
 */
public interface OnEventListener {
    void onEvent(String eventName, Object data);
}
