/*
 * Wraps the views of the item_message_common_list layout so callers reach its child views through
 * typed final fields instead of repeated lookups. Either inflate overload builds the layout and
 * passes the root to bind. bind looks up eleven child ids in a fixed order and creates the object
 * only when every one is found; otherwise it throws before any binding exists. The root must be a
 * LinearLayout, because bind casts it. Every field is set once in the constructor, so one instance
 * always refers to views from a single inflation.
 */
package com.lanterex.yspjsyl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanterex.yspjsyl.R;

/**
 * The type Item message common list binding.
 *
 * @see #inflate(LayoutInflater)
 * @see #inflate(LayoutInflater, ViewGroup, boolean)
 */
public final class ItemMessageCommonListBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot so a caller can attach it to a container or
     * hand it to a list row holder.
     */
    private final LinearLayout rootView;

    /**
     * Each public field below holds a descendant of rootView found by bind; none is null once
     * construction has succeeded.
     */
    public final LinearLayout commandView;
    public final CardView cv;
    public final RoundedImageView ivHead;
    public final ImageView ivImg;
    public final ImageView ivStatus;
    public final ImageView ivTag;
    public final ImageView ivVIP;
    public final LinearLayout replyView;
    public final TextView tvContent;
    public final TextView tvStatus;
    public final TextView tvTitle;

    private ItemMessageCommonListBinding(LinearLayout rootView,
                                         LinearLayout commandView,
                                         CardView cv,
                                         RoundedImageView ivHead,
                                         ImageView ivImg,
                                         ImageView ivStatus,
                                         ImageView ivTag,
                                         ImageView ivVIP,
                                         LinearLayout replyView,
                                         TextView tvContent,
                                         TextView tvStatus,
                                         TextView tvTitle) {
        this.rootView = rootView;
        this.commandView = commandView;
        this.cv = cv;
        this.ivHead = ivHead;
        this.ivImg = ivImg;
        this.ivStatus = ivStatus;
        this.ivTag = ivTag;
        this.ivVIP = ivVIP;
        this.replyView = replyView;
        this.tvContent = tvContent;
        this.tvStatus = tvStatus;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate item message common list binding.
     *
     * @param inflater the inflater
     *
     * @return the item message common list binding
     */
    @NonNull
    public static ItemMessageCommonListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate item message common list binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @param attachToParent the attach to parent
     *
     * @return the item message common list binding
     */
    @NonNull
    public static ItemMessageCommonListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root's layout params are generated for it; attaching is
        // left to the explicit addView below, so the returned view is the inflated root and not
        // the parent. With attachToParent true the parent must be non-null.
        View root = inflater.inflate(R.layout.item_message_common_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind item message common list binding.
     *
     * @param rootView the root view
     *
     * @return the item message common list binding
     */
    @NonNull
    public static ItemMessageCommonListBinding bind(@NonNull View rootView) {
        // A missing child view breaks out so that its resource name is reported.
        int id;
        // Each lookup stores its id before searching, so a break leaves id naming the first
        // missing view. For example, if tv_status is absent, the nine earlier lookups succeed, id
        // still holds R.id.tv_status, and the thrown message ends with that id's resource name.
        missingId: {
            id = R.id.commandView;
            LinearLayout commandView = ViewBindings.findChildViewById(rootView, id);
            if (commandView == null) {
                break missingId;
            }

            id = R.id.cv;
            CardView cv = ViewBindings.findChildViewById(rootView, id);
            if (cv == null) {
                break missingId;
            }

            id = R.id.iv_head;
            RoundedImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.iv_img;
            ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.iv_status;
            ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivStatus == null) {
                break missingId;
            }

            id = R.id.iv_tag;
            ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
            if (ivTag == null) {
                break missingId;
            }

            id = R.id.ivVIP;
            ImageView ivVIP = ViewBindings.findChildViewById(rootView, id);
            if (ivVIP == null) {
                break missingId;
            }

            id = R.id.replyView;
            LinearLayout replyView = ViewBindings.findChildViewById(rootView, id);
            if (replyView == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeed; the cast throws ClassCastException if
            // the inflated root is not a LinearLayout.
            return new ItemMessageCommonListBinding((LinearLayout) rootView, commandView, cv, ivHead, ivImg, ivStatus,
                    ivTag, ivVIP, replyView, tvContent, tvStatus, tvTitle);
        }
        // getResourceName turns the numeric id into a readable package:type/entry name for the
        // message, and the throw means no caller ever receives a partly filled binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
