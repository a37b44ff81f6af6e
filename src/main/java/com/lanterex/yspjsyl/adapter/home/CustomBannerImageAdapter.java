/*
 * Feeds carousel entries into a youth banner. onCreateHolder inflates one image page, and
 * onBindView loads the entry's content_to value through Glide into that page. A tap on the image
 * passes the image view, the page position and the entry to the BannerItemClickListener given at
 * construction.
 */
package com.lanterex.yspjsyl.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerAdapter;
import com.lanterex.yspjsyl.R;
import com.lanterex.yspjsyl.adapter.BannerItemClickListener;
import com.lanterex.yspjsyl.network.models.CarouselsInfo;

import java.util.List;

public class CustomBannerImageAdapter extends BannerAdapter<CarouselsInfo, CustomBannerImageAdapter.CustomBannerImageHolder> {
    private Context mContext;
    private BannerItemClickListener itemClickListener;

    public CustomBannerImageAdapter(Context mContext, List<CarouselsInfo> data, BannerItemClickListener itemClickListener) {
        super(data);
        this.mContext = mContext;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public CustomBannerImageHolder onCreateHolder(ViewGroup parent, int viewType) {

        // 注意，必须设置为match_parent，这个是viewpager2强制要求的
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_banner_image_list, parent, false);
        return new CustomBannerImageHolder(view);
    }

    @Override
    public void onBindView(CustomBannerImageHolder holder, CarouselsInfo data, final int position, int size) {
        //图片加载自己实现
        Glide.with(mContext).load(data.getContent_to()).into(holder.imageView);
        // A new listener is set on every bind, so a recycled page reports its current position and
        // entry, not those of its previous binding.
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(holder.imageView, position, data);
            }
        });
    }

    /**
     * Looks up the iv_img view once for each inflated page, so later binds skip the lookup.
     */
    class CustomBannerImageHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public CustomBannerImageHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.iv_img);
        }
    }
}
