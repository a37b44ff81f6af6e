/*
 * Renders one user list for both followed users and fans. The index given at construction picks
 * whether each row reads following_user_info (index 1) or fans_user_info (any other value), and
 * both branches fill the same views in the same way. Each row shows a circle-cropped avatar with a
 * fallback image, a name, fan and following counts, an optional introduction, VIP and
 * certification badges, and a follow-state button. Every visibility is set both ways on each bind
 * because recycled rows keep the previous row's state. The chosen user-info object and its is_vip
 * and is_following flags are asserted non-null, so a missing one throws during binding.
 */
package com.lanterex.yspjsyl.adapter.home

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanterex.yspjsyl.R
import com.lanterex.yspjsyl.network.models.FollowFanInfo

import java.util.ArrayList

/**
 * index picks which nested user-info field is read; pageFrom is checked only when labelling the
 * follow button of a fan who is not yet followed.
 */
class FansListAdapter(data: ArrayList<FollowFanInfo>, val index: Int,val pageFrom:Int) :
    BaseQuickAdapter<FollowFanInfo, BaseViewHolder>(R.layout.item_fans_list, data) {


    override fun convert(holder: BaseViewHolder, item: FollowFanInfo) {
        // index 1 lists followed users, otherwise fans are listed
        if (index == 1) {
            // A null or empty avatar loads the placeholder drawable directly. Otherwise the URL is
            // loaded with the same drawable as the error fallback, and both paths are
            // circle-cropped.
            if (item.following_user_info!!.avatar.isNullOrEmpty()) {
                Glide.with(context).load(context.getDrawable(R.mipmap.icon_image_bg))
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .into(holder.getView<ImageView>(R.id.iv_head))
            } else {
                // The error drawable covers only a failed load; a null or empty avatar never
                // reaches this branch because the check above catches it.
                Glide.with(context).load(item.following_user_info!!.avatar)
                    .error(context.getDrawable(R.mipmap.icon_image_bg))
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .into(holder.getView<ImageView>(R.id.iv_head))
            }
            holder.getView<TextView>(R.id.tv_name).text = item.following_user_info!!.name
            holder.getView<TextView>(R.id.tv_fans_count).text =
                item.following_user_info!!.fans.toString()

            holder.getView<TextView>(R.id.tv_follow_count).text =
                item.following_user_info!!.following.toString()

            holder.getView<TextView>(R.id.tv_desc).text =
                item.following_user_info!!.introduction
            // The introduction container collapses when the text is null or empty, so no blank
            // block is left in the row.
            if (item.following_user_info!!.introduction.isNullOrEmpty()){
                holder.getView<View>(R.id.llDesc).visibility = View.GONE
            }else{
                holder.getView<View>(R.id.llDesc).visibility = View.VISIBLE
            }
            // is_vip is force-unwrapped, so a null flag throws instead of hiding the badge.
            if (item.following_user_info!!.is_vip!!) {
                holder.getView<ImageView>(R.id.iv_vip_status).visibility = View.VISIBLE
            } else {
                holder.getView<ImageView>(R.id.iv_vip_status).visibility = View.GONE
            }

            // Only the exact string "no" hides the certification tag; any other value, null
            // included, shows it.
            if (item.following_user_info!!.certified == "no") {
                holder.getView<ImageView>(R.id.iv_tag).visibility = View.GONE
            } else {
                holder.getView<ImageView>(R.id.iv_tag).visibility = View.VISIBLE
            }

            // Followed rows swap the follow text and icon for the already-followed label. Each
            // view is set explicitly because the holder may be reused from another row.
            if (item.following_user_info!!.is_following!!){
                holder.getView<TextView>(R.id.tvFocus).visibility = View.GONE
                holder.getView<ImageView>(R.id.iv_focus).visibility = View.GONE
                holder.getView<TextView>(R.id.tvAlreadyFocus).visibility = View.VISIBLE
                holder.getView<LinearLayout>(R.id.focusView).background = context.resources.getDrawable(R.drawable.shape_already_focus_bg)
            }else{
                holder.getView<TextView>(R.id.tvFocus).visibility = View.VISIBLE
                holder.getView<ImageView>(R.id.iv_focus).visibility = View.VISIBLE
                holder.getView<TextView>(R.id.tvAlreadyFocus).visibility = View.GONE
                holder.getView<LinearLayout>(R.id.focusView).background = context.resources.getDrawable(R.drawable.shape_already_focus_bg)
            }
        } else {
            // Same avatar handling as the followed branch, applied to the fan's info.
            if (item.fans_user_info!!.avatar.isNullOrEmpty()) {
                Glide.with(context).load(context.getDrawable(R.mipmap.icon_image_bg))
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .into(holder.getView<ImageView>(R.id.iv_head))
            } else {
                Glide.with(context).load(item.fans_user_info!!.avatar)
                    .error(context.getDrawable(R.mipmap.icon_image_bg))
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .into(holder.getView<ImageView>(R.id.iv_head))
            }
            holder.getView<TextView>(R.id.tv_name).text = item.fans_user_info!!.name
            holder.getView<TextView>(R.id.tv_fans_count).text =
                item.fans_user_info!!.fans.toString()

            holder.getView<TextView>(R.id.tv_follow_count).text =
                item.fans_user_info!!.following.toString()

            holder.getView<TextView>(R.id.tv_desc).text =
                item.fans_user_info!!.introduction

            if (item.fans_user_info!!.introduction.isNullOrEmpty()){
                holder.getView<View>(R.id.llDesc).visibility = View.GONE
            }else{
                holder.getView<View>(R.id.llDesc).visibility = View.VISIBLE
            }

            // Same assertion as the followed branch: a fan whose is_vip is null throws here.
            if (item.fans_user_info!!.is_vip!!) {
                holder.getView<ImageView>(R.id.iv_vip_status).visibility = View.VISIBLE
            } else {
                holder.getView<ImageView>(R.id.iv_vip_status).visibility = View.GONE
            }

            if (item.fans_user_info!!.certified == "no") {
                holder.getView<ImageView>(R.id.iv_tag).visibility = View.GONE
            } else {
                holder.getView<ImageView>(R.id.iv_tag).visibility = View.VISIBLE
            }


            // Fans the user already follows show the already-followed label; the others show the
            // follow prompt and icon.
            if (item.fans_user_info!!.is_following!!){
                holder.getView<TextView>(R.id.tvFocus).visibility = View.GONE
                holder.getView<ImageView>(R.id.iv_focus).visibility = View.GONE
                holder.getView<TextView>(R.id.tvAlreadyFocus).visibility = View.VISIBLE
                holder.getView<LinearLayout>(R.id.focusView).background = context.resources.getDrawable(R.drawable.shape_already_focus_bg)
            }else{
                holder.getView<TextView>(R.id.tvFocus).visibility = View.VISIBLE
                holder.getView<ImageView>(R.id.iv_focus).visibility = View.VISIBLE
                if(pageFrom == 2)
                    holder.getView<TextView>(R.id.tvFocus).text = "关注"
                else
                    holder.getView<TextView>(R.id.tvFocus).text = "关注"
                holder.getView<TextView>(R.id.tvAlreadyFocus).visibility = View.GONE
                holder.getView<LinearLayout>(R.id.focusView).background = context.resources.getDrawable(R.drawable.shape_already_focus_bg)
            }
        }


    }
}
