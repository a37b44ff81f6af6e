package com.lanterex.yspjsyl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanterex.yspjsyl.R;

/**
 * The type Item popular search tag list binding.
 *
 * @see #inflate(LayoutInflater)
 * @see #inflate(LayoutInflater, ViewGroup, boolean)
 */
public final class ItemPopularSearchTagListBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Unlike getRoot(), this is a descendant whose id is root, so root and rootView are different
     * objects.
     */
    public final LinearLayout root;
    public final TextView tvCourseTag;

    private ItemPopularSearchTagListBinding(LinearLayout rootView,
                                            LinearLayout root,
                                            TextView tvCourseTag) {
        this.rootView = rootView;
        this.root = root;
        this.tvCourseTag = tvCourseTag;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate item popular search tag list binding.
     *
     * @param inflater the inflater
     *
     * @return the item popular search tag list binding
     */
    @NonNull
    public static ItemPopularSearchTagListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate item popular search tag list binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @param attachToParent the attach to parent
     *
     * @return the item popular search tag list binding
     */
    @NonNull
    public static ItemPopularSearchTagListBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated detached. addView below does any attaching.
        View root = inflater.inflate(R.layout.item_popular_search_tag_list, parent, false);
        if (attachToParent) {
            // parent must be non-null here, or this throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind item popular search tag list binding.
     *
     * @param rootView the root view
     *
     * @return the item popular search tag list binding
     */
    @NonNull
    public static ItemPopularSearchTagListBinding bind(@NonNull View rootView) {
        // A missing child view breaks out so that its resource name is reported.
        int id;
        missingId: {
            // R.id.root must name a descendant. The search covers the children of rootView and not
            // rootView itself, so an id placed only on the root element is reported missing.
            id = R.id.root;
            LinearLayout root = ViewBindings.findChildViewById(rootView, id);
            if (root == null) {
                break missingId;
            }

            id = R.id.tv_course_tag;
            TextView tvCourseTag = ViewBindings.findChildViewById(rootView, id);
            if (tvCourseTag == null) {
                break missingId;
            }

            // rootView must be a LinearLayout or the cast throws.
            return new ItemPopularSearchTagListBinding((LinearLayout) rootView, root, tvCourseTag);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
