/*
 * Subclasses supply the binding through getBinding, which onCreateView calls, so views is set from
 * then on and its root becomes the sheet's content. onCreate applies the AppBottomSheet style, and
 * onStart expands the sheet when showExpanded is true.
 */
package com.lanterex.yspjsyl.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lanterex.yspjsyl.R;

/**
 * Base of the app's bottom sheets: the view binding (views) on a transparent sheet.
 */
public abstract class BaseBottomSheetDialogFragment<VB extends ViewBinding> extends BottomSheetDialogFragment {
    protected VB views;
    /** Set by a sheet that opens fully expanded rather than at its peek height. */
    protected boolean showExpanded;

    protected abstract VB getBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only affects a dialog that has not been created yet, so it has to run here,
        // before onCreateDialog.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheet);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        views = getBinding(inflater, container);
        return views.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog exists by onStart; the instanceof check also fails for a null dialog, which
        // skips the call.
        if (showExpanded && getDialog() instanceof BottomSheetDialog) {
            ((BottomSheetDialog) getDialog()).getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }
}
