/*
 * Key/value store over one private SharedPreferences file in which every value is saved as a JSON
 * string by Gson, with dates handled by DateAdapter. Reads turn a missing key into a typed
 * default, and a stored JSON array into a List of the requested element type.
 */
package ralnono.gczx.tool;

import java.util.Date;
import java.util.List;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

/**
 * 程序数据持久保存 (SharedPreferences，值存为JSON，列表按元素类型读回)
 * 
 */
public class AppDataStore {

	private static AppDataStore instance;
	private final Context context;
	private final SharedPreferences preferences;
	private final Gson gson = new GsonBuilder().registerTypeAdapter(Date.class, new DateAdapter()).create();

	private AppDataStore(Context context) {
		this.context = context;
		preferences = context.getSharedPreferences("AppDataStore", Context.MODE_PRIVATE);
	}

	public static synchronized AppDataStore getInstance(Context context) {
		Context appContext = context.getApplicationContext();
		// A new store is built only when the application context differs from the one held, so
		// callers normally share one instance.
		if (instance == null || instance.context != appContext) {
			instance = new AppDataStore(appContext);
		}
		return instance;
	}

	public Object getData(String key, Class<?> type) {
		String json = preferences.getString(key, null);
		// A missing key gives "" for String, false for Boolean, 0 for Integer and null for other
		// types. For example, getData("autologin", Boolean.class) yields false until the key is
		// stored.
		if (json == null) {
			if (type == String.class)
				return "";
			if (type == Boolean.class)
				return Boolean.FALSE;
			if (type == Integer.class)
				return 0;
			return null;
		}
		JsonElement element = JsonParser.parseString(json);
		if (element.isJsonArray()) {
			// For arrays, type names the element class: a stored list of X comes back as List<X>.
			return gson.fromJson(element, TypeToken.getParameterized(List.class, type).getType());
		}
		return gson.fromJson(element, type);
	}

	public void addData(String key, Object value) {
		// commit writes synchronously, blocking the calling thread until the file is saved.
		preferences.edit().putString(key, gson.toJson(value)).commit();
	}

	public void removeData(String key) {
		preferences.edit().remove(key).commit();
	}
}
