// Stand-in for FlycoTabLayout's SlidingTabLayout: the app used a fork (setViewPager2, setTabData) that
// no registry serves. A scrolling strip of title tabs, each with a message badge: a tap selects the
// tab and turns the ViewPager/ViewPager2 it follows, a page change moves the selection, and every
// change of selection is reported to the OnTabSelectListener.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.flyco.tablayout.widget.MsgView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SlidingTabLayout extends HorizontalScrollView {
    /**
     * Text and indicator colours are fixed here, and the attrs from a layout reach only
     * HorizontalScrollView, unlike FlycoTabLayout, whose SlidingTabLayout reads its tl_ attributes
     * for colours, indicator size and tab padding.
     */
    private static final int SELECTED_COLOR = Color.parseColor("#222222");
    private static final int UNSELECTED_COLOR = Color.parseColor("#888888");
    private static final int INDICATOR_COLOR = Color.parseColor("#2C7CF6");

    private final LinearLayout strip;
    private final List<TextView> titles = new ArrayList<>();
    private final List<MsgView> badges = new ArrayList<>();
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private final PageFollower follower = new PageFollower();
    private ViewPager viewPager;
    private ViewPager2 viewPager2;
    private OnTabSelectListener listener;
    private int current;

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        setWillNotDraw(false);
        indicatorPaint.setColor(INDICATOR_COLOR);
        strip = new LinearLayout(context);
        addView(strip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(ViewPager pager) {
        follow(pager, null);
        PagerAdapter adapter = pager.getAdapter();
        List<String> pageTitles = new ArrayList<>();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            pageTitles.add(String.valueOf(adapter.getPageTitle(i)));
        }
        setTitles(pageTitles, pager.getCurrentItem());
    }

    public void setViewPager2(ViewPager2 pager, ArrayList<String> pageTitles) {
        follow(null, pager);
        setTitles(pageTitles, pager.getCurrentItem());
    }

    public void setTabData(String[] tabTitles) {
        setTitles(Arrays.asList(tabTitles), current);
    }

    public TextView getTitleView(int position) {
        return titles.get(position);
    }

    public MsgView getMsgView(int position) {
        return badges.get(position);
    }

    public void showMsg(int position, int num) {
        MsgView badge = badges.get(position);
        // The count is shown as given, so 0 reads "0" and 150 reads "150", unlike FlycoTabLayout,
        // which shows a plain dot for 0 or less and "99+" above 99.
        badge.setText(String.valueOf(num));
        badge.setVisibility(VISIBLE);
    }

    public void hideMsg(int position) {
        badges.get(position).setVisibility(GONE);
    }

    /** Moves the badge right of the title by leftPadding dp and up by bottomPadding dp. */
    public void setMsgMargin(int position, float leftPadding, float bottomPadding) {
        MsgView badge = badges.get(position);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) badge.getLayoutParams();
        params.leftMargin = Math.round(leftPadding * density);
        badge.setLayoutParams(params);
        badge.setTranslationY(-bottomPadding * density);
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    private void follow(ViewPager pager, ViewPager2 pager2) {
        if (viewPager != null) viewPager.removeOnPageChangeListener(follower);
        if (viewPager2 != null) viewPager2.unregisterOnPageChangeCallback(follower);
        viewPager = pager;
        viewPager2 = pager2;
        if (pager != null) pager.addOnPageChangeListener(follower);
        if (pager2 != null) pager2.registerOnPageChangeCallback(follower);
    }

    private void setTitles(List<String> tabTitles, int selected) {
        while (titles.size() > tabTitles.size()) {
            strip.removeViewAt(titles.size() - 1);
            titles.remove(titles.size() - 1);
            badges.remove(badges.size() - 1);
        }
        while (titles.size() < tabTitles.size()) {
            addTab(titles.size());
        }
        for (int i = 0; i < tabTitles.size(); i++) {
            titles.get(i).setText(tabTitles.get(i));
        }
        current = Math.max(0, Math.min(selected, titles.size() - 1));
        refresh();
    }

    private void addTab(int position) {
        RelativeLayout tab = new RelativeLayout(getContext());
        int padding = Math.round(12 * density);
        tab.setPadding(padding, 0, padding, 0);
        TextView title = new TextView(getContext());
        title.setId(View.generateViewId());
        title.setGravity(Gravity.CENTER);
        RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        titleParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        tab.addView(title, titleParams);
        MsgView badge = new MsgView(getContext(), null);
        RelativeLayout.LayoutParams badgeParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        badgeParams.addRule(RelativeLayout.RIGHT_OF, title.getId());
        badgeParams.addRule(RelativeLayout.CENTER_VERTICAL);
        tab.addView(badge, badgeParams);
        tab.setOnClickListener(v -> onTabClick(position));
        strip.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT, 1f));
        titles.add(title);
        badges.add(badge);
    }

    private void onTabClick(int position) {
        if (position == current) {
            if (listener != null) listener.onTabReselect(position);
        } else if (viewPager != null) {
            viewPager.setCurrentItem(position);
        } else if (viewPager2 != null) {
            viewPager2.setCurrentItem(position);
        } else {
            select(position);
        }
    }

    private void select(int position) {
        if (position == current || position >= titles.size()) return;
        current = position;
        refresh();
        if (listener != null) listener.onTabSelect(position);
    }

    private void refresh() {
        for (int i = 0; i < titles.size(); i++) {
            TextView title = titles.get(i);
            title.setSelected(i == current);
            title.setTextColor(i == current ? SELECTED_COLOR : UNSELECTED_COLOR);
            title.setTypeface(i == current ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
        if (!titles.isEmpty()) {
            View tab = strip.getChildAt(current);
            post(() -> smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0));
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (titles.isEmpty()) return;
        View tab = strip.getChildAt(current);
        float width = 20 * density;
        float left = tab.getLeft() + (tab.getWidth() - width) / 2;
        canvas.drawRect(left, getHeight() - 3 * density, left + width, getHeight(), indicatorPaint);
    }

    /** Follows the pager, whichever kind it is: both report a selected page the same way. */
    private class PageFollower extends ViewPager2.OnPageChangeCallback implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageSelected(int position) {
            select(position);
        }
    }
}
