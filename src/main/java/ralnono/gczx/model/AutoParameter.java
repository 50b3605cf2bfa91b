/*
 * Holds one vehicle parameter definition parsed by Gson: an id and name, the type it belongs to, a
 * sort position and three flags. Nothing here acts on the flags or the order; they are only read
 * through the accessors.
 */
package ralnono.gczx.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 车辆详细的参数
 */
public class AutoParameter {
    @Expose
    @SerializedName(value = "AutoParameterId")
    private int autoParameterId;
    @Expose
    @SerializedName(value = "AutoParameterName")
    private String autoParameterName;
    /**
     * Uses the same JSON key, AutoParameterTypeId, as the id field of AutoParameterType, so the
     * two records can be matched on it; a missing key gives 0.
     */
    @Expose
    @SerializedName(value = "AutoParameterTypeId")
    private int autoParameterTypeId;
    /**
     * These booleans default to false when their key is absent from the JSON.
     */
    @Expose
    @SerializedName(value = "IsShow")
    private boolean isShow;
    @Expose
    @SerializedName(value = "SortIndex")
    private int sortIndex;
    @Expose
    @SerializedName(value = "IsOnTop")
    private boolean isOnTop;
    @Expose
    @SerializedName(value = "IsDeleted")
    private boolean isDeleted;

    public int getAutoParameterId() {
        return autoParameterId;
    }

    public String getAutoParameterName() {
        return autoParameterName;
    }

    public int getAutoParameterTypeId() {
        return autoParameterTypeId;
    }

    public boolean getIsDeleted() {
        return isDeleted;
    }

    public boolean getIsOnTop() {
        return isOnTop;
    }

    public boolean getIsShow() {
        return isShow;
    }

    public int getSortIndex() {
        return sortIndex;
    }

    public void setAutoParameterId(int autoParameterId) {
        this.autoParameterId = autoParameterId;
    }

    public void setAutoParameterName(String autoParameterName) {
        this.autoParameterName = autoParameterName;
    }

    public void setAutoParameterTypeId(int autoParameterTypeId) {
        this.autoParameterTypeId = autoParameterTypeId;
    }

    public void setIsDeleted(boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    public void setIsOnTop(boolean isOnTop) {
        this.isOnTop = isOnTop;
    }

    public void setIsShow(boolean isShow) {
        this.isShow = isShow;
    }

    public void setSortIndex(int sortIndex) {
        this.sortIndex = sortIndex;
    }
}
