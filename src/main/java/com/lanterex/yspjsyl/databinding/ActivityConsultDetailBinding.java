/*
 * Holds typed references to the views of the activity_consult_detail layout, whose root is a
 * RelativeLayout, so callers read fields instead of searching the tree. Both inflate overloads
 * inflate that layout and hand its root to bind, and bind can also be called on a tree inflated
 * elsewhere. bind looks up each required id below the root in a fixed order, wraps the two
 * included layouts in their own binding classes, and passes everything to the private constructor,
 * which only stores it. If any id has no view, bind throws a NullPointerException naming that id
 * and no binding is returned.
 */
package com.lanterex.yspjsyl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.just.agentweb.AgentWebView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.warkiz.widget.IndicatorSeekBar;
import com.lanterex.yspjsyl.R;

/**
 * Instances come only from bind, since the constructor is private, so every public field is
 * non-null once an instance exists; the fields are final and keep pointing at the same views even
 * if the tree changes later.
 */
public final class ActivityConsultDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming view to RelativeLayout, so a tree whose root is
   * another type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not a view but the binding of the included layout found under id audioPlayView; that layout's
   * children are reached through its fields.
   */
  @NonNull
  public final LayoutCommonAudioPlayBinding audioPlayView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout buyVipView;

  @NonNull
  public final LinearLayout guessView;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivForward;

  @NonNull
  public final ImageView ivGoBack;

  @NonNull
  public final RoundedImageView ivImage;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final ImageView ivVipStatus;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llCommonOneMore;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final CardView mediaPlayView;

  /**
   * An ExoPlayer PlayerView under id playerView; bind requires it separately from the
   * mediaPlayView card, so both ids must exist in the layout.
   */
  @NonNull
  public final PlayerView playerView;

  /**
   * recommendRecycler, rvCommon and rvConsult are three separate RecyclerViews under distinct ids,
   * and this class sets no adapter or layout manager on any of them.
   */
  @NonNull
  public final RecyclerView recommendRecycler;

  @NonNull
  public final LinearLayout recommendView;

  @NonNull
  public final RelativeLayout rlCommon;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RecyclerView rvCommon;

  @NonNull
  public final RecyclerView rvConsult;

  /**
   * An IndicatorSeekBar from the com.warkiz widget library rather than the platform SeekBar, so
   * its listener and progress methods are that library's.
   */
  @NonNull
  public final IndicatorSeekBar seekBar;

  @NonNull
  public final LinearLayout shareLayout;

  /**
   * Binding of the included layout under id titleLayout, the same binding class and id that the
   * consult today screen uses for its title.
   */
  @NonNull
  public final LayoutCommonTitleBinding titleLayout;

  @NonNull
  public final TextView tvAddComment;

  @NonNull
  public final TextView tvAudioDuration;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvConsultTitle;

  /**
   * Holds an AgentWebView even though the name begins with tv; the type comes from the
   * declaration, not from the name.
   */
  @NonNull
  public final AgentWebView tvContent;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvGuessRead;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvPlayNum;

  @NonNull
  public final TextView tvPopularComment;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeTo;

  @NonNull
  public final TextView tvTimes;

  @NonNull
  public final TextView tvTotalTime;

  @NonNull
  public final LinearLayout viewUserInfo;

  @NonNull
  public final LinearLayout vipLayout;

  @NonNull
  public final LinearLayout vipStatusLayout;

  /**
   * Only copies each argument into its field and checks nothing, so the non-null promise of the
   * annotations rests on bind, its only caller in this class.
   */
  private ActivityConsultDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutCommonAudioPlayBinding audioPlayView, @NonNull LinearLayout bottomLayout,
      @NonNull LinearLayout buyVipView, @NonNull LinearLayout guessView,
      @NonNull ImageView ivCollect, @NonNull ImageView ivForward, @NonNull ImageView ivGoBack,
      @NonNull RoundedImageView ivImage, @NonNull ImageView ivLike, @NonNull ImageView ivPlay,
      @NonNull ImageView ivSearch, @NonNull ImageView ivTag, @NonNull ImageView ivVipStatus,
      @NonNull LinearLayout llCollect, @NonNull LinearLayout llCommonOneMore,
      @NonNull LinearLayout llLike, @NonNull CardView mediaPlayView, @NonNull PlayerView playerView,
      @NonNull RecyclerView recommendRecycler, @NonNull LinearLayout recommendView,
      @NonNull RelativeLayout rlCommon, @NonNull RelativeLayout rlHead,
      @NonNull RecyclerView rvCommon, @NonNull RecyclerView rvConsult,
      @NonNull IndicatorSeekBar seekBar, @NonNull LinearLayout shareLayout,
      @NonNull LayoutCommonTitleBinding titleLayout, @NonNull TextView tvAddComment,
      @NonNull TextView tvAudioDuration, @NonNull TextView tvCollect,
      @NonNull TextView tvConsultTitle, @NonNull AgentWebView tvContent,
      @NonNull TextView tvDepartment, @NonNull TextView tvGuessRead,
      @NonNull TextView tvLikeCount, @NonNull TextView tvPlayNum,
      @NonNull TextView tvPopularComment, @NonNull TextView tvTime, @NonNull TextView tvTimeTo,
      @NonNull TextView tvTimes, @NonNull TextView tvTotalTime, @NonNull LinearLayout viewUserInfo,
      @NonNull LinearLayout vipLayout, @NonNull LinearLayout vipStatusLayout) {
    // Assignment follows the parameter list; swapping two same-typed parameters, such as any of
    // the many TextViews, would still compile yet tie fields to the wrong views.
    this.rootView = rootView;
    this.audioPlayView = audioPlayView;
    this.bottomLayout = bottomLayout;
    this.buyVipView = buyVipView;
    this.guessView = guessView;
    this.ivCollect = ivCollect;
    this.ivForward = ivForward;
    this.ivGoBack = ivGoBack;
    this.ivImage = ivImage;
    this.ivLike = ivLike;
    this.ivPlay = ivPlay;
    this.ivSearch = ivSearch;
    this.ivTag = ivTag;
    this.ivVipStatus = ivVipStatus;
    this.llCollect = llCollect;
    this.llCommonOneMore = llCommonOneMore;
    this.llLike = llLike;
    this.mediaPlayView = mediaPlayView;
    this.playerView = playerView;
    this.recommendRecycler = recommendRecycler;
    this.recommendView = recommendView;
    this.rlCommon = rlCommon;
    this.rlHead = rlHead;
    this.rvCommon = rvCommon;
    this.rvConsult = rvConsult;
    this.seekBar = seekBar;
    this.shareLayout = shareLayout;
    this.titleLayout = titleLayout;
    this.tvAddComment = tvAddComment;
    this.tvAudioDuration = tvAudioDuration;
    this.tvCollect = tvCollect;
    this.tvConsultTitle = tvConsultTitle;
    this.tvContent = tvContent;
    this.tvDepartment = tvDepartment;
    this.tvGuessRead = tvGuessRead;
    this.tvLikeCount = tvLikeCount;
    this.tvPlayNum = tvPlayNum;
    this.tvPopularComment = tvPopularComment;
    this.tvTime = tvTime;
    this.tvTimeTo = tvTimeTo;
    this.tvTimes = tvTimes;
    this.tvTotalTime = tvTotalTime;
    this.viewUserInfo = viewUserInfo;
    this.vipLayout = vipLayout;
    this.vipStatusLayout = vipStatusLayout;
  }

  /**
   * Returns the stored root, typed as RelativeLayout rather than View so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the root element have no parent to resolve
   * against, and nothing is attached.
   */
  @NonNull
  public static ActivityConsultDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Routes both inflation paths into bind, so a missing view surfaces here as well; attachToParent
   * true needs a non-null parent, because addView is then called on it.
   */
  @NonNull
  public static ActivityConsultDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because with true LayoutInflater.inflate would return
    // parent instead of the layout root, and bind needs the root; parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_consult_detail, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation adds exactly the root that is then bound.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Performs no inflation; rootView must already hold this layout's tree, with every id looked up
   * below present beneath it.
   */
  @NonNull
  public static ActivityConsultDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its id into id before the lookup and breaks out of this block on null; the
    // break skips the return, so the throw after the block sees id still naming the first view not
    // found. With iv_collect and tv_time both absent, for example, the steps stop at iv_collect
    // and that is the name reported.
    missingId: {
      id = R.id.audioPlayView;
      // findChildViewById searches the views under rootView and yields null when the id is absent,
      // which the check below turns into a break.
      View audioPlayView = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayView == null) {
        break missingId;
      }
      // Reached only after the null check, so the nested bind never gets null; its result, not the
      // raw view, is what the field stores.
      LayoutCommonAudioPlayBinding binding_audioPlayView = LayoutCommonAudioPlayBinding.bind(audioPlayView);

      id = R.id.bottom_layout;
      // The lookup is generic, so the cast to LinearLayout happens on assignment; a view of
      // another class under this id throws ClassCastException instead of being reported as
      // missing, and the same holds for every typed lookup below.
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.buyVipView;
      LinearLayout buyVipView = ViewBindings.findChildViewById(rootView, id);
      if (buyVipView == null) {
        break missingId;
      }

      id = R.id.guessView;
      LinearLayout guessView = ViewBindings.findChildViewById(rootView, id);
      if (guessView == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.ivForward;
      ImageView ivForward = ViewBindings.findChildViewById(rootView, id);
      if (ivForward == null) {
        break missingId;
      }

      id = R.id.ivGoBack;
      ImageView ivGoBack = ViewBindings.findChildViewById(rootView, id);
      if (ivGoBack == null) {
        break missingId;
      }

      id = R.id.iv_image;
      RoundedImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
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

      id = R.id.ll_collect;
      LinearLayout llCollect = ViewBindings.findChildViewById(rootView, id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.ll_common_one_more;
      LinearLayout llCommonOneMore = ViewBindings.findChildViewById(rootView, id);
      if (llCommonOneMore == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.mediaPlayView;
      CardView mediaPlayView = ViewBindings.findChildViewById(rootView, id);
      if (mediaPlayView == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.recommendRecycler;
      RecyclerView recommendRecycler = ViewBindings.findChildViewById(rootView, id);
      if (recommendRecycler == null) {
        break missingId;
      }

      id = R.id.recommendView;
      LinearLayout recommendView = ViewBindings.findChildViewById(rootView, id);
      if (recommendView == null) {
        break missingId;
      }

      id = R.id.rl_common;
      RelativeLayout rlCommon = ViewBindings.findChildViewById(rootView, id);
      if (rlCommon == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.rv_common;
      RecyclerView rvCommon = ViewBindings.findChildViewById(rootView, id);
      if (rvCommon == null) {
        break missingId;
      }

      id = R.id.rv_consult;
      RecyclerView rvConsult = ViewBindings.findChildViewById(rootView, id);
      if (rvConsult == null) {
        break missingId;
      }

      id = R.id.seekBar;
      IndicatorSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.shareLayout;
      LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      // Kept as a plain View, since only the nested binding reads it.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Like audioPlayView above, the title include is bound through its own class once its root
      // is known to exist.
      LayoutCommonTitleBinding binding_titleLayout = LayoutCommonTitleBinding.bind(titleLayout);

      id = R.id.tvAddComment;
      TextView tvAddComment = ViewBindings.findChildViewById(rootView, id);
      if (tvAddComment == null) {
        break missingId;
      }

      id = R.id.tvAudioDuration;
      TextView tvAudioDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioDuration == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_consult_title;
      TextView tvConsultTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConsultTitle == null) {
        break missingId;
      }

      id = R.id.tv_content;
      // Assigned to an AgentWebView, so the view under tv_content must be that class or a subclass
      // of it.
      AgentWebView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_department;
      TextView tvDepartment = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartment == null) {
        break missingId;
      }

      id = R.id.tvGuessRead;
      TextView tvGuessRead = ViewBindings.findChildViewById(rootView, id);
      if (tvGuessRead == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_play_num;
      TextView tvPlayNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayNum == null) {
        break missingId;
      }

      id = R.id.tvPopularComment;
      TextView tvPopularComment = ViewBindings.findChildViewById(rootView, id);
      if (tvPopularComment == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTimeTo;
      TextView tvTimeTo = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTo == null) {
        break missingId;
      }

      id = R.id.tv_times;
      TextView tvTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvTimes == null) {
        break missingId;
      }

      id = R.id.tvTotalTime;
      TextView tvTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTime == null) {
        break missingId;
      }

      id = R.id.viewUserInfo;
      LinearLayout viewUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewUserInfo == null) {
        break missingId;
      }

      id = R.id.vipLayout;
      LinearLayout vipLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipLayout == null) {
        break missingId;
      }

      id = R.id.vipStatusLayout;
      LinearLayout vipStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipStatusLayout == null) {
        break missingId;
      }

      // Every local here is non-null, because each null check breaks out before this point; the
      // cast of rootView assumes the layout root is a RelativeLayout.
      return new ActivityConsultDetailBinding((RelativeLayout) rootView, binding_audioPlayView,
          bottomLayout, buyVipView, guessView, ivCollect, ivForward, ivGoBack, ivImage, ivLike,
          ivPlay, ivSearch, ivTag, ivVipStatus, llCollect, llCommonOneMore, llLike, mediaPlayView,
          playerView, recommendRecycler, recommendView, rlCommon, rlHead, rvCommon, rvConsult,
          seekBar, shareLayout, binding_titleLayout, tvAddComment, tvAudioDuration, tvCollect,
          tvConsultTitle, tvContent, tvDepartment, tvGuessRead, tvLikeCount, tvPlayNum,
          tvPopularComment, tvTime, tvTimeTo, tvTimes, tvTotalTime, viewUserInfo, vipLayout,
          vipStatusLayout);
    }
    // This line is reached only through a break. getResourceName gives the "package:type/name"
    // form, for example com.lanterex.yspjsyl:id/iv_collect when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException matches the @NonNull fields that could not be filled; the id's full
    // resource name follows the fixed prefix, joined with concat.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
