// Stand-in for AgentWeb's back handler (served by no registry): true when the page went back.
package com.just.agentweb;

public interface IEventHandler {
    boolean back();
}
