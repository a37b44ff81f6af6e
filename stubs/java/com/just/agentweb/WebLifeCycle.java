// Stand-in for AgentWeb's WebLifeCycle (served by no registry): the page follows its activity.
package com.just.agentweb;

public interface WebLifeCycle {
    void onPause();

    void onResume();

    void onDestroy();
}
