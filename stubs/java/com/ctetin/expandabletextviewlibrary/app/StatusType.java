// Stand-in for ctetin ExpandableTextView's state (served by no registry).
package com.ctetin.expandabletextviewlibrary.app;

public enum StatusType {
    STATUS_EXPAND,
    STATUS_CONTRACT
}
