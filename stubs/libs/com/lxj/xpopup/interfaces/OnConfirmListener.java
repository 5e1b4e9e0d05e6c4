/*
 * Stand-in for XPopup (com.lxj.xpopup): the confirm callback of XPopup.Builder.asConfirm.
 */
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
