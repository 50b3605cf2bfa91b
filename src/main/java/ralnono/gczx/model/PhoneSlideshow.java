/*
 * Describes one phone slideshow entry as a Gson-mapped object that is also Serializable. It holds
 * a title, picture, external link and a linked hot-sale ID. The accessors only read and assign the
 * fields.
 */
package ralnono.gczx.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

public class PhoneSlideshow implements Serializable {
    /**
     * Changing this ID makes previously serialized PhoneSlideshow instances fail to deserialize.
     */
    private static final long serialVersionUID = 3093904517231515221L;
    @Expose
    @SerializedName("CreateTime")
    private Date createTime;
    /**
     * The Java field is hotSaleID but the JSON key is HotsaleId, and keys are matched exactly.
     * Renaming the field changes Java serialization but not the JSON mapping.
     */
    @Expose
    @SerializedName("HotsaleId")
    private int hotSaleID;
    @Expose
    @SerializedName("Href")
    private String href;// 外部地址
    @Expose
    @SerializedName("PhoneSlideshowID")
    private int phoneSlideshowID;
    @Expose
    @SerializedName("PicUrl")
    private String picUrl;// 图片地址
    @Expose
    @SerializedName("Title")
    private String title;// 标题

    public Date getCreateTime() {
        return this.createTime;
    }

    public int getHotSaleID() {
        return this.hotSaleID;
    }

    public String getHref() {
        return this.href;
    }

    public int getPhoneSlideshowID() {
        return this.phoneSlideshowID;
    }

    public String getPicUrl() {
        return this.picUrl;
    }

    public String getTitle() {
        return this.title;
    }

    public void setCreateTime(Date p_createTime) {
        this.createTime = p_createTime;
    }

    public void setHotSaleID(int p_hotSaleID) {
        this.hotSaleID = p_hotSaleID;
    }

    public void setHref(String p_href) {
        this.href = p_href;
    }

    public void setPhoneSlideshowID(int p_phoneSlideshowID) {
        this.phoneSlideshowID = p_phoneSlideshowID;
    }

    public void setPicUrl(String p_picUrl) {
        this.picUrl = p_picUrl;
    }

    public void setTitle(String p_title) {
        this.title = p_title;
    }
}
