// Stand-in for AgentWeb's settings holder (served by no registry).
package com.just.agentweb;

import android.webkit.WebSettings;

public interface IAgentWebSettings {
    WebSettings getWebSettings();
}
