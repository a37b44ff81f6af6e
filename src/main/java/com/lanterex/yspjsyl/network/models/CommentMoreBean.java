/*
 * Holds three int counters for a list entry and always reports item type 3, so a multi-type list
 * adapter gives every instance the same view type.
 */
package com.lanterex.yspjsyl.network.models;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class CommentMoreBean implements MultiItemEntity {

    private int totalCount;


    private int position;
    private int positionCount;

    /**
     * Getters widen the stored int to long, while setters take int, so values stay within int
     * range.
     */
    public long getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public long getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public long getPositionCount() {
        return positionCount;
    }

    public void setPositionCount(int positionCount) {
        this.positionCount = positionCount;
    }

    @Override
    public int getItemType() {
        return 3;
    }
}
