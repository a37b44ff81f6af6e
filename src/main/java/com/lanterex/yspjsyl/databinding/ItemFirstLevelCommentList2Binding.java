/*
 * Binds the item_first_level_comment_list_2 layout: a LinearLayout root and twenty-one children,
 * kept in final public fields. Among the children are a nested RecyclerView and an
 * ExpandableTextView. The inflate overloads create the view tree from the layout resource and pass
 * it to bind. bind walks the children in a fixed nested order and returns a binding only when
 * every lookup succeeds. The first missing child stops the walk and causes a NullPointerException
 * whose message carries that child's resource name. Callers read the fields to fill and wire the
 * item.
 */
package com.lanterex.yspjsyl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.carbs.android.expandabletextview.library.ExpandableTextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanterex.yspjsyl.R;

/**
 * Holds twenty-two public view references plus the private rootView; guideResultLayout and
 * rootView end up as the same LinearLayout.
 */
public final class ItemFirstLevelCommentList2Binding implements ViewBinding {
    /**
     * Not a child lookup: bind stores the root itself here, so this field and getRoot() return one
     * object.
     */
    public final LinearLayout guideResultLayout;
    public final ImageView ivFirstLike;
    /**
     * Uses the makeramen RoundedImageView type, so the iv_header view in the layout must be
     * declared as that class.
     */
    public final RoundedImageView ivHeader;
    public final ImageView ivHide;
    public final ImageView ivMore;
    public final ImageView ivTag;
    public final ImageView ivVipStatus;
    public final LinearLayout llExpandMore;
    public final LinearLayout llHideComment;
    public final LinearLayout llLike;
    public final LinearLayout llMoreComment;
    public final LinearLayout llUser;
    /**
     * A nested list inside the item. No adapter or layout manager is set here, so the code using
     * the binding has to supply both before it shows rows.
     */
    public final RecyclerView recycler;
    public final RelativeLayout rlGroup;
    public final RelativeLayout rlHead;
    private final LinearLayout rootView;
    /**
     * Typed as the carbs ExpandableTextView. The cast in bind requires the layout to use that
     * class under tvContent2, and any expand or collapse behaviour comes from that library.
     */
    public final ExpandableTextView tvContent2;
    public final TextView tvFirstLikeCount;
    public final TextView tvFirstReplay;
    public final TextView tvHide;
    public final TextView tvMore;
    public final TextView tvTime;
    public final TextView tvUserName;

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ItemFirstLevelCommentList2Binding(LinearLayout rootView, LinearLayout guideResultLayout, ImageView ivFirstLike, RoundedImageView ivHeader, ImageView ivHide, ImageView ivMore, ImageView ivTag, ImageView ivVipStatus, LinearLayout llExpandMore, LinearLayout llHideComment, LinearLayout llLike, LinearLayout llMoreComment, LinearLayout llUser, RecyclerView recycler, RelativeLayout rlGroup, RelativeLayout rlHead, ExpandableTextView tvContent2, TextView tvFirstLikeCount, TextView tvFirstReplay, TextView tvHide, TextView tvMore, TextView tvTime, TextView tvUserName) {
        this.rootView = rootView;
        this.guideResultLayout = guideResultLayout;
        this.ivFirstLike = ivFirstLike;
        this.ivHeader = ivHeader;
        this.ivHide = ivHide;
        this.ivMore = ivMore;
        this.ivTag = ivTag;
        this.ivVipStatus = ivVipStatus;
        this.llExpandMore = llExpandMore;
        this.llHideComment = llHideComment;
        this.llLike = llLike;
        this.llMoreComment = llMoreComment;
        this.llUser = llUser;
        this.recycler = recycler;
        this.rlGroup = rlGroup;
        this.rlHead = rlHead;
        this.tvContent2 = tvContent2;
        this.tvFirstLikeCount = tvFirstLikeCount;
        this.tvFirstReplay = tvFirstReplay;
        this.tvHide = tvHide;
        this.tvMore = tvMore;
        this.tvTime = tvTime;
        this.tvUserName = tvUserName;
    }

