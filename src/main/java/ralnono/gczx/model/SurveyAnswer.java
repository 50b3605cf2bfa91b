/*
 * Carries one user's questionnaire submission as a Gson-mapped bean with an access key, three
 * answer strings, a gift id and a user GUID. Unlike the activity and gift models, it does not
 * implement Serializable.
 */
package ralnono.gczx.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SurveyAnswer {
	// 用户调查问卷结果
	@Expose(serialize = true, deserialize = true)
	@SerializedName("Accesskey")
	private String accesskey;
	
	@Expose(serialize = true, deserialize = true)
	@SerializedName("Questions1")
	private String questions1;
	
	@Expose(serialize = true, deserialize = true)
	@SerializedName("Questions2")
	private String questions2;
	
	@Expose(serialize = true, deserialize = true)
	@SerializedName("Questions3")
	private String questions3;
	
	/**
	 * Uses the same SurveyGiftID JSON key as SurveyGift; when the key is absent the field stays at
	 * 0.
	 */
	@Expose(serialize = true, deserialize = true)
	@SerializedName("SurveyGiftID")
	private int surveyGiftID;
	
	@Expose(serialize = true, deserialize = true)
	@SerializedName("UserGUID")
	private String userGUID;

	public String getAccesskey() {
		return accesskey;
	}

	public String getQuestions1() {
		return questions1;
	}

	public String getQuestions2() {
		return questions2;
	}

	public String getQuestions3() {
		return questions3;
	}

	public int getSurveyGiftID() {
		return surveyGiftID;
	}

	public String getUserGUID() {
		return userGUID;
	}

	public void setAccesskey(String accesskey) {
		this.accesskey = accesskey;
	}

	public void setQuestions1(String questions1) {
		this.questions1 = questions1;
	}

	public void setQuestions2(String questions2) {
		this.questions2 = questions2;
	}

	public void setQuestions3(String questions3) {
		this.questions3 = questions3;
	}

	public void setSurveyGiftID(int surveyGiftID) {
		this.surveyGiftID = surveyGiftID;
	}

	public void setUserGUID(String userGUID) {
		this.userGUID = userGUID;
	}
	
	

}
