/*
 * Links a user to a product as a Gson-mapped data object, with an end time, creation time,
 * verification code ID and deletion flag. The accessors only read and assign the fields.
 */
package ralnono.gczx.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class ProductUser {
    @Expose
    @SerializedName("ProductUserID")
    private int productUserID;

    @Expose
    @SerializedName("UserID")
    private int userID; // 用户ID

    @Expose
    @SerializedName("ProductInfoID")
    private int productInfoID; // 产品ID

    /**
     * EndTime is stored as given. Nothing here compares it with the current time or with
     * CreateTime, so this class does not decide expiry.
     */
    @Expose
    @SerializedName("EndTime")
    private Date endTime; // 终止时间

    @Expose
    @SerializedName("CreateTime")
    private Date createTime; // 创建时间

    /**
     * A missing VerifyCodeInfoID, UserID or ProductInfoID reads as 0 rather than null, because the
     * fields are primitive ints.
     */
    @Expose
    @SerializedName("VerifyCodeInfoID")
    private int verifyCodeInfoID; // 验证码ID

    @Expose
    @SerializedName("IsDeleted")
    private boolean isDeleted; // 已删除

    /**
     * The JSON key is UserGUID in capitals and is matched case-sensitively, so it differs from the
     * UserGuid key used by MaintenanceReservation. The field is written by setUserGuid or filled
     * by Gson.
     */
    @Expose
    @SerializedName("UserGUID")
    private String userGUID; // 用户GUID

    public Date getCreateTime() {
        return createTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public boolean getIsDeleted() {
        return isDeleted;
    }

    public int getProductInfoID() {
        return productInfoID;
    }

    public int getProductUserID() {
        return productUserID;
    }

    public int getUserID() {
        return userID;
    }

    public int getVerifyCodeInfoID() {
        return verifyCodeInfoID;
    }

    public void setCreateTime(Date p_createTime) {
        this.createTime = p_createTime;
    }

    public void setEndTime(Date p_endTime) {
        this.endTime = p_endTime;
    }

    public void setIsDeleted(boolean p_isDeleted) {
        this.isDeleted = p_isDeleted;
    }

    public void setProductInfoID(int p_productInfoID) {
        this.productInfoID = p_productInfoID;
    }

    public void setProductUserID(int p_productUserID) {
        this.productUserID = p_productUserID;
    }

    public void setUserGuid(String p_useGuid) {
        this.userGUID = p_useGuid;
    }

    public void setUserID(int p_userID) {
        this.userID = p_userID;
    }

    public void setVerifyCodeInfoID(int p_verifyCodeInfoID) {
        this.verifyCodeInfoID = p_verifyCodeInfoID;
    }
}
