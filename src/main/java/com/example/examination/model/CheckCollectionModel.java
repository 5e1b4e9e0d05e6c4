/*
 * Records one collection entry: which user collected which source, identified by a source type and
 * a source id, along with creation time and data status. The class extends ResponseListEntity
 * typed with itself. Every field is a string whose getter and setter store and return the value
 * untouched.
 */
package com.example.examination.model;

import com.example.examination.model.base.ResponseListEntity;

public class CheckCollectionModel extends ResponseListEntity<CheckCollectionModel>{

    private String CollectionID;
    /**
     * SourceType and SourceID together identify the collected item. The class keeps no link
     * between them, so callers must set both.
     */
    private String SourceType;
    private String SourceID;
    private String UserID;
    private String Create_Time;
    private String DataStatus;

    public String getDataStatus() {
        return DataStatus;
    }

    public void setDataStatus(String dataStatus) {
        DataStatus = dataStatus;
    }

    public String getCreate_Time() {
        return Create_Time;
    }

    public void setCreate_Time(String create_Time) {
        Create_Time = create_Time;
    }

    public String getCollectionID() {
        return CollectionID;
    }

    public void setCollectionID(String collectionID) {
        CollectionID = collectionID;
    }

    public String getSourceType() {
        return SourceType;
    }

    public void setSourceType(String sourceType) {
        SourceType = sourceType;
    }

    public String getSourceID() {
        return SourceID;
    }

    public void setSourceID(String sourceID) {
        SourceID = sourceID;
    }

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }
}
