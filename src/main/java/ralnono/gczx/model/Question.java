/*
 * Holds one survey question record that Gson reads from or writes to JSON. Each field is bound to
 * a PascalCase key by @SerializedName and marked @Expose, so a Gson built to skip unexposed fields
 * still keeps it. The getters and setters only read and store fields, with no checks, defaults or
 * derived values.
 */
package ralnono.gczx.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class Question
{

	/**
	 * Gson matches JSON keys case-sensitively, so these names must equal the server's keys
	 * exactly; a mismatched key leaves the int field at 0.
	 */
	@SerializedName("SurveyGiftID")
	@Expose
	private int surveyGiftID;

	@SerializedName("QuestionID")
	@Expose
	private int questionID;

	@SerializedName("FeatureClassID")
	@Expose
	private int featureClassID;

	@SerializedName("EnterpriseID")
	@Expose
	private int enterpriseID;

	@SerializedName("QuestionnaireID")
	@Expose
	private int questionnaireID;

	@SerializedName("QuestionName")
	@Expose
	private String questionName;

	@SerializedName("QuestionType")
	@Expose
	private int questionType;

	@SerializedName("QuestionClassID")
	@Expose
	private int questionClassID;

	/**
	 * A missing key leaves a boolean false, so an absent IsShow cannot be told apart from an
	 * explicit false.
	 */
	@SerializedName("IsShow")
	@Expose
	private boolean isShow;

	@SerializedName("SortIndex")
	@Expose
	private int sortIndex;

	/**
	 * Gson converts this value with the date format of the Gson instance in use; a missing key
	 * leaves it null, so callers must check before use.
	 */
	@SerializedName("CreateTime")
	@Expose
	private Date createTime;

	@SerializedName("UpdateTime")
	@Expose
	private Date updateTime;

	@SerializedName("IsDeleted")
	@Expose
	private boolean isDeleted;

	/**
	 * Returns the stored Date itself, not a copy, so changing it changes this record.
	 */
	public Date getCreateTime()
	{
		return createTime;
	}

	public int getEnterpriseID()
	{
		return enterpriseID;
	}

	public int getFeatureClassID()
	{
		return featureClassID;
	}

	public boolean getIsDeleted()
	{
		return isDeleted;
	}

	public boolean getIsShow()
	{
		return isShow;
	}

	public int getQuestionClassID()
	{
		return questionClassID;
	}

	public int getQuestionID()
	{
		return questionID;
	}

	public String getQuestionName()
	{
		return questionName;
	}

	public int getQuestionType()
	{
		return questionType;
	}

	public int getQuestionnaireID()
	{
		return questionnaireID;
	}

	public int getSortIndex()
	{
		return sortIndex;
	}

	public int getSurveyGiftID()
	{
		return surveyGiftID;
	}

	public Date getUpdateTime()
	{
		return updateTime;
	}

	/**
	 * Stores the caller's Date reference, so later changes to that object show up here.
	 */
	public void setCreateTime(Date createTime)
	{
		this.createTime = createTime;
	}

	public void setEnterpriseID(int enterpriseID)
	{
		this.enterpriseID = enterpriseID;
	}

	public void setFeatureClassID(int featureClassID)
	{
		this.featureClassID = featureClassID;
	}

	public void setIsDeleted(boolean isDeleted)
	{
		this.isDeleted = isDeleted;
	}

	public void setIsShow(boolean isShow)
	{
		this.isShow = isShow;
	}

	public void setQuestionClassID(int questionClassID)
	{
		this.questionClassID = questionClassID;
	}

	public void setQuestionID(int questionID)
	{
		this.questionID = questionID;
	}

	public void setQuestionName(String questionName)
	{
		this.questionName = questionName;
	}

	public void setQuestionType(int questionType)
	{
		this.questionType = questionType;
	}

	public void setQuestionnaireID(int questionnaireID)
	{
		this.questionnaireID = questionnaireID;
	}

	public void setSortIndex(int sortIndex)
	{
		this.sortIndex = sortIndex;
	}

	public void setSurveyGiftID(int surveyGiftID)
	{
		this.surveyGiftID = surveyGiftID;
	}

	public void setUpdateTime(Date updateTime)
	{
		this.updateTime = updateTime;
	}
}
