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
 * The type Item personal video list binding.
 *
 * @see #inflate(LayoutInflater)
 * @see #inflate(LayoutInflater, ViewGroup, boolean)
 */
public final class ItemPersonalVideoListBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Bindings of the two included layouts, found by the ids type1 and type2.
     */
    public final ItemVideoType1ListBinding type1;
    public final ItemVideoType2ListBinding type2;

    private ItemPersonalVideoListBinding(LinearLayout rootView,
                                         ItemVideoType1ListBinding type1,
                                         ItemVideoType2ListBinding type2) {
        this.rootView = rootView;
        this.type1 = type1;
        this.type2 = type2;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate item personal video list binding.
     *
     * @param inflater the inflater
     *
     * @return the item personal video list binding
     */
    @NonNull
    public static ItemPersonalVideoListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate item personal video list binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @param attachToParent the attach to parent
     *
     * @return the item personal video list binding
     */
    @NonNull
    public static ItemPersonalVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Detached inflate, with parent used only for layout params. parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_personal_video_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind item personal video list binding.
     *
     * @param rootView the root view
     *
     * @return the item personal video list binding
     */
    @NonNull
    public static ItemPersonalVideoListBinding bind(@NonNull View rootView) {
        // A missing child view breaks out so that its resource name is reported.
        int id;
        // type1 is found and bound before type2 is searched. If type2 is missing, type1's binding
        // has already been built and is discarded with the exception.
        missingId: {
            id = R.id.type1;
            View type1 = ViewBindings.findChildViewById(rootView, id);
            if (type1 == null) {
                break missingId;
            }
            // The nested bind receives the included view, not rootView, so its own lookups stay
            // inside that include.
            ItemVideoType1ListBinding binding_type1 = ItemVideoType1ListBinding.bind(type1);

            id = R.id.type2;
            View type2 = ViewBindings.findChildViewById(rootView, id);
            if (type2 == null) {
                break missingId;
            }
            ItemVideoType2ListBinding binding_type2 = ItemVideoType2ListBinding.bind(type2);

            // The cast throws ClassCastException unless the layout root is a LinearLayout.
            return new ItemPersonalVideoListBinding((LinearLayout) rootView, binding_type1, binding_type2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
