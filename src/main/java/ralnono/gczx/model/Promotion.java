/*
 * Describes one promotional offer parsed by Gson and carried through Java serialization. It holds
 * the product name and id, list and discount prices, a limit and two counts, an end time, two
 * image URLs and a text description. The accessors only copy values, and no method relates the
 * prices or counts to each other.
 */
package ralnono.gczx.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

/**
 * 促销对象
 */
public class Promotion implements Serializable {

    /**
     * Fixed so serialized instances stay readable after compatible field changes; changing it
     * makes older streams fail to load.
     */
    private static final long serialVersionUID = -391598401675841873L;

    /**
     * 产品名称
     */
    @Expose
    @SerializedName(value = "ProductName")
    private String productName;
    /**
     * 优惠价格
     */
    @Expose
    @SerializedName(value = "DiscountPrice")
    private double discountPrice;
    /**
     * 金额
     */
    @Expose
    @SerializedName(value = "Price")
    private double price;
    /**
     * 限制次数
     */
    @Expose
    @SerializedName(value = "LimitTimes")
    private int limitTimes;
    /**
     * 活动结束时间
     */
    @Expose
    @SerializedName(value = "EndTime")
    private Date endTime;
    /**
     * 已使用次数
     */
    @Expose
    @SerializedName(value = "UsedCount")
    private int usedCount;
    /**
     * 总次数
     */
    @Expose
    @SerializedName(value = "TotalCount")
    private int totalCount;

    /**
     * 图片地址
     */
    @Expose
    @SerializedName(value = "PicUrl")
    private String picUrl;

    /**
     * 图片地址（新的）
     */
    @Expose
    @SerializedName(value = "PicUrlNew")
    private String picUrlNew;
    /**
     * 优惠产品id
     */
    @Expose
    @SerializedName(value = "ProductInfoID")
    private int productInfoID;
    /**
     * 描述
     */
    @Expose
    @SerializedName(value = "ProductDetails")
    private String productDetails;

    /**
     * Prices are doubles, so amounts carry binary rounding; 0.1, for example, is not stored
     * exactly. No check keeps discountPrice at or below price.
     */
    public double getDiscountPrice() {
        return discountPrice;
    }

    /**
     * Returns the stored Date reference, so changes a caller makes to it affect this object; it is
     * null when the JSON has no end time.
     */
    public Date getEndTime() {
        return endTime;
    }

    /**
     * limitTimes, usedCount and totalCount are independent ints, and nothing here keeps usedCount
     * within totalCount or limitTimes.
     */
    public int getLimitTimes() {
        return limitTimes;
    }

    public String getPicUrl() {
        return picUrl;
    }

    /**
     * Kept separately from picUrl under its own JSON key, and neither URL falls back to the other
     * here.
     */
    public String getPicUrlNew() {
        return picUrlNew;
    }

    public double getPrice() {
        return price;
    }

    public String getProductDetails() {
        return productDetails;
    }

    public int getProductInfoID() {
        return productInfoID;
    }

    public String getProductName() {
        return productName;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getUsedCount() {
        return usedCount;
    }

    public void setDiscountPrice(double discountPrice) {
        this.discountPrice = discountPrice;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public void setLimitTimes(int limitTimes) {
        this.limitTimes = limitTimes;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    /**
     * Stores newUrl in picUrlNew; the parameter name differs from the field, but the effect
     * matches the other setters.
     */
    public void setPicUrlNew(String newUrl) {
        this.picUrlNew = newUrl;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setProductDetails(String productDetails) {
        this.productDetails = productDetails;
    }

    public void setProductInfoID(int productInfoID) {
        this.productInfoID = productInfoID;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setUsedCount(int usedCount) {
        this.usedCount = usedCount;
    }
}
