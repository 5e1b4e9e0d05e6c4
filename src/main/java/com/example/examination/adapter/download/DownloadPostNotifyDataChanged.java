/*
 * Single-method callback interface; implementers decide what postNotifyDataChanged does.
 */
package com.example.examination.adapter.download;

public interface DownloadPostNotifyDataChanged {
    void postNotifyDataChanged();
}
