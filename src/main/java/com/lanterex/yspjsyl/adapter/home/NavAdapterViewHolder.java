/*
 * Holder for one menu cell of a TransformersLayout grid. initView looks up the icon and label
 * views once, and onBind fills them from a PortalsInfo item. It shows the item's name and loads
 * its logo with Glide, using bg_default if the load fails.
 */
package com.lanterex.yspjsyl.adapter.home;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zaaach.transformerslayout.holder.Holder;
import com.lanterex.yspjsyl.R;
import com.lanterex.yspjsyl.network.models.PortalsInfo;

import java.util.List;

public class NavAdapterViewHolder extends Holder<PortalsInfo> {
    private ImageView icon;
    private TextView text;

    public NavAdapterViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void initView(View itemView) {
        icon = itemView.findViewById(R.id.iv_menu_icon);
        text = itemView.findViewById(R.id.tv_menu_text);
    }

    @Override
    public void onBind(Context context, List<PortalsInfo> data, PortalsInfo item, int position) {
        text.setText(item.getName());
        Glide.with(context).load(item.getLogo()).error(R.mipmap.bg_default).into(icon);
    }
}
