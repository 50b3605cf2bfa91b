/*
 * Wraps a set of web service calls: each method builds a URL by joining the base address from
 * NetConfig's "ConnectionString" entry to a path template, sends a GET or a JSON POST through
 * HttpHelper, and turns the reply into a model object, a list or an int code. All requests share
 * one Gson instance with a Date adapter and one HttpHelper per client. Every method catches its
 * own exceptions, logs them and returns null or a fixed fallback value instead of throwing.
 * Because the templates carry no leading slash, the configured base address must end with one.
 */
package ralnono.gczx.api;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.Date;

import ralnono.gczx.http.HttpHelper;
import ralnono.gczx.model.ProductCoupon;
import ralnono.gczx.model.ProductUser;
import ralnono.gczx.model.Promotion;
import ralnono.gczx.model.User;
import ralnono.gczx.model.UserAccount;
import ralnono.gczx.model.UserLogin;
import ralnono.gczx.model.UserProfile;
import ralnono.gczx.tool.DateAdapter;
import ralnono.gczx.tool.NetConfig;

import org.apache.http.entity.StringEntity;
import org.json.JSONArray;
import org.json.JSONObject;

public class ApiClient {

	private static String logTag = ApiClient.class.getSimpleName();
	/**
	 * Shared by all instances and filled in by the first constructor that finds it null; a value
	 * assigned here beforehand skips the config lookup entirely.
	 */
	public static String accessKey;

	/**
	 * Name of the NetConfig property that holds the base address prepended to every path below.
	 */
	private String connectionKey = "ConnectionString";
	/**
	 * Brace-delimited tokens in these templates are replaced with String.replace before a request
	 * is sent; a token with no matching replace call stays literally in the URL.
	 */
	private String loginPath = "Sinopec.svc/user/login/{username}/{userpwd}";
	private String loginViewPath = "Sinopec.svc/user/loginview/{username}/{userpwd}";
	private String changeInfoPath = "Sinopec.svc/user/changeinfo";
	private String sendCodePath = "Sinopec.svc/user/check/sendcode/{accesskey}/{phonenumber}/{typeid}";
	private String resetPwdPath = "Sinopec.svc/user/resetpwd";
	private String registPath = "Sinopec.svc/user/regist";
	private String productListPath = "Sinopec.svc/product/list/{accesskey}/{startindex}/{endindex}";
	private String userProductListPath = "Sinopec.svc/product/list/user/{userguid}/{startindex}/{endindex}";
	private String productDetailPath = "Sinopec.svc/product/detail/{accesskey}/{productid}";
	private String addUserProductPath = "Sinopec.svc/user/product/add";

	/**
	 * The "User.svc" paths use the same base address as the "Sinopec.svc" paths.
	 */
	private String updateCarInfoPath = "User.svc/enterprise/user/updatecarinfo";
	private String userInfoPath = "User.svc/enterprise/userinfo/{username}/{userpwd}/{accesskey}";

	private Gson gson;
	private HttpHelper httpClient;

	public ApiClient() {
		if (accessKey == null) {
			// Swaps each "/" for "(ralnono)" and each "+" for "(add)", then appends "==", so the
			// key can be placed inside one URL path segment without a slash splitting it.
			accessKey = NetConfig.getNetConfigProperties("EntKey").replace("/",
					"(ralnono)").replace("+", "(add)")
					+ "==";
		}
		httpClient = new HttpHelper();
		initGson();
	}

	/**
	 * Registers DateAdapter so Date fields in every model use the same conversion in both
	 * directions.
	 */
	private void initGson() {
		GsonBuilder gsonb = new GsonBuilder();
		gsonb.registerTypeAdapter(Date.class, new DateAdapter());
		gson = gsonb.create();
	}

