/*
 * Adds a Total count and an RData value of type T to the response envelope; because it is a
 * BaseModel of its own type, its payload slot holds another ResponseEntity<T>.
 */
package com.example.examination.model.base;

/**
 * 响应数据对象封装基类
 * @param <T>需要操作的数据对象
 */
public class ResponseEntity<T> extends BaseModel<ResponseEntity<T>> {
    private int Total;
    private T RData;

    public int getTotal() {
        return Total;
    }

    public void setTotal(int total) {
        Total = total;
    }

    public T getRData() {
        return RData;
    }

    public void setRData(T RData) {
        this.RData = RData;
    }


}
