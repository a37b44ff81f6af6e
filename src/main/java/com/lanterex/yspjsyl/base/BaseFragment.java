/*
 * Each fragment takes the application's bus in onCreate and registers itself, then unregisters in
 * onDestroy, so its subscriber methods get events only between those two callbacks. onCreateView
 * fills views from the subclass's getBinding. showLoading and dismissLoading keep at most one
 * loading dialog, held in loadingDialog.
 */
package com.lanterex.yspjsyl.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.hjq.toast.ToastUtils;
import com.lanterex.yspjsyl.MyApplication;
import com.lanterex.yspjsyl.R;
import com.lanterex.yspjsyl.content.AndroidBus;
import com.lanterex.yspjsyl.widget.LoadingDialog;

/**
 * Base of the app's fragments: the view binding (views, or getViews()), the bus it is registered
 * on while it lives, toasts and the loading dialog.
 */
public abstract class BaseFragment<VB extends ViewBinding> extends Fragment {
    protected VB views;
    protected AndroidBus mBus;
    private LoadingDialog loadingDialog;

    protected abstract VB getBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container);

    public VB getViews() {
        return views;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBus = MyApplication.Companion.getInstance().mBus;
        mBus.register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        views = getBinding(inflater, container);
        return views.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mBus.unregister(this);
    }

    public void showToast(String message) {
        if (!TextUtils.isEmpty(message)) {
            // The custom toast view and centre gravity are set on every call, just before show;
            // null or empty messages show nothing.
            ToastUtils.setView(R.layout.view_custom_toast);
            ToastUtils.setGravity(Gravity.CENTER);
            ToastUtils.show(message);
        }
    }

    public void showLoading() {
        // Does nothing while a dialog is already held, or when the fragment is not added, where
        // requireContext would throw.
        if (isAdded() && loadingDialog == null) {
            loadingDialog = new LoadingDialog(requireContext());
            try {
                loadingDialog.show(getChildFragmentManager(), "");
            } catch (Exception e) {
                // A failed show clears the field so that a later call can try again.
                loadingDialog = null;
            }
        }
    }

    public void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            // Clearing the field lets the next showLoading build a new dialog.
            loadingDialog = null;
        }
    }
}
