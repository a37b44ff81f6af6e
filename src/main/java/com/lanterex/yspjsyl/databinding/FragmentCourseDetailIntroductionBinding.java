/*
 * Gives typed access to the views of the fragment_course_detail_introduction layout, rooted at a
 * LinearLayout. inflate creates the tree and bind resolves seven required children by id. If any
 * child is missing, bind throws with that child's name instead of returning a partly filled
 * instance. The field types are exact, so callers can use type-specific methods without casting.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.just.agentweb.AgentWebView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.lanterex.yspjsyl.R;

public final class FragmentCourseDetailIntroductionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ivHead is typed as RoundedImageView, while ivTag and ivVipStatus are plain ImageViews.
   */
  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final ImageView ivVipStatus;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvAuthorDesc;

  /**
   * Despite the tv prefix, this field holds an AgentWebView found under the id tv_content, not a
   * TextView. Code that changes the layout's view type here must change this field's type too.
   */
  @NonNull
  public final AgentWebView tvContent;

  @NonNull
  public final LinearLayout viewPersonalDetail;

  /**
   * The two ImageViews and the two TextViews share types. Swapping them would compile but point
   * the fields at the wrong views, so keep this order matched with the call in bind.
   */
  private FragmentCourseDetailIntroductionBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivHead, @NonNull ImageView ivTag, @NonNull ImageView ivVipStatus,
      @NonNull TextView tvAuthor, @NonNull TextView tvAuthorDesc, @NonNull AgentWebView tvContent,
      @NonNull LinearLayout viewPersonalDetail) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivTag = ivTag;
    this.ivVipStatus = ivVipStatus;
    this.tvAuthor = tvAuthor;
    this.tvAuthorDesc = tvAuthorDesc;
    this.tvContent = tvContent;
    this.viewPersonalDetail = viewPersonalDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseDetailIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseDetailIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. The root is added to it afterwards when
    // attachToParent is true, which requires a non-null parent, and the root is always what bind
    // receives.
    View root = inflater.inflate(R.layout.fragment_course_detail_introduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseDetailIntroductionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups go from iv_head to viewPersonalDetail, each storing its id first. If tv_author is
    // missing, the three image views are already found, and the message names tv_author.
    missingId: {
      id = R.id.iv_head;
      RoundedImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.iv_vip_status;
      ImageView ivVipStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivVipStatus == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_author_desc;
      TextView tvAuthorDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorDesc == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AgentWebView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.viewPersonalDetail;
      LinearLayout viewPersonalDetail = ViewBindings.findChildViewById(rootView, id);
      if (viewPersonalDetail == null) {
        break missingId;
      }

      // Only reached after all seven views were found. The cast requires a LinearLayout root.
      return new FragmentCourseDetailIntroductionBinding((LinearLayout) rootView, ivHead, ivTag,
          ivVipStatus, tvAuthor, tvAuthorDesc, tvContent, viewPersonalDetail);
    }
    // Uses the id left from the failed lookup to build a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
