/*
 * Stand-in for the Hyphenate helpdesk EaseUI kit
 * (com.hyphenate.helpdesk.easeui.runtimepermission.PermissionsResultAction): the answer to a
 * PermissionsManager request. onGranted runs once every asked permission is granted; onDenied runs
 * for a denied one.
 */
package com.hyphenate.helpdesk.easeui.runtimepermission;

public abstract class PermissionsResultAction {

    public abstract void onGranted();

    public abstract void onDenied(String permission);
}
