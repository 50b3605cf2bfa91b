/*
 * Holds one activity record as a plain Gson-mapped bean: each field carries a @SerializedName
 * giving the exact capitalised JSON key it reads from and writes to, and the getters and setters
 * only copy values in and out with no checks. It implements Serializable, so the whole object,
 * including its Date fields, can also pass through Java serialization.
 */
package ralnono.gczx.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ActivityInfo implements Serializable{ // 活动信息
															
	/**
	 * Fixed version id for Java serialization; changing it makes previously serialized instances
	 * fail to deserialize.
	 */
	private static final long serialVersionUID = -1916448545758277472L;
	
	@Expose
	@SerializedName("ActivityAddress")
	private String activityAddress ;// 活动地址
	
	@Expose
	@SerializedName("ActivityID")
	private int activityID ;// 活动编号
	
	@Expose
	@SerializedName("ActivityName")
	private String activityName;// 活动名称
	
	@Expose
	@SerializedName("CreateTime")
	private java.util.Date createTime ;
	
	@Expose
	@SerializedName("EndTime")
	private java.util.Date endTime ;// 活动结束时间
	
	@Expose
	@SerializedName("EnterpriseID")
	private int enterpriseID ;
	
	@Expose
	@SerializedName("IsDeleted")
	private boolean isDeleted;
	
	@Expose
	@SerializedName("SortIndex")
	private int sortIndex ;
	
	@Expose
	@SerializedName("StartTime")
	private java.util.Date startTime ;// 活动开始时间
	
	@Expose
	@SerializedName("UpdateTime")
	private java.util.Date updateTime;

	public String getActivityAddress() {
		return activityAddress;
	}

	public int getActivityID() {
		return activityID;
	}

	public String getActivityName() {
		return activityName;
	}

	public java.util.Date getCreateTime() {
		return createTime;
	}

	public java.util.Date getEndTime() {
		return endTime;
	}

	public int getEnterpriseID() {
		return enterpriseID;
	}

	/**
	 * Named getIsDeleted rather than isDeleted; when the IsDeleted key is absent the field keeps
	 * its default of false.
	 */
	public boolean getIsDeleted() {
		return isDeleted;
	}

	public int getSortIndex() {
		return sortIndex;
	}

	public java.util.Date getStartTime() {
		return startTime;
	}

	public java.util.Date getUpdateTime() {
		return updateTime;
	}

	public void setActivityAddress(String activityAddress) {
		this.activityAddress = activityAddress;
	}

	public void setActivityID(int activityID) {
		this.activityID = activityID;
	}

	public void setActivityName(String activityName) {
		this.activityName = activityName;
	}

	public void setCreateTime(java.util.Date createTime) {
		this.createTime = createTime;
	}

	public void setEndTime(java.util.Date endTime) {
		this.endTime = endTime;
	}

	public void setEnterpriseID(int enterpriseID) {
		this.enterpriseID = enterpriseID;
	}

	public void setIsDeleted(boolean isDeleted) {
		this.isDeleted = isDeleted;
	}

	public void setSortIndex(int sortIndex) {
		this.sortIndex = sortIndex;
	}

	public void setStartTime(java.util.Date startTime) {
		this.startTime = startTime;
	}

	public void setUpdateTime(java.util.Date updateTime) {
		this.updateTime = updateTime;
	}
}
