/*
 * Wraps a remote second-hand vehicle listing service whose endpoints are URL templates appended to
 * a base address read from NetConfig. Each call fills the template placeholders with the shared
 * access key and the caller's arguments, then sends a GET, or a POST with a JSON body, through
 * HttpHelper. List calls convert the JSON array reply element by element with one Gson instance.
 * Write, delete and code-sending calls parse the reply as an int. Every failure is logged and
 * turned into null or 0 rather than thrown, so callers must check return values.
 */
package ralnono.gczx.api;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.Date;

import ralnono.gczx.http.HttpHelper;
import ralnono.gczx.model.AutoFactory;
import ralnono.gczx.model.AutoTypeRecord;
import ralnono.gczx.model.VehicleListing;
import ralnono.gczx.model.City;
import ralnono.gczx.model.Province;
import ralnono.gczx.model.SecondHandAutoPic;
import ralnono.gczx.tool.NetConfig;
import ralnono.gczx.tool.DateAdapter;

import org.apache.http.entity.StringEntity;
import org.json.JSONArray;
import org.json.JSONObject;

public class SecondhandSellClient {

	private static String logTag = SecondhandSellClient.class.getSimpleName();
	/**
	 * Name of the NetConfig property holding the base address that every template below is
	 * appended to; the templates therefore carry no leading slash.
	 */
	private String connectionStringName = "ConnectionString";
	private String provinceUrl = "Secondhand.svc/secondhandsell/Province/{accesskey}";
	private String cityUrl = "Secondhand.svc/secondhandsell/City/{accesskey}/{provinceid}";
	private String pictureUrl = "Secondhand.svc/secondhandsell/autopic/{accesskey}/{secondhandsellid}";
	private String detailUrl = "Secondhand.svc/secondhandsell/detail/{accesskey}/{secondhandsellid}";
	private String addUrl = "Secondhand.svc/user/secondhandsell/add";
	private String updateUrl = "Secondhand.svc/user/secondhandsell/update";
	private String deleteUrl = "Secondhand.svc/user/secondhandsell/delete/{accesskey}/{secondhandid}/{publisherid}";
	private String autoFactoryUrl = "Secondhand.svc/secondhandsell/autofactory/list/{accesskey}";
	private String autoTypeUrl = "Secondhand.svc/secondhandsell/autotype/list/{accesskey}/{fid}";
	/**
	 * The trailing 4 is a fixed path segment sent on every call; only the braced placeholders are
	 * substituted.
	 */
	private String sendCodeUrl = "Secondhand.svc/secondhandsell/user/check/sendcode/{accesskey}/{phonenumber}/{guid}/4";

	private String listUrl = "Secondhand.svc/secondhandsell/list/{accesskey}/{publisherid}/{startindex}/{endindex}";

	private HttpHelper httpHelper;
	/**
	 * Static and public, so the key is shared by every instance; whatever it holds when the first
	 * constructor runs is used as is, and only a null value triggers the load below.
	 */
	public static String entKey;
	/**
	 * Built once per instance and reused for both serializing request bodies and parsing replies,
	 * so Date fields go through DateAdapter in both directions.
	 */
	private Gson gson;

	public SecondhandSellClient() {
		// The key is derived only on the first construction, while entKey is still null; later
		// instances reuse the cached value.
		if (entKey == null) {
			// Replace characters of the key that are not safe in a URL path
			String encriptkey = NetConfig.getNetConfigProperties("EntKey");
			entKey = encriptkey.replace("/", "(ralnono)")
					.replace("+", "(add)") + "==";
		}
		httpHelper = new HttpHelper();
		initGson();
	}

	private void initGson() {
		GsonBuilder gsonBuilder = new GsonBuilder();
		gsonBuilder.registerTypeAdapter(Date.class, new DateAdapter());
		gson = gsonBuilder.create();
	}

	/**
	 * Posts the listing as a UTF-8 JSON body and returns the server's integer reply; a transport
	 * error or a non-numeric reply leaves the result at 0, so a caller cannot tell a failure from
	 * a literal 0 reply.
	 */
	public int addUserCar(VehicleListing vehicle) {
		int addState = 0;
		try {
			String url = NetConfig.getNetConfigProperties(connectionStringName)
					+ addUrl;
			String json = gson.toJson(vehicle, VehicleListing.class);
			// Logs the whole request body at verbose level before sending.
			Log.v(logTag, json);
			StringEntity se = new StringEntity(json, "UTF-8");
			String result = httpHelper.postRequest(url, se);
			addState = Integer.parseInt(result);
		} catch (Exception e) {
			Log.v(logTag, String.valueOf(e.getMessage()));
			e.printStackTrace();
		}
		return addState;
	}

