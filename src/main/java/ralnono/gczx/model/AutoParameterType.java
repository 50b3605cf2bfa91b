/*
 * Holds one parameter group parsed by Gson: the id that AutoParameter records carry in their own
 * AutoParameterTypeId field, a display name, a sort position, and visibility and deletion flags.
 * The accessors copy values without checks.
 */
package ralnono.gczx.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 车辆参数类型
 */
public class AutoParameterType {
	@Expose
	@SerializedName(value = "AutoParameterTypeId")
	private int autoParameterTypeId;
	@Expose
	@SerializedName(value = "AutoParameterTypeName")
	private String autoParameterTypeName;
	@Expose
	@SerializedName(value = "IsShow")
	private boolean isShow;
	@Expose
	@SerializedName(value = "SortIndex")
	private int sortIndex;
	/**
	 * Another numeric grouping key for the type, stored as given; it is 0 when the JSON omits it.
	 */
	@Expose
	@SerializedName(value = "AutoParameterTypeClassId")
	private int autoParameterTypeClassId;
	/**
	 * A stored flag only; records marked deleted are still parsed and returned like any other.
	 */
	@Expose
	@SerializedName(value = "IsDeleted")
	private boolean isDeleted;

	public int getAutoParameterTypeClassId() {
		return autoParameterTypeClassId;
	}

	public int getAutoParameterTypeId() {
		return autoParameterTypeId;
	}

	public String getAutoParameterTypeName() {
		return autoParameterTypeName;
	}

	public boolean getIsDeleted() {
		return isDeleted;
	}

	public boolean getIsShow() {
		return isShow;
	}

	public int getSortIndex() {
		return sortIndex;
	}

	public void setAutoParameterTypeClassId(int autoParameterTypeClassId) {
		this.autoParameterTypeClassId = autoParameterTypeClassId;
	}

	public void setAutoParameterTypeId(int autoParameterTypeId) {
		this.autoParameterTypeId = autoParameterTypeId;
	}

	public void setAutoParameterTypeName(String autoParameterTypeName) {
		this.autoParameterTypeName = autoParameterTypeName;
	}

	public void setIsDeleted(boolean isDeleted) {
		this.isDeleted = isDeleted;
	}

	public void setIsShow(boolean isShow) {
		this.isShow = isShow;
	}

	public void setSortIndex(int sortIndex) {
		this.sortIndex = sortIndex;
	}
}
