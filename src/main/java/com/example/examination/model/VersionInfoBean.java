/*
 * Holds the app version reply: the newest version number and the update address as strings, and
 * the force-update flag as an int that is only read, never set, here.
 */
package com.example.examination.model;

import com.example.examination.model.base.ResponseEntity;

/**
 * App版本信息（api/SystemSetting/GetAppVersion）
 * IsForceUpdate 1 = the update can't be skipped.
 */
public class VersionInfoBean extends ResponseEntity<VersionInfoBean> {

    private String VersionNum;
    private int IsForceUpdate;
    private String UpdateAddress;

    public String getVersionNum() {
        return VersionNum;
    }

    public int getIsForceUpdate() {
        return IsForceUpdate;
    }

    public String getUpdateAddress() {
        return UpdateAddress;
    }
}
