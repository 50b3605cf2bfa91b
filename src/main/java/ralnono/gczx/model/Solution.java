/*
 * Holds one solution record tied to a question by questionId and to a feature value by
 * featureValueId. It also has display, ordering, timestamp and deletion fields that Gson maps to
 * JSON keys. Accessors only get and set fields.
 */
package ralnono.gczx.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * 调查问卷题目解决方案实体类
 * 
 */
public class Solution
{
	/**
	 * 主键ID
	 */
	@SerializedName("SolutionID")
	@Expose
	private int solutionId;

	/**
	 * 问题ID
	 */
	@SerializedName("QuestionID")
	@Expose
	private int questionId;

	/**
	 * 题目特征值ID
	 */
	@SerializedName("FeatureValueID")
	@Expose
	private int featureValueId;

	/**
	 * 解决方案名字
	 */
	@SerializedName("SolutionName")
	@Expose
	private String solutionName;

	/**
	 * 是否显示
	 */
	@SerializedName("IsShow")
	@Expose
	private boolean isShow;

	/**
	 * 排序
	 */
	@SerializedName("SortIndex")
	@Expose
	private int sortIndex;

	/**
	 * 创建时间
	 */
	@SerializedName("CreateTime")
	@Expose
	private Date createTime;

	/**
	 * 更新时间
	 */
	@SerializedName("UpdateTime")
	@Expose
	private Date updateTime;

	/**
	 * 是否删除
	 */
	@SerializedName("IsDeleted")
	@Expose
	private boolean isDeleted;

	/**
	 * Returns the stored Date itself, so a caller that changes it also changes this record; a
	 * missing JSON key leaves it null.
	 */
	public Date getCreateTime()
	{
		return createTime;
	}

	public int getFeatureValueID()
	{
		return featureValueId;
	}

	public boolean getIsDeleted()
	{
		return isDeleted;
	}

	public boolean getIsShow()
	{
		return isShow;
	}

	public int getQuestionID()
	{
		return questionId;
	}

	public int getSolutionID()
	{
		return solutionId;
	}

	public String getSolutionName()
	{
		return solutionName;
	}

	public int getSortIndex()
	{
		return sortIndex;
	}

	public Date getUpdateTime()
	{
		return updateTime;
	}

	/**
	 * Keeps the caller's Date reference rather than a copy.
	 */
	public void setCreateTime(Date createTime)
	{
		this.createTime = createTime;
	}

	public void setFeatureValueID(int featureValueId)
	{
		this.featureValueId = featureValueId;
	}

	public void setIsDeleted(boolean isDeleted)
	{
		this.isDeleted = isDeleted;
	}

	public void setIsShow(boolean isShow)
	{
		this.isShow = isShow;
	}

	public void setQuestionID(int questionId)
	{
		this.questionId = questionId;
	}

	public void setSolutionID(int solutionId)
	{
		this.solutionId = solutionId;
	}

	public void setSolutionName(String solutionName)
	{
		this.solutionName = solutionName;
	}

	public void setSortIndex(int sortIndex)
	{
		this.sortIndex = sortIndex;
	}

	/**
	 * Stores the value as given; nothing in this class compares it with createTime or checks their
	 * order.
	 */
	public void setUpdateTime(Date updateTime)
	{
		this.updateTime = updateTime;
	}

}
