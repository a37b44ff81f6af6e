// Stand-in for XPopup's CenterPopupView (XPopup is served by no registry): a dimmed full-size layer
// that, once attached to a window, shows the subclass's getImplLayoutId() layout centred, sized by
// getPopupWidth/Height and capped by getMaxWidth/Height (0 = free), then calls onCreate. A tap on
// the dimmed part or dismiss() fades it out and removes it.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.animator.PopupAnimator;

public abstract class CenterPopupView extends FrameLayout {
    private View content;
    private PopupAnimator animator;

    public CenterPopupView(Context context) {
        super(context);
        setBackgroundColor(Color.parseColor("#80000000"));
        setOnClickListener(v -> dismiss());
    }

    protected abstract int getImplLayoutId();

    protected int getMaxWidth() {
        return 0;
    }

    protected int getMaxHeight() {
        return 0;
    }

    protected int getPopupWidth() {
        return 0;
    }

    protected int getPopupHeight() {
        return 0;
    }

    protected PopupAnimator getPopupAnimator() {
        // The whole layer, dim included, fades as one here. XPopup by default fades the dim on its
        // own and brings the centred content in with a scale and fade.
        if (animator == null) animator = new PopupAnimator(this);
        return animator;
    }

    protected void onCreate() {}

    public void dismiss() {
        getPopupAnimator().animateDismiss(() -> {
            if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (content == null) {
            content = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
            content.setClickable(true);
            int width = getPopupWidth() > 0 ? getPopupWidth() : LayoutParams.WRAP_CONTENT;
            int height = getPopupHeight() > 0 ? getPopupHeight() : LayoutParams.WRAP_CONTENT;
            addView(content, new LayoutParams(width, height, Gravity.CENTER));
            onCreate();
        }
        getPopupAnimator().animateShow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = content == null ? 0 : capped(content.getMeasuredWidth(), getMaxWidth());
        int height = content == null ? 0 : capped(content.getMeasuredHeight(), getMaxHeight());
        if (content != null && (width != content.getMeasuredWidth() || height != content.getMeasuredHeight())) {
            content.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
    }

    private static int capped(int size, int max) {
        return max > 0 ? Math.min(size, max) : size;
    }
}
