/*
 * Holds one posted or reported content item: text fields, counters, the publisher, the original
 * author for forwarded items, picture and video lists, and nested supplementary items of the same
 * type. Only the like state (upflag and upcount) has setters, so a screen can update a like in
 * place without refetching the item. Every other field is read through getters only.
 */
package com.dalsalin.basic.bean;

import java.util.List;

/**
 * 发声 / 反映内容
 */
public class SoundInfoBean {

    private String contentid;
    private String contenttype;
    private String title;
    private String content;
    /**
     * Creation time is kept as the raw string received; no parsing happens here.
     */
    private String gmtcreat;
    private String sourcefrom;
    private String sourceid;
    private String ornflag;
    private String rnflag;
    private String relacomname;
    /**
     * Score is a string, so callers must parse it before doing arithmetic.
     */
    private String score;
    private String weburl;
    private String isfollow;
    /**
     * 点赞状态：U 已点赞，N 未点赞
     */
    private String upflag;
    /**
     * Like counter. Nothing here ties it to upflag, so a caller that switches upflag from N to U
     * must also change this value itself, for example from 5 to 6.
     */
    private int upcount;
    private int noisecount;
    private int sharecount;
    private AuthorBean author;
    private OauthorBean oauthor;
    /**
     * pics and videos share one element type, so only the list an entry sits in tells which media
     * kind it is.
     */
    private List<PicBean> pics;
    private List<PicBean> videos;
    /**
     * Nested items of this same class, each of which may carry its own supplys; this class puts no
     * limit on the depth.
     */
    private List<SoundInfoBean> supplys;

    public String getContentid() {
        return contentid;
    }

    public String getContenttype() {
        return contenttype;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getGmtcreat() {
        return gmtcreat;
    }

    public String getSourcefrom() {
        return sourcefrom;
    }

    public String getSourceid() {
        return sourceid;
    }

    public String getOrnflag() {
        return ornflag;
    }

    public String getRnflag() {
        return rnflag;
    }

    public String getRelacomname() {
        return relacomname;
    }

    public String getScore() {
        return score;
    }

    public String getWeburl() {
        return weburl;
    }

    public String getIsfollow() {
        return isfollow;
    }

    public String getUpflag() {
        return upflag;
    }

    public void setUpflag(String upflag) {
        this.upflag = upflag;
    }

    public int getUpcount() {
        return upcount;
    }

    public void setUpcount(int upcount) {
        this.upcount = upcount;
    }

    public int getNoisecount() {
        return noisecount;
    }

    public int getSharecount() {
        return sharecount;
    }

    public AuthorBean getAuthor() {
        return author;
    }

    public OauthorBean getOauthor() {
        return oauthor;
    }

    public List<PicBean> getPics() {
        return pics;
    }

    public List<PicBean> getVideos() {
        return videos;
    }

    public List<SoundInfoBean> getSupplys() {
        return supplys;
    }

    /**
     * 发布者
     */
    public static class AuthorBean {
        private String userid;
        private String nickname;
        private String hsurl;
        private String realname;
        private String sex;
        private String phone;
        private String idno;
        private String departname;

        public String getUserid() {
            return userid;
        }

        public String getNickname() {
            return nickname;
        }

        public String getHsurl() {
            return hsurl;
        }

        public String getRealname() {
            return realname;
        }

        public String getSex() {
            return sex;
        }

        public String getPhone() {
            return phone;
        }

        public String getIdno() {
            return idno;
        }

        public String getDepartname() {
            return departname;
        }
    }

    /**
     * 原作者（转发来源）
     */
    public static class OauthorBean {
        private String userid;
        private String nickname;
        private String realname;

        public String getUserid() {
            return userid;
        }

        public String getNickname() {
            return nickname;
        }

        public String getRealname() {
            return realname;
        }
    }
}
