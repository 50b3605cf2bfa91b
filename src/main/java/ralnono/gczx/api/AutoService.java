/*
 * Wraps a remote HTTP service for enterprise car catalogue data, news, activities, reservations,
 * rescue requests and app metadata. Each call prefixes the base address read from NetConfig under
 * connectionKey to a relative path template and fills placeholders such as {accesskey}. It then
 * sends a GET or a UTF-8 JSON POST through HttpHelper. Responses are checked with org.json and
 * mapped to model classes by a Gson instance that uses DateAdapter for Date fields. The static
 * accessKey is derived once by the first constructor and shared by every instance. Most methods
 * log failures and return null, false or 0 instead of throwing.
 */
package ralnono.gczx.api;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import ralnono.gczx.model.ActivityInfo;
import ralnono.gczx.model.ActivitySignup;
import ralnono.gczx.model.AutoParameter;
import ralnono.gczx.model.AutoParameterType;
import ralnono.gczx.model.AutoSpecPrice;
import ralnono.gczx.model.AutoSpecParameter;
import ralnono.gczx.model.AutoTypeSummary;
import ralnono.gczx.model.AutoInfo;
import ralnono.gczx.model.HotSale;
import ralnono.gczx.model.AutoModel;
import ralnono.gczx.model.EnterpriseBranch;
import ralnono.gczx.model.HotSaleInfo;
import ralnono.gczx.model.MaintenanceReservation;
import ralnono.gczx.model.PhoneSlideshow;
import ralnono.gczx.model.UpdateInfo;
import ralnono.gczx.model.Rescue;
import ralnono.gczx.model.RescuePhone;
import ralnono.gczx.http.HttpHelper;
import ralnono.gczx.tool.NetConfig;
import ralnono.gczx.tool.DateAdapter;

