/*
 * Binds the item_featured_course_list layout: a LinearLayout root and fifteen children. The
 * children are two layouts, a RoundedImageView, two ImageViews and ten TextViews. The two inflate
 * overloads turn the layout resource into a view tree and pass it to bind. bind looks up the
 * fifteen children one by one and builds the binding only when none is missing. A missing child
 * ends the chain with a NullPointerException that names its resource id.
 */
package com.lanterex.yspjsyl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanterex.yspjsyl.R;

public final class ItemFeaturedCourseListBinding implements ViewBinding {
    /**
     * Every public field is final and set once by the private constructor, so the references never
     * change after bind returns.
     */
    public final LinearLayout actionView;
    /**
     * Declared as the makeramen RoundedImageView, so iv_img in the layout must be that class, or
     * bind fails with ClassCastException.
     */
    public final RoundedImageView ivImg;
    public final ImageView ivMoreAction;
    public final ImageView ivRankTag;
    /**
     * Exposed only through getRoot; unlike some item bindings, this one has no public field that
     * duplicates the root.
     */
    private final LinearLayout rootView;
    public final RelativeLayout rlTag;
    public final TextView tvCourseTag;
    public final TextView tvDesc;
    public final TextView tvLearnNum;
    public final TextView tvNewPrice;
    public final TextView tvNum;
    public final TextView tvOldPrice;
    public final TextView tvPlayName;
    public final TextView tvTableNum;
    public final TextView tvTitle;
    public final TextView tvTop;

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ItemFeaturedCourseListBinding(LinearLayout rootView, LinearLayout actionView, RoundedImageView ivImg, ImageView ivMoreAction, ImageView ivRankTag, RelativeLayout rlTag, TextView tvCourseTag, TextView tvDesc, TextView tvLearnNum, TextView tvNewPrice, TextView tvNum, TextView tvOldPrice, TextView tvPlayName, TextView tvTableNum, TextView tvTitle, TextView tvTop) {
        this.rootView = rootView;
        this.actionView = actionView;
        this.ivImg = ivImg;
        this.ivMoreAction = ivMoreAction;
        this.ivRankTag = ivRankTag;
        this.rlTag = rlTag;
        this.tvCourseTag = tvCourseTag;
        this.tvDesc = tvDesc;
        this.tvLearnNum = tvLearnNum;
        this.tvNewPrice = tvNewPrice;
        this.tvNum = tvNum;
        this.tvOldPrice = tvOldPrice;
        this.tvPlayName = tvPlayName;
        this.tvTableNum = tvTableNum;
        this.tvTitle = tvTitle;
        this.tvTop = tvTop;
    }

    public static ItemFeaturedCourseListBinding inflate(LayoutInflater layoutInflater) {
        // A null parent means no container supplies layout parameters and nothing is attached; the
        // caller must add the root itself.
        return inflate(layoutInflater, null, false);
    }

    public static ItemFeaturedCourseListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent helps the inflater build layout parameters, but false keeps the view
        // unattached until the addView below, which runs only for a true flag and then needs a
        // non-null viewGroup.
        View view = layoutInflater.inflate(R.layout.item_featured_course_list, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public static ItemFeaturedCourseListBinding bind(View view) {
        // id is moved on before each lookup. If iv_img through tv_num are present but tv_old_price
        // is missing, the chain stops with id equal to R.id.tv_old_price, and the message names
        // that resource.
        int id = R.id.actionView;
        LinearLayout actionView = (LinearLayout) ViewBindings.findChildViewById(view, R.id.actionView);
        if (actionView != null) {
            id = R.id.iv_img;
            RoundedImageView ivImg = (RoundedImageView) ViewBindings.findChildViewById(view, R.id.iv_img);
            if (ivImg != null) {
                id = R.id.ivMoreAction;
                ImageView ivMoreAction = (ImageView) ViewBindings.findChildViewById(view, R.id.ivMoreAction);
                if (ivMoreAction != null) {
                    id = R.id.iv_rank_tag;
                    ImageView ivRankTag = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_rank_tag);
                    if (ivRankTag != null) {
                        id = R.id.rl_tag;
                        // Must be a RelativeLayout in the layout; any other class makes this cast
                        // throw before the null check is reached.
                        RelativeLayout rlTag = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rl_tag);
                        if (rlTag != null) {
                            id = R.id.tv_course_tag;
                            TextView tvCourseTag = (TextView) ViewBindings.findChildViewById(view, R.id.tv_course_tag);
                            if (tvCourseTag != null) {
                                id = R.id.tv_desc;
                                TextView tvDesc = (TextView) ViewBindings.findChildViewById(view, R.id.tv_desc);
                                if (tvDesc != null) {
                                    id = R.id.tv_learn_num;
                                    TextView tvLearnNum = (TextView) ViewBindings.findChildViewById(view, R.id.tv_learn_num);
                                    if (tvLearnNum != null) {
                                        id = R.id.tv_new_price;
                                        TextView tvNewPrice = (TextView) ViewBindings.findChildViewById(view, R.id.tv_new_price);
                                        if (tvNewPrice != null) {
                                            id = R.id.tv_num;
                                            TextView tvNum = (TextView) ViewBindings.findChildViewById(view, R.id.tv_num);
                                            if (tvNum != null) {
                                                id = R.id.tv_old_price;
                                                TextView tvOldPrice = (TextView) ViewBindings.findChildViewById(view, R.id.tv_old_price);
                                                if (tvOldPrice != null) {
                                                    id = R.id.tv_play_name;
                                                    TextView tvPlayName = (TextView) ViewBindings.findChildViewById(view, R.id.tv_play_name);
                                                    if (tvPlayName != null) {
                                                        id = R.id.tv_table_num;
                                                        TextView tvTableNum = (TextView) ViewBindings.findChildViewById(view, R.id.tv_table_num);
                                                        if (tvTableNum != null) {
                                                            id = R.id.tv_title;
                                                            TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tv_title);
                                                            if (tvTitle != null) {
                                                                id = R.id.tv_top;
                                                                TextView tvTop = (TextView) ViewBindings.findChildViewById(view, R.id.tv_top);
                                                                if (tvTop != null) {
                                                                    // The argument order must match the constructor's
                                                                    // parameters. Ten adjacent TextView parameters share
                                                                    // one type, so a swap would still compile but would
                                                                    // wire the wrong views. The root is cast only here,
                                                                    // after all fifteen lookups succeed.
                                                                    return new ItemFeaturedCourseListBinding((LinearLayout) view, actionView, ivImg, ivMoreAction, ivRankTag, rlTag, tvCourseTag, tvDesc, tvLearnNum, tvNewPrice, tvNum, tvOldPrice, tvPlayName, tvTableNum, tvTitle, tvTop);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached after a null lookup; getResourceName turns the numeric id into a readable
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
