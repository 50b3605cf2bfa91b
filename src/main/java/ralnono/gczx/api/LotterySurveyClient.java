/*
 * Wraps the remote lottery and survey services: each public method fills a path template with the
 * shared access key and its own arguments, prefixes the base URL that NetConfig returns for
 * "ConnectionString", sends the request through HttpHelper, and turns the text reply into an int,
 * one model object or an ArrayList of models through Gson. Only addToSurveyAnswer posts a JSON
 * body, and every other call is a GET. No public method throws: each exception is logged and
 * mapped to a sentinel (0, -10 or null), so callers must check what comes back. The access key is
 * static, so every instance shares the value set by the first constructor.
 */
package ralnono.gczx.api;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.Date;

import ralnono.gczx.http.HttpHelper;
import ralnono.gczx.model.Lottery;
import ralnono.gczx.model.LotteryActivity;
import ralnono.gczx.model.LotteryGift;
import ralnono.gczx.model.Question;
import ralnono.gczx.model.Solution;
import ralnono.gczx.model.SurveyAnswer;
import ralnono.gczx.model.SurveyGift;
import ralnono.gczx.model.UserGift;
import ralnono.gczx.tool.DateAdapter;
import ralnono.gczx.tool.NetConfig;

import org.apache.http.entity.StringEntity;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 转盘和调查客户端Api
 * 
 */
public class LotterySurveyClient {
	/**
	 * Shared by all instances and substituted into every "{accesskey}" placeholder. The
	 * constructor fills it only while it is null, so a value assigned before the first instance is
	 * created is kept as is.
	 */
	public static String accessKey;
	
	/**
	 * Log tag, the simple class name "LotterySurveyClient", used for every Log.v call below.
	 */
	private static String TAG = LotterySurveyClient.class.getSimpleName();
	
	/**
	 * NetConfig key whose value is the base URL. Every request URL is that value concatenated
	 * directly with one of the relative paths below, so the base value must supply any separator
	 * the paths need.
	 */
	private String connectionStringKey = "ConnectionString";

	/**
	 * Path templates: each "{name}" is replaced with String.replace, which substitutes every
	 * literal occurrence, so a placeholder left out of a replace chain would be sent unchanged.
	 */
	private String prizeListPath = "Lottery.svc/activity/list/{accesskey}/{startindex}/{endindex}";
	private String prizeDetailPath = "Lottery.svc/activity/detail/{accesskey}/{id}";
	private String prizeGiftPath = "Lottery.svc/activity/gift/{accesskey}/{id}";

	private String giftListPath = "Lottery.svc/gift/list/{accesskey}/{userguid}/{startindex}/{endindex}";
	/**
	 * Unlike its neighbours this template has no "{accesskey}" segment, so
	 * getMyShakeGiftListDetail sends only the user guid and the record id.
	 */
	private String giftDetailPath = "Lottery.svc/gift/detail/{userguid}/{id}";

	private String shakeAddPath = "Lottery.svc/activity/lottery/add/{accesskey}/{userguid}/{id}";

	private String shakeTimesPath = "Lottery.svc/activity/lottery/user/shaketimes/{accesskey}/{userguid}/{activityid}";

	private String giftCountPath = "Lottery.svc/gift/list/count/{accesskey}/{userguid}";

	private String shakeMsgPath = "Lottery.svc/activity/rec/{accesskey}";

	private String surveyListPath = "Survey.svc/enterprise/survey/list/{accesskey}/{userguid}/{startindex}/{endindex}";
	private String userGiftListPath = "Survey.svc/enterprise/survey/usergift/list/{accesskey}/{userguid}/{type}/{startindex}/{endindex}";
	private String userGiftAddPath = "Survey.svc/enterprise/usergift/add/{accesskey}/{userguid}/{id}";
	private String questionListPath = "Survey.svc/enterprise/question/list/{accesskey}/{id}";
	private String solutionListPath = "Survey.svc/enterprise/solution/list/{accesskey}/{questionid}";
	/**
	 * Has no placeholders: addToSurveyAnswer carries the access key inside the posted JSON body
	 * instead of in the path.
	 */
	private String qslistAddPath = "Survey.svc/enterprise/qslist/add";
	private String userGiftUpdatePath = "Survey.svc/enterprise/usergift/update/{accesskey}/{userguid}/{id}/{activityfrom}";
	private String surveyGiftDetailPath = "Survey.svc/enterprise/surveygift/detail/{accesskey}/{surveygiftid}";

