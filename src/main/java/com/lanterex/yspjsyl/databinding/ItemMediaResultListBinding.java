package com.lanterex.yspjsyl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanterex.yspjsyl.R;

/**
 * The type Item media result list binding.
 *
 * @see #inflate(LayoutInflater)
 * @see #inflate(LayoutInflater, ViewGroup, boolean)
 */
public final class ItemMediaResultListBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Bindings of included layouts, each built from the view that carries the include's id.
     */
    public final ItemVideoType1ListBinding type1;
    public final ItemVideoType2ListBinding videoType2;

    private ItemMediaResultListBinding(LinearLayout rootView,
                                       ItemVideoType1ListBinding type1,
                                       ItemVideoType2ListBinding videoType2) {
        this.rootView = rootView;
        this.type1 = type1;
        this.videoType2 = videoType2;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate item media result list binding.
     *
     * @param inflater the inflater
     *
     * @return the item media result list binding
     */
    @NonNull
    public static ItemMediaResultListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate item media result list binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @param attachToParent the attach to parent
     *
     * @return the item media result list binding
     */
    @NonNull
    public static ItemMediaResultListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflated detached, with parent used only for layout params. With attachToParent
        // true and a null parent, addView throws.
        View root = inflater.inflate(R.layout.item_media_result_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind item media result list binding.
     *
     * @param rootView the root view
     *
     * @return the item media result list binding
     */
    @NonNull
    public static ItemMediaResultListBinding bind(@NonNull View rootView) {
        // A missing child view breaks out so that its resource name is reported.
        int id;
        // Each include is found and bound before the next id is searched, so type1's binding
        // already exists when video_type2 turns out to be missing.
        missingId: {
            id = R.id.type1;
            View type1 = ViewBindings.findChildViewById(rootView, id);
            if (type1 == null) {
                break missingId;
            }
            // The nested bind is given the included view, not rootView, so its lookups stay inside
            // that include.
            ItemVideoType1ListBinding binding_type1 = ItemVideoType1ListBinding.bind(type1);

            id = R.id.video_type2;
            View videoType2 = ViewBindings.findChildViewById(rootView, id);
            if (videoType2 == null) {
                break missingId;
            }
            ItemVideoType2ListBinding binding_videoType2 = ItemVideoType2ListBinding.bind(videoType2);

            // rootView must be a LinearLayout or this cast throws.
            return new ItemMediaResultListBinding((LinearLayout) rootView, binding_type1, binding_videoType2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName gives the form package:id/video_type2, so the message names the view
        // rather than a raw integer.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
