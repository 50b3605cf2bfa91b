package ralnono.gczx.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

/**
 * 用户个人礼包表
 */
public class UserGift implements Serializable {

    private static final long serialVersionUID = 372643527800426274L;

    /**
     * 个人礼包ID
     */
    @Expose
    @SerializedName("UserGiftInfoID")
    private int               userGiftInfoID;

    /**
     * 用户ID
     */
    @Expose
    @SerializedName("UserID")
    private int               userID;

    /**
     * 礼包ID
     */
    @Expose
    @SerializedName("GiftID")
    private int               giftID;

    /**
     * 礼品名称
     */
    @Expose
    @SerializedName("GiftName")
    private String            giftName;

    /**
     * 礼包内礼品数量
     */
    @Expose
    @SerializedName("GiftCount")
    private int               giftCount;

    /**
     * 图片链接
     */
    @Expose
    @SerializedName("PicUrl")
    private String            picUrl;

    /**
     * 礼品链接
     */
    @Expose
    @SerializedName("GiftUrl")
    private String            giftUrl;

    /**
     * 排序
     */
    @Expose
    @SerializedName("SortIndex")
    private int               sortIndex;

    /**
     * 是否展示
     */
    @Expose
    @SerializedName("IsShow")
    private boolean           isShow;

    /**
     * 是否被删除
     */
    @Expose
    @SerializedName("IsDeleted")
    private boolean           isDeleted;

    /**
     * 创建时间
     */
    @Expose
    @SerializedName("CreateTime")
    private Date              createTime;

    /**
     * 最后更新时间
     */
    @Expose
    @SerializedName("UpdateTime")
    private Date              updateTime;

    /**
     * 活动ID
     */
    @Expose
    @SerializedName("ActivityID")
    private int               activityID;

    /**
     * 提取状态
     */
    @Expose
    @SerializedName("TakeState")
    private int               takeState;

    /**
     * 提取开始时间
     */
    @Expose
    @SerializedName("TakeStartTime")
    private Date              takeStartTime;

    /**
     * 提取结束时间
     */
    @Expose
    @SerializedName("TakeEndTime")
    private Date              takeEndTime;

    /**
     * 活动来源
     */
    @Expose
    @SerializedName("ActivityFrom")
    private int               activityFrom;

    /**
     * 企业编号
     */
    @Expose
    @SerializedName("EnterpriseID")
    private int               enterpriseID;

    /**
     * @return activityFrom ActivityFrom
     */
    public int getActivityFrom() {
        return activityFrom;
    }

    /**
     * @return activityID ActivityID
     */
    public int getActivityID() {
        return activityID;
    }

    /**
     * @return createTime CreateTime
     */
    public Date getCreateTime() {
        return createTime;
    }

    /**
     * @return enterpriseID EnterpriseID
     */
    public int getEnterpriseID() {
        return enterpriseID;
    }

    /**
     * @return giftCount GiftCount
     */
    public int getGiftCount() {
        return giftCount;
    }

    /**
     * @return giftID GiftID
     */
    public int getGiftID() {
        return giftID;
    }

    /**
     * @return giftName GiftName
     */
    public String getGiftName() {
        return giftName;
    }

    /**
     * @return GiftUrl
     */
    public String getGiftUrl() {
        return giftUrl;
    }

    /**
     * @return isDeleted IsDeleted
     */
    public boolean getIsDeleted() {
        return isDeleted;
    }

    /**
     * @return isShow IsShow
     */
    public boolean getIsShow() {
        return isShow;
    }

    /**
     * @return picUrl PicUrl
     */
    public String getPicUrl() {
        return picUrl;
    }

    /**
     * @return sortIndex SortIndex
     */
    public int getSortIndex() {
        return sortIndex;
    }

    /**
     * @return takeEndTime TakeEndTime
     */
    public Date getTakeEndTime() {
        return takeEndTime;
    }

    /**
     * @return takeStartTime TakeStartTime
     */
    public Date getTakeStartTime() {
        return takeStartTime;
    }

    /**
     * @return takeState TakeState
     */
    public int getTakeState() {
        return takeState;
    }

    /**
     * @return updateTime UpdateTime
     */
    public Date getUpdateTime() {
        return updateTime;
    }

    /**
     * @return userGiftInfoID UserGiftInfoID
     */
    public int getUserGiftInfoID() {
        return userGiftInfoID;
    }

    /**
     * @return userID UserID
     */
    public int getUserID() {
        return userID;
    }

    /**
     * @param val ActivityFrom
     */
    public void setActivityFrom(int val) {
        activityFrom = val;
    }

    /**
     * @param val ActivityID
     */
    public void setActivityID(int val) {
        activityID = val;
    }

    /**
     * @param val CreateTime
     */
    public void setCreateTime(Date val) {
        createTime = val;
    }

    /**
     * @param val EnterpriseID
     */
    public void setEnterpriseID(int val) {
        enterpriseID = val;
    }

    /**
     * @param val GiftCount
     */
    public void setGiftCount(int val) {
        giftCount = val;
    }

    /**
     * @param val GiftID
     */
    public void setGiftID(int val) {
        giftID = val;
    }

    /**
     * @param val GiftName
     */
    public void setGiftName(String val) {
        giftName = val;
    }

    /**
     * @param giftUrl
     */
    public void setGiftUrl(String giftUrl) {
        this.giftUrl = giftUrl;
    }

    /**
     * @param val IsDeleted
     */
    public void setIsDeleted(boolean val) {
        isDeleted = val;
    }

    /**
     * @param val IsShow
     */
    public void setIsShow(boolean val) {
        isShow = val;
    }

    /**
     * @param val PicUrl
     */
    public void setPicUrl(String val) {
        picUrl = val;
    }

    /**
     * @param val SortIndex
     */
    public void setSortIndex(int val) {
        sortIndex = val;
    }

    /**
     * @param val TakeEndTime
     */
    public void setTakeEndTime(Date val) {
        takeEndTime = val;
    }

    /**
     * @param val TakeStartTime
     */
    public void setTakeStartTime(Date val) {
        takeStartTime = val;
    }

    /**
     * @param val TakeState
     */
    public void setTakeState(int val) {
        takeState = val;
    }

    /**
     * @param val UpdateTime
     */
    public void setUpdateTime(Date val) {
        updateTime = val;
    }

    /**
     * @param val UserGiftInfoID
     */
    public void setUserGiftInfoID(int val) {
        userGiftInfoID = val;
    }

    /**
     * @param val UserID
     */
    public void setUserID(int val) {
        userID = val;
    }
}
