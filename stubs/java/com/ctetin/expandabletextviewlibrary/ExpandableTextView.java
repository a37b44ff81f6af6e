// Stand-in for ctetin ExpandableTextView (served by no registry): content cut to 4 lines until tapped;
// each tap opens or closes it and reports the new state.
package com.ctetin.expandabletextviewlibrary;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.ctetin.expandabletextviewlibrary.app.StatusType;

public class ExpandableTextView extends AppCompatTextView {
    private static final int CONTRACTED_LINES = 4;
    private StatusType status = StatusType.STATUS_CONTRACT;
    private OnExpandOrContractClickListener listener;

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEllipsize(TextUtils.TruncateAt.END);
        setMaxLines(CONTRACTED_LINES);
        setOnClickListener(v -> {
            status = status == StatusType.STATUS_CONTRACT ? StatusType.STATUS_EXPAND : StatusType.STATUS_CONTRACT;
            setMaxLines(status == StatusType.STATUS_EXPAND ? Integer.MAX_VALUE : CONTRACTED_LINES);
            if (listener != null) listener.onClick(status);
        });
    }

    /** New content starts contracted. */
    public void setContent(String content) {
        status = StatusType.STATUS_CONTRACT;
        setMaxLines(CONTRACTED_LINES);
        setText(content);
    }

    public void setExpandOrContractClickListener(OnExpandOrContractClickListener listener) {
        this.listener = listener;
    }

    public interface OnExpandOrContractClickListener {
        void onClick(StatusType type);
    }
}
