// Stand-in for AgentWeb's WebViewClient (served by no registry): Android's; once AgentWeb is told
// to intercept unknown URLs, a link to any scheme but http(s) is not followed (no other app opens).
package com.just.agentweb;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;

public class WebViewClient extends android.webkit.WebViewClient {
    boolean interceptUnknownUrl;

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        String scheme = request.getUrl().getScheme();
        if (interceptUnknownUrl && !"http".equals(scheme) && !"https".equals(scheme)) return true;
        return super.shouldOverrideUrlLoading(view, request);
    }
}