	/**
	 * Placeholders are replaced by literal text, not by position, so argument order does not
	 * matter: with key K, usersid "u1" and id 5 the path ends in delete/K/5/u1.
	 */
	public int delUserCar(String usersid, int secondHandSellId) {
		int delState = 0;
		String url = NetConfig.getNetConfigProperties(connectionStringName)
				+ deleteUrl.replace("{accesskey}", entKey)
						.replace("{publisherid}", usersid)
						.replace("{secondhandid}", String.valueOf(secondHandSellId));
		try {
			String result = httpHelper.getRequest(url);
			delState = Integer.parseInt(result);
		} catch (Exception e) {
			Log.v(logTag, String.valueOf(e.getMessage()));
			e.printStackTrace();
		}
		return delState;
	}

	/**
	 * Returns AutoFactory items, or null when the reply is empty or anything fails. An empty JSON
	 * array gives an empty list, so null and empty mean different things.
	 */
	public ArrayList getAutoFactory() {
		ArrayList list = new ArrayList();
		String url = NetConfig.getNetConfigProperties(connectionStringName)
				+ autoFactoryUrl.replace("{accesskey}", entKey);
		try {
			String result = httpHelper.getRequest(url);
			if (TextUtils.isEmpty(result)) {
				return null;
			}
			// A reply that is not a JSON array, or an element that is not an object, throws here
			// or in getJSONObject. The catch then discards any items already added.
			JSONArray resultArray = new JSONArray(result);
			for (int i = 0; i < resultArray.length(); ++i) {
				JSONObject obj = resultArray.getJSONObject(i);
				AutoFactory autoFactory = gson.fromJson(obj.toString(),
						AutoFactory.class);
				list.add(autoFactory);
			}
		} catch (Exception e) {
			Log.v(logTag, String.valueOf(e.getMessage()));
			e.printStackTrace();
			// Setting the list to null makes partial results invisible; callers see either the
			// full list or null.
			list = null;
		}

		return list;
	}

	/**
	 * Same flow as getAutoFactory, but the fid argument is inserted into the path and each element
	 * is read as an AutoTypeRecord.
	 */
	public ArrayList getAutoTypeBrandNews(int fid) {
		ArrayList list = new ArrayList();
		String url = NetConfig.getNetConfigProperties(connectionStringName)
				+ autoTypeUrl.replace("{accesskey}", entKey)
						.replace("{fid}", String.valueOf(fid));
		try {
			String result = httpHelper.getRequest(url);
			if (TextUtils.isEmpty(result)) {
				return null;
			}
			JSONArray resultArray = new JSONArray(result);
			for (int i = 0; i < resultArray.length(); ++i) {
				JSONObject obj = resultArray.getJSONObject(i);
				AutoTypeRecord autoTypeRecord = gson.fromJson(obj.toString(),
						AutoTypeRecord.class);
				list.add(autoTypeRecord);
			}
		} catch (Exception e) {
			Log.v(logTag, String.valueOf(e.getMessage()));
			e.printStackTrace();
			list = null;
		}

		return list;
	}

	/**
	 * Returns City items for the given province id, which is inserted into the path unchanged. A
	 * null provinceId makes String.replace throw before the try block, so that exception reaches
	 * the caller.
	 */
	public ArrayList getCity(String provinceId) {
		ArrayList list = new ArrayList();
		String url = NetConfig.getNetConfigProperties(connectionStringName)
				+ cityUrl.replace("{accesskey}", entKey)
						.replace("{provinceid}", provinceId);
		try {
			String result = httpHelper.getRequest(url);
			if (TextUtils.isEmpty(result)) {
				return null;
			}
			JSONArray resultArray = new JSONArray(result);
			for (int i = 0; i < resultArray.length(); ++i) {
				JSONObject obj = resultArray.getJSONObject(i);
				City city = gson.fromJson(obj.toString(), City.class);
				list.add(city);
			}
		} catch (Exception e) {
			Log.v(logTag, String.valueOf(e.getMessage()));
			e.printStackTrace();
			list = null;
		}

		return list;
	}

	/**
	 * Returns Province items, with the same null-versus-empty rules as the other list calls.
	 */
	public ArrayList getProvince() {
		ArrayList list = new ArrayList();
		String url = NetConfig.getNetConfigProperties(connectionStringName)
				+ provinceUrl.replace("{accesskey}", entKey);
		try {
			String result = httpHelper.getRequest(url);
			if (TextUtils.isEmpty(result)) {
				return null;
			}
			JSONArray resultArray = new JSONArray(result);
			for (int i = 0; i < resultArray.length(); ++i) {
				JSONObject obj = resultArray.getJSONObject(i);
				Province province = gson.fromJson(obj.toString(), Province.class);
				list.add(province);
			}
		} catch (Exception e) {
			Log.v(logTag, String.valueOf(e.getMessage()));
			e.printStackTrace();
			list = null;
		}

		return list;
	}

