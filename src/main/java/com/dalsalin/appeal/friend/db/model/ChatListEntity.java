/*
 * Maps one chatlist row to a plain object with a getter and setter per column, except top, which
 * is a public field. Implementing Serializable lets a whole row be passed between components, for
 * example in a Bundle.
 */
package com.dalsalin.appeal.friend.db.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "chatlist")
public class ChatListEntity implements java.io.Serializable {
    /** 会话类型：单聊 */
    public static final int typepeople = 1;
    /** 会话类型：群聊 */
    public static final int typegroup = 2;

    /**
     * With autoGenerate, a chatid of 0 is treated as unset on insert and SQLite assigns the next
     * id.
     */
    @PrimaryKey(autoGenerate = true)
    private int chatid;
    private String title;
    private String message;
    private String data;
    /**
     * ColumnInfo names the column create_time; fields without it use their own names as column
     * names.
     */
    @ColumnInfo(name = "create_time")
    private long createTime;
    @ColumnInfo(name = "unread_count")
    private int unreadCount;
    private String header;
    /**
     * Nothing here limits type to typepeople or typegroup; any int is stored.
     */
    private int type;
    private String userid;
    private String otherid;
    private String othername;
    private String ycontent;
    /**
     * Public with no accessors, so Room reads and writes the field directly. Being an int, it maps
     * to a NOT NULL column.
     */
    public int top;

    public int getChatid() {
        return chatid;
    }

    public void setChatid(int chatid) {
        this.chatid = chatid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getOtherid() {
        return otherid;
    }

    public void setOtherid(String otherid) {
        this.otherid = otherid;
    }

    public String getOthername() {
        return othername;
    }

    public void setOthername(String othername) {
        this.othername = othername;
    }

    public String getYcontent() {
        return ycontent;
    }

    public void setYcontent(String ycontent) {
        this.ycontent = ycontent;
    }
}