	private HttpHelper client;
	/**
	 * Built once per instance by initGson and reused for both serialising requests and parsing
	 * replies.
	 */
	private Gson gson;

	/**
	 * Derives the access key on first use: the "EntKey" value has each "/" replaced by the literal
	 * "(ralnono)" and each "+" by "(add)", then "==" is appended. For example "ab/c+d" becomes
	 * "ab(ralnono)c(add)d==".
	 */
	public LotterySurveyClient() {
		if(null==accessKey){
			accessKey = NetConfig.getNetConfigProperties("EntKey");
			accessKey =accessKey.replace("/", "(ralnono)").replace("+", "(add)")+"==";
			
		}
		client = new HttpHelper();
		initGson();
	}

	/**
	 * Registers DateAdapter for java.util.Date, so Date fields in posted answers and in parsed
	 * replies all pass through that adapter rather than Gson's default date handling.
	 */
	private void initGson() {
		GsonBuilder gsonBuilder = new GsonBuilder();
		gsonBuilder.registerTypeAdapter(Date.class, new DateAdapter());
		gson = gsonBuilder.create();
	}

	/**
	 * 发送调查答案
	 * 
	 * @param surveyAnswer
	 * @return
	 */
	public int addToSurveyAnswer(SurveyAnswer surveyAnswer) {
		// Returns the integer the service replies with, or 0 on any failure.
		int result = 0;
		// Mutates the caller's object: the shared access key is written into the answer before it
		// is serialised, so the posted JSON always carries it.
		surveyAnswer.setAccesskey(accessKey);
		try {

			String serviceUrl = NetConfig
					.getNetConfigProperties(connectionStringKey)
					+ qslistAddPath;

			String postContent = gson.toJson(surveyAnswer, SurveyAnswer.class);
			Log.v(TAG, postContent);

			// The JSON body is encoded as UTF-8 explicitly so non-ASCII answer text is sent
			// unchanged.
			StringEntity entity = new StringEntity(postContent, "UTF-8");

			String response = client.postRequest(serviceUrl, entity);

			// There is no empty-reply check here, unlike the GET methods: an empty or non-numeric
			// reply makes parseInt throw, and the catch below turns that into 0.
			result = Integer.parseInt(response);

		} catch (Exception e) {
			result = 0;
			// String.valueOf guards the log call, because an exception with no message yields the
			// text "null" instead of a null argument.
			Log.v(TAG, String.valueOf(e.getMessage()));
			e.printStackTrace();
		}
		return result;

	}

	/**
	 * 获取摇获得奖品数量
	 * 
	 * @param userguid
	 * @return
	 */
	public int getMyGiftCount(String userguid) {
		// Result defaults to 0, which is also returned for an empty reply and for a non-numeric
		// one, so 0 cannot be told apart from a failure.
		int result = 0;
		String serviceUrl = NetConfig
				.getNetConfigProperties(connectionStringKey)
				+ giftCountPath.replace("{accesskey}", accessKey).replace(
						"{userguid}", userguid);

		try {
			String response = client.getRequest(serviceUrl);
			if (!TextUtils.isEmpty(response)) {
				result = Integer.parseInt(response);
			}

		} catch (Exception e) {
			result = 0;
			Log.v(TAG, String.valueOf(e.getMessage()));
			e.printStackTrace();
		}
		return result;

	}

