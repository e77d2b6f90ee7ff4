/*
 * Callback that receives the integer index of a selection.
 */
package com.dratato.financeservice.view.home.adapter;

public interface OnIndexSelectedListener {
    void onIndexSelected(int index);
}
