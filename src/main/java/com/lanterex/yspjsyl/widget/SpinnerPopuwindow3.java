/*
 * Shows a full-width drop-down list of TabInfo entries, posts the tapped one as a
 * SelectedCustomTypeEvent on the AndroidBus, then closes. When a current TabInfo is given, its id
 * goes to the adapter's setTypeID, and a null tabInfo skips that step. Each dismissal posts a
 * PopupDismissEvent and resets the host activity's window alpha to 1.
 */
package com.lanterex.yspjsyl.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lanterex.yspjsyl.R;
import com.lanterex.yspjsyl.adapter.video.CustomTypeAdapter;
import com.lanterex.yspjsyl.content.AndroidBus;
import com.lanterex.yspjsyl.network.event.PopupDismissEvent;
import com.lanterex.yspjsyl.network.event.SelectedCustomTypeEvent;
import com.lanterex.yspjsyl.network.models.TabInfo;

import java.util.ArrayList;

/**
 * 描述 下拉菜单 View
 */
public class SpinnerPopuwindow3 extends PopupWindow {

    private Activity mContext;
    private AndroidBus mBus;
    private View contentView;
    private TextView pop_title;
    private TextView pop_cancel;
    private RecyclerView recyclerView;
    private CustomTypeAdapter mAdapter;


    /**
     * tabInfo may be null. lists backs both the adapter and the click handler, so positions in the
     * two must match.
     */
    public SpinnerPopuwindow3(Activity context, AndroidBus mBus, ArrayList<TabInfo> lists, TabInfo tabInfo) {
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.mContext = context;
        this.mBus = mBus;

        contentView = mInflater.inflate(R.layout.layout_popuwindow_spinner_popular, null);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        setFocusable(true);
        update();
        setOutsideTouchable(false);

        ColorDrawable dw = new ColorDrawable(0x00000000);
        setBackgroundDrawable(dw);

        // Fires on every close, including the one from dismissPopupWindow, so PopupDismissEvent
        // goes out once per dismissal.
        this.setOnDismissListener(new OnDismissListener() {

            @Override
            public void onDismiss() {
                mBus.post(new PopupDismissEvent());
                darkenBackground(1f);
            }
        });

        setSoftInputMode(PopupWindow.INPUT_METHOD_NEEDED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);


        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2, RecyclerView.VERTICAL, false);

        recyclerView = contentView.findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new CustomTypeAdapter(lists);


        recyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Reads from the captured lists argument by position rather than from the adapter.
                SelectedCustomTypeEvent event=new SelectedCustomTypeEvent(lists.get(position));
                mBus.post(event);
                dismissPopupWindow();
            }
        });
        if (tabInfo!=null){
            mAdapter.setTypeID(tabInfo.getId());
        }


        // pop_title is looked up last, so setTitleText works only after the constructor has
        // returned.
        pop_title=contentView.findViewById(R.id.pop_title);

    }


    public void setTitleText(String title){
        pop_title.setText(title);
    }


    /**
     * 显示popupWindow
     */
    public void showPopupWindow(View parent) {
        // Does nothing while the popup is already showing; otherwise the popup is anchored below
        // parent.
        if (!this.isShowing()) {
            // 以下拉方式显示popupwindow
            this.showAsDropDown(parent);
        }
    }

    public void dismissPopupWindow() {

        // dismiss() triggers the listener above, which also posts PopupDismissEvent and restores
        // alpha.
        dismiss();
        darkenBackground(1f);

    }

    /**
     * 关闭弹窗的时候背景透明度恢复
     */
    private void darkenBackground(Float bgAlpha) {
        // Sets the activity window's alpha to bgAlpha, which is 1f, fully opaque, at each call. It
        // then adds FLAG_DIM_BEHIND and applies the attributes.
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        mContext.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        mContext.getWindow().setAttributes(lp);
    }

}
