// Stand-in for AgentWeb's PreAgentWeb (served by no registry): the built page, ready to open a URL
// with the headers added for it.
package com.just.agentweb;

import java.util.Map;

public class PreAgentWeb {
    private final AgentWeb agentWeb;
    private final Map<String, Map<String, String>> headers;

    PreAgentWeb(AgentWeb agentWeb, Map<String, Map<String, String>> headers) {
        this.agentWeb = agentWeb;
        this.headers = headers;
    }

    /** AgentWeb's default settings: JavaScript and DOM storage on. */
    public PreAgentWeb ready() {
        agentWeb.getAgentWebSettings().getWebSettings().setJavaScriptEnabled(true);
        agentWeb.getAgentWebSettings().getWebSettings().setDomStorageEnabled(true);
        return this;
    }

    public AgentWeb go(String url) {
        Map<String, String> urlHeaders = headers.get(url);
        if (urlHeaders == null) agentWeb.webView.loadUrl(url);
        else agentWeb.webView.loadUrl(url, urlHeaders);
        return agentWeb;
    }
}
