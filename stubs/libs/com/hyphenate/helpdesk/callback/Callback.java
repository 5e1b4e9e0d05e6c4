/*
 * Stand-in for the Hyphenate helpdesk SDK (com.hyphenate.helpdesk.callback.Callback): the result of
 * an asynchronous chat call.
 */
package com.hyphenate.helpdesk.callback;

public interface Callback {

    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
