/*
 * Holds one top-level comment with its author, the user it answers, its like state, its counters
 * and the replies loaded so far. Most fields are read-only. Setters exist only for the like flag,
 * the like and reply counters, and the page, so a screen can update likes and reply paging in
 * place. Implementing MultiItemEntity lets a multi-item adapter pick this comment's layout from
 * getItemType.
 */
package com.lanterex.yspjsyl.network.models;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;

/**
 * 一级评论。Java with getters, because Kotlin callers use both item.content and item.getContent().
 */
public class FirstLevelBean implements MultiItemEntity {

    private int id;
    // 回复的一级评论id
    private int reply_id;
    private String content;
    private String created_at;
    private String updated_at;
    // 评论的人
    private UserX user;
    // 被回复的人
    private UserX reply_user;
    private boolean commended;
    private int commends_count;
    private int replies_count;
    /**
     * Starts as an empty list and has no setter. getReplies returns this same list, so replies are
     * added to or cleared from the list it returns.
     */
    private ArrayList<SecondLevelBean> replies = new ArrayList<>();

    /**
     * Local paging state of the replies; not sent by the server.
     */
    private int page;

    public int getId() {
        return id;
    }

    public int getReply_id() {
        return reply_id;
    }

    public String getContent() {
        return content;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public UserX getUser() {
        return user;
    }

    public UserX getReply_user() {
        return reply_user;
    }

    /**
     * Because it is named getCommended rather than isCommended, Kotlin reads it as the property
     * commended.
     */
    public boolean getCommended() {
        return commended;
    }

    public void setCommended(boolean commended) {
        this.commended = commended;
    }

    public int getCommends_count() {
        return commends_count;
    }

    public void setCommends_count(int commends_count) {
        this.commends_count = commends_count;
    }

    public int getReplies_count() {
        return replies_count;
    }

    /**
     * Changes the shown reply count without reloading the comment.
     */
    public void setReplies_count(int replies_count) {
        this.replies_count = replies_count;
    }

    public ArrayList<SecondLevelBean> getReplies() {
        return replies;
    }

    public int getPage() {
        return page;
    }

    /**
     * Is the only writer of page, which starts at zero.
     */
    public void setPage(int page) {
        this.page = page;
    }

    @Override
    public int getItemType() {
        // The multi-item adapter maps view type 1 to the parent comment layout.
        return 1;
    }
}
