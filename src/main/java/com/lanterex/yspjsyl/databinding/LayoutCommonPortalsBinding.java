/*
 * Binds the portals layout, a LinearLayout root holding one TransformersLayout, so callers can
 * reach that child through a typed field. inflate inflates the layout, optionally attaches it, and
 * passes the root to bind. bind finds the child by id and either builds the instance or throws.
 */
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
import com.zaaach.transformerslayout.TransformersLayout;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class LayoutCommonPortalsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TransformersLayout transLayout;

  private LayoutCommonPortalsBinding(@NonNull LinearLayout rootView, @NonNull TransformersLayout transLayout) {
    this.rootView = rootView;
    this.transLayout = transLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonPortalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonPortalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params. The root is attached by hand
    // below, so the view returned is the layout itself.
    View root = inflater.inflate(R.layout.layout_common_portals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonPortalsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.transLayout;
      TransformersLayout transLayout = ViewBindings.findChildViewById(rootView, id);
      if (transLayout == null) {
        break missingId;
      }

      return new LayoutCommonPortalsBinding((LinearLayout) rootView, transLayout);
    }
    // Reached only when the lookup found nothing. getResourceName turns the numeric id into its
    // package-qualified name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
