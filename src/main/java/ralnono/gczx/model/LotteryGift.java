/*
 * Represents one prize of a lottery activity, linked to it through LotteryActivityID, as a
 * Gson-mapped data object with plain accessors. GiftCount and LeftCount are stored side by side,
 * but no method here derives or limits one from the other.
 */
package ralnono.gczx.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * With no declared constructor, Gson and callers build instances through the implicit no-argument
 * constructor and fill the fields afterwards.
 */
public class LotteryGift {
    @Expose
    @SerializedName("LotteryGiftID")
    private int lotteryGiftID;

    @Expose
    @SerializedName("LotteryActivityID")
    private int lotteryActivityID;

    /**
     * GiftLevel and SortIndex are separate numbers, and nothing ties the order of gifts to their
     * level.
     */
    @Expose
    @SerializedName("GiftLevel")
    private int giftLevel;

    @Expose
    @SerializedName("GiftName")
    private String giftName;

    /**
     * GiftCount and LeftCount are plain ints. setLeftCount accepts values above GiftCount or below
     * zero, and both counts read as 0 when their keys are missing.
     */
    @Expose
    @SerializedName("GiftCount")
    private int giftCount;

    @Expose
    @SerializedName("PicUrl")
    private String picUrl;

    @Expose
    @SerializedName("SortIndex")
    private int sortIndex;

    @Expose
    @SerializedName("LeftCount")
    private int leftCount;

    /**
     * CreateTime is parsed using whatever date format the Gson instance is configured with.
     */
    @Expose
    @SerializedName("CreateTime")
    private Date createTime;

    /**
     * Missing IsShow or IsDeleted keys give false.
     */
    @Expose
    @SerializedName("IsShow")
    private boolean isShow;

    @Expose
    @SerializedName("IsDeleted")
    private boolean isDeleted;

    public Date getCreateTime() {
        return createTime;
    }

    public int getGiftCount() {
        return giftCount;
    }

    public int getGiftLevel() {
        return giftLevel;
    }

    public String getGiftName() {
        return giftName;
    }

    public boolean getIsDeleted() {
        return isDeleted;
    }

    public boolean getIsShow() {
        return isShow;
    }

    public int getLeftCount() {
        return leftCount;
    }

    public int getLotteryActivityID() {
        return lotteryActivityID;
    }

    public int getLotteryGiftID() {
        return lotteryGiftID;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public int getSortIndex() {
        return sortIndex;
    }

    public void setCreateTime(Date p_createTime) {
        this.createTime = p_createTime;
    }

    public void setGiftCount(int p_giftCount) {
        this.giftCount = p_giftCount;
    }

    public void setGiftLevel(int p_giftLevel) {
        this.giftLevel = p_giftLevel;
    }

    public void setGiftName(String p_giftName) {
        this.giftName = p_giftName;
    }

    public void setIsDeleted(boolean p_isDeleted) {
        this.isDeleted = p_isDeleted;
    }

    public void setIsShow(boolean p_isShow) {
        this.isShow = p_isShow;
    }

    public void setLeftCount(int p_leftCount) {
        this.leftCount = p_leftCount;
    }

    public void setLotteryActivityID(int p_lotteryActivityID) {
        this.lotteryActivityID = p_lotteryActivityID;
    }

    public void setLotteryGiftID(int p_lotteryGiftID) {
        this.lotteryGiftID = p_lotteryGiftID;
    }

    public void setPicUrl(String p_picUrl) {
        this.picUrl = p_picUrl;
    }

    public void setSortIndex(int p_sortIndex) {
        this.sortIndex = p_sortIndex;
    }
}
