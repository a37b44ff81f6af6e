/*
 * Shows a full-width drop-down with two lists, parent departments and the children of the chosen
 * parent, and reports the user's pick on the AndroidBus. The constructor finds the preselected
 * parent, builds both adapters, fills the child list from that parent, then caps the popup's
 * height. Clicking a parent either posts a SelectedDepartmentEvent and closes, or swaps in its
 * children. Clicking a child posts the event with that child and closes. Each dismissal posts a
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
import com.lanterex.yspjsyl.adapter.video.ChildDepartmentAdapter;
import com.lanterex.yspjsyl.adapter.video.DepartmentAdapter;
import com.lanterex.yspjsyl.content.AndroidBus;
import com.lanterex.yspjsyl.network.event.PopupDismissEvent;
import com.lanterex.yspjsyl.network.event.SelectedDepartmentEvent;
import com.lanterex.yspjsyl.network.models.ChildDepartmentInfo;
import com.lanterex.yspjsyl.network.models.DepartmentInfo;
import com.lanterex.yspjsyl.utils.DisplayUtil;

import java.util.ArrayList;

import timber.log.Timber;

/**
 * 描述 下拉菜单 View
 */
public class SpinnerPopuwindow extends PopupWindow {

    private Activity mContext;
    private AndroidBus mBus;
    private View contentView;
    private TextView pop_title;
    private TextView pop_cancel;

    private RecyclerView firstRecyclerView;
    private RecyclerView secondRecyclerView;

    private DepartmentAdapter mAdapter;
    private ChildDepartmentAdapter secondAdapter;

    private ArrayList<DepartmentInfo> departmentList = new ArrayList<>();
    private ArrayList<ChildDepartmentInfo> childDepartmentList = new ArrayList<>();

    private int firstDepID = 0;
    private int secondDepID = 0;
    private int selectedFirstDepID = 0;
    /**
     * Position in departmentList of the department whose id equals selectedFirstDepID; it stays 0
     * when none matches, so the first department's children are shown.
     */
    private int index = 0;
    private String secondDepName = "";
    /**
     * Height limit in dp, converted through dp2px before it is compared with the measured content.
     */
    private int fixedHeight=400;


    /**
     * list must hold at least one department, because the constructor reads
     * departmentList.get(index). secondDepName is passed to the child adapter's setSelectedName.
     */
    public SpinnerPopuwindow(Activity context, AndroidBus mBus, ArrayList<DepartmentInfo> list, int selectedFirstDepID, String secondDepName) {
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.mContext = context;
        this.mBus = mBus;
        this.departmentList = list;
        this.selectedFirstDepID = selectedFirstDepID;
        this.secondDepName = secondDepName;

        if (null != list) {
            for (DepartmentInfo departmentInfo : list) {
                if (departmentInfo.getId()==selectedFirstDepID){
                    // The loop stops at the first id match, and indexOf then gives that element's
                    // position.
                    int selectedIndex = departmentList.indexOf(departmentInfo);
                    index = selectedIndex;
                    break;
                }
            }
        }



        contentView = mInflater.inflate(R.layout.layout_popuwindow_spinner, null);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        setFocusable(true);
        update();
        setOutsideTouchable(false);

        ColorDrawable dw = new ColorDrawable(0x00000000);
        setBackgroundDrawable(dw);

        // Runs on every close, including the one started by dismissPopupWindow, so
        // PopupDismissEvent is posted once per dismissal.
        this.setOnDismissListener(new OnDismissListener() {

            @Override
            public void onDismiss() {
                mBus.post(new PopupDismissEvent());
                darkenBackground(1f);
            }
        });

        setSoftInputMode(PopupWindow.INPUT_METHOD_NEEDED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);


        pop_title = contentView.findViewById(R.id.pop_title);

        // Both adapters must exist before updateChildData runs, because it writes into
        // secondAdapter.
        initFirstDepartment();
        iniChildDepartment();

        updateChildData(departmentList.get(index),secondDepName);

        // Measuring with 0,0 (MeasureSpec UNSPECIFIED) gives the content's full natural height,
        // with no parent limit.
        contentView.measure(0,0);
        int actualHeight = contentView.getMeasuredHeight();

        Timber.e("actualHeight---%s",actualHeight);

        // For example, content measuring 1500 px against a limit that converts to 1200 px gets a
        // height of 1200. Content measuring 900 px keeps WRAP_CONTENT.
        if (actualHeight>DisplayUtil.INSTANCE.dp2px(context,fixedHeight)){
            setHeight(DisplayUtil.INSTANCE.dp2px(context,fixedHeight));
        }


    }

