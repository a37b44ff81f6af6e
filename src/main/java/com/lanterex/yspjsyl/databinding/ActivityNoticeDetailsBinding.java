/*
 * Binds the activity_notice_details layout. inflate builds the tree, and bind picks out the
 * included title block and an AgentWebView by id, then returns an instance that holds them along
 * with the LinearLayout root. A missing id ends binding with a NullPointerException naming that
 * id, with the title checked first and the content second.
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

import com.just.agentweb.AgentWebView;
import com.lanterex.yspjsyl.R;

public final class ActivityNoticeDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutCommonTitleBinding titleLayout;

  /**
   * Typed as AgentWebView, so a view of any other type under tv_content makes the assignment in
   * bind throw ClassCastException.
   */
  @NonNull
  public final AgentWebView tvContent;

  private ActivityNoticeDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutCommonTitleBinding titleLayout, @NonNull AgentWebView tvContent) {
    this.rootView = rootView;
    this.titleLayout = titleLayout;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the new root and not parent. When attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_notice_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.titleLayout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Built before the content lookup, so anything thrown by the nested bind comes before a
      // missing tv_content is reported.
      LayoutCommonTitleBinding binding_titleLayout = LayoutCommonTitleBinding.bind(titleLayout);

      id = R.id.tv_content;
      AgentWebView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ActivityNoticeDetailsBinding((LinearLayout) rootView, binding_titleLayout,
          tvContent);
    }
    // If only the web view is absent, id still holds R.id.tv_content, and the message ends with
    // com.lanterex.yspjsyl:id/tv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
