/*
 * Stand-in for XPopup (com.lxj.xpopup): the cancel callback of XPopup.Builder.asConfirm.
 */
package com.lxj.xpopup.interfaces;

public interface OnCancelListener {
    void onCancel();
}
