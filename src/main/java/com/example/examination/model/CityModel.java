package com.example.examination.model;

import com.example.examination.model.base.ResponseListEntity;

/**
 * 地区（api/HomePage/GetAllAreaTypeList）
 * Key is the area type sent back as the filter, Value its name. select is set on the client only
 * and marks the area shown.
 */
public class CityModel extends ResponseListEntity<CityModel> {

    private int Key;
    private String Value;
    private boolean select;

    public int getKey() {
        return Key;
    }

    public void setKey(int key) {
        Key = key;
    }

    public String getValue() {
        return Value;
    }

    public void setValue(String value) {
        Value = value;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
