/*
 * Holds one phone entry for an enterprise as Gson reads or writes it, with a type id, a sort
 * position and show/deleted flags; accessors only get and set fields.
 */
package ralnono.gczx.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 救援电话实体类
 * 
 */
public class RescuePhone
{
	/**
	 * 主键ID
	 */
	@SerializedName("RescuePhoneID")
	@Expose
	private int rescuePhoneId;

	/**
	 * 经销商ID
	 */
	@SerializedName("EnterpriseID")
	@Expose
	private int enterpriseId;

	/**
	 * 救援电话类型ID
	 */
	@SerializedName("TypeId")
	@Expose
	private int typeId;

	/**
	 * 电话号码
	 */
	@SerializedName("PhoneNum")
	@Expose
	private String phoneNum;

	/**
	 * 顺序
	 */
	@SerializedName("SortIndex")
	@Expose
	private int sortIndex;

	/**
	 * 是否可见
	 */
	@SerializedName("IsShow")
	@Expose
	private boolean isShow;

	/**
	 * 是否删除
	 */
	@SerializedName("IsDeleted")
	@Expose
	private boolean isDeleted;

	public int getEnterpriseID()
	{
		return enterpriseId;
	}

	public boolean getIsDeleted()
	{
		return isDeleted;
	}

	public boolean getIsShow()
	{
		return isShow;
	}

	public String getPhoneNum()
	{
		return phoneNum;
	}

	public int getRescuePhoneID()
	{
		return rescuePhoneId;
	}

	public int getSortIndex()
	{
		return sortIndex;
	}

	/**
	 * The JSON key is 'TypeId', not 'TypeID' like the other keys here, and it must keep that
	 * spelling to bind.
	 */
	public int getTypeId()
	{
		return typeId;
	}

	public void setEnterpriseID(int enterpriseId)
	{
		this.enterpriseId = enterpriseId;
	}

	public void setIsDeleted(boolean isDeleted)
	{
		this.isDeleted = isDeleted;
	}

	public void setIsShow(boolean isShow)
	{
		this.isShow = isShow;
	}

	public void setPhoneNum(String phoneNum)
	{
		this.phoneNum = phoneNum;
	}

	public void setRescuePhoneID(int rescuePhoneId)
	{
		this.rescuePhoneId = rescuePhoneId;
	}

	public void setSortIndex(int sortIndex)
	{
		this.sortIndex = sortIndex;
	}

	public void setTypeId(int typeId)
	{
		this.typeId = typeId;
	}

}
