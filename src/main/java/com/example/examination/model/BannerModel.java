/*
 * Describes one promotional item: its id and type, content type and URL, title, description,
 * thumbnail, and creation and status data. All of these are strings with plain getters and
 * setters. The class extends ResponseListEntity typed with itself, so the base class's members
 * share the object with these fields. Nothing here validates or converts the values, so an empty
 * or null URL or thumbnail reaches callers unchanged and must be checked before use.
 */
package com.example.examination.model;

import com.example.examination.model.base.ResponseListEntity;

public class BannerModel extends ResponseListEntity<BannerModel>{

    private String PropagandaID;
    private String PropagandaType;
    private String ContentType;
    private String ContentUrl;
    private String PropagandaTitle;
    private String PropagandaDesc;
    private String Create_Time;
    private String Create_UID;
    private String DataStatus;
    private String PropagandaThumbnail;

    public String getPropagandaID() {
        return PropagandaID;
    }

    public void setPropagandaID(String PropagandaID) {
        this.PropagandaID = PropagandaID;
    }

    public String getPropagandaType() {
        return PropagandaType;
    }

    public void setPropagandaType(String PropagandaType) {
        this.PropagandaType = PropagandaType;
    }

    public String getContentType() {
        return ContentType;
    }

    public void setContentType(String ContentType) {
        this.ContentType = ContentType;
    }

    /**
     * Returns the stored URL unchanged. Unlike the courseware path getter in
     * ChildCourseDetailsModel.ExamListBean, no percent-decoding is applied, so any escapes stay in
     * the string.
     */
    public String getContentUrl() {
        return ContentUrl;
    }

    public void setContentUrl(String ContentUrl) {
        this.ContentUrl = ContentUrl;
    }

    public String getPropagandaTitle() {
        return PropagandaTitle;
    }

    public void setPropagandaTitle(String PropagandaTitle) {
        this.PropagandaTitle = PropagandaTitle;
    }

    public String getPropagandaDesc() {
        return PropagandaDesc;
    }

    public void setPropagandaDesc(String PropagandaDesc) {
        this.PropagandaDesc = PropagandaDesc;
    }

    public String getCreate_Time() {
        return Create_Time;
    }

    public void setCreate_Time(String Create_Time) {
        this.Create_Time = Create_Time;
    }

    public String getCreate_UID() {
        return Create_UID;
    }

    public void setCreate_UID(String Create_UID) {
        this.Create_UID = Create_UID;
    }

    public String getDataStatus() {
        return DataStatus;
    }

    public void setDataStatus(String DataStatus) {
        this.DataStatus = DataStatus;
    }

    public String getPropagandaThumbnail() {
        return PropagandaThumbnail;
    }

    public void setPropagandaThumbnail(String propagandaThumbnail) {
        PropagandaThumbnail = propagandaThumbnail;
    }
}
