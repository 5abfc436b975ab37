/**
 * Stand-in for the web library's AgentWebConfig: only clearDiskCache, which empties the app's
 * WebView cache. Written for this app; not the library's code.
 */
package com.just.agentweb;

import android.content.Context;
import android.webkit.WebView;

public final class AgentWebConfig {

    private AgentWebConfig() {
    }

    /** Clears the disk cache shared by every WebView of the app (main thread only). */
    public static void clearDiskCache(Context context) {
        WebView webView = new WebView(context);
        webView.clearCache(true);
        webView.destroy();
    }
}
