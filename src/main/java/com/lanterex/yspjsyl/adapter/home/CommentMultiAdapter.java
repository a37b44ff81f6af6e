/*
 * Binds a threaded comment list with four row kinds into a multi-type RecyclerView adapter. The
 * constructor registers one layout for each item-type number, and the private bind helpers fill
 * parent comments, child replies and "more" rows from their models. Each helper tags its clickable
 * views with the item's type. The two makeReplyCommentSpan helpers build reply captions as
 * SpannableStrings, and the character offsets they use are fixed by their format strings.
 */
package com.lanterex.yspjsyl.adapter.home;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.lanterex.yspjsyl.R;
import com.lanterex.yspjsyl.network.models.FirstLevelBean;
import com.lanterex.yspjsyl.network.models.SecondLevelBean;
import com.lanterex.yspjsyl.widget.TextClickSpans;
import com.lanterex.yspjsyl.widget.TextMovementMethods;

import java.util.List;

public class CommentMultiAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    private final Context mContext;

    /**
     * The type numbers map to layouts: 1 is a parent comment, 2 a child reply, 3 a load-more row
     * and 4 an empty placeholder. They must match what each MultiItemEntity returns from
     * getItemType.
     */
    public CommentMultiAdapter(Context context, List<MultiItemEntity> list) {
        super(list);
        mContext = context;
        addItemType(1, R.layout.item_comment_new);
        addItemType(2, R.layout.item_comment_child_new);
        addItemType(3, R.layout.item_comment_new_more);
        addItemType(4, R.layout.item_comment_empty);
    }

    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity entity) {
        entity.getItemType();
    }

    private void bindEmpty(BaseViewHolder holder, MultiItemEntity entity) {
    }

    private void bindCommentParent(BaseViewHolder holder, FirstLevelBean group) {
        LinearLayout like = holder.getView(R.id.ll_like);
        RelativeLayout rlGroup = holder.getView(R.id.rl_group);
        RoundedImageView imgHeader = holder.getView(R.id.iv_header);
        ImageView imgLike = holder.getView(R.id.iv_first_like);
        TextView tvLikesCount = holder.getView(R.id.tv_first_like_count);
        TextView tvContent = holder.getView(R.id.tv_content);
        // Clears any listener left from an earlier binding of a recycled holder.
        like.setOnClickListener(null);
        like.setTag(group.getItemType());
        rlGroup.setTag(group.getItemType());
        // The "" prefix turns the int into text, because an int passed to setText would be read as
        // a string resource id. The count is hidden when it is zero.
        tvLikesCount.setText("" + group.getCommends_count());
        tvLikesCount.setVisibility(group.getCommends_count() > 0 ? View.VISIBLE : View.GONE);
        holder.setText(R.id.tv_time, group.getCreated_at());
        // An empty or null body is shown as a single space.
        tvContent.setText(TextUtils.isEmpty(group.getContent()) ? " " : group.getContent());
        // The avatar always shows the bundled icon_image_bg drawable, not a per-user image.
        Glide.with(mContext).load(mContext.getDrawable(R.mipmap.icon_image_bg)).into(imgHeader);
    }


    private void bindCommentChild(BaseViewHolder holder, SecondLevelBean child) {
        LinearLayout like = holder.getView(R.id.ll_like);
        RelativeLayout rlGroup = holder.getView(R.id.rl_second_group);
        RoundedImageView imgHeader = holder.getView(R.id.iv_header);
        ImageView imgLike = holder.getView(R.id.iv_like);
        TextView tvLikesCount = holder.getView(R.id.tv_like_count);
        TextView tvContent = holder.getView(R.id.tv_content);
        TextView tvName = holder.getView(R.id.tv_user_name);
        like.setOnClickListener(null);
        like.setTag(child.getItemType());
        rlGroup.setTag(child.getItemType());
        Glide.with(mContext).load(mContext.getDrawable(R.mipmap.icon_image_bg)).into(imgHeader);

        TextMovementMethods linkMovement = new TextMovementMethods();
        tvContent.setText(child.getContent());
        holder.setText(R.id.tv_time, child.getCreated_at());

    }

    private void bindCommonMore(BaseViewHolder holder, MultiItemEntity entity) {
        LinearLayout like = holder.getView(R.id.ll_more_comment);
        like.setTag(entity.getItemType());
    }

    /**
     * Builds "回复 name : comment" and makes the name tappable, with a toast that shows the name and
     * commentId. The span runs from offset 2 to name length + 3, so "Tom" gives "回复 Tom : hi" with
     * the span over [2, 6), which is " Tom". An empty or null name adds no span.
     */
    public SpannableString makeReplyCommentSpan(String atSomeone, String commentId, String comment) {
        String str = String.format("回复 %s : %s", atSomeone, comment);
        SpannableString spannableString = new SpannableString(str);
        if (!TextUtils.isEmpty(atSomeone)) {
            int index = atSomeone.length();
            TextClickSpans clickableSpan = new TextClickSpans() {
                @Override
                public void onClick(View widget) {
                    Toast.makeText(mContext, "" + atSomeone + " id: " + commentId, Toast.LENGTH_LONG).show();
                }
            };
            spannableString.setSpan(clickableSpan, 2, index + 2 + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    /**
     * Builds "replyer 回复 atSomeone" and greys the three characters after the replyer's name, which
     * are the space and "回复". For replyer "Ann" the span covers [3, 6). An empty or null atSomeone
     * adds no span.
     */
    public SpannableString makeReplyCommentSpan2(String replyer, String atSomeone, String commentId, String comment) {
        String str = String.format("%s 回复 %s", replyer, atSomeone);
        ForegroundColorSpan foregroundSpan = new ForegroundColorSpan(mContext.getColor(R.color.primary_text_gray_color_666));
        SpannableString spannableString = new SpannableString(str);
        if (!TextUtils.isEmpty(atSomeone)) {
            int index = replyer.length();
            spannableString.setSpan(foregroundSpan, index, index + 2 + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }
}
