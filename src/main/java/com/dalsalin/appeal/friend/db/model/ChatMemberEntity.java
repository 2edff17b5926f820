/*
 * Room entity for one locally stored chat message row. A single flat class carries the columns
 * that every kind of message may use, so a row fills only the fields it needs. Unused object
 * fields stay null and unused primitive fields stay zero. Room reads and writes the private fields
 * through the getter and setter pairs, which is why each field has both. The id column is
 * generated on insert.
 */
package com.dalsalin.appeal.friend.db.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Rows live in table chatlist_member. Renaming this class's fields or the table name changes the
 * column or table names Room maps to.
 */
@Entity(tableName = "chatlist_member")
public class ChatMemberEntity {
    /** type：1 收到的消息，2 发出的消息 */

    @PrimaryKey(autoGenerate = true)
    private int chatmemberid;
    /**
     * The column is stored as a plain int, so Room itself does not limit it to the two values
     * listed in the comment above.
     */
    private int type;
    private String messagetype;
    private String txt;
    private String title;
    private String data;
    private String image;
    private String url;
    private String video;
    private long vclong;
    /**
     * lat and lng are primitive doubles. A row that never set them reads back as 0.0, not null,
     * and that can't be told apart from a real zero.
     */
    private double lat;
    private double lng;
    private String adtitle;
    private String address;
    private String otherid;
    private String userid;
    /**
     * This is a boxed Long, unlike the primitive columns, so the column can hold null when no size
     * was set. getFilesize() may therefore return null, and unboxing that into a long throws.
     */
    private Long filesize;
    private String filepath;
    private int sendState;
    private String chatid;

    public int getChatmemberid() {
        return chatmemberid;
    }

    /**
     * With autoGenerate, an id left at 0 when inserting makes Room assign the next id. Setting a
     * non-zero value inserts the row with that exact id instead.
     */
    public void setChatmemberid(int chatmemberid) {
        this.chatmemberid = chatmemberid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getMessagetype() {
        return messagetype;
    }

    public void setMessagetype(String messagetype) {
        this.messagetype = messagetype;
    }

    public String getTxt() {
        return txt;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public long getVclong() {
        return vclong;
    }

    public void setVclong(long vclong) {
        this.vclong = vclong;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public String getAdtitle() {
        return adtitle;
    }

    public void setAdtitle(String adtitle) {
        this.adtitle = adtitle;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getOtherid() {
        return otherid;
    }

    public void setOtherid(String otherid) {
        this.otherid = otherid;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public Long getFilesize() {
        return filesize;
    }

    public void setFilesize(Long filesize) {
        this.filesize = filesize;
    }

    public String getFilepath() {
        return filepath;
    }

    public void setFilepath(String filepath) {
        this.filepath = filepath;
    }

    public int getSendState() {
        return sendState;
    }

    public void setSendState(int sendState) {
        this.sendState = sendState;
    }

    public String getChatid() {
        return chatid;
    }

    public void setChatid(String chatid) {
        this.chatid = chatid;
    }
}
