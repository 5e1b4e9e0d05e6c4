/*
 * Describes a stored uploaded file: path, id, name, size, type, creator and source. It has plain
 * getters and setters and no base class, unlike the response models around it. Numeric fields are
 * int and read 0 when unset, while SourceType is an Object, so callers must check its runtime type
 * before using it.
 */
package com.example.examination.model;

public class UploadPicModel {

    private String AccessFilePath;
    private int AccessID;
    private String AccessName;
    /**
     * An int size, so any value above Integer.MAX_VALUE cannot be held without overflow.
     */
    private int AccessSize;
    private String AccessType;
    private String Create_Time;
    private int Create_UID;
    private String DataStatus;
    private int SourceID;
    /**
     * Typed as Object, so any value or null is accepted. Code that reads it has to cast and must
     * handle a failed cast.
     */
    private Object SourceType;

    public String getAccessFilePath() {
        return AccessFilePath;
    }

    public void setAccessFilePath(String AccessFilePath) {
        this.AccessFilePath = AccessFilePath;
    }

    public int getAccessID() {
        return AccessID;
    }

    public void setAccessID(int AccessID) {
        this.AccessID = AccessID;
    }

    public String getAccessName() {
        return AccessName;
    }

    public void setAccessName(String AccessName) {
        this.AccessName = AccessName;
    }

    public int getAccessSize() {
        return AccessSize;
    }

    public void setAccessSize(int AccessSize) {
        this.AccessSize = AccessSize;
    }

    public String getAccessType() {
        return AccessType;
    }

    public void setAccessType(String AccessType) {
        this.AccessType = AccessType;
    }

    public String getCreate_Time() {
        return Create_Time;
    }

    public void setCreate_Time(String Create_Time) {
        this.Create_Time = Create_Time;
    }

    public int getCreate_UID() {
        return Create_UID;
    }

    public void setCreate_UID(int Create_UID) {
        this.Create_UID = Create_UID;
    }

    public String getDataStatus() {
        return DataStatus;
    }

    public void setDataStatus(String DataStatus) {
        this.DataStatus = DataStatus;
    }

    public int getSourceID() {
        return SourceID;
    }

    public void setSourceID(int SourceID) {
        this.SourceID = SourceID;
    }

    public Object getSourceType() {
        return SourceType;
    }

    /**
     * Accepts any object without checking it; a later cast by the reader is where a wrong type
     * would fail.
     */
    public void setSourceType(Object SourceType) {
        this.SourceType = SourceType;
    }
}
