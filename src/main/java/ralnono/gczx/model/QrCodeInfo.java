/*
 * Holds one QR code entry, mapped to JSON by Gson. It covers a type ID, an item ID, the code's
 * content and URL, a picture, view and follow counters, and display flags. The accessors only read
 * and assign fields, so counters are not incremented and flags are not applied here.
 */
package ralnono.gczx.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * 二维码扫描信息
 * 
 */
public class QrCodeInfo {
    @Expose
    @SerializedName("QRCodeInfoID")
    private int qrCodeInfoID;

    @Expose
    @SerializedName("TypeID")
    private int typeID; // 类别ID

    /**
     * The Java field is itemId, while the JSON key is Id and the accessors are getId and setId.
     * Code searching for itemId therefore finds only the field. A missing Id leaves it at 0.
     */
    @Expose
    @SerializedName("Id")
    private int itemId; // 等于类别里的ID

    /**
     * The getter and setter names spell QRCode in capitals while the fields use qrCode. They still
     * read and write qrCodeContent, qrCodeInfoID and qrCodeUrl.
     */
    @Expose
    @SerializedName("QRCodeContent")
    private String qrCodeContent; // 二维码内容

    @Expose
    @SerializedName("QRCodeUrl")
    private String qrCodeUrl; // 二维码地址

    @Expose
    @SerializedName("PicUrl")
    private String picUrl; // 图片地址

    /**
     * SortIndex defaults to 0 when absent, tying with any record whose index is 0.
     */
    @Expose
    @SerializedName("SortIndex")
    private int sortIndex; // 排序号

    @Expose
    @SerializedName("CreateTime")
    private Date createTime; // 创建时间

    @Expose
    @SerializedName("Remark")
    private String remark; // 备注

    /**
     * ViewCount, CombIosCount and CombAndCount are plain ints that are set as a whole, and nothing
     * here adds to them. A JSON value above 2147483647 makes Gson reject the record with a syntax
     * error rather than wrap the number.
     */
    @Expose
    @SerializedName("ViewCount")
    private int viewCount; // 查看数量

    @Expose
    @SerializedName("CombIosCount")
    private int combIosCount; // 关注ios用户数量

    @Expose
    @SerializedName("CombAndCount")
    private int combAndCount; // 关注安卓用户数量

    /**
     * IsShow and IsDeleted default to false when their keys are missing.
     */
    @Expose
    @SerializedName("IsShow")
    private boolean isShow; // 是否展示

    @Expose
    @SerializedName("IsDeleted")
    private boolean isDeleted;// 已删除

    public int getCombAndCount() {
        return combAndCount;
    }

    public int getCombIosCount() {
        return combIosCount;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public int getId() {
        return itemId;
    }

    public boolean getIsDeleted() {
        return isDeleted;
    }

    public boolean getIsShow() {
        return isShow;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getQRCodeContent() {
        return qrCodeContent;
    }

    public int getQRCodeInfoID() {
        return qrCodeInfoID;
    }

    public String getQRCodeUrl() {
        return qrCodeUrl;
    }

    public String getRemark() {
        return remark;
    }

    public int getSortIndex() {
        return sortIndex;
    }

    public int getTypeID() {
        return typeID;
    }

    public int getViewCount() {
        return viewCount;
    }

    public void setCombAndCount(int p_combAndCount) {
        this.combAndCount = p_combAndCount;
    }

    public void setCombIosCount(int p_combIosCount) {
        this.combIosCount = p_combIosCount;
    }

    public void setCreateTime(Date p_createTime) {
        this.createTime = p_createTime;
    }

    public void setId(int p_Id) {
        this.itemId = p_Id;
    }

    public void setIsDeleted(boolean p_isDeleted) {
        this.isDeleted = p_isDeleted;
    }

    public void setIsShow(boolean p_isShow) {
        this.isShow = p_isShow;
    }

    public void setPicUrl(String p_picUrl) {
        this.picUrl = p_picUrl;
    }

    public void setQRCodeContent(String p_qrcodeContent) {
        this.qrCodeContent = p_qrcodeContent;
    }

    public void setQRCodeInfoID(int p_qrcodeInfoID) {
        this.qrCodeInfoID = p_qrcodeInfoID;
    }

    public void setQRCodeUrl(String p_qrcodeUrl) {
        this.qrCodeUrl = p_qrcodeUrl;
    }

    public void setRemark(String p_remark) {
        this.remark = p_remark;
    }

    public void setSortIndex(int p_sortIndex) {
        this.sortIndex = p_sortIndex;
    }

    public void setTypeID(int p_typeID) {
        this.typeID = p_typeID;
    }

    public void setViewCount(int p_viewCount) {
        this.viewCount = p_viewCount;
    }
}
