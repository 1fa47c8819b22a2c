/*
 * Keeps the back text and the web view as final fields, set once when a subclass passes them to
 * the constructor.
 */
package com.miveza.mh.databinding;

import android.view.View;

/** Base binding of activity_online_service_channel: back and the service page. */
public abstract class ActivityOnlineServiceChannelBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.TextView tvBack;
    public final android.webkit.WebView webView;

    /**
     * tvBack comes before webView, and each is stored under the field of its name.
     */
    public ActivityOnlineServiceChannelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvBack
        , android.webkit.WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvBack = tvBack;
        this.webView = webView;
    }
}