	/**
	 * 获取摇获得奖品列表
	 * 
	 * @param userguid
	 * @param startindex
	 * @param endindex
	 * @return
	 */
	public ArrayList getMyShakeGiftList(String userguid, int startindex,
			int endindex) {
		// Example: userguid "u1", startindex 0, endindex 9 gives
		// ".../Lottery.svc/gift/list/<key>/u1/0/9". A reply of "[]" returns an empty list, while
		// an empty reply or any parse error returns null.
		ArrayList result = new ArrayList();
		String serviceUrl = NetConfig
				.getNetConfigProperties(connectionStringKey)
				+ giftListPath.replace("{accesskey}", accessKey)
						.replace("{userguid}", userguid)
						.replace("{startindex}", String.valueOf(startindex))
						.replace("{endindex}", String.valueOf(endindex));

		try {
			String response = client.getRequest(serviceUrl);
			if (!TextUtils.isEmpty(response)) {

				// Each array element is re-serialised with toString and parsed by Gson into a
				// LotteryActivity, so the list holds that type despite the raw ArrayList
				// signature.
				JSONArray json = new JSONArray(response);
				for (int i = 0; i < json.length(); i++) {
					JSONObject gift = json.getJSONObject(i);
					result.add(gson.fromJson(gift.toString(),
							LotteryActivity.class));
				}
			} else {
				result = null;
			}

		} catch (Exception e) {
			Log.v(TAG, String.valueOf(e.getMessage()));
			e.printStackTrace();
			result = null;
		}
		return result;

	}

	/**
	 * 获取单个中奖记录
	 * 
	 * @param userguid
	 * @param giftid
	 * @return
	 */
	public LotteryActivity getMyShakeGiftListDetail(String userguid, int giftid) {
		// Stays null for an empty reply or any error, otherwise holds the single record parsed
		// from a JSON object reply.
		LotteryActivity result = null;
		String serviceUrl = NetConfig
				.getNetConfigProperties(connectionStringKey)
				+ giftDetailPath.replace("{userguid}", userguid).replace("{id}",
						String.valueOf(giftid));

		try {
			String response = client.getRequest(serviceUrl);
			if (!TextUtils.isEmpty(response)) {
				JSONObject gift = new JSONObject(response);
				result = gson.fromJson(gift.toString(), LotteryActivity.class);
			}

		} catch (Exception e) {
			result = null;
			Log.v(TAG, String.valueOf(e.getMessage()));
			e.printStackTrace();
		}
		return result;

	}

	/**
	 * 获取转盘奖品列表
	 * 
	 * @param activityid
	 * @return
	 */
	public ArrayList getShakeGiftList(int activityid) {
		// Same conventions as getMyShakeGiftList: "[]" yields an empty list of LotteryGift, and an
		// empty reply or an exception yields null.
		ArrayList result = new ArrayList();
		String serviceUrl = NetConfig
				.getNetConfigProperties(connectionStringKey)
				+ prizeGiftPath.replace("{accesskey}", accessKey).replace(
						"{id}", String.valueOf(activityid));

		try {
			String response = client.getRequest(serviceUrl);
			if (!TextUtils.isEmpty(response)) {

				JSONArray json = new JSONArray(response);
				for (int i = 0; i < json.length(); i++) {
					JSONObject item = json.getJSONObject(i);
					result.add(gson.fromJson(item.toString(),
							LotteryGift.class));
				}
			} else {
				result = null;
			}

		} catch (Exception e) {
			Log.v(TAG, String.valueOf(e.getMessage()));
			e.printStackTrace();
			result = null;
		}
		return result;

	}