    /**
     * With no parent, nothing supplies layout parameters and nothing is attached, so the caller
     * places the returned root itself.
     */
    public static ItemFirstLevelCommentList2Binding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemFirstLevelCommentList2Binding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent is given to the inflater only for layout parameters; false stops it from
        // attaching, because attaching is done by hand below.
        View view = layoutInflater.inflate(R.layout.item_first_level_comment_list_2, viewGroup, false);
        // Runs only for a true flag, which then requires a non-null viewGroup to add the freshly
        // inflated root to.
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    /**
     * The child lookups nest one inside another, so the walk stops at the first null, and one
     * throw statement at the end serves every failure.
     */
    public static ItemFirstLevelCommentList2Binding bind(View view) {
        // Cast at the start, so a root of any other type throws ClassCastException before any
        // child is searched.
        LinearLayout guideResultLayout = (LinearLayout) view;
        // id tracks the lookup in progress. If everything through rl_group exists but rl_head is
        // missing, id ends as R.id.rl_head, and tvContent2 through tv_user_name are never
        // searched.
        int id = R.id.iv_first_like;
        ImageView ivFirstLike = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_first_like);
        if (ivFirstLike != null) {
            id = R.id.iv_header;
            RoundedImageView ivHeader = (RoundedImageView) ViewBindings.findChildViewById(view, R.id.iv_header);
            if (ivHeader != null) {
                id = R.id.iv_hide;
                ImageView ivHide = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_hide);
                if (ivHide != null) {
                    id = R.id.iv_more;
                    ImageView ivMore = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_more);
                    if (ivMore != null) {
                        id = R.id.iv_tag;
                        ImageView ivTag = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_tag);
                        if (ivTag != null) {
                            id = R.id.iv_vip_status;
                            ImageView ivVipStatus = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_vip_status);
                            if (ivVipStatus != null) {
                                id = R.id.ll_expand_more;
                                LinearLayout llExpandMore = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_expand_more);
                                if (llExpandMore != null) {
                                    id = R.id.ll_hide_comment;
                                    LinearLayout llHideComment = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_hide_comment);
                                    if (llHideComment != null) {
                                        id = R.id.ll_like;
                                        LinearLayout llLike = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_like);
                                        if (llLike != null) {
                                            id = R.id.ll_more_comment;
                                            LinearLayout llMoreComment = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_more_comment);
                                            if (llMoreComment != null) {
                                                id = R.id.ll_user;
                                                LinearLayout llUser = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_user);
                                                if (llUser != null) {
                                                    id = R.id.recycler;
                                                    // findChildViewById searches below the root, so this
                                                    // finds the RecyclerView wherever it sits in the
                                                    // item's tree.
                                                    RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler);
                                                    if (recycler != null) {
                                                        id = R.id.rl_group;
                                                        RelativeLayout rlGroup = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rl_group);
                                                        if (rlGroup != null) {
                                                            id = R.id.rl_head;
                                                            RelativeLayout rlHead = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rl_head);
                                                            if (rlHead != null) {
                                                                id = R.id.tvContent2;
                                                                // The camel-case id tvContent2 sits among snake-case
                                                                // ids; references in the layout must use it exactly
                                                                // as written.
                                                                ExpandableTextView tvContent2 = (ExpandableTextView) ViewBindings.findChildViewById(view, R.id.tvContent2);
                                                                if (tvContent2 != null) {
                                                                    id = R.id.tv_first_like_count;
                                                                    TextView tvFirstLikeCount = (TextView) ViewBindings.findChildViewById(view, R.id.tv_first_like_count);
                                                                    if (tvFirstLikeCount != null) {
                                                                        id = R.id.tv_first_replay;
                                                                        TextView tvFirstReplay = (TextView) ViewBindings.findChildViewById(view, R.id.tv_first_replay);
                                                                        if (tvFirstReplay != null) {
                                                                            id = R.id.tv_hide;
                                                                            TextView tvHide = (TextView) ViewBindings.findChildViewById(view, R.id.tv_hide);
                                                                            if (tvHide != null) {
                                                                                id = R.id.tv_more;
                                                                                TextView tvMore = (TextView) ViewBindings.findChildViewById(view, R.id.tv_more);
                                                                                if (tvMore != null) {
                                                                                    id = R.id.tv_time;
                                                                                    TextView tvTime = (TextView) ViewBindings.findChildViewById(view, R.id.tv_time);
                                                                                    if (tvTime != null) {
                                                                                        id = R.id.tv_user_name;
                                                                                        TextView tvUserName = (TextView) ViewBindings.findChildViewById(view, R.id.tv_user_name);
                                                                                        if (tvUserName != null) {
                                                                                            // The root is passed twice, filling both rootView
                                                                                            // and guideResultLayout. The remaining twenty-one
                                                                                            // arguments must follow the constructor's order,
                                                                                            // since several neighbours share a type and a swap
                                                                                            // would still compile.
                                                                                            return new ItemFirstLevelCommentList2Binding(guideResultLayout, guideResultLayout, ivFirstLike, ivHeader, ivHide, ivMore, ivTag, ivVipStatus, llExpandMore, llHideComment, llLike, llMoreComment, llUser, recycler, rlGroup, rlHead, tvContent2, tvFirstLikeCount, tvFirstReplay, tvHide, tvMore, tvTime, tvUserName);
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
                            }
                        }
                    }
                }
            }
        }
        // Reached after any failed lookup; getResourceName turns the last id into a readable name
        // for the exception message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
