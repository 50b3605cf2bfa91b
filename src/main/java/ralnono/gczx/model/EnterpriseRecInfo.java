/*
 * Holds one pushed recommendation record as a plain data object that Gson fills from, or writes
 * to, JSON whose keys are given by each field's SerializedName. Every field is private, with a
 * matching getter and setter that only read or assign it. The class therefore enforces no ranges
 * and no links between fields.
 */
package ralnono.gczx.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * No constructor is declared, so the implicit no-argument one is used. Int fields start at 0 and
 * String and Date fields at null until they are set or read from JSON.
 */
public class EnterpriseRecInfo {
    /**
     * A JSON object without EnterpriseRecInfoID leaves this field at 0, so an ID of 0 cannot be
     * told apart from a missing key.
     */
    @Expose
    @SerializedName("EnterpriseRecInfoID")
    private int enterpriseRecInfoID; // 主键

    @Expose
    @SerializedName("HotsaleID")
    private int hotsaleID; // 车型信息ID

    @Expose
    @SerializedName("PushMsgTypeID")
    private int pushMsgTypeID; // 推送信息类别ID

    @Expose
    @SerializedName("Pkid")
    private int pkid; // PushMsgTypeID指定类别下的信息ID

    /**
     * Gson matches the JSON key exactly and case-sensitively. Renaming the Java field leaves the
     * wire name MessageTitle unchanged, while changing the SerializedName value changes which key
     * is read and written.
     */
    @Expose
    @SerializedName("MessageTitle")
    private String messageTitle; // 信息标题

    @Expose
    @SerializedName("ContentShortDesc")
    private String contentShortDesc; // 简要描述

    @Expose
    @SerializedName("PicUrl")
    private String picUrl; // 图片地址

    /**
     * How StartTime, EndTime and the other Date keys are parsed depends on the date format of the
     * Gson instance in use, not on this class. Nothing here checks that StartTime falls before
     * EndTime.
     */
    @Expose
    @SerializedName("StartTime")
    private Date startTime; // 开始时间

    @Expose
    @SerializedName("EndTime")
    private Date endTime; // 结束时间

    @Expose
    @SerializedName("Note")
    private String note; // 备注

    @Expose
    @SerializedName("RecTime")
    private Date recTime; // 推送时间

    @Expose
    @SerializedName("CreateTime")
    private Date createTime; // 创建时间

    public String getContentShortDesc() {
        return contentShortDesc;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public int getEnterpriseRecInfoID() {
        return enterpriseRecInfoID;
    }

    public int getHotsaleID() {
        return hotsaleID;
    }

    public String getMessageTitle() {
        return messageTitle;
    }

    public String getNote() {
        return note;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public int getPkid() {
        return pkid;
    }

    public int getPushMsgTypeID() {
        return pushMsgTypeID;
    }

    public Date getRecTime() {
        return recTime;
    }

    public Date getStartTime() {
        return startTime;
    }

    public void setContentShortDesc(String p_contentShortDesc) {
        this.contentShortDesc = p_contentShortDesc;
    }

    public void setCreateTime(Date p_createTime) {
        this.createTime = p_createTime;
    }

    public void setEndTime(Date p_endTime) {
        this.endTime = p_endTime;
    }

    public void setEnterpriseRecInfoID(int p_enterpriseRecInfoID) {
        this.enterpriseRecInfoID = p_enterpriseRecInfoID;
    }

    public void setHotsaleID(int p_hotsaleID) {
        this.hotsaleID = p_hotsaleID;
    }

    public void setMessageTitle(String p_messageTitle) {
        this.messageTitle = p_messageTitle;
    }

    public void setNote(String p_note) {
        this.note = p_note;
    }

    public void setPicUrl(String p_picUrl) {
        this.picUrl = p_picUrl;
    }

    public void setPkid(int p_pkid) {
        this.pkid = p_pkid;
    }

    public void setPushMsgTypeID(int p_pushMsgTypeID) {
        this.pushMsgTypeID = p_pushMsgTypeID;
    }

    public void setRecTime(Date p_recTime) {
        this.recTime = p_recTime;
    }

    public void setStartTime(Date p_startTime) {
        this.startTime = p_startTime;
    }
}
