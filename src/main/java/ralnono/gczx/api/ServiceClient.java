/*
 * Calls the server's REST endpoints over HTTP GET and turns the JSON replies into model objects
 * with Gson. Each request url is the configured ConnectionString base plus a path template whose
 * {placeholders} are filled with the shared access key and the call's arguments. A reply goes
 * through HttpHelper.getRequest, then JSONArray or JSONObject, and each element is mapped by a
 * Gson that uses DateAdapter for Date fields. Failures during the request and parsing are printed
 * and turned into a null result. The constructor must run first because it sets accessKey.
 */
package ralnono.gczx.api;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import ralnono.gczx.http.HttpHelper;
import ralnono.gczx.model.FunctionInfo;
import ralnono.gczx.model.MarketingActivity;
import ralnono.gczx.model.Picture;
import ralnono.gczx.model.EnterpriseRecInfo;
import ralnono.gczx.model.QrCodeInfo;
import ralnono.gczx.tool.NetConfig;
import ralnono.gczx.tool.DateAdapter;

import org.json.JSONArray;
import org.json.JSONObject;

public class ServiceClient {

	/**
	 * Key under which NetConfig holds the base url that every request path is appended to.
	 */
	private static String connectionStringKey = "ConnectionString";

	/**
	 * Path templates. Each {name} is replaced by the matching argument, and {accesskey} by
	 * accessKey, before the request.
	 */
	private static String functionListUrl = "Secondhand.svc/function/list/{accesskey}/{startindex}/{endindex}/{typeid}";
	private static String functionListNewUrl = "Secondhand.svc/function/list/{accesskey}/{startindex}/{endindex}/{typeid}/{version}";
	private static String functionDetailUrl = "Secondhand.svc/function/detail/{accesskey}/{functionid}";
	private static String pushListUrl = "EnterprisePush.svc/activity/lottery/enterprise/message/{accesskey}/0/1/{startindex}/{endindex}";
	private static String appQrCodeUrl = "Sinopec.svc/qrcode/get/{accesskey}";

	private static String indexDataUrl = "Auto.svc/enterprise/enterpriseappindex/list/{accesskey}/{userguid}";
	private static String indexPicUrl = "Auto.svc/enterprise/apppic/list/{accesskey}/1/{pictype}";

	private Gson gson;

	/**
	 * Shared by all instances. The constructor sets it only while it is still null, so the first
	 * construction fixes it for later ones.
	 */
	public static String accessKey;

	private HttpHelper httpClient;

	public ServiceClient() {

		if (ServiceClient.accessKey == null) {
			// Makes the EntKey value fit into one url path segment: each / becomes (ralnono), each
			// + becomes (add), and then == is appended. For example, a/b+c turns into
			// a(ralnono)b(add)c==.
			ServiceClient.accessKey = NetConfig.getNetConfigProperties("EntKey").replace("/", "(ralnono)").replace("+", "(add)");
			ServiceClient.accessKey = ServiceClient.accessKey +"==";

		}
		httpClient = new HttpHelper();
		initGson();
	}

	private void initGson() {
		GsonBuilder builder = new GsonBuilder();
		// DateAdapter handles every Date field of the models parsed by this client.
		builder.registerTypeAdapter(Date.class, new DateAdapter());
		gson = builder.create();
	}

