/*
 * Binds the item_father_department_list layout, whose RelativeLayout root holds a TextView tvName
 * and a plain View with the id view. The inflate overloads pass a freshly inflated tree to bind.
 * bind casts the root, finds the two children in order and builds the binding, throwing with the
 * missing child's resource name if either is absent.
 */
package com.lanterex.yspjsyl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanterex.yspjsyl.R;

public final class ItemFatherDepartmentListBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final RelativeLayout root;
    public final TextView tvName;
    /**
     * A child with the id view, not the root; its type is plain View, so any widget class in the
     * layout fits.
     */
    public final View view;

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    private ItemFatherDepartmentListBinding(RelativeLayout rootView, RelativeLayout root, TextView tvName, View view) {
        this.rootView = rootView;
        this.root = root;
        this.tvName = tvName;
        this.view = view;
    }

    public static ItemFatherDepartmentListBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemFatherDepartmentListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.item_father_department_list, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public static ItemFatherDepartmentListBinding bind(View view) {
        RelativeLayout root = (RelativeLayout) view;
        int id = R.id.tvName;
        TextView tvName = (TextView) ViewBindings.findChildViewById(view, R.id.tvName);
        if (tvName != null) {
            id = R.id.view;
            // Named childView because the parameter name view is taken and that parameter is still
            // needed for the error message.
            View childView = ViewBindings.findChildViewById(view, R.id.view);
            if (childView != null) {
                return new ItemFatherDepartmentListBinding(root, root, tvName, childView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
