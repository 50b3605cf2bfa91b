/*
 * Holds one configuration entry of a car model as a plain mutable bean that Gson fills from JSON
 * and writes back to JSON. Each field carries @Expose and a @SerializedName key equal to its own
 * capitalized name. The JSON keys therefore stay fixed even if a field is renamed, and the fields
 * are still included when a Gson instance skips fields without @Expose. Getters and setters only
 * read or assign their field, with no checks, so any value, null strings included, passes through
 * unchanged.
 */
package ralnono.gczx.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 汽车型号配置信息
 */
public class AutoSpecParameter {

    /**
     * 汽车型号配置表ID
     */
    @Expose
    @SerializedName("AutoSpecParameterId")
    private int     AutoSpecParameterId;

    /**
     * 汽车型号ID
     */
    @Expose
    @SerializedName("AutoSpecId")
    private int     AutoSpecId;

    /**
     * 汽车参数ID
     */
    @Expose
    @SerializedName("AutoParameterId")
    private int     AutoParameterId;

    /**
     * 属性值
     */
    @Expose
    @SerializedName("ParameterValue")
    private String  ParameterValue;

    /**
     * 属性名称
     */
    @Expose
    @SerializedName("AutoParameterName")
    private String  AutoParameterName;

    /**
     * 属性类型ID
     */
    @Expose
    @SerializedName("AutoParameterTypeId")
    private int     AutoParameterTypeId;

    /**
     * 是否展示
     */
    @Expose
    @SerializedName("IsShow")
    private boolean IsShow;

    /**
     * 排序
     */
    @Expose
    @SerializedName("SortIndex")
    private int     SortIndex;

    /**
     * 属性类型名称
     */
    @Expose
    @SerializedName("AutoParameterTypeName")
    private String  AutoParameterTypeName;

    /**
     * 属性类型分类
     */
    @Expose
    @SerializedName("AutoParameterTypeClassId")
    private int     AutoParameterTypeClassId;

    /**
     * 车型厂商ID
     */
    @Expose
    @SerializedName("AutoTypeId")
    private int     AutoTypeId;

    /**
     * 是否置顶
     */
    @Expose
    @SerializedName("IsOnTop")
    private boolean IsOnTop;

    /**
     * @return autoParameterId AutoParameterId
     */
    public int getAutoParameterId() {
        // When the JSON lacks this key, Gson leaves the field at its int default, so 0 comes back
        // rather than an error; a missing id and a real 0 look the same.
        return AutoParameterId;
    }

    /**
     * @return autoParameterName AutoParameterName
     */
    public String getAutoParameterName() {
        // Null when the key was absent or held JSON null, since reference fields start as null and
        // nothing here substitutes an empty string.
        return AutoParameterName;
    }

    /**
     * @return autoParameterTypeClassId AutoParameterTypeClassId
     */
    public int getAutoParameterTypeClassId() {
        return AutoParameterTypeClassId;
    }

    /**
     * @return autoParameterTypeId AutoParameterTypeId
     */
    public int getAutoParameterTypeId() {
        return AutoParameterTypeId;
    }

    /**
     * @return autoParameterTypeName AutoParameterTypeName
     */
    public String getAutoParameterTypeName() {
        return AutoParameterTypeName;
    }

    /**
     * @return autoSpecId AutoSpecId
     */
    public int getAutoSpecId() {
        return AutoSpecId;
    }

    /**
     * @return autoSpecParameterId AutoSpecParameterId
     */
    public int getAutoSpecParameterId() {
        return AutoSpecParameterId;
    }

    /**
     * @return autoTypeId AutoTypeId
     */
    public int getAutoTypeId() {
        return AutoTypeId;
    }

    /**
     * @return isOnTop IsOnTop
     */
    public boolean getIsOnTop() {
        // Reads false when the key was missing, the boolean default, so absent and explicit false
        // cannot be told apart.
        return IsOnTop;
    }

    /**
     * @return isShow IsShow
     */
    public boolean getIsShow() {
        // Gson reads the field directly, not this getter, so the getter's name has no effect on
        // which JSON key maps here; that key is always IsShow.
        return IsShow;
    }

    /**
     * @return parameterValue ParameterValue
     */
    public String getParameterValue() {
        return ParameterValue;
    }

    /**
     * @return sortIndex SortIndex
     */
    public int getSortIndex() {
        // Only the stored number is returned; this class sorts nothing, so ordering by it is left
        // to the caller, and equal values can occur.
        return SortIndex;
    }

    /**
     * @param val AutoParameterId
     */
    public void setAutoParameterId(int val) {
        // Assigns without range checks, so negative or zero ids are stored as given.
        AutoParameterId = val;
    }

    /**
     * @param val AutoParameterName
     */
    public void setAutoParameterName(String val) {
        AutoParameterName = val;
    }

    /**
     * @param val AutoParameterTypeClassId
     */
    public void setAutoParameterTypeClassId(int val) {
        AutoParameterTypeClassId = val;
    }

    /**
     * @param val AutoParameterTypeId
     */
    public void setAutoParameterTypeId(int val) {
        AutoParameterTypeId = val;
    }

    /**
     * @param val AutoParameterTypeName
     */
    public void setAutoParameterTypeName(String val) {
        AutoParameterTypeName = val;
    }

    /**
     * @param val AutoSpecId
     */
    public void setAutoSpecId(int val) {
        AutoSpecId = val;
    }

    /**
     * @param val AutoSpecParameterId
     */
    public void setAutoSpecParameterId(int val) {
        AutoSpecParameterId = val;
    }

    /**
     * @param val AutoTypeId
     */
    public void setAutoTypeId(int val) {
        AutoTypeId = val;
    }

    /**
     * @param val IsOnTop
     */
    public void setIsOnTop(boolean val) {
        IsOnTop = val;
    }

    /**
     * @param val IsShow
     */
    public void setIsShow(boolean val) {
        IsShow = val;
    }

    /**
     * @param val ParameterValue
     */
    public void setParameterValue(String val) {
        // A null argument is stored as is, and Gson's default settings then leave this key out of
        // the JSON it writes.
        ParameterValue = val;
    }

    /**
     * @param val SortIndex
     */
    public void setSortIndex(int val) {
        SortIndex = val;
    }

}
