/*
 * Stand-in for RichText (com.zzhoujay.richtext). The app only calls RichText.initCacheDir(Context),
 * which sets up the directory the library keeps downloaded images of rendered HTML in: a "richText"
 * folder in the app's cache dir. The app renders no HTML through this library (it calls no
 * RichText.from / fromHtml), so no renderer is stood in for.
 */
package com.zzhoujay.richtext;

import android.content.Context;

import java.io.File;

public class RichText {

    public static void initCacheDir(Context context) {
        File dir = new File(context.getCacheDir(), "richText");
        dir.mkdirs();
    }
}
