/*
 * Holds one inflated item_exchange_history_list layout: its root LinearLayout and four text views,
 * kept in typed fields so callers need no lookups of their own. Both inflate overloads build the
 * view tree and pass it to bind. bind finds each child by id in a fixed order and builds the
 * binding only when all four are found; otherwise it throws, naming the first child it could not
 * find.
 */
package com.lanterex.yspjsyl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanterex.yspjsyl.R;

public final class ItemExchangeHistoryListBinding implements ViewBinding {
    private final LinearLayout rootView;
    /**
     * Same LinearLayout as rootView, because bind passes the cast root for both constructor
     * arguments.
     */
    public final LinearLayout root;
    public final TextView tvCode;
    public final TextView tvDuration;
    public final TextView tvTime;
    public final TextView tvTitle;

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ItemExchangeHistoryListBinding(LinearLayout rootView, LinearLayout root, TextView tvCode, TextView tvDuration, TextView tvTime, TextView tvTitle) {
        this.rootView = rootView;
        this.root = root;
        this.tvCode = tvCode;
        this.tvDuration = tvDuration;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    public static ItemExchangeHistoryListBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemExchangeHistoryListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed here only so the inflater can give the root matching layout
        // parameters; false keeps the view detached. The addView below attaches it instead, so a
        // true flag needs a non-null viewGroup.
        View view = layoutInflater.inflate(R.layout.item_exchange_history_list, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public static ItemExchangeHistoryListBinding bind(View view) {
        LinearLayout root = (LinearLayout) view;
        // id holds the resource being looked up, so the throw at the end names the right child.
        // With tv_code and tv_duration present but tv_time absent, the chain stops with id equal
        // to R.id.tv_time.
        int id = R.id.tv_code;
        TextView tvCode = (TextView) ViewBindings.findChildViewById(view, R.id.tv_code);
        if (tvCode != null) {
            id = R.id.tv_duration;
            TextView tvDuration = (TextView) ViewBindings.findChildViewById(view, R.id.tv_duration);
            if (tvDuration != null) {
                id = R.id.tv_time;
                TextView tvTime = (TextView) ViewBindings.findChildViewById(view, R.id.tv_time);
                if (tvTime != null) {
                    id = R.id.tv_title;
                    TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tv_title);
                    if (tvTitle != null) {
                        return new ItemExchangeHistoryListBinding(root, root, tvCode, tvDuration, tvTime, tvTitle);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
