/*
 * Holds a friend request: the sender's id, nickname and hsid, the target's toid, tonickname and
 * tohsid, a status, a remark and the messages exchanged. The outer fields are read-only through
 * getters.
 */
package com.dalsalin.basic.bean;

import java.util.List;

/**
 * 好友申请
 */
public class RequestPeoBean {

    private String requestid;
    private String userid;
    private String nickname;
    private String hsid;
    private String toid;
    private String tonickname;
    private String tohsid;
    private String status;
    private String friendremark;
    /**
     * Messages on this request in list order; nothing here initialises the list, so it stays null
     * unless filled from outside.
     */
    private List<RequestContentsBean> requestContents;

    public String getRequestid() {
        return requestid;
    }

    public String getUserid() {
        return userid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHsid() {
        return hsid;
    }

    public String getToid() {
        return toid;
    }

    public String getTonickname() {
        return tonickname;
    }

    public String getTohsid() {
        return tohsid;
    }

    public String getStatus() {
        return status;
    }

    public String getFriendremark() {
        return friendremark;
    }

    public List<RequestContentsBean> getRequestContents() {
        return requestContents;
    }

    /**
     * 申请 / 回复的留言
     */
    public static class RequestContentsBean {
        private String nickname;
        private String content;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
