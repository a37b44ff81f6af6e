// Stand-in for XXPermissions' callback (served by no registry): the permissions granted (all: every
// one asked for) and those denied (never: Android will not ask for one of them again).
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    void onGranted(List<String> permissions, boolean all);

    void onDenied(List<String> permissions, boolean never);
}