    private void initFirstDepartment() {


        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2, RecyclerView.VERTICAL, false);
        firstRecyclerView = contentView.findViewById(R.id.firstRecycler);
        firstRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new DepartmentAdapter(departmentList);
        firstRecyclerView.setAdapter(mAdapter);
        // Makes the clicked parent the only selected entry in the left list, then decides whether
        // the choice is final.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                //<editor-fold defaultstate="collapsed" desc="点击父项">
                DepartmentInfo parent = mAdapter.getData().get(position);
                Timber.e("parent position---%s",position);

                Timber.e("parent dep---%s",parent);
                for (DepartmentInfo departmentInfo : mAdapter.getData()){
                    departmentInfo.setSelected(false);
                }
                mAdapter.getData().get(position).setSelected(true);
                mAdapter.notifyDataSetChanged();

                // A parent with id 0 and parent 0, or one with a null or empty children list, is a
                // final choice, and the event carries it with a null child. Any other parent
                // refreshes the right list with an empty name in place of the initial
                // secondDepName.
                if (parent.getId() == 0 && parent.getParent() == 0) {
                    mBus.post(new SelectedDepartmentEvent(parent, null));
                    dismissPopupWindow();
                } else {
                    if (parent.getChildren() == null || parent.getChildren().size() == 0) {
                        mBus.post(new SelectedDepartmentEvent(parent, null));
                        dismissPopupWindow();
                    } else {
                        updateChildData(parent, "");
                    }
                }
            }
            //</editor-fold>
        });
    }

    /**
     * Replaces the child adapter's contents in place with parent's children, passes secondDepID to
     * setSelectedName, then redraws.
     */
    private void updateChildData(DepartmentInfo parent,String secondDepID) {
        secondAdapter.getData().clear();
        secondAdapter.addData(parent.getChildren());
        secondAdapter.setSelectedName(secondDepID);
        secondAdapter.notifyDataSetChanged();
    }

    private void iniChildDepartment() {
        ArrayList<ChildDepartmentInfo> list = new ArrayList<>();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2, RecyclerView.VERTICAL, false);

        secondRecyclerView = contentView.findViewById(R.id.secondRecycler);
        secondRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        secondAdapter = new ChildDepartmentAdapter(list, selectedFirstDepID);
        secondRecyclerView.setAdapter(secondAdapter);
        secondAdapter.notifyDataSetChanged();
        secondAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The event carries only the child, with a null parent.
                ChildDepartmentInfo child = secondAdapter.getData().get(position);
                mBus.post(new SelectedDepartmentEvent(null, child));
                dismissPopupWindow();
            }
        });
    }


    public void setTitleText(String title) {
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

        // dismiss() also runs the OnDismissListener, which posts PopupDismissEvent and restores
        // alpha.
        dismiss();
        darkenBackground(1f);

    }

    /**
     * 关闭弹窗的时候背景透明度恢复
     */
    private void darkenBackground(Float bgAlpha) {
        // Writes bgAlpha as the activity window's alpha, adds FLAG_DIM_BEHIND and applies the
        // attributes. Each caller here passes 1f, a fully opaque window.
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        mContext.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        mContext.getWindow().setAttributes(lp);
    }

}
