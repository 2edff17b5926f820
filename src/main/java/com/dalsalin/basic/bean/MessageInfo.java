/*
 * Chat message record with an id, header, file path, voice length, content, file type and type
 * code. Only content and fileType have setters; every other field is read-only.
 */
package com.dalsalin.basic.bean;

/**
 * 聊天消息
 */
public class MessageInfo {

    private String msgId;
    private String header;
    private String filepath;
    private long voiceTime;
    private String content;
    private String fileType;
    private int type;

    public String getMsgId() {
        return msgId;
    }

    public String getHeader() {
        return header;
    }

    public String getFilepath() {
        return filepath;
    }

    public long getVoiceTime() {
        return voiceTime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public int getType() {
        return type;
    }
}
