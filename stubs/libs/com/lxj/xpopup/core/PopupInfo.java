/*
 * Stand-in for XPopup (com.lxj.xpopup): the options that XPopup.Builder hands to the popup it shows.
 */
package com.lxj.xpopup.core;

import android.view.View;

public class PopupInfo {
    public boolean dismissOnTouchOutside = true;
    public boolean dismissOnBackPressed = true;
    /** The view an AttachPopupView is placed against. */
    public View atView;
}