	/**
	 * Returns the integer the server sends back, or 0 if building, sending or parsing fails, so a
	 * server reply of "0" cannot be told apart from a failure.
	 */
	public int AddUserProduct(ProductUser productUser) {
		int result = 0;
		try {
			String addUserProductUrl = NetConfig
					.getNetConfigProperties(connectionKey)
					+ this.addUserProductPath;
			String json = gson.toJson(productUser, ProductUser.class);
			Log.v(logTag, json);
			StringEntity input = new StringEntity(json, "UTF-8");
			String postResult = httpClient.postRequest(addUserProductUrl,
					input);
			// A reply that is not a plain integer string, such as "1 " or "ok", throws
			// NumberFormatException and leaves result at 0.
			result = Integer.parseInt(postResult);
		} catch (Exception e) {
			Log.v(logTag, String.valueOf(e.getMessage()));
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * Returns null when the reply is empty, is not a JSON object, or when any exception occurs.
	 */
	public Promotion getProductDetail(int productId) {
		Promotion resultProduct = null;
		String productDetailUrl = NetConfig
				.getNetConfigProperties(connectionKey)
				+ this.productDetailPath.replace("{accesskey}", accessKey)
						.replace("{productid}", String.valueOf(productId));
		try {
			String getProDetailResult = httpClient
					.getRequest(productDetailUrl);
			if (!TextUtils.isEmpty(getProDetailResult)) {
				// The reply is parsed as a JSONObject first, so a top-level JSON array or other
				// non-object text throws here and the method returns null.
				JSONObject jsonResult = new JSONObject(getProDetailResult);
				resultProduct = gson.fromJson(jsonResult.toString(),
						Promotion.class);
			}

		} catch (Exception e) {
			Log.v(logTag, String.valueOf(e.getMessage()));
			e.printStackTrace();
			resultProduct = null;
		}
		return resultProduct;
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	public ArrayList getProductList(int startNum, int endNum) {
		ArrayList resultProductArray = new ArrayList();
		String productListUrl = NetConfig
				.getNetConfigProperties(connectionKey)
				+ this.productListPath
						.replace("{accesskey}", accessKey)
						.replace("{startindex}", String.valueOf(startNum))
						.replace("{endindex}", String.valueOf(endNum));
		try {
			String proListResult = httpClient.getRequest(productListUrl);
			if (!TextUtils.isEmpty(proListResult)) {
				JSONArray proArrayResult = new JSONArray(proListResult);
				// Each element must be a JSON object: a bare value in the array makes
				// getJSONObject throw, which discards items already added and returns null.
				for (int i = 0; i < proArrayResult.length(); i++) {
					JSONObject proObj = proArrayResult.getJSONObject(i);
					Promotion promotion = gson.fromJson(
							proObj.toString(), Promotion.class);
					resultProductArray.add(promotion);
				}
			} else {
				resultProductArray = null;
			}
		} catch (Exception e) {
			Log.v(logTag, String.valueOf(e.getMessage()));
			e.printStackTrace();
			resultProductArray = null;
		}
		return resultProductArray;
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	public ArrayList getUserProductList(String userGuid, int startNum,
			int endNum) {
		ArrayList resultProductArray = new ArrayList();
		String productListUrl = NetConfig
				.getNetConfigProperties(connectionKey)
				+ this.userProductListPath
						.replace("{userguid}", userGuid)
						.replace("{startindex}", String.valueOf(startNum))
						.replace("{endindex}", String.valueOf(endNum));
		try {
			String userProListResult = httpClient.getRequest(productListUrl);
			if (!TextUtils.isEmpty(userProListResult)) {
				JSONArray proArrayResult = new JSONArray(userProListResult);
				for (int i = 0; i < proArrayResult.length(); i++) {
					JSONObject proObj = proArrayResult.getJSONObject(i);
					ProductCoupon userProduct = gson.fromJson(
							proObj.toString(), ProductCoupon.class);
					resultProductArray.add(userProduct);
				}
			} else {
				resultProductArray = null;
			}

		} catch (Exception e) {
			Log.v(logTag, String.valueOf(e.getMessage()));
			e.printStackTrace();
			resultProductArray = null;
		}
		return resultProductArray;
	}

	/**
	 * Falls back to -99 when the request or parsing fails; any other value is whatever integer the
	 * server returned.
	 */
	public int resetUserPwd(UserLogin userLogin) {
		int result = -99;
		try {
			String resetUserPwdUrl = NetConfig
					.getNetConfigProperties(connectionKey)
					+ this.resetPwdPath;
			String json = gson.toJson(userLogin, UserLogin.class);
			StringEntity input = new StringEntity(json, "UTF-8");
			String postResult = httpClient.postRequest(resetUserPwdUrl, input);
			result = Integer.parseInt(postResult);
		} catch (Exception e) {
			Log.v(logTag, String.valueOf(e.getMessage()));
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * Returns -4 both when the reply is empty and when an exception occurs; phoneNumber is placed
	 * in the path without Uri.encode.
	 */
	public int sendValideCode(String phoneNumber, int typeId) {
		int result = -4;
		String sendCodeUrl = NetConfig
				.getNetConfigProperties(connectionKey)
				+ this.sendCodePath.replace("{accesskey}", accessKey)
						.replace("{phonenumber}", phoneNumber)
						.replace("{typeid}", String.valueOf(typeId));
		try {
			String sendCodeResult = httpClient.getRequest(sendCodeUrl);
			if (!TextUtils.isEmpty(sendCodeResult)) {
				result = Integer.parseInt(sendCodeResult);
			}
		} catch (Exception e) {
			Log.v(logTag, String.valueOf(e.getMessage()));
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * Posts the serialized UserAccount and returns the server's integer, or 0 on any failure.
	 */
	public int updateUserCarInfo(UserAccount user) {
		int result = 0;
		try {
			String updateUserCarInfoUlr = NetConfig
					.getNetConfigProperties(connectionKey)
					+ this.updateCarInfoPath;
			String json = gson.toJson(user, UserAccount.class);
			Log.v(logTag, json);
			StringEntity input = new StringEntity(json, "UTF-8");
			String postResult = httpClient.postRequest(updateUserCarInfoUlr,
					input);
			result = Integer.parseInt(postResult);
		} catch (Exception e) {
			Log.v(logTag, String.valueOf(e.getMessage()));
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * Posts to the same URL as updateUserCarInfo but serializes a User instead of a UserAccount,
	 * so the JSON field names come from the User class.
	 */
	public int updateUserCarInfoXEnterprise(User user) {
		int result = 0;
		try {
			String updateUserCarInfoUlr = NetConfig
					.getNetConfigProperties(connectionKey)
					+ this.updateCarInfoPath;
			String json = gson.toJson(user, User.class);
			Log.v(logTag, json);
			StringEntity input = new StringEntity(json, "UTF-8");
			String postResult = httpClient.postRequest(updateUserCarInfoUlr,
					input);
			result = Integer.parseInt(postResult);
		} catch (Exception e) {
			Log.v(logTag, String.valueOf(e.getMessage()));
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * Returns the server's integer reply for the profile change, or 0 on any failure; the JSON
	 * body is written to both the log and standard output before sending.
	 */
	public int userEdit(UserProfile user) {
		int result = 0;
		try {
			String userEditUrl = NetConfig
					.getNetConfigProperties(connectionKey)
					+ this.changeInfoPath;
			String json = gson.toJson(user, UserProfile.class);
			Log.v(logTag, json);
			System.out.println(json);
			StringEntity input = new StringEntity(json, "UTF-8");
			String postResult = httpClient.postRequest(userEditUrl, input);
			result = Integer.parseInt(postResult);
		} catch (Exception e) {
			Log.v(logTag, String.valueOf(e.getMessage()));
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * Both credentials pass through Uri.encode so reserved characters, such as "/" or "?", stay
	 * inside their path segment; returns null on an empty reply or any failure.
	 */
	public UserLogin userLogin(String userName, String userPwd) {
		UserLogin result = null;
		String loginUrl = NetConfig.getNetConfigProperties(connectionKey)
				+ this.loginPath.replace("{username}", Uri.encode(userName)).replace(
						"{userpwd}", Uri.encode(userPwd));
		try {
			String loginResult = httpClient.getRequest(loginUrl);
			if (!TextUtils.isEmpty(loginResult)) {
				JSONObject jsonResult = new JSONObject(loginResult);
				result = gson.fromJson(jsonResult.toString(),
						UserLogin.class);
			}

		} catch (Exception e) {
			Log.v(logTag, String.valueOf(e.getMessage()));
			e.printStackTrace();
			result = null;
		}
		return result;
	}

	/**
	 * Same request shape as userLogin on the "loginview" path, but maps the reply onto
	 * UserProfile.
	 */
	public UserProfile userLoginView(String userName, String userPwd) {
		UserProfile result = null;
		String loginUrl = NetConfig.getNetConfigProperties(connectionKey)
				+ this.loginViewPath.replace("{username}", Uri.encode(userName)).replace(
						"{userpwd}", Uri.encode(userPwd));
		try {
			String loginResult = httpClient.getRequest(loginUrl);
			if (!TextUtils.isEmpty(loginResult)) {
				JSONObject jsonResult = new JSONObject(loginResult);
				result = gson.fromJson(jsonResult.toString(),
						UserProfile.class);
			}

		} catch (Exception e) {
			Log.v(logTag, String.valueOf(e.getMessage()));
			e.printStackTrace();
			result = null;
		}
		return result;
	}

	/**
	 * Calls the enterprise user-info path, which also carries the access key after the encoded
	 * credentials, and maps the reply onto UserAccount; null on empty reply or failure.
	 */
	public UserAccount userLoginNew(String userName, String userPwd) {
		UserAccount result = null;
		String loginUrl = NetConfig.getNetConfigProperties(connectionKey)
				+ this.userInfoPath.replace("{username}", Uri.encode(userName))
						.replace("{userpwd}", Uri.encode(userPwd))
						.replace("{accesskey}", accessKey);
		try {
			String loginResult = httpClient.getRequest(loginUrl);
			if (!TextUtils.isEmpty(loginResult)) {
				JSONObject jsonResult = new JSONObject(loginResult);
				result = gson.fromJson(jsonResult.toString(),
						UserAccount.class);
			}

		} catch (Exception e) {
			Log.v(logTag, String.valueOf(e.getMessage()));
			e.printStackTrace();
			result = null;
		}
		return result;
	}

	/**
	 * Returns the server's integer reply for the registration, or -99 if sending or parsing fails,
	 * matching the fallback used by resetUserPwd.
	 */
	public int userRegit(UserLogin user) {
		int result = -99;
		try {
			String registUrl = NetConfig
					.getNetConfigProperties(connectionKey)
					+ this.registPath;
			String json = gson.toJson(user, UserLogin.class);
			StringEntity input = new StringEntity(json, "UTF-8");
			String postResult = httpClient.postRequest(registUrl, input);
			result = Integer.parseInt(postResult);
		} catch (Exception e) {
			Log.v(logTag, String.valueOf(e.getMessage()));
			e.printStackTrace();
		}
		return result;
	}

}
