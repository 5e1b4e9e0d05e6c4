/*
 * Holds a keyword id, keyword text and search count, each a String behind a plain getter and
 * setter; unset fields read null.
 */
package com.example.examination.model;

import com.example.examination.model.base.ResponseListEntity;

/*热搜关键词*/
public class HotSearchListModel extends ResponseListEntity<HotSearchListModel> {

    private String SearchKeyID;
    private String SearchKey;
    /**
     * SearchCount is text, so ordering by it is textual ("100" before "99") unless parsed first.
     */
    private String SearchCount;

    public String getSearchKeyID() {
        return SearchKeyID;
    }

    public void setSearchKeyID(String searchKeyID) {
        SearchKeyID = searchKeyID;
    }

    public String getSearchKey() {
        return SearchKey;
    }

    public void setSearchKey(String searchKey) {
        SearchKey = searchKey;
    }

    public String getSearchCount() {
        return SearchCount;
    }

    public void setSearchCount(String searchCount) {
        SearchCount = searchCount;
    }
}
