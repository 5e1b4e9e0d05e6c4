/*
 * Holds one consultation entry: id, type, thumbnail, title, description, content type and URL,
 * plus creation data. Every field is a String, including ConsultationID and ConsultationType even
 * though their listed sample values are 0, so numeric use needs parsing. Each accessor reads or
 * writes one field with no checks, and unset fields read null.
 */
package com.example.examination.model;

import com.example.examination.model.base.ResponseListEntity;

/**
 * Extends ResponseListEntity with itself as the type argument, like the other models here.
 */
public class HelpListModel extends ResponseListEntity<HelpListModel> {

    /**
     * ConsultationID : 0
     * ConsultationType : 0
     * ConsultationThumbnail :
     * ConsultationDesc :
     * ContentType :
     * ContentUrl :
     * ConsultationTitle :
     * Create_Time :
     * Create_UID :
     * DataStatus :
     */

    private String ConsultationID;
    private String ConsultationType;
    private String ConsultationThumbnail;
    /**
     * Field order differs from the key list above (ContentType comes before ConsultationDesc);
     * only the names line up with it.
     */
    private String ContentType;
    /**
     * ContentUrl is kept as given; nothing here checks it against ContentType.
     */
    private String ContentUrl;
    private String ConsultationTitle;
    private String ConsultationDesc;
    private String Create_Time;
    private String Create_UID;
    private String DataStatus;

    public String getConsultationID() {
        return ConsultationID;
    }

    public void setConsultationID(String ConsultationID) {
        this.ConsultationID = ConsultationID;
    }

    public String getConsultationType() {
        return ConsultationType;
    }

    public void setConsultationType(String ConsultationType) {
        this.ConsultationType = ConsultationType;
    }

    public String getConsultationThumbnail() {
        return ConsultationThumbnail;
    }

    public void setConsultationThumbnail(String ConsultationThumbnail) {
        this.ConsultationThumbnail = ConsultationThumbnail;
    }

    public String getContentType() {
        return ContentType;
    }

    public void setContentType(String ContentType) {
        this.ContentType = ContentType;
    }

    public String getContentUrl() {
        return ContentUrl;
    }

    public void setContentUrl(String ContentUrl) {
        this.ContentUrl = ContentUrl;
    }

    public String getConsultationTitle() {
        return ConsultationTitle;
    }

    public void setConsultationTitle(String ConsultationTitle) {
        this.ConsultationTitle = ConsultationTitle;
    }

    public String getConsultationDesc() {
        return ConsultationDesc;
    }

    public void setConsultationDesc(String ConsultationDesc) {
        this.ConsultationDesc = ConsultationDesc;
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
}
