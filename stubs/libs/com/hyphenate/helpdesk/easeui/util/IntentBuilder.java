/*
 * Stand-in for the Hyphenate helpdesk EaseUI kit (com.hyphenate.helpdesk.easeui.util.IntentBuilder):
 * builds the intent that opens the chat screen (the stand-in's ChatActivity) with a customer-service IM
 * number.
 */
package com.hyphenate.helpdesk.easeui.util;

import android.content.Context;
import android.content.Intent;

public class IntentBuilder {

    private final Context context;
    private String serviceIMNumber;

    public IntentBuilder(Context context) {
        this.context = context;
    }

    public IntentBuilder setServiceIMNumber(String serviceIMNumber) {
        this.serviceIMNumber = serviceIMNumber;
        return this;
    }

    public Intent build() {
        return new Intent()
                .setClassName(context, "com.hyphenate.helpdesk.easeui.ui.ChatActivity")
                .putExtra("im_service_number", serviceIMNumber);
    }
}
