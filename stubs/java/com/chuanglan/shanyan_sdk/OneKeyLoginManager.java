// Stand-in for ShanYan's OneKeyLoginManager (vendor one-key login, served by no registry; a plain
// stand-in). There is no operator to get the number from here, so every step reports one-key
// login unavailable (code 1023, neither init's 1022 nor login's 1000) and no auth page ever opens:
// the app then falls back to its own SMS login.
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.widget.CheckBox;

import com.chuanglan.shanyan_sdk.listener.ActionListener;
import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

public final class OneKeyLoginManager {
    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();
    private static final int UNAVAILABLE = 1023;
    private static final String UNAVAILABLE_MESSAGE = "一键登录不可用";

    private OneKeyLoginManager() {}

    public static OneKeyLoginManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appId, InitListener listener) {
        listener.getInitStatus(UNAVAILABLE, UNAVAILABLE_MESSAGE);
    }

    public void getPhoneInfo(GetPhoneInfoListener listener) {
        listener.getPhoneInfoStatus(UNAVAILABLE, UNAVAILABLE_MESSAGE);
    }

    /** There is no auth page to dress. */
    public void setAuthThemeConfig(ShanYanUIConfig portraitConfig, ShanYanUIConfig landscapeConfig) {}

    /** The auth page does not open, so only its opening is reported, and the login never is. */
    public void openLoginAuth(boolean autoFinish, OpenLoginAuthListener openListener, OneKeyLoginListener loginListener) {
        openListener.getOpenLoginAuthStatus(UNAVAILABLE, UNAVAILABLE_MESSAGE);
    }

    public void finishAuthActivity() {}

    public void setLoadingVisibility(boolean visible) {}

    /** Actions happen on the auth page, which never opens. */
    public void setActionListener(ActionListener listener) {}

    /** The privacy check box is on the auth page, which never opens: there is none. */
    public CheckBox getPrivacyCheckBox() {
        return null;
    }
}
