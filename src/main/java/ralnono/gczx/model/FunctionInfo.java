/*
 * Describes one feature entry as a Gson-mapped data object: its name, version, descriptions,
 * picture, ordering and visibility flags. The getters and setters only read and assign fields. The
 * class itself applies no filtering on IsShow or IsDeleted and no ordering by SortIndex.
 */
package ralnono.gczx.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class FunctionInfo {
    @Expose
    @SerializedName("FunctionInfoID")
    private int functionInfoID;

    @Expose
    @SerializedName("FunctionName")
    private String functionName; // 功能名称

    /**
     * FunctionVersion is kept as a String, so a plain String comparison of versions is textual.
     * For example, "10" sorts before "9".
     */
    @Expose
    @SerializedName("FunctionVersion")
    private String functionVersion; // 版本号

    @Expose
    @SerializedName("ShortDescription")
    private String shortDescription; // 简要描述

    @Expose
    @SerializedName("FunctionDesc")
    private String functionDesc; // 功能描述

    @Expose
    @SerializedName("PicUrl")
    private String picUrl; // 图片地址

    @Expose
    @SerializedName("CreateTime")
    private Date createTime; // 创建时间

    /**
     * UpdateTime is stored independently of CreateTime, and no setter keeps one at or after the
     * other.
     */
    @Expose
    @SerializedName("UpdateTime")
    private Date updateTime; // 更新时间

    /**
     * An absent SortIndex key deserializes to 0, the same as an explicit 0. Such entries tie with
     * any entry whose index is 0.
     */
    @Expose
    @SerializedName("SortIndex")
    private int sortIndex; // 排序号

    /**
     * Missing IsShow or IsDeleted keys leave both flags false.
     */
    @Expose
    @SerializedName("IsShow")
    private boolean isShow; // 是否展示

    @Expose
    @SerializedName("IsDeleted")
    private boolean isDeleted;// 已删除

    public Date getCreateTime() {
        return createTime;
    }

    public String getFunctionDesc() {
        return functionDesc;
    }

    public int getFunctionInfoID() {
        return functionInfoID;
    }

    public String getFunctionName() {
        return functionName;
    }

    public String getFunctionVersion() {
        return functionVersion;
    }

    /**
     * The boolean accessors use the get prefix, so JavaBeans introspection reports them as
     * properties named isDeleted and isShow rather than deleted and show.
     */
    public boolean getIsDeleted() {
        return isDeleted;
    }

    public boolean getIsShow() {
        return isShow;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public int getSortIndex() {
        return sortIndex;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public void setCreateTime(Date p_createTime) {
        this.createTime = p_createTime;
    }

    public void setFunctionDesc(String p_funcationDesc) {
        this.functionDesc = p_funcationDesc;
    }

    public void setFunctionInfoID(int p_functionInfoID) {
        this.functionInfoID = p_functionInfoID;
    }

    public void setFunctionName(String p_funcationName) {
        this.functionName = p_funcationName;
    }

    public void setFunctionVersion(String p_funcationVersion) {
        this.functionVersion = p_funcationVersion;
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

    public void setShortDescription(String p_shortDescription) {
        this.shortDescription = p_shortDescription;
    }

    public void setSortIndex(int p_sortIndex) {
        this.sortIndex = p_sortIndex;
    }

    public void setUpdateTime(Date p_updateTime) {
        this.updateTime = p_updateTime;
    }

}
