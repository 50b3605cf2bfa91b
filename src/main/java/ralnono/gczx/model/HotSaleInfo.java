/*
 * Carries one hot-sale item: its title, content, picture, dates, a linked auto type ID and two
 * recommendation flags. It is a Gson-mapped object that also implements Serializable. Both
 * mechanisms read the same private fields: Gson by the SerializedName keys, and Java serialization
 * by field name. Renaming a field therefore affects only Java serialization. The accessors are
 * plain reads and writes with no validation.
 */
package ralnono.gczx.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

public class HotSaleInfo implements Serializable {
    /**
     * This is the fixed stream version ID. If it changes, Java deserialization of a previously
     * written HotSaleInfo fails with InvalidClassException. While it stays the same, compatible
     * field additions still load, with the new fields left at their defaults.
     */
    private static final long serialVersionUID = -6498584288234238581L;

    @Expose
    @SerializedName("HotSaleContent")
    private String hotSaleContent;

    /**
     * HotSaleEndDate and PublishDate are java.util.Date values, which are Serializable, so they
     * travel with the object through Java serialization. No check keeps PublishDate before the end
     * date.
     */
    @Expose
    @SerializedName("HotSaleEndDate")
    private Date hotSaleEndDate;

    @Expose
    @SerializedName("HotSaleId")
    private int hotSaleId;

    @Expose
    @SerializedName("HotSalePic")
    private String hotSalePic;

    @Expose
    @SerializedName("HotSaleTitle")
    private String hotSaleTitle;

    /**
     * The JSON key is spelled HotsaleAutotypeId with a lowercase s and t, unlike HotSaleId above.
     * Gson matches keys exactly, so a key sent as HotSaleAutoTypeId would leave this field at 0.
     */
    @Expose
    @SerializedName("HotsaleAutotypeId")
    private int hotsaleAutotypeId;

    /**
     * When IsEnterpriseRecommend or IsRecommend is absent, the flag stays false. The two flags are
     * independent and can both be true.
     */
    @Expose
    @SerializedName("IsEnterpriseRecommend")
    private boolean isEnterpriseRecommend;

    @Expose
    @SerializedName("IsRecommend")
    private boolean isRecommend;

    @Expose
    @SerializedName("PublishDate")
    private Date publishDate;

    /**
     * 
     * @return hotSaleContent
     */
    public String getHotSaleContent() {
        return this.hotSaleContent;
    }

    /**
     * 
     * @return hotSaleEndDate
     */
    public Date getHotSaleEndDate() {
        return this.hotSaleEndDate;
    }

    /**
     * 
     * @return hotSaleId
     */
    public int getHotSaleId() {
        return this.hotSaleId;
    }

    /**
     * 
     * @return hotSalePic
     */
    public String getHotSalePic() {
        return this.hotSalePic;
    }

    /**
     * 
     * @return hotSaleTitle
     */
    public String getHotSaleTitle() {
        return this.hotSaleTitle;
    }

    /**
     * 
     * @return hotsaleAutotypeId
     */
    public int getHotsaleAutotypeId() {
        return this.hotsaleAutotypeId;
    }

    /**
     * 
     * @return isEnterpriseRecommend
     */
    public boolean getIsEnterpriseRecommend() {
        return this.isEnterpriseRecommend;
    }

    /**
     * 
     * @return isRecommend
     */
    public boolean getIsRecommend() {
        return this.isRecommend;
    }

    /**
     * 
     * @return publishDate
     */
    public Date getPublishDate() {
        return this.publishDate;
    }

    /**
     * 
     * @param p_hotSaleContent
     *            hotSaleContent
     */
    public void setHotSaleContent(String p_hotSaleContent) {
        this.hotSaleContent = p_hotSaleContent;
    }

    /**
     * 
     * @param p_hotSaleEndDate
     *            hotSaleEndDate
     */
    public void setHotSaleEndDate(Date p_hotSaleEndDate) {
        this.hotSaleEndDate = p_hotSaleEndDate;
    }

    /**
     * 
     * @param p_hotSaleId
     *            hotSaleId
     */
    public void setHotSaleId(int p_hotSaleId) {
        this.hotSaleId = p_hotSaleId;
    }

    /**
     * 
     * @param p_hotSalePic
     *            hotSalePic
     */
    public void setHotSalePic(String p_hotSalePic) {
        this.hotSalePic = p_hotSalePic;
    }

    /**
     * 
     * @param p_hotSaleTitle
     *            hotSaleTitle
     */
    public void setHotSaleTitle(String p_hotSaleTitle) {
        this.hotSaleTitle = p_hotSaleTitle;
    }

    /**
     * 
     * @param p_hotsaleAutotypeId
     *            hotsaleAutotypeId
     */
    public void setHotsaleAutotypeId(int p_hotsaleAutotypeId) {
        this.hotsaleAutotypeId = p_hotsaleAutotypeId;
    }

    /**
     * 
     * @param p_isEnterpriseRecommend
     *            isEnterpriseRecommend
     */
    public void setIsEnterpriseRecommend(boolean p_isEnterpriseRecommend) {
        this.isEnterpriseRecommend = p_isEnterpriseRecommend;
    }

    /**
     * 
     * @param p_isRecommend
     *            isRecommend
     */
    public void setIsRecommend(boolean p_isRecommend) {
        this.isRecommend = p_isRecommend;
    }

    /**
     * 
     * @param p_publishDate
     *            publishDate
     */
    public void setPublishDate(Date p_publishDate) {
        this.publishDate = p_publishDate;
    }

}