	/**
	 * Reads a single listing rather than an array. Null means an empty reply or any parse or
	 * transport failure.
	 */
	public VehicleListing getUserCarDetail(int secondHandSellId) {
		VehicleListing vehicle = null;
		String url = NetConfig.getNetConfigProperties(connectionStringName)
				+ detailUrl.replace("{accesskey}", entKey)
						.replace("{secondhandsellid}", String.valueOf(secondHandSellId));
		try {
			String result = httpHelper.getRequest(url);
			if (TextUtils.isEmpty(result)) {
				return null;
			}
			// Parsing into JSONObject first rejects a reply that is an array or plain text. The
			// JSONException is caught below and yields null.
			JSONObject resultObj = new JSONObject(result);
			vehicle = gson.fromJson(resultObj.toString(), VehicleListing.class);
		} catch (Exception e) {
			Log.v(logTag, String.valueOf(e.getMessage()));
			e.printStackTrace();
			return null;
		}

		return vehicle;
	}

	/**
	 * Indexes are sent to the server as decimal text: publisher "p", start 0, end 9 gives
	 * list/K/p/0/9. How the range is applied is up to the server.
	 */
	public ArrayList getUserCarList(String publisherid, int startIndex,
			int endIndex) {
		ArrayList list = new ArrayList();
		// Like the other GET calls, a null publisherid or key makes replace throw here, outside
		// the try, so the exception propagates.
		String url = NetConfig.getNetConfigProperties(connectionStringName)
				+ listUrl.replace("{accesskey}", entKey)
						.replace("{publisherid}", publisherid)
						.replace("{startindex}", String.valueOf(startIndex))
						.replace("{endindex}", String.valueOf(endIndex));
		try {
			String result = httpHelper.getRequest(url);
			if (TextUtils.isEmpty(result)) {
				return null;
			}
			JSONArray resultArray = new JSONArray(result);
			for (int i = 0; i < resultArray.length(); ++i) {
				JSONObject obj = resultArray.getJSONObject(i);
				VehicleListing vehicle = gson.fromJson(obj.toString(),
						VehicleListing.class);
				list.add(vehicle);
			}
		} catch (Exception e) {
			Log.v(logTag, String.valueOf(e.getMessage()));
			e.printStackTrace();
			list = null;
		}

		return list;
	}

	/**
	 * Returns SecondHandAutoPic items for one listing, or null on an empty reply or any failure.
	 */
	public ArrayList getUserCarPicture(int secondHandSellId) {
		ArrayList list = new ArrayList();
		String url = NetConfig.getNetConfigProperties(connectionStringName)
				+ pictureUrl.replace("{accesskey}", entKey)
						.replace("{secondhandsellid}", String.valueOf(secondHandSellId));
		try {
			String result = httpHelper.getRequest(url);
			if (TextUtils.isEmpty(result)) {
				return null;
			}
			JSONArray resultArray = new JSONArray(result);
			for (int i = 0; i < resultArray.length(); ++i) {
				JSONObject obj = resultArray.getJSONObject(i);
				SecondHandAutoPic autopic = gson.fromJson(obj.toString(),
						SecondHandAutoPic.class);
				list.add(autopic);
			}
		} catch (Exception e) {
			Log.v(logTag, String.valueOf(e.getMessage()));
			e.printStackTrace();
			list = null;
		}

		return list;
	}

	/**
	 * Mirrors addUserCar against the update endpoint. The whole listing is serialized, so the
	 * server receives every field Gson writes.
	 */
	public int updateUserCar(VehicleListing vehicle) {
		int updateState = 0;
		try {
			String url = NetConfig.getNetConfigProperties(connectionStringName)
					+ updateUrl;
			String json = gson.toJson(vehicle, VehicleListing.class);
			Log.v(logTag, json);
			StringEntity se = new StringEntity(json, "UTF-8");
			String result = httpHelper.postRequest(url, se);
			updateState = Integer.parseInt(result);
		} catch (Exception e) {
			Log.v(logTag, String.valueOf(e.getMessage()));
			e.printStackTrace();
		}
		return updateState;
	}

	/**
	 * Requests a verification code for the phone number and returns the server's integer reply.
	 * Any failure, including a reply with surrounding whitespace that parseInt rejects, returns 0.
	 */
	public int validateUserPhone(String guid, String userphone) {
		int success = 0;
		String url = NetConfig.getNetConfigProperties(connectionStringName)
				+ sendCodeUrl.replace("{accesskey}", entKey)
						.replace("{guid}", guid)
						.replace("{phonenumber}", userphone);
		try {
			String result = httpHelper.getRequest(url);
			// A null reply also ends here, since parseInt throws NumberFormatException on null and
			// the catch converts it to 0.
			success = Integer.parseInt(result);
		} catch (Exception e) {
			Log.v(logTag, String.valueOf(e.getMessage()));
			e.printStackTrace();
		}
		return success;
	}

}
