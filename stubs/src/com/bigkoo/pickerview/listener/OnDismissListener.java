// Stand-in for Android-PickerView 4.1.x (com.bigkoo.pickerview), which no registry here serves:
// told that a picker went away (confirmed, cancelled or tapped outside); o is the picker.
package com.bigkoo.pickerview.listener;

public interface OnDismissListener {
    void onDismiss(Object o);
}