import org.apache.http.entity.StringEntity;
import org.apache.http.protocol.HTTP;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AutoService {

	/**
	 * Shared by all instances and filled in by the constructor only while it is still null. A
	 * value assigned here before the first AutoService is built is kept as is.
	 */
	public static String accessKey;

	/**
	 * Tag for every Log.v call in this class.
	 */
	private static String logTag = AutoService.class.getSimpleName();

	/**
	 * Property name whose value is the base address. Every URL below is appended directly to it,
	 * so that value must end where the relative paths can follow.
	 */
	private String connectionKey = "ConnectionString";

	/**
	 * Each template's braces are placeholders. They are filled with String.replace, which swaps
	 * every literal occurrence and does not treat the text as a regex.
	 */
	private String enterpriseInfoUrl = "Auto.svc/auto/enterprise/info/{accesskey}";

	private String autoTypeUrl = "Auto.svc/auto/autotype/enterprise/{accesskey}";

	private String autoYearUrl = "Auto.svc/auto/autoyear/enterprise/{accesskey}/{typeid}";

	private String autoSpecUrl = "Auto.svc/auto/autospec/enterprise/{accesskey}/{typeid}/{yearid}";

	/**
	 * The start and end indexes are inserted exactly as the caller passes them, with no checking
	 * or reordering.
	 */
	private String carListTypeUrl = "Auto.svc/auto/carlist/type/enterprise/{accesskey}/{startindex}/{endindex}";

	private String hotSaleCarUrl = "Auto.svc/auto/enterprise/carlist/{accesskey}/{startindex}/{endindex}";

	private String carListYearUrl = "Auto.svc/auto/carlist/year/enterprise/{accesskey}/{typeid}";

	private String paramTypeUrl = "Auto.svc/auto/param/type/{accesskey}";

	private String paramValueUrl = "Auto.svc/auto/param/value/{accesskey}";

	private String specParamUrl = "Auto.svc/auto/spec/param/{accesskey}/{autospecid}";

	private String imageYearUrl = "Auto.svc/auto/image/year/{accesskey}/{autoyearid}";

	private String specBasicParamUrl = "Auto.svc/auto/spec/basicparam/{accesskey}/{autospecid}";

	private String hotSaleEnterpriseUrl = "Auto.svc/auto/news/salehot/enterprise/{accesskey}/{startindex}/{endindex}";

	private String activityListUrl = "Auto.svc/auto/activity/list/{accesskey}/{startindex}/{endindex}";

	/**
	 * POST endpoints carry no placeholders, so the access key does not appear in their URL.
	 */
	private String activitySignupUrl = "Auto.svc/auto/activity/signup/add";

	private String hotSaleServiceUrl = "Auto.svc/auto/news/salehot/service/{accesskey}/{startindex}/{endindex}";

	private String maintainPlanSignupUrl = "Auto.svc/auto/maintainplan/signup/add";

	private String servicePlanSignupUrl = "Auto.svc/auto/serviceplan/signup/add";

	private String hotSaleEnterpriseCountUrl = "Auto.svc/auto/news/salehot/enterprise/count/{accesskey}";

	private String hotSaleServiceCountUrl = "Auto.svc/auto/news/salehot/service/count/{accesskey}";

	private String helpAddUrl = "Auto.svc/auto/helpme/add";

	/**
	 * Filled with the caller's last id as a decimal string, for example 42 becomes ".../42".
	 */
	private String enterpriseMessageUrl = "Auto.svc/auto/enterprise/message/{accesskey}/{lastid}";

	/**
	 * The newsids segment is inserted verbatim from the caller's string, so any formatting of
	 * several ids is up to the caller.
	 */
	private String enterpriseMessageListUrl = "Auto.svc/auto/enterprise/messagelist/{accesskey}/{newsids}";

	private String slideshowUrl = "Auto.svc/auto/slideshow/{accesskey}";

	private String hotSaleDetailUrl = "Auto.svc/auto/salehot/detail/{accesskey}/{hotsaleid}";

	private String rescuePhoneUrl = "Auto.svc/auto/enterprise/rescuephone/{accesskey}";

	private String androidVersionUrl = "Auto.svc/app/android/version/{accesskey}";

	private String installTimesUrl = "Auto.svc/app/install/times/{accesskey}";

	private String enterpriseBranchUrl = "Auto.svc/auto/enterprisebranch/info/{accesskey}";

	private String customServicePhoneUrl = "Auto.svc/enterprise/customservicephone/list/{accesskey}";

	/**
	 * Each instance owns its own HttpHelper, and every request goes through it.
	 */
	private HttpHelper httpClient;

	/**
	 * Built by initGson. Every parse and serialize in this class uses it, so it must exist before
	 * any request method runs.
	 */
	private Gson gson;

	public AutoService() {
		// The null check makes the derivation happen only once for the whole process, no matter
		// how many services are constructed.
		if (null == accessKey) {
			// Each "/" and each "+" in the configured key is replaced by a fixed token, and "=="
			// is appended. For a key "ab/c+d" the result is "ab", a token, "c", a token, "d==", so
			// no "/" is left to split the URL path segment.
			accessKey = NetConfig.getNetConfigProperties("EntKey").replace(
					"/", "(examplevendor)").replace("+", "(add)")
					+ "==";
		}
		this.httpClient = new HttpHelper();
		// Must run in the constructor because every request method dereferences gson.
		this.initGson();
	}

	private void initGson() {
		GsonBuilder gsonBuilder = new GsonBuilder();
		// Registers DateAdapter so every Date field in the models is read and written through it
		// rather than Gson's default date handling.
		gsonBuilder.registerTypeAdapter(Date.class, new DateAdapter());
		gson = gsonBuilder.create();
	}

	/**
	 * Returns null for an empty body, a body that is not a JSON object, or any request failure.
	 */
	public UpdateInfo GetAndroidUpdateVersion() {
		UpdateInfo result = null;
		String url = NetConfig.getNetConfigProperties(connectionKey)
				+ androidVersionUrl.replace("{accesskey}", accessKey);
		try {
			// Unlike every other GET here, this call passes a second argument of 3 * 1000 to
			// getRequest.
			String resultString = this.httpClient.getRequest(url, 3 * 1000);
			if (!TextUtils.isEmpty(resultString)) {
				// Parsing with JSONObject first rejects arrays and malformed text with a
				// JSONException, which the catch turns into null. Gson then reads the
				// re-serialized text.
				JSONObject json = new JSONObject(resultString);
				result = gson.fromJson(json.toString(), UpdateInfo.class);
			}
		} catch (Exception e) {
			Log.v(logTag, String.valueOf(e.getMessage()));
			e.printStackTrace();
			result = null;
		}
		return result;
	}

	/**
	 * Shared list pattern: a body "[{...},{...}]" gives a two-element list, "[]" gives an empty
	 * list, and an empty body or any exception gives null. Callers must handle both null and
	 * empty.
	 */
	public ArrayList GetEnterpriseAutoType() {
		ArrayList result = new ArrayList();
		String url = NetConfig.getNetConfigProperties(connectionKey)
				+ autoTypeUrl.replace("{accesskey}", accessKey);
		try {
			String resultString = this.httpClient.getRequest(url);
			if (!TextUtils.isEmpty(resultString)) {
				JSONArray array = new JSONArray(resultString);
				for (int i = 0; i < array.length(); i++) {
					JSONObject json = array.getJSONObject(i);
					// getJSONObject throws if any element is not an object, so one bad element
					// discards the whole list.
					result.add(gson.fromJson(json.toString(), AutoInfo.class));
				}
			} else {
				result = null;
			}
		} catch (Exception e) {
			Log.v(logTag, String.valueOf(e.getMessage()));
			e.printStackTrace();
			result = null;
		}
		return result;
	}

	/**
	 * Items are mapped to HotSale, the same model getEnterpriseMessage uses.
	 */
	public ArrayList GetEnterpriseMessageList(String newsIds) {
		ArrayList result = new ArrayList();
		String url = NetConfig.getNetConfigProperties(connectionKey)
				+ enterpriseMessageListUrl
						.replace("{accesskey}", accessKey).replace(
								"{newsids}", newsIds);
		try {
			String resultString = this.httpClient.getRequest(url);
			if (!TextUtils.isEmpty(resultString)) {
				JSONArray array = new JSONArray(resultString);
				for (int i = 0; i < array.length(); i++) {
					JSONObject json = array.getJSONObject(i);
					result.add(gson.fromJson(json.toString(), HotSale.class));
				}
			} else {
				result = null;
			}
		} catch (Exception e) {
			Log.v(logTag, String.valueOf(e.getMessage()));
			e.printStackTrace();
			result = null;
		}
		return result;
	}

	/**
	 * Returns null when the body is empty or cannot be read as a single JSON object.
	 */
	public HotSaleInfo GetHotSaleDetail(int hotSaleID) {
		HotSaleInfo result = null;
		String url = NetConfig.getNetConfigProperties(connectionKey)
				+ hotSaleDetailUrl
						.replace("{accesskey}", accessKey).replace(
								"{hotsaleid}", String.valueOf(hotSaleID));
		try {
			String resultString = this.httpClient.getRequest(url);
			if (!TextUtils.isEmpty(resultString)) {
				JSONObject json = new JSONObject(resultString);
				result = gson.fromJson(json.toString(), HotSaleInfo.class);
			}
		} catch (Exception e) {
			Log.v(logTag, String.valueOf(e.getMessage()));
			e.printStackTrace();
			result = null;
		}
		return result;
	}

	/**
	 * A JSONException from the first parse yields null. The Gson call is outside the try, so a
	 * mapping failure there reaches the caller.
	 */
	public Object JsonStringToObject(String json, Type type) {
		JSONObject jsonObject = null;
		try {
			jsonObject = new JSONObject(json);
		} catch (JSONException e) {
			e.printStackTrace();
			return null;
		}
		return gson.fromJson(jsonObject.toString(), type);
	}

	/**
	 * Boolean.parseBoolean is true only for "true" in any letter case. Any other non-empty body,
	 * for example "1", yields false, as do an empty body and a failed request.
	 */
	public boolean UpdateAppInstallTimes() {
		boolean result = false;
		String url = NetConfig.getNetConfigProperties(connectionKey)
				+ installTimesUrl.replace("{accesskey}", accessKey);
		try {
			String resultString = this.httpClient.getRequest(url);
			if (!TextUtils.isEmpty(resultString)) {
				result = Boolean.parseBoolean(resultString);
			}
		} catch (Exception e) {
			Log.v(logTag, String.valueOf(e.getMessage()));
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * The response body must be a plain decimal integer. Text such as "ok", a quoted number or a
	 * null body makes parseInt throw, and the method returns 0, so 0 cannot be told apart from a
	 * server that answered 0.
	 */
	public int addActivitySignup(ActivitySignup activitySignup) {
		int result = 0;
		try {
			String url = NetConfig.getNetConfigProperties(connectionKey)
					+ activitySignupUrl;
			String input = gson.toJson(activitySignup, ActivitySignup.class);
			// Logs the full JSON body before sending it.
			Log.v(logTag, input);
			StringEntity postInput = new StringEntity(input, HTTP.UTF_8);
			result = Integer.parseInt(this.httpClient.postRequest(url,
					postInput));
		} catch (Exception e) {
			Log.v(logTag, String.valueOf(e.getMessage()));
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * Same flow as addActivitySignup, posting a MaintenanceReservation to the maintenance-plan
	 * endpoint.
	 */
	public int addEnterpriseMaintain(MaintenanceReservation maintenanceReservation) {
		int result = 0;
		try {
			String url = NetConfig.getNetConfigProperties(connectionKey)
					+ maintainPlanSignupUrl;
			String input = gson.toJson(maintenanceReservation,
					MaintenanceReservation.class);
			Log.v(logTag, input);
			StringEntity postInput = new StringEntity(input, HTTP.UTF_8);
			result = Integer.parseInt(this.httpClient.postRequest(url,
					postInput));
		} catch (Exception e) {
			Log.v(logTag, String.valueOf(e.getMessage()));
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * The rescue argument must be non-null. The prefixing runs before the try, so an exception
	 * there reaches the caller instead of becoming 0.
	 */
	public int addHelp(Rescue rescue) {
		int result = 0;
		// Changes the caller's object: positionInfo "P" becomes accessKey followed by "P", and a
		// null positionInfo becomes accessKey followed by "null". Calling twice with the same
		// object adds the prefix twice.
		rescue.setPositionInfo(accessKey + rescue.getPositionInfo());
		try {
			String url = NetConfig.getNetConfigProperties(connectionKey)
					+ helpAddUrl;
			// Unlike the other POSTs, this body is not logged.
			String input = gson.toJson(rescue, Rescue.class);
			StringEntity postInput = new StringEntity(input, HTTP.UTF_8);
			result = Integer.parseInt(this.httpClient.postRequest(url,
					postInput));
		} catch (Exception e) {
			Log.v(logTag, String.valueOf(e.getMessage()));
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * Same as addEnterpriseMaintain except for the service-plan endpoint.
	 */
	public int addServiceMaintain(MaintenanceReservation maintenanceReservation) {
		int result = 0;
		try {
			String url = NetConfig.getNetConfigProperties(connectionKey)
					+ servicePlanSignupUrl;
			String input = gson.toJson(maintenanceReservation,
					MaintenanceReservation.class);
			Log.v(logTag, input);
			StringEntity postInput = new StringEntity(input, HTTP.UTF_8);
			result = Integer.parseInt(this.httpClient.postRequest(url,
					postInput));
		} catch (Exception e) {
			Log.v(logTag, String.valueOf(e.getMessage()));
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * Uses the list pattern described at GetEnterpriseAutoType, mapping each element to
	 * AutoParameterType.
	 */
	public ArrayList getAutoParamType() {
		ArrayList result = new ArrayList();
		String url = NetConfig.getNetConfigProperties(connectionKey)
				+ paramTypeUrl.replace("{accesskey}", accessKey);
		try {
			String resultString = this.httpClient.getRequest(url);
			if (!TextUtils.isEmpty(resultString)) {
				JSONArray array = new JSONArray(resultString);
				for (int i = 0; i < array.length(); i++) {
					JSONObject json = array.getJSONObject(i);
					result.add(gson.fromJson(json.toString(),
							AutoParameterType.class));
				}
			} else {
				result = null;
			}
		} catch (Exception e) {
			Log.v(logTag, String.valueOf(e.getMessage()));
			e.printStackTrace();
			result = null;
		}
		return result;
	}

	/**
	 * Uses the list pattern, mapping each element to AutoParameter. The URL carries only the
	 * access key.
	 */
	public ArrayList getAutoParams() {
		ArrayList result = new ArrayList();
		String url = NetConfig.getNetConfigProperties(connectionKey)
				+ paramValueUrl.replace("{accesskey}", accessKey);
		try {
			String resultString = this.httpClient.getRequest(url);
			if (!TextUtils.isEmpty(resultString)) {
				JSONArray array = new JSONArray(resultString);
				for (int i = 0; i < array.length(); i++) {
					JSONObject json = array.getJSONObject(i);
					result.add(gson.fromJson(json.toString(),
							AutoParameter.class));
				}
			} else {
				result = null;
			}
		} catch (Exception e) {
			Log.v(logTag, String.valueOf(e.getMessage()));
			e.printStackTrace();
			result = null;
		}
		return result;
	}

	/**
	 * Maps to AutoSpecParameter like getAutoSpecParams, but reads the basic-parameter endpoint for
	 * the same spec id.
	 */
	public ArrayList getAutoSpecBasicParams(int autoSpecID) {
		ArrayList result = new ArrayList();
		String url = NetConfig.getNetConfigProperties(connectionKey)
				+ specBasicParamUrl.replace("{accesskey}", accessKey).replace(
						"{autospecid}", String.valueOf(autoSpecID));
		try {
			String resultString = this.httpClient.getRequest(url);
			if (!TextUtils.isEmpty(resultString)) {
				JSONArray array = new JSONArray(resultString);
				for (int i = 0; i < array.length(); i++) {
					JSONObject json = array.getJSONObject(i);
					result.add(gson.fromJson(json.toString(),
							AutoSpecParameter.class));
				}
			} else {
				result = null;
			}
		} catch (Exception e) {
			Log.v(logTag, String.valueOf(e.getMessage()));
			e.printStackTrace();
			result = null;
		}
		return result;
	}

	/**
	 * Treats the body as a JSON string holding a comma-separated list rather than a JSON array.
	 */
	public String[] getAutoSpecImage(int autoYearID) {
		String[] result = null;
		String url = NetConfig.getNetConfigProperties(connectionKey)
				+ imageYearUrl.replace("{accesskey}", accessKey).replace(
						"{autoyearid}", String.valueOf(autoYearID));
		try {
			String resultString = this.httpClient.getRequest(url);
			// A body of exactly two double quotes, an empty JSON string, returns null, as do an
			// empty body and any failure.
			if (!TextUtils.isEmpty(resultString) && resultString != null
					&& !resultString.equals("\"\"")) {
				// Removes every double quote and every backslash before splitting. The body
				// "\"a.jpg,b.jpg\"" becomes "a.jpg,b.jpg" and then ["a.jpg", "b.jpg"].
				resultString = resultString.replace("\"", "");
				resultString = resultString.replace("\\", "");
				// String.split drops trailing empty entries, so "a,b," gives two elements, while
				// an inner ",," still yields an empty element.
				result = resultString.split(",");
			}
		} catch (Exception e) {
			Log.v(logTag, String.valueOf(e.getMessage()));
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * Same mapping as getAutoSpecBasicParams, but reads the full parameter endpoint.
	 */
	public ArrayList getAutoSpecParams(int autoSpecID) {
		ArrayList result = new ArrayList();
		String url = NetConfig.getNetConfigProperties(connectionKey)
				+ specParamUrl.replace("{accesskey}", accessKey).replace(
						"{autospecid}", String.valueOf(autoSpecID));
		try {
			String resultString = this.httpClient.getRequest(url);
			if (!TextUtils.isEmpty(resultString)) {
				JSONArray array = new JSONArray(resultString);
				for (int i = 0; i < array.length(); i++) {
					JSONObject json = array.getJSONObject(i);
					result.add(gson.fromJson(json.toString(),
							AutoSpecParameter.class));
				}
			} else {
				result = null;
			}
		} catch (Exception e) {
			Log.v(logTag, String.valueOf(e.getMessage()));
			e.printStackTrace();
			result = null;
		}
		return result;
	}

	/**
	 * Uses the list pattern over the activity endpoint for the given index window.
	 */
	public ArrayList getEnterpriseActivity(int startIndex, int endIndex) {
		ArrayList result = new ArrayList();
		String url = NetConfig.getNetConfigProperties(connectionKey)
				+ activityListUrl.replace("{accesskey}", accessKey).replace(
						"{startindex}", String.valueOf(startIndex)).replace(
						"{endindex}", String.valueOf(endIndex));
		try {
			String resultString = this.httpClient.getRequest(url);
			if (!TextUtils.isEmpty(resultString)) {
				JSONArray array = new JSONArray(resultString);
				for (int i = 0; i < array.length(); i++) {
					JSONObject json = array.getJSONObject(i);
					result.add(gson.fromJson(json.toString(),
							ActivityInfo.class));
				}
			} else {
				result = null;
			}
		} catch (Exception e) {
			Log.v(logTag, String.valueOf(e.getMessage()));
			e.printStackTrace();
			result = null;
		}
		return result;
	}

	/**
	 * Unlike the shared list pattern, an empty array also returns null, so a non-null result
	 * always holds at least one EnterpriseBranch.
	 */
	public ArrayList getEnterpriseAddressPos() {
		ArrayList result = null;
		ArrayList resultList = new ArrayList();
		String url = NetConfig.getNetConfigProperties(connectionKey)
				+ enterpriseBranchUrl.replace("{accesskey}", accessKey);
		try {
			String resultString = this.httpClient.getRequest(url);
			if (TextUtils.isEmpty(resultString)) {
				// result is still null here, so both early returns give null rather than an empty
				// list.
				return result;
			}

			JSONArray array = new JSONArray(resultString);
			if (array.length() == 0) {
				return result;
			}
			for (int i = 0; i < array.length(); i++) {
				JSONObject json = array.getJSONObject(i);
				resultList.add(gson.fromJson(json.toString(),
						EnterpriseBranch.class));
			}
		} catch (Exception e) {
			Log.v(logTag, String.valueOf(e.getMessage()));
			e.printStackTrace();
			// Any parse or mapping failure discards branches already added and returns null.
			resultList = null;
		}
		return resultList;
	}

	/**
	 * The type, year and access key fill three placeholders, and each element maps to
	 * AutoSpecPrice.
	 */
	public ArrayList getEnterpriseAutoSpec(int typeID, int yearID) {
		ArrayList result = new ArrayList();
		String url = NetConfig.getNetConfigProperties(connectionKey)
				+ autoSpecUrl
						.replace("{accesskey}", accessKey).replace("{typeid}",
								String.valueOf(typeID)).replace("{yearid}",
								String.valueOf(yearID));
		try {
			String resultString = this.httpClient.getRequest(url);
			if (!TextUtils.isEmpty(resultString)) {
				JSONArray array = new JSONArray(resultString);
				for (int i = 0; i < array.length(); i++) {
					JSONObject json = array.getJSONObject(i);
					result.add(gson.fromJson(json.toString(),
							AutoSpecPrice.class));
				}
			} else {
				result = null;
			}
		} catch (Exception e) {
			Log.v(logTag, String.valueOf(e.getMessage()));
			e.printStackTrace();
			result = null;
		}
		return result;
	}

	/**
	 * Uses the list pattern with AutoTypeSummary elements for one type id.
	 */
	public ArrayList getEnterpriseAutoYear(int typeID) {
		ArrayList result = new ArrayList();
		String url = NetConfig.getNetConfigProperties(connectionKey)
				+ autoYearUrl.replace("{accesskey}", accessKey).replace(
						"{typeid}", String.valueOf(typeID));
		try {
			String resultString = this.httpClient.getRequest(url);
			if (!TextUtils.isEmpty(resultString)) {
				JSONArray array = new JSONArray(resultString);
				for (int i = 0; i < array.length(); i++) {
					JSONObject json = array.getJSONObject(i);
					result.add(gson.fromJson(json.toString(),
							AutoTypeSummary.class));
				}
			} else {
				result = null;
			}
		} catch (Exception e) {
			Log.v(logTag, String.valueOf(e.getMessage()));
			e.printStackTrace();
			result = null;
		}
		return result;
	}

	/**
	 * Uses the list pattern with HotSaleInfo elements from the enterprise news endpoint.
	 */
	public ArrayList getEnterpriseHotSaleNews(int startIndex, int endIndex) {
		ArrayList result = new ArrayList();
		String url = NetConfig.getNetConfigProperties(connectionKey)
				+ hotSaleEnterpriseUrl.replace("{accesskey}", accessKey)
						.replace("{startindex}", String.valueOf(startIndex))
						.replace("{endindex}", String.valueOf(endIndex));
		try {
			String resultString = this.httpClient.getRequest(url);
			if (!TextUtils.isEmpty(resultString)) {
				JSONArray array = new JSONArray(resultString);
				for (int i = 0; i < array.length(); i++) {
					JSONObject json = array.getJSONObject(i);
					result.add(gson.fromJson(json.toString(),
							HotSaleInfo.class));
				}
			} else {
				result = null;
			}
		} catch (Exception e) {
			Log.v(logTag, String.valueOf(e.getMessage()));
			e.printStackTrace();
			result = null;
		}
		return result;
	}

	/**
	 * Returns 0 for an empty body or any failure. parseInt needs a bare integer body, so "12"
	 * gives 12 but a quoted "\"12\"" throws and gives 0.
	 */
	public int getEnterpriseHotSaleNewsCount() {
		int result = 0;
		String url = NetConfig.getNetConfigProperties(connectionKey)
				+ hotSaleEnterpriseCountUrl.replace("{accesskey}", accessKey);
		try {
			String resultString = this.httpClient.getRequest(url);
			if (!TextUtils.isEmpty(resultString)) {
				result = Integer.parseInt(resultString);
			}
		} catch (Exception e) {
			Log.v(logTag, String.valueOf(e.getMessage()));
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * Reads a single JSON object into EnterpriseBranch, the same model the branch list uses.
	 * Returns null for an empty or non-object body.
	 */
	public EnterpriseBranch getEnterpriseInfo() {
		EnterpriseBranch result = null;
		String url = NetConfig.getNetConfigProperties(connectionKey)
				+ enterpriseInfoUrl.replace("{accesskey}", accessKey);
		try {
			String resultString = this.httpClient.getRequest(url);
			if (!TextUtils.isEmpty(resultString)) {
				JSONObject json = new JSONObject(resultString);
				result = gson.fromJson(json.toString(), EnterpriseBranch.class);
			}
		} catch (Exception e) {
			Log.v(logTag, String.valueOf(e.getMessage()));
			e.printStackTrace();
			result = null;
		}
		return result;
	}

	/**
	 * Uses the list pattern with HotSale elements for items after the given id, per the lastid
	 * placeholder.
	 */
	public ArrayList getEnterpriseMessage(int lastID) {
		ArrayList result = new ArrayList();
		String url = NetConfig.getNetConfigProperties(connectionKey)
				+ enterpriseMessageUrl.replace("{accesskey}", accessKey)
						.replace("{lastid}", String.valueOf(lastID));
		try {
			String resultString = this.httpClient.getRequest(url);
			if (!TextUtils.isEmpty(resultString)) {
				JSONArray array = new JSONArray(resultString);
				for (int i = 0; i < array.length(); i++) {
					JSONObject json = array.getJSONObject(i);
					result.add(gson.fromJson(json.toString(), HotSale.class));
				}
			} else {
				result = null;
			}
		} catch (Exception e) {
			Log.v(logTag, String.valueOf(e.getMessage()));
			e.printStackTrace();
			result = null;
		}
		return result;
	}

	/**
	 * Behaves like getEnterpriseAddressPos: an empty body, an empty array or an error all give
	 * null, and otherwise the list holds RescuePhone items.
	 */
	public List getEnterprisePhone() {
		List result = null;
		ArrayList list = new ArrayList();
		String url = NetConfig.getNetConfigProperties(connectionKey)
				+ customServicePhoneUrl.replace("{accesskey}", accessKey);
		try {
			String resultString = this.httpClient.getRequest(url);
			if (TextUtils.isEmpty(resultString)) {
				return result;
			}

			JSONArray array = new JSONArray(resultString);
			if (array.length() == 0) {
				return result;
			}
			for (int i = 0; i < array.length(); i++) {
				JSONObject json = array.getJSONObject(i);
				list.add(gson.fromJson(json.toString(), RescuePhone.class));
			}
		} catch (Exception e) {
			Log.v(logTag, String.valueOf(e.getMessage()));
			e.printStackTrace();
			list = null;
		}
		// The declared type is List, but the value returned is always the ArrayList built above,
		// or null.
		result = list;
		return result;
	}

	/**
	 * Returns the raw body with every double quote removed, so a JSON string body "\"abc\""
	 * becomes abc. An empty body or a failure gives null.
	 */
	public String getEnterpriseRescuePhone() {
		String result = null;
		String url = NetConfig.getNetConfigProperties(connectionKey)
				+ rescuePhoneUrl.replace("{accesskey}", accessKey);

		try {
			result = this.httpClient.getRequest(url);
			if (TextUtils.isEmpty(result)) {
				result = null;
			} else if (result != null) {
				result = result.replace("\"", "");
			}
		} catch (Exception e) {
			Log.v(logTag, String.valueOf(e.getMessage()));
			e.printStackTrace();
			result = null;
		}
		return result;
	}

	/**
	 * Uses the list pattern with PhoneSlideshow elements.
	 */
	public ArrayList getEnterpriseSlideshow() {
		ArrayList result = new ArrayList();
		String url = NetConfig.getNetConfigProperties(connectionKey)
				+ slideshowUrl.replace("{accesskey}", accessKey);
		try {
			String resultString = this.httpClient.getRequest(url);
			if (!TextUtils.isEmpty(resultString)) {
				JSONArray array = new JSONArray(resultString);
				for (int i = 0; i < array.length(); i++) {
					JSONObject json = array.getJSONObject(i);
					result.add(gson.fromJson(json.toString(),
							PhoneSlideshow.class));
				}
			} else {
				result = null;
			}
		} catch (Exception e) {
			Log.v(logTag, String.valueOf(e.getMessage()));
			e.printStackTrace();
			result = null;
		}
		return result;
	}

	/**
	 * Reads the car-list year endpoint, but maps to AutoTypeSummary like getEnterpriseAutoYear.
	 * Only the endpoint differs.
	 */
	public ArrayList getHotAutoYear(int typeID) {
		ArrayList result = new ArrayList();
		String url = NetConfig.getNetConfigProperties(connectionKey)
				+ carListYearUrl.replace("{accesskey}", accessKey).replace(
						"{typeid}", String.valueOf(typeID));
		try {
			String resultString = this.httpClient.getRequest(url);
			if (!TextUtils.isEmpty(resultString)) {
				JSONArray array = new JSONArray(resultString);
				for (int i = 0; i < array.length(); i++) {
					JSONObject json = array.getJSONObject(i);
					result.add(gson.fromJson(json.toString(),
							AutoTypeSummary.class));
				}
			} else {
				result = null;
			}
		} catch (Exception e) {
			Log.v(logTag, String.valueOf(e.getMessage()));
			e.printStackTrace();
			result = null;
		}
		return result;
	}

	/**
	 * Uses the list pattern with AutoModel elements for the given index window.
	 */
	public ArrayList getHotSaleCar(int startIndex, int endIndex) {
		ArrayList result = new ArrayList();
		String url = NetConfig.getNetConfigProperties(connectionKey)
				+ hotSaleCarUrl.replace("{accesskey}", accessKey).replace(
						"{startindex}", String.valueOf(startIndex)).replace(
						"{endindex}", String.valueOf(endIndex));
		try {
			String resultString = this.httpClient.getRequest(url);
			if (!TextUtils.isEmpty(resultString)) {
				JSONArray array = new JSONArray(resultString);
				for (int i = 0; i < array.length(); i++) {
					JSONObject json = array.getJSONObject(i);
					result.add(gson.fromJson(json.toString(), AutoModel.class));
				}
			} else {
				result = null;
			}
		} catch (Exception e) {
			Log.v(logTag, String.valueOf(e.getMessage()));
			e.printStackTrace();
			result = null;
		}
		return result;
	}

	/**
	 * Same as getEnterpriseHotSaleNews, but against the service news endpoint.
	 */
	public ArrayList getServiceHotSaleNews(int startIndex, int endIndex) {
		ArrayList result = new ArrayList();
		String url = NetConfig.getNetConfigProperties(connectionKey)
				+ hotSaleServiceUrl.replace("{accesskey}", accessKey).replace(
						"{startindex}", String.valueOf(startIndex)).replace(
						"{endindex}", String.valueOf(endIndex));
		try {
			String resultString = this.httpClient.getRequest(url);
			if (!TextUtils.isEmpty(resultString)) {
				JSONArray array = new JSONArray(resultString);
				for (int i = 0; i < array.length(); i++) {
					JSONObject json = array.getJSONObject(i);
					result.add(gson.fromJson(json.toString(),
							HotSaleInfo.class));
				}
			} else {
				result = null;
			}
		} catch (Exception e) {
			Log.v(logTag, String.valueOf(e.getMessage()));
			e.printStackTrace();
			result = null;
		}
		return result;
	}

	/**
	 * Same parsing and zero fallback as getEnterpriseHotSaleNewsCount, against the service count
	 * endpoint.
	 */
	public int getServiceHotSaleNewsCount() {
		int result = 0;
		String url = NetConfig.getNetConfigProperties(connectionKey)
				+ hotSaleServiceCountUrl.replace("{accesskey}", accessKey);
		try {
			String resultString = this.httpClient.getRequest(url);
			if (!TextUtils.isEmpty(resultString)) {
				result = Integer.parseInt(resultString);
			}
		} catch (Exception e) {
			Log.v(logTag, String.valueOf(e.getMessage()));
			e.printStackTrace();
		}
		return result;
	}
}
