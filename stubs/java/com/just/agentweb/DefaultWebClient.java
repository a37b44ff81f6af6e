// Stand-in for AgentWeb's DefaultWebClient (served by no registry): only its choice of how links to
// other apps open is used.
package com.just.agentweb;

public final class DefaultWebClient {
    private DefaultWebClient() {}

    public enum OpenOtherPageWays {
        ASK
    }
}
