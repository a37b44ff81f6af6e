/*
 * Binds the item_fans_list layout: a LinearLayout root and twelve children held in final public
 * fields. The children are two nested LinearLayouts, a RoundedImageView, three ImageViews and six
 * TextViews. inflate builds the tree from the layout resource and hands it to bind. bind checks
 * the children one at a time in a fixed order and returns a binding only when all twelve are
 * found; otherwise it throws a NullPointerException naming the missing id. Callers keep the
 * binding and read its fields instead of calling findViewById.
 */
package com.lanterex.yspjsyl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanterex.yspjsyl.R;

public final class ItemFansListBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final LinearLayout focusView;
    public final ImageView ivFocus;
    /**
     * Typed as the makeramen RoundedImageView, so the layout must declare that class under
     * iv_head, or the cast in bind throws ClassCastException.
     */
    public final RoundedImageView ivHead;
    public final ImageView ivTag;
    public final ImageView ivVipStatus;
    public final LinearLayout llDesc;
    public final TextView tvAlreadyFocus;
    public final TextView tvDesc;
    public final TextView tvFansCount;
    public final TextView tvFocus;
    public final TextView tvFollowCount;
    public final TextView tvName;

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ItemFansListBinding(LinearLayout rootView, LinearLayout focusView, ImageView ivFocus, RoundedImageView ivHead, ImageView ivTag, ImageView ivVipStatus, LinearLayout llDesc, TextView tvAlreadyFocus, TextView tvDesc, TextView tvFansCount, TextView tvFocus, TextView tvFollowCount, TextView tvName) {
        this.rootView = rootView;
        this.focusView = focusView;
        this.ivFocus = ivFocus;
        this.ivHead = ivHead;
        this.ivTag = ivTag;
        this.ivVipStatus = ivVipStatus;
        this.llDesc = llDesc;
        this.tvAlreadyFocus = tvAlreadyFocus;
        this.tvDesc = tvDesc;
        this.tvFansCount = tvFansCount;
        this.tvFocus = tvFocus;
        this.tvFollowCount = tvFollowCount;
        this.tvName = tvName;
    }

    /**
     * With no parent, the root is inflated without layout parameters from a container and is left
     * unattached, so the caller adds it where it is needed.
     */
    public static ItemFansListBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemFansListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToParent is not forwarded: the inflater gets false, and attaching is done with
        // addView below. A true flag therefore requires a non-null viewGroup.
        View view = layoutInflater.inflate(R.layout.item_fans_list, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public static ItemFansListBinding bind(View view) {
        // The root is not cast up front here. id starts at the first child and is moved on before
        // each later lookup, so the error names whichever child was absent.
        int id = R.id.focusView;
        // findChildViewById searches the views below the one it is given, not that view itself, so
        // the root comes from the argument rather than from a lookup.
        LinearLayout focusView = (LinearLayout) ViewBindings.findChildViewById(view, R.id.focusView);
        if (focusView != null) {
            id = R.id.iv_focus;
            ImageView ivFocus = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_focus);
            if (ivFocus != null) {
                id = R.id.iv_head;
                RoundedImageView ivHead = (RoundedImageView) ViewBindings.findChildViewById(view, R.id.iv_head);
                if (ivHead != null) {
                    id = R.id.iv_tag;
                    ImageView ivTag = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_tag);
                    if (ivTag != null) {
                        id = R.id.iv_vip_status;
                        ImageView ivVipStatus = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_vip_status);
                        if (ivVipStatus != null) {
                            id = R.id.llDesc;
                            LinearLayout llDesc = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llDesc);
                            if (llDesc != null) {
                                id = R.id.tvAlreadyFocus;
                                // Each null check wraps the next lookup, so searching stops at the
                                // first absent child. For example, a missing tvAlreadyFocus leaves
                                // tv_desc through tv_name unsearched.
                                TextView tvAlreadyFocus = (TextView) ViewBindings.findChildViewById(view, R.id.tvAlreadyFocus);
                                if (tvAlreadyFocus != null) {
                                    id = R.id.tv_desc;
                                    TextView tvDesc = (TextView) ViewBindings.findChildViewById(view, R.id.tv_desc);
                                    if (tvDesc != null) {
                                        id = R.id.tv_fans_count;
                                        TextView tvFansCount = (TextView) ViewBindings.findChildViewById(view, R.id.tv_fans_count);
                                        if (tvFansCount != null) {
                                            id = R.id.tvFocus;
                                            TextView tvFocus = (TextView) ViewBindings.findChildViewById(view, R.id.tvFocus);
                                            if (tvFocus != null) {
                                                id = R.id.tv_follow_count;
                                                TextView tvFollowCount = (TextView) ViewBindings.findChildViewById(view, R.id.tv_follow_count);
                                                if (tvFollowCount != null) {
                                                    id = R.id.tv_name;
                                                    TextView tvName = (TextView) ViewBindings.findChildViewById(view, R.id.tv_name);
                                                    if (tvName != null) {
                                                        // The root is cast only here, after all twelve
                                                        // children are found, so a root that is not a
                                                        // LinearLayout shows up as a ClassCastException
                                                        // instead of the NullPointerException below.
                                                        return new ItemFansListBinding((LinearLayout) view, focusView, ivFocus, ivHead, ivTag, ivVipStatus, llDesc, tvAlreadyFocus, tvDesc, tvFansCount, tvFocus, tvFollowCount, tvName);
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
        // Reached only when some lookup returned null. getResourceName turns the numeric id into
        // its resource name, so the message is readable.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
