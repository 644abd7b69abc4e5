/*
 * Mutable chat message bean with a type code, a manager id, an avatar Uri, names, two text fields
 * and an identity type. It is shaped for fastjson: the other fields map through their accessors,
 * while the avatar is kept out of JSON and stays null after parsing until setAvatarUrl is called.
 */
package com.elnora.read.bean;

import android.net.Uri;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 直播间聊天消息
 */
public class ImMessage {
    private int messageType; // 1 聊天 2 系统 3 提示
    private String mangerId;
    /**
     * Excluded from both fastjson writing and reading, so JSON input never fills it and JSON
     * output never contains it.
     */
    @JSONField(serialize = false, deserialize = false)
    private Uri avatarUrl;
    private String nickName;
    private String userName;
    private String contentText;
    private String commentContent;
    private int identityType;

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public String getMangerId() {
        return mangerId;
    }

    public void setMangerId(String mangerId) {
        this.mangerId = mangerId;
    }

    /**
     * The same exclusion is repeated on both accessors because fastjson looks at getters and
     * setters, not only fields, when mapping properties.
     */
    @JSONField(serialize = false, deserialize = false)
    public Uri getAvatarUrl() {
        return avatarUrl;
    }

    @JSONField(serialize = false, deserialize = false)
    public void setAvatarUrl(Uri avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getContentText() {
        return contentText;
    }

    public void setContentText(String contentText) {
        this.contentText = contentText;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public int getIdentityType() {
        return identityType;
    }

    public void setIdentityType(int identityType) {
        this.identityType = identityType;
    }
}
