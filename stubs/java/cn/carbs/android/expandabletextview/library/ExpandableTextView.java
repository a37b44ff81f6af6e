// Stand-in for carbs ExpandableTextView (served by no registry): text that shows 3 lines while shrunk
// (state 0) and all of it when expanded (state 1); a tap switches the state and tells the listener.
package cn.carbs.android.expandabletextview.library;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

public class ExpandableTextView extends TextView {
    private static final int STATE_SHRINK = 0;
    private static final int STATE_EXPAND = 1;
    private static final int SHRUNK_LINES = 3;
    private int expandState = STATE_SHRINK;
    private OnExpandListener listener;

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        showState();
        setOnClickListener(v -> {
            expandState = expandState == STATE_EXPAND ? STATE_SHRINK : STATE_EXPAND;
            showState();
            if (listener == null) return;
            if (expandState == STATE_EXPAND) listener.onExpand(this);
            else listener.onShrink(this);
        });
    }

    public void setExpandListener(OnExpandListener listener) {
        this.listener = listener;
    }

    /** The width is not needed here: the TextView wraps the text itself once laid out. */
    public void updateForRecyclerView(CharSequence text, int futureTextViewWidth, int expandState) {
        this.expandState = expandState;
        setText(text);
        showState();
    }

    public int getExpandState() {
        return expandState;
    }

    private void showState() {
        boolean expanded = expandState == STATE_EXPAND;
        setMaxLines(expanded ? Integer.MAX_VALUE : SHRUNK_LINES);
        setEllipsize(expanded ? null : TextUtils.TruncateAt.END);
    }

    public interface OnExpandListener {
        void onExpand(ExpandableTextView view);

        void onShrink(ExpandableTextView view);
    }
}