	public String getAppDownLoadUrl() {
		List list = new ArrayList();
		String url = NetConfig.getNetConfigProperties(connectionStringKey)
				+ appQrCodeUrl.replace("{accesskey}", accessKey);
		try {
			String result = httpClient.getRequest(url);
			// An empty reply returns null at once. If parsing fails part way, the entries already
			// read stay in the list and still go through the size test below.
			if (TextUtils.isEmpty(result)) {
				return null;
			}
			JSONArray array = new JSONArray(result);
			for (int i = 0; i < array.length(); i++) {
				JSONObject object = (JSONObject) array.get(i);
				list.add(gson.fromJson(object.toString(), QrCodeInfo.class));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// a url is only returned when exactly three entries came back
		return list.size() == 3 ? ((QrCodeInfo) list.get(0)).getQRCodeUrl() : null;
	}

	public FunctionInfo getFunctionDetail(int functionId) {
		FunctionInfo info = null;
		String url = NetConfig.getNetConfigProperties(connectionStringKey)
				+ functionDetailUrl.replace("{accesskey}", accessKey).replace("{functionid}", String.valueOf(functionId));
		try {
			String result = httpClient.getRequest(url);
			// The reply is read as a single JSON object. An empty reply or any failure leaves info
			// null.
			if (!TextUtils.isEmpty(result)) {
				JSONObject object = new JSONObject(result);
				info = gson.fromJson(object.toString(), FunctionInfo.class);
			}
		} catch (Exception e) {
			e.printStackTrace();
			info = null;
		}
		return info;
	}

	public List getFunctionList(int startIndex, int endIndex) {
		List list = new ArrayList();
		String url = NetConfig.getNetConfigProperties(connectionStringKey)
				+ functionListUrl.replace("{accesskey}", accessKey).replace("{startindex}", String.valueOf(startIndex))
						.replace("{endindex}", String.valueOf(endIndex)).replace("{typeid}", "1");
		try {
			String result = httpClient.getRequest(url);
			// A non-empty reply returns the list, which is empty if the server sent []. An empty
			// reply or any failure returns null, so callers must tell null apart from empty.
			if (!TextUtils.isEmpty(result)) {
				JSONArray array = new JSONArray(result);
				for (int i = 0; i < array.length(); i++) {
					JSONObject object = (JSONObject) array.get(i);
					list.add(gson.fromJson(object.toString(), FunctionInfo.class));
				}
				return list;
			}
			list = null;
		} catch (Exception e) {
			e.printStackTrace();
			list = null;
		}
		return list;
	}

	public List getFunctionListNew(int startIndex, int endIndex, String version) {
		List list = new ArrayList();
		String url = NetConfig.getNetConfigProperties(connectionStringKey)
				+ functionListNewUrl.replace("{accesskey}", accessKey).replace("{startindex}", String.valueOf(startIndex))
						.replace("{endindex}", String.valueOf(endIndex)).replace("{typeid}", "1")
						.replace("{version}", version);
		try {
			String result = httpClient.getRequest(url);
			if (!TextUtils.isEmpty(result)) {
				JSONArray array = new JSONArray(result);
				for (int i = 0; i < array.length(); i++) {
					JSONObject object = (JSONObject) array.get(i);
					list.add(gson.fromJson(object.toString(), FunctionInfo.class));
				}
				return list;
			}
			list = null;
		} catch (Exception e) {
			e.printStackTrace();
			list = null;
		}
		return list;
	}

	public MarketingActivity getIndexData(String userGuid) {
		MarketingActivity info = null;
		// An empty or null guid is sent as the text null, so the path keeps all its segments,
		// ending in /enterpriseappindex/list/<key>/null.
		String guid = TextUtils.isEmpty(userGuid) ? "null" : userGuid;
		String url = NetConfig.getNetConfigProperties(connectionStringKey)
				+ indexDataUrl.replace("{accesskey}", accessKey).replace("{userguid}", guid);
		try {
			String result = httpClient.getRequest(url);
			if (TextUtils.isEmpty(result)) {
				info = null;
			} else if (result.trim().startsWith("[")) {
				// an array answer gives its first entry
				JSONArray array = new JSONArray(result);
				// An empty array leaves info null.
				if (0 < array.length()) {
					JSONObject object = (JSONObject) array.get(0);
					info = gson.fromJson(object.toString(), MarketingActivity.class);
				}
			} else {
				JSONObject object = new JSONObject(result);
				info = gson.fromJson(object.toString(), MarketingActivity.class);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return info;
	}

	/**
	 * Returns one Picture per array element for the given pictype, or null on an empty reply or
	 * any failure.
	 */
	public ArrayList getIndexPic(int picType) {
		ArrayList list = new ArrayList();
		String url = NetConfig.getNetConfigProperties(connectionStringKey)
				+ indexPicUrl.replace("{accesskey}", accessKey).replace("{pictype}", String.valueOf(picType));
		try {
			String result = httpClient.getRequest(url);
			if (!TextUtils.isEmpty(result)) {
				JSONArray array = new JSONArray(result);
				for (int i = 0; i < array.length(); i++) {
					JSONObject object = (JSONObject) array.get(i);
					list.add(gson.fromJson(object.toString(), Picture.class));
				}
				return list;
			}
			list = null;
		} catch (Exception e) {
			e.printStackTrace();
			list = null;
		}
		return list;
	}

	/**
	 * startIndex and endIndex fill the last two path segments for paging. Each element maps to an
	 * EnterpriseRecInfo, and null is returned for an empty reply or failure.
	 */
	public List getPushList(int startIndex, int endIndex) {
		List list = new ArrayList();
		String url = NetConfig.getNetConfigProperties(connectionStringKey)
				+ pushListUrl.replace("{accesskey}", accessKey).replace("{startindex}", String.valueOf(startIndex))
						.replace("{endindex}", String.valueOf(endIndex)).replace("{typeid}", "1");
		try {
			String result = httpClient.getRequest(url);
			if (!TextUtils.isEmpty(result)) {
				JSONArray array = new JSONArray(result);
				for (int i = 0; i < array.length(); i++) {
					JSONObject object = (JSONObject) array.get(i);
					list.add(gson.fromJson(object.toString(), EnterpriseRecInfo.class));
				}
				return list;
			}
			list = null;
		} catch (Exception e) {
			e.printStackTrace();
			list = null;
		}
		return list;
	}
}
