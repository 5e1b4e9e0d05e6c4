/*
 * A read-only content item with title, description, thumbnail, content link, type, view count,
 * sort index and start and end dates as text. It extends ResponseEntity with itself as the type
 * argument and defines getters only, so its values can only be filled through reflection. Any int
 * field left unset reads as 0.
 */
package com.example.examination.model;

import com.example.examination.model.base.ResponseEntity;

public class WXAssistantInfo extends ResponseEntity<WXAssistantInfo> {

    private int ConsultationID;
    private String ConsultationType;
    private String ConsultationThumbnail;
    private String ContentType;
    private String ContentUrl;
    private String ConsultationTitle;
    private String ConsultationDesc;
    private String Create_Time;
    private int Create_UID;
    private String DataStatus;
    /**
     * A count read as int, where 0 also stands for a missing value.
     */
    private int ViewNum;
    private String SSAddress;
    /**
     * Dates are kept as strings, so a range check against the current time needs parsing first,
     * and a null or malformed date must be handled there.
     */
    private String Tx_StartDate;
    private String Tx_EndDate;
    /**
     * Only stored here. Sorting by it is left to the caller, and equal values leave the order
     * undecided.
     */
    private int SortIndex;

    public int getConsultationID() {
        return ConsultationID;
    }

    public String getConsultationType() {
        return ConsultationType;
    }

    public String getConsultationThumbnail() {
        return ConsultationThumbnail;
    }

    public String getContentType() {
        return ContentType;
    }

    public String getContentUrl() {
        return ContentUrl;
    }

    public String getConsultationTitle() {
        return ConsultationTitle;
    }

    public String getConsultationDesc() {
        return ConsultationDesc;
    }

    public String getCreate_Time() {
        return Create_Time;
    }

    public int getCreate_UID() {
        return Create_UID;
    }

    public String getDataStatus() {
        return DataStatus;
    }

    public int getViewNum() {
        return ViewNum;
    }

    public String getSSAddress() {
        return SSAddress;
    }

    public String getTx_StartDate() {
        return Tx_StartDate;
    }

    public String getTx_EndDate() {
        return Tx_EndDate;
    }

    public int getSortIndex() {
        return SortIndex;
    }
}
