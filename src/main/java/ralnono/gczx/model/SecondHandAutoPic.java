/*
 * Holds one picture record linked to a second-hand sell record by secondHandSellID. It carries the
 * picture path, a description, a sort position and a creation time. Gson maps it to JSON, and Java
 * serialization can also write it.
 */
package ralnono.gczx.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

public class SecondHandAutoPic implements Serializable
{

	/**
	 * Kept fixed so that serialized instances still load after compatible edits; changing it makes
	 * reading older streams throw InvalidClassException.
	 */
	private static final long serialVersionUID = 4916887241434097188L;

	/**
	 * Each field is a primitive, String or Date, all of them serializable; a new field of a
	 * non-serializable type would make writing this object throw NotSerializableException.
	 */
	@SerializedName("SecondHandAutoPicID")
	@Expose
	private int secondHandAutoPicID;

	@SerializedName("SecondHandSellID")
	@Expose
	private int secondHandSellID;

	@SerializedName("AutoPicPath")
	@Expose
	private String autoPicPath;

	@SerializedName("AutoPicDesc")
	@Expose
	private String autoPicDesc;

	@SerializedName("SortIndex")
	@Expose
	private int sortIndex;

	@SerializedName("CreateTime")
	@Expose
	private Date createTime;

	public String getAutoPicDesc()
	{
		return autoPicDesc;
	}

	public String getAutoPicPath()
	{
		return autoPicPath;
	}

	public Date getCreateTime()
	{
		return createTime;
	}

	public int getSecondHandAutoPicID()
	{
		return secondHandAutoPicID;
	}

	public int getSecondHandSellID()
	{
		return secondHandSellID;
	}

	public int getSortIndex()
	{
		return sortIndex;
	}

	public void setAutoPicDesc(String autoPicDesc)
	{
		this.autoPicDesc = autoPicDesc;
	}

	public void setAutoPicPath(String autoPicPath)
	{
		this.autoPicPath = autoPicPath;
	}

	public void setCreateTime(Date createTime)
	{
		this.createTime = createTime;
	}

	public void setSecondHandAutoPicID(int secondHandAutoPicID)
	{
		this.secondHandAutoPicID = secondHandAutoPicID;
	}

	public void setSecondHandSellID(int secondHandSellID)
	{
		this.secondHandSellID = secondHandSellID;
	}

	public void setSortIndex(int sortIndex)
	{
		this.sortIndex = sortIndex;
	}

}
