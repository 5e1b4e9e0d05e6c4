/*
 * Wraps a list reply: RData holds the items and Total is a separate number from the server, so the
 * two need not agree in size.
 */
package com.example.examination.model.base;

import java.util.List;

/**
 * 响应数据对象封装基类（列表数据）
 *
 * @param <T> 列表中的数据对象
 */
public class ResponseListEntity<T> extends BaseModel<ResponseListEntity<T>> {
    private int Total;
    private List<T> RData;

    public int getTotal() {
        return Total;
    }

    public void setTotal(int total) {
        Total = total;
    }

    public List<T> getRData() {
        return RData;
    }

    public void setRData(List<T> RData) {
        this.RData = RData;
    }
}