	/**
	 * 获取转盘剩余次数
	 * 
	 * @param userguid
	 * @param activityid
	 * @return
	 */
	public int getShakeLimetTimes(String userguid, int activityid) {
		// Returns the count the service reports, or 0 for an empty reply, a non-numeric reply or a
		// request error.
		int result = 0;
		String serviceUrl = NetConfig
				.getNetConfigProperties(connectionStringKey)
				+ shakeTimesPath.replace("{accesskey}", accessKey)
						.replace("{userguid}", userguid)
						.replace("{activityid}", String.valueOf(activityid));

		try {
			String response = client.getRequest(serviceUrl);
			if (!TextUtils.isEmpty(response)) {
				result = Integer.parseInt(response);
			}

		} catch (Exception e) {
			result = 0;
			Log.v(TAG, String.valueOf(e.getMessage()));
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * 获取推荐活动
	 * 
	 * @return
	 */
	public Lottery getShakeMsgOnce() {
		// Only the access key goes into this URL, so the reply depends on the key and not on any
		// user.
		Lottery result = null;
		String serviceUrl = NetConfig
				.getNetConfigProperties(connectionStringKey)
				+ shakeMsgPath.replace("{accesskey}", accessKey);

		try {
			String response = client.getRequest(serviceUrl);
			if (!TextUtils.isEmpty(response)) {
				JSONObject msg = new JSONObject(response);
				result = gson.fromJson(msg.toString(), Lottery.class);
			}

		} catch (Exception e) {
			result = null;
			Log.v(TAG, String.valueOf(e.getMessage()));
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * 获取摇拍礼列表
	 * 
	 * @param startindex
	 * @param endindex
	 * @return
	 */
	public ArrayList getShakePrizeList(int startindex, int endindex) {
		// Unlike the two gift list methods, an empty JSON array returns null here, not an empty
		// list. So null means "no items", "empty reply" or "error", and a non-null result always
		// has at least one Lottery.
		ArrayList result = null;
		ArrayList list = new ArrayList();
		String serviceUrl = NetConfig
				.getNetConfigProperties(connectionStringKey)
				+ prizeListPath.replace("{accesskey}", accessKey).replace(
						"{startindex}", String.valueOf(startindex)).replace(
						"{endindex}", String.valueOf(endindex));

		try {
			String response = client.getRequest(serviceUrl);
			if (!TextUtils.isEmpty(response)) {

				JSONArray json = new JSONArray(response);
				// Returns the still-null result early, so the empty list built above is never
				// handed back.
				if (json.length() == 0) {
					return result;
				}
				for (int i = 0; i < json.length(); i++) {
					JSONObject msg = json.getJSONObject(i);
					list.add(gson.fromJson(msg.toString(), Lottery.class));
				}

			} else {
				return result;
			}

		} catch (Exception e) {
			Log.v(TAG, String.valueOf(e.getMessage()));
			e.printStackTrace();
			// A malformed element part way through discards the items already parsed, so callers
			// never receive a partial list.
			list = null;
		}
		return list;
	}

	/**
	 * 获取摇拍礼详情信息
	 * 
	 * @param activityid
	 * @return
	 */
	public Lottery getShakePrizeListDetail(int activityid) {
		// Null for an empty reply or any error, otherwise the Lottery parsed from the reply
		// object.
		Lottery result = null;
		String serviceUrl = NetConfig
				.getNetConfigProperties(connectionStringKey)
				+ prizeDetailPath.replace("{accesskey}", accessKey).replace(
						"{id}", String.valueOf(activityid));

		try {
			String response = client.getRequest(serviceUrl);
			if (!TextUtils.isEmpty(response)) {
				JSONObject msg = new JSONObject(response);
				result = gson.fromJson(msg.toString(), Lottery.class);
			}

		} catch (Exception e) {
			result = null;
			Log.v(TAG, String.valueOf(e.getMessage()));
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * 获取调查列表
	 * 
	 * @param userguid
	 * @param startindex
	 * @param endindex
	 * @return
	 */
	public ArrayList getSurvey(String userguid, int startindex, int endindex) {
		// Placeholders are replaced in a different order than they appear in the template; the
		// order does not matter because each name is distinct. As with getShakePrizeList, "[]", an
		// empty reply and an error all yield null.
		ArrayList result = null;
		ArrayList list = new ArrayList();
		String serviceUrl = NetConfig
				.getNetConfigProperties(connectionStringKey)
				+ surveyListPath.replace("{accesskey}", accessKey).replace(
						"{startindex}", String.valueOf(startindex)).replace(
						"{endindex}", String.valueOf(endindex)).replace(
						"{userguid}", userguid);

		try {
			String response = client.getRequest(serviceUrl);
			if (!TextUtils.isEmpty(response)) {

				JSONArray json = new JSONArray(response);
				if (json.length() == 0) {
					return result;
				}

				for (int i = 0; i < json.length(); i++) {
					JSONObject item = json.getJSONObject(i);
					list.add(gson.fromJson(item.toString(), SurveyGift.class));
				}

			} else {
				return result;
			}

		} catch (Exception e) {
			Log.v(TAG, String.valueOf(e.getMessage()));
			e.printStackTrace();
			list = null;
		}
		return list;
	}

	/**
	 * 获取单个调查详情
	 * 
	 * @param surveygiftid
	 * @return
	 */
	public SurveyGift getSurveyDetail(int surveygiftid) {
		// Fetches one survey by id; null covers both an empty reply and any request or parse
		// error.
		SurveyGift result = null;

		String serviceUrl = NetConfig
				.getNetConfigProperties(connectionStringKey)
				+ surveyGiftDetailPath.replace("{accesskey}", accessKey)
						.replace("{surveygiftid}", String.valueOf(surveygiftid));

		try {
			String response = client.getRequest(serviceUrl);
			if (!TextUtils.isEmpty(response)) {

				JSONObject survey = new JSONObject(response);

				result = gson.fromJson(survey.toString(), SurveyGift.class);

			}

		} catch (Exception e) {
			result = null;
			Log.v(TAG, String.valueOf(e.getMessage()));
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * 我获得的完成调查礼品
	 * 
	 * @param userguid
	 * @param surveygiftid
	 * @return
	 */
	public int getSurveyGift(String userguid, int surveygiftid) {
		// Defaults to -10 rather than 0, so a caller can tell a failed request, an empty reply or
		// a non-numeric reply apart from a 0 the service itself returns.
		int result = -10;
		String serviceUrl = NetConfig
				.getNetConfigProperties(connectionStringKey)
				+ userGiftAddPath.replace("{accesskey}", accessKey).replace(
						"{userguid}", userguid).replace("{id}",
						String.valueOf(surveygiftid));

		// Although this call adds a gift on the service side, it is sent as a GET like the read
		// calls.
		try {
			String response = client.getRequest(serviceUrl);
			if (!TextUtils.isEmpty(response)) {
				result = Integer.parseInt(response);
			}

		} catch (Exception e) {
			result = -10;
			Log.v(TAG, String.valueOf(e.getMessage()));
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * 获取调查问题
	 * 
	 * @param surveyid
	 * @return
	 */
	public ArrayList getSurveyQuestioin(int surveyid) {
		// Items are parsed as Question. An empty array, an empty reply or an error all return
		// null, so a non-null list is never empty.
		ArrayList result = null;
		ArrayList list = new ArrayList();
		String serviceUrl = NetConfig
				.getNetConfigProperties(connectionStringKey)
				+ questionListPath.replace("{accesskey}", accessKey).replace(
						"{id}", String.valueOf(surveyid));

		try {
			String response = client.getRequest(serviceUrl);
			if (!TextUtils.isEmpty(response)) {

				JSONArray questions = new JSONArray(response);
				if (questions.length() == 0) {
					return result;
				}

				for (int i = 0; i < questions.length(); i++) {
					JSONObject question = questions.getJSONObject(i);
					list.add(gson.fromJson(question.toString(), Question.class));
				}

			} else {
				return result;
			}

		} catch (Exception e) {
			Log.v(TAG, String.valueOf(e.getMessage()));
			e.printStackTrace();
			list = null;
		}
		return list;
	}

	/**
	 * 获取调查问题选项
	 * 
	 * @param questionid
	 * @return
	 */
	public ArrayList getSurveyQuestionOption(int questionid) {
		// Same null conventions as getSurveyQuestioin, with items parsed as Solution for the given
		// question id.
		ArrayList result = null;
		ArrayList list = new ArrayList();
		String serviceUrl = NetConfig
				.getNetConfigProperties(connectionStringKey)
				+ solutionListPath.replace("{accesskey}", accessKey).replace(
						"{questionid}", String.valueOf(questionid));

		try {
			String response = client.getRequest(serviceUrl);
			if (!TextUtils.isEmpty(response)) {

				JSONArray solutions = new JSONArray(response);
				if (solutions.length() == 0) {
					return result;
				}

				for (int i = 0; i < solutions.length(); i++) {
					JSONObject solution = solutions.getJSONObject(i);
					list.add(gson.fromJson(solution.toString(), Solution.class));
				}

			} else {
				return result;
			}

		} catch (Exception e) {
			Log.v(TAG, String.valueOf(e.getMessage()));
			e.printStackTrace();
			list = null;
		}
		return list;
	}

	/**
	 * 获取用户礼品列表
	 * 
	 * @param userguid
	 * @param type
	 * @param startindex
	 * @param endindex
	 * @return
	 */
	public ArrayList getUserGift(String userguid, boolean type, int startindex,
			int endindex) {
		ArrayList result = null;
		ArrayList list = new ArrayList();
		// The boolean type is sent as "1" for true and "0" for false; for example true, 0, 19
		// gives ".../usergift/list/<key>/<guid>/1/0/19". Null is returned for "[]", for an empty
		// reply and for an error.
		String serviceUrl = NetConfig
				.getNetConfigProperties(connectionStringKey)
				+ userGiftListPath.replace("{accesskey}", accessKey).replace(
						"{startindex}", String.valueOf(startindex)).replace(
						"{endindex}", String.valueOf(endindex)).replace(
						"{userguid}", userguid).replace("{type}",
						type ? "1" : "0");

		try {
			String response = client.getRequest(serviceUrl);
			if (!TextUtils.isEmpty(response)) {

				JSONArray json = new JSONArray(response);
				if (json.length() == 0) {
					return result;
				}
				for (int i = 0; i < json.length(); i++) {
					JSONObject item = json.getJSONObject(i);
					list.add(gson.fromJson(item.toString(), UserGift.class));
				}

			} else {
				return result;
			}

		} catch (Exception e) {
			Log.v(TAG, String.valueOf(e.getMessage()));
			e.printStackTrace();
			list = null;
		}
		return list;
	}

	/**
	 * 摇一摇操作
	 * 
	 * @param userguid
	 * @param activityid
	 * @return
	 */
	public int shakeStart(String userguid, int activityid) {
		// Uses -10 as its failure value, like getSurveyGift. Any other number is whatever integer
		// the service replies with.
		int result = -10;
		String serviceUrl = NetConfig
				.getNetConfigProperties(connectionStringKey)
				+ shakeAddPath.replace("{accesskey}", accessKey).replace(
						"{userguid}", userguid).replace("{id}",
						String.valueOf(activityid));

		try {
			String response = client.getRequest(serviceUrl);
			if (!TextUtils.isEmpty(response)) {
				result = Integer.parseInt(response);
			}

		} catch (Exception e) {
			result = -10;
			Log.v(TAG, String.valueOf(e.getMessage()));
			e.printStackTrace();
		}
		return result;

	}

	/**
	 * 领取礼品
	 * 
	 * @param userguid
	 * @param giftId
	 * @param activityfrom
	 * @return
	 */
	public int takeGift(String userguid, int giftId, int activityfrom) {
		// Sends the gift id and activityfrom as path segments and returns the service's integer
		// reply. 0 is used for an empty reply, a non-numeric reply and any error.
		int result = 0;
		String serviceUrl = NetConfig
				.getNetConfigProperties(connectionStringKey)
				+ userGiftUpdatePath.replace("{accesskey}", accessKey).replace(
						"{userguid}", userguid).replace("{id}",
						String.valueOf(giftId)).replace("{activityfrom}",
						String.valueOf(activityfrom));

		try {
			String response = client.getRequest(serviceUrl);
			if (!TextUtils.isEmpty(response)) {
				result = Integer.parseInt(response);
			}

		} catch (Exception e) {
			result = 0;
			Log.v(TAG, String.valueOf(e.getMessage()));
			e.printStackTrace();
		}
		return result;

	}

}
