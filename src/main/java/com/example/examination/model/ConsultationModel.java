/*
 * Mutable holder whose fields, each described by the comment above it, are read and written
 * through getter/setter pairs that pass values through unchanged. It extends ResponseListEntity
 * typed with itself. No field is parsed, validated or derived from another, so dates, URLs and
 * numbers arrive exactly as set, and unset Strings read as null while unset ints read as 0.
 */
package com.example.examination.model;

import com.example.examination.model.base.ResponseListEntity;

public class ConsultationModel extends ResponseListEntity<ConsultationModel> {
    /**
     * ConsultationID	资讯编号
     */
    private String ConsultationID;
    /**
     * ConsultationType	资讯类型
     */
    private String ConsultationType;
    /**
     * ConsultationThumbnail	资讯缩略图
     */
    private String ConsultationThumbnail;
    /**
     * ContentType	内容类型
     */
    private String ContentType;
    /**
     * ContentUrl	资讯内容地址
     */
    private String ContentUrl;
    /**
     * ConsultationTitle	资讯标题
     */
    private String ConsultationTitle;
    /**
     * ConsultationDesc	资讯描述
     */
    private String ConsultationDesc;
    /**
     * Create_Time	创建时间
     */
    private String Create_Time;
    /**
     * Create_UID	数据创建人
     */
    private String Create_UID;
    /**
     * DataStatus	数据状态
     */
    private String DataStatus;
    /**
     * ViewNum	资讯阅读量
     */
    private int ViewNum;
    /**
     * SSAddress	地址显示
     */
    private String SSAddress;
    /**
     * Tx_StartDate	开始时间
     */
    private String Tx_StartDate;
    /**
     * Tx_EndDate	结束时间
     */
    private String Tx_EndDate;
    /**
     * SortIndex	排序号
     */
    private int SortIndex;

    public String getConsultationID() {
        return ConsultationID;
    }

    /**
     * Most setters here name their parameter in lowercase, so the bare field name on the left
     * refers to the field. setSSAddress keeps the field's exact spelling and therefore needs this.
     * instead.
     */
    public void setConsultationID(String consultationID) {
        ConsultationID = consultationID;
    }

    public String getConsultationType() {
        return ConsultationType;
    }

    public void setConsultationType(String consultationType) {
        ConsultationType = consultationType;
    }

    public String getConsultationThumbnail() {
        return ConsultationThumbnail;
    }

    public void setConsultationThumbnail(String consultationThumbnail) {
        ConsultationThumbnail = consultationThumbnail;
    }

    public String getContentType() {
        return ContentType;
    }

    public void setContentType(String contentType) {
        ContentType = contentType;
    }

    /**
     * Returns the stored text as is; nothing here checks that it is a well-formed address or that
     * it matches ContentType.
     */
    public String getContentUrl() {
        return ContentUrl;
    }

    public void setContentUrl(String contentUrl) {
        ContentUrl = contentUrl;
    }

    public String getConsultationTitle() {
        return ConsultationTitle;
    }

    public void setConsultationTitle(String consultationTitle) {
        ConsultationTitle = consultationTitle;
    }

    public String getConsultationDesc() {
        return ConsultationDesc;
    }

    public void setConsultationDesc(String consultationDesc) {
        ConsultationDesc = consultationDesc;
    }

    public String getCreate_Time() {
        return Create_Time;
    }

    public void setCreate_Time(String create_Time) {
        Create_Time = create_Time;
    }

    public String getCreate_UID() {
        return Create_UID;
    }

    public void setCreate_UID(String create_UID) {
        Create_UID = create_UID;
    }

    public String getDataStatus() {
        return DataStatus;
    }

    public void setDataStatus(String dataStatus) {
        DataStatus = dataStatus;
    }

    /**
     * A primitive int that reads 0 until set. Nothing here increments it; setViewNum replaces the
     * whole value.
     */
    public int getViewNum() {
        return ViewNum;
    }

    public void setViewNum(int viewNum) {
        ViewNum = viewNum;
    }

    public String getSSAddress() {
        return SSAddress;
    }

    /**
     * The parameter shares the field's exact name, so this. is needed; without it the field would
     * stay unchanged.
     */
    public void setSSAddress(String SSAddress) {
        this.SSAddress = SSAddress;
    }

    /**
     * Both dates are Strings with no format check, and nothing ensures the start comes before the
     * end. Range or ordering tests require the caller to parse them first.
     */
    public String getTx_StartDate() {
        return Tx_StartDate;
    }

    public void setTx_StartDate(String tx_StartDate) {
        Tx_StartDate = tx_StartDate;
    }

    public String getTx_EndDate() {
        return Tx_EndDate;
    }

    public void setTx_EndDate(String tx_EndDate) {
        Tx_EndDate = tx_EndDate;
    }

    /**
     * An int that defaults to 0, so every record whose index was never set shares 0. Sorting by
     * this field alone leaves the relative order of those records to the sort algorithm used.
     */
    public int getSortIndex() {
        return SortIndex;
    }

    public void setSortIndex(int sortIndex) {
        SortIndex = sortIndex;
    }
}
