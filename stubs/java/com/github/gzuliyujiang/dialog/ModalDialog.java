// Stand-in for AndroidPicker's ModalDialog (gzuliyujiang, served by no registry): the pickers' dialog
// at the bottom of the screen, with 取消 and 确定 above the picker's own view; 确定 hands the
// choice on, both close it.
package com.github.gzuliyujiang.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ModalDialog extends Dialog {
    protected ModalDialog(Activity activity) {
        super(activity);
    }

    protected abstract View createBodyView();

    protected abstract void onOk();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(getContext());
        // The bar holds just the two buttons, in fixed colours and with no title between them,
        // unlike AndroidPicker's ModalDialog, which also has a title view.
        bar.addView(button("取消", Color.parseColor("#888888"), v -> dismiss()),
                new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(button("确定", Color.parseColor("#2C7CF6"), v -> {
            onOk();
            dismiss();
        }));
        root.addView(bar);
        root.addView(createBodyView());
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(root);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private TextView button(String text, int color, View.OnClickListener onClick) {
        TextView button = new TextView(getContext());
        int padding = Math.round(16 * getContext().getResources().getDisplayMetrics().density);
        button.setPadding(padding, padding, padding, padding);
        button.setText(text);
        button.setTextColor(color);
        button.setOnClickListener(onClick);
        return button;
    }
}
