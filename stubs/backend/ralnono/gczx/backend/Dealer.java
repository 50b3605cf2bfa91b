// Stand-in for the dealer's REST backend: the store (tables of JSON rows under the model classes' JSON names) and
// every *.svc call the api clients make, each computed from the store and the request.
package ralnono.gczx.backend;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

class Dealer {

	interface Fn {
		Object run(Map<String, String> p, JsonObject b);
	}

	private record Route(String method, String[] parts, Fn fn) {
	}

	private static final long DAY = 24L * 3600 * 1000, CODE_LIFE = 10 * 60 * 1000;
	private static final Pattern DATE = Pattern.compile("/Date\\((-?\\d+)");

	private final Map<String, List<JsonObject>> tables = new HashMap<>();
	private final Map<String, JsonElement> values = new HashMap<>();
	private final List<Route> routes = new ArrayList<>();
	private final Map<String, byte[]> uploads = new HashMap<>();
	/** phone → {code, issue time, older codes} */
	private final Map<String, List<Object>> codes = new HashMap<>();
	private final Random rnd = new Random();
	private final String key;
	private int installs;

	Dealer(JsonObject data) {
		long now = System.currentTimeMillis();
		for (Map.Entry<String, JsonElement> e : data.entrySet()) {
			JsonElement v = relativeDates(e.getValue(), now);
			if (v.isJsonArray()) {
				List<JsonObject> rows = new ArrayList<>();
				v.getAsJsonArray().forEach(r -> rows.add(r.getAsJsonObject()));
				tables.put(e.getKey(), rows);
			} else {
				values.put(e.getKey(), v);
			}
		}
		key = values.get("Key").getAsString();
		routes();
	}

	/** "@+30" / "@-5" in data.json: now plus/minus that many days, as a WCF date. */
	private static JsonElement relativeDates(JsonElement v, long now) {
		if (v.isJsonPrimitive() && v.getAsString().matches("@[+-]\\d+")) {
			return date(now + Integer.parseInt(v.getAsString().substring(1).replace("+", "")) * DAY);
		}
		if (v.isJsonArray()) {
			JsonArray a = new JsonArray();
			v.getAsJsonArray().forEach(x -> a.add(relativeDates(x, now)));
			return a;
		}
		if (v.isJsonObject()) {
			JsonObject o = new JsonObject();
			v.getAsJsonObject().entrySet().forEach(x -> o.add(x.getKey(), relativeDates(x.getValue(), now)));
			return o;
		}
		return v;
	}

	// ---- dispatch

	private void get(String pattern, Fn fn) {
		routes.add(new Route("GET", pattern.split("/"), fn));
	}

	private void post(String pattern, Fn fn) {
		routes.add(new Route("POST", pattern.split("/"), fn));
	}

	/** The reply text of one call, or null when no route matches. */
	synchronized String call(String method, String path, String body) {
		// split the raw path, then decode each segment, so an encoded "/" stays inside its value ("+" is a plus in a path)
		String[] segs = Arrays.stream(path.split("/")).filter(s -> !s.isEmpty())
				.map(s -> URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8)).toArray(String[]::new);
		for (Route r : routes) {
			if (!r.method.equals(method) || r.parts.length != segs.length) {
				continue;
			}
			Map<String, String> p = new HashMap<>();
			boolean match = true;
			for (int i = 0; i < segs.length && match; i++) {
				if (r.parts[i].startsWith("{")) {
					p.put(r.parts[i].substring(1, r.parts[i].length() - 1), segs[i]);
				} else {
					match = r.parts[i].equalsIgnoreCase(segs[i]);
				}
			}
			if (!match) {
				continue;
			}
			if (p.containsKey("ak") && !ours(p.get("ak"))) {
				// "此商家无效" where the caller reads it, no data elsewhere
				return path.contains("/lottery/add/") ? "-3" : "";
			}
			JsonObject b = body.isBlank() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
			Object reply = r.fn.run(p, b);
			return reply == null ? "" : reply.toString();
		}
		return null;
	}

	private boolean ours(String ak) {
		return ak != null && key.equals(ak.replace("(ralnono)", "/").replace("(examplevendor)", "/").replace("(add)", "+"));
	}

	synchronized byte[] picture(String path) {
		return uploads.get(path);
	}

	synchronized byte[] download(String path) {
		if (!path.equals(s(values.get("Version").getAsJsonObject(), "UpdatePath"))) {
			return null;
		}
		byte[] apk = new byte[4096];
		byte[] note = "4S店 更新包 (后台替身), versionCode 2\n".getBytes(StandardCharsets.UTF_8);
		System.arraycopy(note, 0, apk, 0, note.length);
		return apk;
	}

	// ---- helpers

	private List<JsonObject> t(String name) {
		return tables.computeIfAbsent(name, k -> new ArrayList<>());
	}

	private static int i(JsonObject o, String k) {
		JsonElement e = o == null ? null : o.get(k);
		return e == null || e.isJsonNull() || e.getAsString().isEmpty() ? 0 : e.getAsNumber().intValue();
	}

	private static double d(JsonObject o, String k) {
		JsonElement e = o.get(k);
		return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
	}

	private static String s(JsonObject o, String k) {
		JsonElement e = o == null ? null : o.get(k);
		return e == null || e.isJsonNull() ? null : e.getAsString();
	}

	private static boolean b(JsonObject o, String k) {
		JsonElement e = o.get(k);
		return e != null && !e.isJsonNull() && e.getAsBoolean();
	}

	private static long time(JsonObject o, String k) {
		String v = s(o, k);
		Matcher m = DATE.matcher(v == null ? "" : v);
		return m.find() ? Long.parseLong(m.group(1)) : 0;
	}

	private static JsonPrimitive date(long ms) {
		return new JsonPrimitive("/Date(" + ms + "+0800)/");
	}

	private static JsonPrimitive now() {
		return date(System.currentTimeMillis());
	}

	private static int n(Map<String, String> p, String k) {
		return Integer.parseInt(p.get(k));
	}

	private static boolean empty(String v) {
		return v == null || v.isEmpty();
	}

	private JsonObject row(String table, String k, int id) {
		return t(table).stream().filter(r -> i(r, k) == id).findFirst().orElse(null);
	}

	private List<JsonObject> rows(String table, Predicate<JsonObject> f) {
		return t(table).stream().filter(f).collect(Collectors.toList());
	}

	private int next(String table, String k) {
		return t(table).stream().mapToInt(r -> i(r, k)).max().orElse(0) + 1;
	}

	private static <T extends JsonElement> JsonArray slice(List<T> rows, Map<String, String> p) {
		JsonArray a = new JsonArray();
		for (int x = Math.max(1, n(p, "s")); x <= Math.min(n(p, "e"), rows.size()); x++) {
			a.add(rows.get(x - 1));
		}
		return a;
	}

	private static JsonArray all(List<? extends JsonElement> rows) {
		JsonArray a = new JsonArray();
		rows.forEach(a::add);
		return a;
	}

	private static JsonObject copy(JsonObject o, String... drop) {
		JsonObject c = o.deepCopy();
		for (String k : drop) {
			c.remove(k);
		}
		return c;
	}

	private static void put(JsonObject to, JsonObject from, String... keys) {
		for (String k : keys) {
			if (from != null && from.has(k)) {
				to.add(k, from.get(k));
			}
		}
	}

	private static <T> List<T> newestFirst(List<T> rows) {
		List<T> r = new ArrayList<>(rows);
		java.util.Collections.reverse(r);
		return r;
	}

	private JsonObject user(String name) {
		return t("Users").stream().filter(u -> name.equals(s(u, "LoginName")) || name.equals(s(u, "MobilePhone")))
				.findFirst().orElse(null);
	}

	private JsonObject guid(String g) {
		return t("Users").stream().filter(u -> g != null && g.equalsIgnoreCase(s(u, "UserGUID"))).findFirst().orElse(null);
	}

	private JsonObject login(Map<String, String> p) {
		JsonObject u = user(p.get("u"));
		if (u == null || !p.get("pw").equals(s(u, "Password")) || !b(u, "IsEnabled")) {
			return null;
		}
		u.add("LastLoginTime", now());
		return copy(u, "Password");
	}

	// ---- verification codes (the SMS goes to the outbox that BackendServer.lastCode reads)

	private int sendCode(String phone) {
		List<Object> c = codes.computeIfAbsent(phone, k -> new ArrayList<>(Arrays.asList(null, 0L, new ArrayList<String>())));
		if (c.get(0) != null) {
			old(c).add((String) c.get(0));
		}
		String code = String.format("%06d", rnd.nextInt(1000000));
		c.set(0, code);
		c.set(1, System.currentTimeMillis());
		System.setProperty("backend.sms." + phone, code);
		System.out.println("[backend] 短信 " + phone + ": 验证码 " + code);
		return 1;
	}

	@SuppressWarnings("unchecked")
	private static List<String> old(List<Object> c) {
		return (List<String>) c.get(2);
	}

	/** 0 = right (the code is then used up), 1 = wrong, 2 = stale (replaced, used or older than ten minutes). */
	private int checkCode(String phone, String code) {
		List<Object> c = codes.get(phone);
		if (c == null || empty(code)) {
			return 1;
		}
		if (code.equals(c.get(0))) {
			boolean live = System.currentTimeMillis() - (Long) c.get(1) <= CODE_LIFE;
			old(c).add(code);
			c.set(0, null);
			return live ? 0 : 2;
		}
		return old(c).contains(code) ? 2 : 1;
	}

	// ---- joins

	private JsonObject type(int id) {
		JsonObject t = row("Types", "AutoTypeId", id);
		if (t == null) {
			return null;
		}
		JsonObject o = t.deepCopy();
		JsonObject f = row("Factories", "AutoFactoryId", i(t, "AutoFactoryId"));
		put(o, f, "AutoBrandId", "AutoFactoryChineseName", "AutoFactoryEnglishName", "AutoFactoryPinyinName", "IsInternal");
		put(o, values.get("Brand").getAsJsonObject(), "BrandChineseName", "BrandEnglishName", "BrandPinyinName");
		List<JsonObject> specs = rows("Specs", r -> i(r, "AutoTypeId") == id);
		o.addProperty("MarketUnifyPriceL", specs.stream().mapToDouble(r -> d(r, "MarketUnifyPrice")).min().orElse(0));
		o.addProperty("MarketUnifyPriceH", specs.stream().mapToDouble(r -> d(r, "MarketUnifyPrice")).max().orElse(0));
		o.addProperty("DefaultAutoSpecId", specs.isEmpty() ? 0 : i(specs.get(0), "SpecId"));
		List<JsonObject> years = rows("Years", r -> i(r, "AutoTypeId") == id);
		if (!years.isEmpty()) {
			o.addProperty("YearName", s(years.get(years.size() - 1), "YearName"));
		}
		return o;
	}

	private JsonObject year(JsonObject y) {
		JsonObject o = type(i(y, "AutoTypeId"));
		put(o, y, "AutoYearId", "YearName");
		List<JsonObject> specs = rows("Specs", r -> i(r, "AutoYearId") == i(y, "AutoYearId"));
		o.addProperty("MarketUnifyPriceL", specs.stream().mapToDouble(r -> d(r, "MarketUnifyPrice")).min().orElse(0));
		o.addProperty("MarketUnifyPriceH", specs.stream().mapToDouble(r -> d(r, "MarketUnifyPrice")).max().orElse(0));
		return o;
	}

	private JsonObject spec(JsonObject sp) {
		JsonObject o = copy(sp, "Values");
		put(o, row("Years", "AutoYearId", i(sp, "AutoYearId")), "YearName");
		return o;
	}

	private JsonArray specParams(int specId, boolean onTopOnly) {
		JsonObject sp = row("Specs", "SpecId", specId);
		JsonArray a = new JsonArray();
		if (sp == null) {
			return a;
		}
		JsonArray vals = sp.getAsJsonArray("Values");
		List<JsonObject> params = t("Params");
		for (int x = 0; x < params.size() && x < vals.size(); x++) {
			JsonObject pm = params.get(x);
			if (onTopOnly && !b(pm, "IsOnTop")) {
				continue;
			}
			JsonObject o = pm.deepCopy();
			o.addProperty("AutoSpecParameterId", specId * 100 + x + 1);
			o.addProperty("AutoSpecId", specId);
			o.addProperty("AutoTypeId", i(sp, "AutoTypeId"));
			o.add("ParameterValue", vals.get(x));
			put(o, row("ParamTypes", "AutoParameterTypeId", i(pm, "AutoParameterTypeId")), "AutoParameterTypeName",
					"AutoParameterTypeClassId");
			a.add(o);
		}
		return a;
	}

	private List<JsonObject> hotSales(int type) {
		return rows("HotSales", r -> i(r, "Type") == type);
	}

	private JsonObject message(JsonObject h) {
		JsonObject o = h.deepCopy();
		o.addProperty("EnterpriseRecInfoID", i(h, "HotSaleId"));
		o.add("RecTime", h.get("PublishDate"));
		return o;
	}

	private JsonObject lottery(JsonObject a) {
		JsonObject o = a.deepCopy();
		List<JsonObject> gifts = rows("LotteryGifts", g -> i(g, "LotteryActivityID") == i(a, "LotteryActivityID"));
		o.addProperty("GiftTotleCount", gifts.stream().mapToInt(g -> i(g, "GiftCount")).sum());
		o.addProperty("GiftCount", gifts.stream().mapToInt(g -> i(g, "LeftCount")).sum());
		return o;
	}

	private List<JsonObject> shakes(String guid, int activityId) {
		return rows("Shakes", r -> guid.equalsIgnoreCase(s(r, "UserGUID")) && (activityId == 0 || i(r, "LotteryActivityID") == activityId));
	}

	/** One won prize as LotteryActivity: the shake joined with its activity and gift. */
	private JsonObject prize(JsonObject shake) {
		JsonObject a = row("Lotteries", "LotteryActivityID", i(shake, "LotteryActivityID"));
		JsonObject g = row("LotteryGifts", "LotteryGiftID", i(shake, "LotteryGiftID"));
		JsonObject o = copy(a, "PicUrl", "GiftCount");
		o.add("ActivityPicUrl", a.get("PicUrl"));
		put(o, g, "LotteryGiftID", "GiftLevel", "GiftName", "GiftCount", "LeftCount");
		o.add("GiftPicUrl", g.get("PicUrl"));
		put(o, shake, "UserGUID", "UserLotteryResultID", "UserID");
		o.add("UpdateTime", shake.get("CreateTime"));
		o.addProperty("LotteryCount", shakes(s(shake, "UserGUID"), i(a, "LotteryActivityID")).size());
		o.addProperty("Count", o.get("LotteryCount").getAsInt());
		return o;
	}

	private List<JsonObject> userGifts(String guid, Predicate<JsonObject> f) {
		JsonObject u = guid(guid);
		return u == null ? new ArrayList<>() : rows("UserGifts", g -> i(g, "UserID") == i(u, "UserID") && f.test(g));
	}

	private JsonObject giveGift(JsonObject u, int from, int activityId, int giftId, String name, String pic, JsonElement end) {
		JsonObject g = new JsonObject();
		g.addProperty("UserGiftInfoID", next("UserGifts", "UserGiftInfoID"));
		g.addProperty("UserID", i(u, "UserID"));
		g.addProperty("GiftID", giftId);
		g.addProperty("GiftName", name);
		g.addProperty("GiftCount", 1);
		g.addProperty("PicUrl", pic);
		g.addProperty("GiftUrl", pic);
		g.addProperty("ActivityID", activityId);
		g.addProperty("ActivityFrom", from);
		g.addProperty("TakeState", 0);
		g.add("TakeStartTime", now());
		g.add("TakeEndTime", end);
		g.add("CreateTime", now());
		g.addProperty("IsShow", true);
		g.addProperty("EnterpriseID", values.get("EnterpriseID").getAsInt());
		t("UserGifts").add(g);
		return g;
	}

	private boolean claimed(JsonObject u, int surveyId) {
		return u != null && t("UserGifts").stream()
				.anyMatch(g -> i(g, "UserID") == i(u, "UserID") && i(g, "ActivityFrom") == 2 && i(g, "ActivityID") == surveyId);
	}

	private JsonObject named(JsonObject car) {
		JsonObject ty = type(i(car, "AutoTypeID"));
		if (ty != null) {
			put(car, ty, "TypeChineseName", "BrandChineseName", "AutoFactoryChineseName", "AutoBrandId", "AutoFactoryId");
		}
		for (String[] c : new String[][] { { "AutoCityCode", "AutoCityName", "AutoProvinceCode", "AutoProvinceName" },
				{ "LicensePlateCityCode", "LicensePlateCityName", "LicensePlateProvinceCode", "LicensePlateProvinceName" } }) {
			JsonObject city = t("Cities").stream().filter(x -> s(x, "CityCode").equals(s(car, c[0]))).findFirst().orElse(null);
			if (city != null) {
				car.add(c[1], city.get("CityName"));
				car.add(c[2], city.get("ProvinceCode"));
				t("Provinces").stream().filter(x -> s(x, "ProvinceCode").equals(s(city, "ProvinceCode")))
						.forEach(x -> car.add(c[3], x.get("ProvinceName")));
			}
		}
		return car;
	}

	/** Keeps the IMageData1..6 pictures of a listing as its pictures (replacing the old ones when any came). */
	private void carPictures(JsonObject car, JsonObject b) {
		int id = i(car, "SecondHandSellID");
		List<JsonObject> pics = new ArrayList<>();
		for (int x = 1; x <= 6; x++) {
			String data = s(b, "IMageData" + x);
			if (empty(data)) {
				continue;
			}
			String path = "secondhand/" + id + "_" + x + "_" + System.currentTimeMillis() + ".jpg";
			try {
				uploads.put(path, Base64.getMimeDecoder().decode(data));
			} catch (IllegalArgumentException e) {
				// not Base64: the picture is then served blank
			}
			JsonObject pic = new JsonObject();
			pic.addProperty("SecondHandAutoPicID", next("CarPics", "SecondHandAutoPicID") + pics.size());
			pic.addProperty("SecondHandSellID", id);
			pic.addProperty("AutoPicPath", path);
			pic.addProperty("AutoPicDesc", s(b, "IMageDesc" + x));
			pic.addProperty("SortIndex", x);
			pic.add("CreateTime", now());
			pics.add(pic);
		}
		if (!pics.isEmpty()) {
			t("CarPics").removeIf(r -> i(r, "SecondHandSellID") == id);
			t("CarPics").addAll(pics);
			car.add("AutoPicPath", pics.get(0).get("AutoPicPath"));
			car.add("DefaultAutoPicID", pics.get(0).get("SecondHandAutoPicID"));
		}
	}

	private static final String[] CAR_INPUT_DROP = { "CheckCode", "IMageData1", "IMageData2", "IMageData3", "IMageData4",
			"IMageData5", "IMageData6", "IMageDesc1", "IMageDesc2", "IMageDesc3", "IMageDesc4", "IMageDesc5", "IMageDesc6" };

	private int booking(JsonObject b, int type) {
		JsonObject u = guid(s(b, "UserGuid"));
		if (!ours(s(b, "FaultType")) || empty(s(b, "UserName")) || empty(s(b, "ContactPhone")) || time(b, "ReservateTime") == 0) {
			return 0;
		}
		JsonObject r = copy(b, "FaultType");
		int id = next("Bookings", "MaintenanceID");
		r.addProperty("MaintenanceID", id);
		r.addProperty("EnterpriseID", values.get("EnterpriseID").getAsInt());
		r.addProperty("ReservateType", type);
		r.addProperty("State", 0);
		r.add("CreateTime", now());
		if (u != null) {
			r.addProperty("UserID", i(u, "UserID"));
		}
		t("Bookings").add(r);
		return id;
	}

	// ---- the calls

	private void routes() {
		int ent = values.get("EnterpriseID").getAsInt();

		// ApiClient: users, codes, coupons
		get("Sinopec.svc/user/check/sendcode/{ak}/{phone}/{type}", (p, b) -> {
			boolean registered = user(p.get("phone")) != null;
			if (n(p, "type") == 1 && registered) {
				return -6;
			}
			if (n(p, "type") == 2 && !registered) {
				return -3;
			}
			return sendCode(p.get("phone"));
		});
		post("Sinopec.svc/user/regist", (p, b) -> {
			String phone = s(b, "MobilePhone");
			if (empty(phone) || empty(s(b, "Password"))) {
				return -1;
			}
			if (user(phone) != null || (s(b, "LoginName") != null && user(s(b, "LoginName")) != null)) {
				return -4;
			}
			int c = checkCode(phone, s(b, "VerifyCode"));
			if (c != 0) {
				return c == 1 ? -6 : -8;
			}
			JsonObject u = new JsonObject();
			int id = next("Users", "UserID");
			u.addProperty("UserID", id);
			u.addProperty("UserGUID", UUID.randomUUID().toString());
			u.addProperty("LoginName", empty(s(b, "LoginName")) ? phone : s(b, "LoginName"));
			u.addProperty("MobilePhone", phone);
			u.addProperty("Password", s(b, "Password"));
			u.addProperty("NickName", phone);
			u.addProperty("Sex", 1);
			u.addProperty("AccountType", 0);
			u.addProperty("IsEnabled", true);
			u.addProperty("EnterpriseID", ent);
			u.add("CreateTime", now());
			t("Users").add(u);
			return id;
		});
		post("Sinopec.svc/user/resetpwd", (p, b) -> {
			String phone = s(b, "MobilePhone");
			JsonObject u = phone == null ? null : user(phone);
			if (u == null) {
				return -6;
			}
			int c = checkCode(phone, s(b, "VerifyCode"));
			if (c != 0) {
				return c == 1 ? -4 : -5;
			}
			if (empty(s(b, "Password"))) {
				return -1;
			}
			u.addProperty("Password", s(b, "Password"));
			return 1;
		});
		get("Sinopec.svc/user/login/{u}/{pw}", (p, b) -> login(p));
		get("Sinopec.svc/user/loginview/{u}/{pw}", (p, b) -> login(p));
		get("User.svc/enterprise/userinfo/{u}/{pw}/{ak}", (p, b) -> {
			JsonObject u = login(p);
			if (u != null) {
				JsonObject sp = row("Specs", "SpecId", i(u, "AutoSpecID"));
				if (sp != null) {
					JsonObject y = year(row("Years", "AutoYearId", i(sp, "AutoYearId")));
					put(u, sp, "SpecName");
					put(u, y, "AutoTypeId", "AutoYearId", "YearName", "TypeChineseName", "AutoFactoryId");
				}
			}
			return u;
		});
		post("Sinopec.svc/user/changeinfo", (p, b) -> {
			JsonObject u = guid(s(b, "UserGUID"));
			if (u == null) {
				return 0;
			}
			put(u, b, "NickName", "TrueName", "Sex", "Birth", "HeadImage", "ZipCode", "UserAddress", "ProvinceCode", "CityCode",
					"SecureEmail");
			return 1;
		});
		post("User.svc/enterprise/user/updatecarinfo", (p, b) -> {
			JsonObject u = guid(s(b, "UserGUID"));
			if (u == null) {
				return 0;
			}
			String pw = s(b, "PassWord");
			if (!empty(pw) && !pw.equals(s(b, "AgainPassWord"))) {
				return -1;
			}
			if (i(b, "AutoSpecID") != 0 && row("Specs", "SpecId", i(b, "AutoSpecID")) == null) {
				return -2;
			}
			put(u, b, "NickName", "Sex", "AutoSpecID", "LicensePlateNumber", "TotalKilometers", "BuyTime");
			if (!empty(pw)) {
				u.addProperty("Password", pw);
			}
			if (!u.has("UserCarID") && i(b, "AutoSpecID") != 0) {
				u.addProperty("UserCarID", i(u, "UserID"));
			}
			return 1;
		});
		get("Sinopec.svc/product/list/{ak}/{s}/{e}", (p, b) -> slice(rows("Products", r -> !b(r, "IsDeleted")), p));
		get("Sinopec.svc/product/detail/{ak}/{id}", (p, b) -> row("Products", "ProductInfoID", n(p, "id")));
		get("Sinopec.svc/product/list/user/{guid}/{s}/{e}", (p, b) -> {
			JsonObject u = guid(p.get("guid"));
			return slice(newestFirst(rows("Coupons", c -> u != null && i(c, "UserID") == i(u, "UserID"))), p);
		});
		post("Sinopec.svc/user/product/add", (p, b) -> {
			JsonObject u = guid(s(b, "UserGUID"));
			JsonObject pr = row("Products", "ProductInfoID", i(b, "ProductInfoID"));
			if (u == null || pr == null) {
				return 0;
			}
			if (time(pr, "EndTime") < System.currentTimeMillis()) {
				return 2;
			}
			if (t("Coupons").stream().anyMatch(c -> i(c, "UserID") == i(u, "UserID") && i(c, "ProductInfoID") == i(pr, "ProductInfoID"))) {
				return 3;
			}
			if (i(pr, "UsedCount") >= i(pr, "TotalCount")) {
				return 4;
			}
			JsonObject c = new JsonObject();
			put(c, pr, "ProductInfoID", "ProductName", "Price", "DiscountPrice", "PicUrl", "PicUrlNew", "EndTime", "LimitTimes");
			int id = next("Coupons", "ProductUserID");
			c.addProperty("ProductUserID", id);
			c.addProperty("VerifyCodeInfoID", id);
			c.addProperty("VerifyCode", String.format("%08d", rnd.nextInt(100000000)));
			c.addProperty("LimitDay", (int) ((time(pr, "EndTime") - System.currentTimeMillis()) / DAY));
			put(c, u, "UserID", "MobilePhone", "NickName", "AccountType");
			c.add("CreateTime", now());
			t("Coupons").add(c);
			pr.addProperty("UsedCount", i(pr, "UsedCount") + 1);
			return 1;
		});

		// AutoService: the enterprise, the catalogue, news, activities, bookings
		get("Auto.svc/app/android/version/{ak}", (p, b) -> values.get("Version"));
		get("Auto.svc/app/install/times/{ak}", (p, b) -> {
			installs++;
			return true;
		});
		get("Auto.svc/auto/enterprise/info/{ak}", (p, b) -> t("Branches").stream().filter(r -> b(r, "IsDefault")).findFirst().orElse(null));
		get("Auto.svc/auto/enterprisebranch/info/{ak}", (p, b) -> all(t("Branches")));
		get("Auto.svc/enterprise/customservicephone/list/{ak}", (p, b) -> all(rows("Phones", r -> b(r, "IsShow"))));
		get("Auto.svc/auto/enterprise/rescuephone/{ak}", (p, b) -> values.get("RescuePhone"));
		get("Auto.svc/auto/autotype/enterprise/{ak}", (p, b) -> {
			JsonArray a = new JsonArray();
			for (JsonObject r : t("Types")) {
				JsonObject o = type(i(r, "AutoTypeId"));
				o.addProperty("EnterpriseId", ent);
				put(o, values.get("Brand").getAsJsonObject(), "EnterpriseFullName", "EnterpriseShortName");
				a.add(o);
			}
			return a;
		});
		Fn years = (p, b) -> all(rows("Years", r -> i(r, "AutoTypeId") == n(p, "typeid")).stream().map(this::year).toList());
		get("Auto.svc/auto/autoyear/enterprise/{ak}/{typeid}", years);
		get("Auto.svc/auto/carlist/year/enterprise/{ak}/{typeid}", years);
		get("Auto.svc/auto/autospec/enterprise/{ak}/{typeid}/{yearid}", (p, b) -> all(rows("Specs",
				r -> i(r, "AutoTypeId") == n(p, "typeid") && (n(p, "yearid") == 0 || i(r, "AutoYearId") == n(p, "yearid")))
				.stream().map(this::spec).toList()));
		get("Auto.svc/auto/enterprise/carlist/{ak}/{s}/{e}",
				(p, b) -> slice(t("Types").stream().map(r -> type(i(r, "AutoTypeId"))).toList(), p));
		get("Auto.svc/auto/carlist/type/enterprise/{ak}/{s}/{e}",
				(p, b) -> slice(t("Types").stream().map(r -> type(i(r, "AutoTypeId"))).toList(), p));
		get("Auto.svc/auto/param/type/{ak}", (p, b) -> all(t("ParamTypes")));
		get("Auto.svc/auto/param/value/{ak}", (p, b) -> all(t("Params")));
		get("Auto.svc/auto/spec/param/{ak}/{id}", (p, b) -> specParams(n(p, "id"), false));
		get("Auto.svc/auto/spec/basicparam/{ak}/{id}", (p, b) -> specParams(n(p, "id"), true));
		get("Auto.svc/auto/image/year/{ak}/{id}", (p, b) -> {
			JsonObject y = row("Years", "AutoYearId", n(p, "id"));
			return new JsonPrimitive(y == null ? "" : s(y, "Pics"));
		});
		get("Auto.svc/auto/news/salehot/enterprise/{ak}/{s}/{e}", (p, b) -> slice(hotSales(1), p));
		get("Auto.svc/auto/news/salehot/service/{ak}/{s}/{e}", (p, b) -> slice(hotSales(2), p));
		get("Auto.svc/auto/news/salehot/enterprise/count/{ak}", (p, b) -> hotSales(1).size());
		get("Auto.svc/auto/news/salehot/service/count/{ak}", (p, b) -> hotSales(2).size());
		get("Auto.svc/auto/salehot/detail/{ak}/{id}", (p, b) -> row("HotSales", "HotSaleId", n(p, "id")));
		get("Auto.svc/auto/enterprise/message/{ak}/{lastid}", (p, b) -> all(t("HotSales").stream()
				.filter(r -> i(r, "HotSaleId") > n(p, "lastid")).sorted(Comparator.comparingInt(r -> -i(r, "HotSaleId")))
				.map(this::message).toList()));
		get("Auto.svc/auto/enterprise/messagelist/{ak}/{ids}", (p, b) -> {
			List<String> ids = Arrays.asList(p.get("ids").split(","));
			return all(rows("HotSales", r -> ids.contains(String.valueOf(i(r, "HotSaleId")))).stream().map(this::message).toList());
		});
		get("Auto.svc/auto/slideshow/{ak}", (p, b) -> {
			JsonArray a = new JsonArray();
			for (JsonObject h : rows("HotSales", r -> b(r, "IsRecommend"))) {
				JsonObject o = new JsonObject();
				o.addProperty("PhoneSlideshowID", i(h, "HotSaleId"));
				o.addProperty("HotsaleId", i(h, "HotSaleId"));
				o.add("Title", h.get("HotSaleTitle"));
				o.add("PicUrl", h.get("HotSalePic"));
				o.addProperty("Href", "");
				o.add("CreateTime", h.get("PublishDate"));
				a.add(o);
			}
			return a;
		});
		get("Auto.svc/auto/activity/list/{ak}/{s}/{e}", (p, b) -> slice(rows("Activities", r -> !b(r, "IsDeleted")), p));
		post("Auto.svc/auto/activity/signup/add", (p, b) -> {
			if (row("Activities", "ActivityID", i(b, "ActivityID")) == null || empty(s(b, "Name")) || empty(s(b, "Phone"))) {
				return 0;
			}
			int id = next("Signups", "ActivitySignupID");
			b.addProperty("ActivitySignupID", id);
			b.add("CreateTime", now());
			t("Signups").add(b);
			return id;
		});
		post("Auto.svc/auto/maintainplan/signup/add", (p, b) -> booking(b, 1));
		post("Auto.svc/auto/serviceplan/signup/add", (p, b) -> booking(b, 2));
		post("Auto.svc/auto/helpme/add", (p, b) -> {
			String pos = s(b, "PositionInfo");
			int cut = pos == null ? -1 : pos.indexOf("==");
			if (cut < 0 || !ours(pos.substring(0, cut + 2)) || empty(s(b, "PhoneNum"))) {
				return 0;
			}
			int id = next("Rescues", "RescueId");
			b.addProperty("PositionInfo", pos.substring(cut + 2));
			b.addProperty("RescueId", id);
			b.addProperty("EnterpriseId", ent);
			b.add("RescueTime", now());
			t("Rescues").add(b);
			return id;
		});

		// LotterySurveyClient: shake lotteries, gifts, surveys
		get("Lottery.svc/activity/list/{ak}/{s}/{e}",
				(p, b) -> slice(rows("Lotteries", r -> b(r, "IsShow")).stream().map(this::lottery).toList(), p));
		get("Lottery.svc/activity/detail/{ak}/{id}", (p, b) -> {
			JsonObject a = row("Lotteries", "LotteryActivityID", n(p, "id"));
			return a == null ? null : lottery(a);
		});
		get("Lottery.svc/activity/rec/{ak}",
				(p, b) -> t("Lotteries").stream().filter(r -> b(r, "IsRec")).findFirst().map(this::lottery).orElse(null));
		get("Lottery.svc/activity/gift/{ak}/{id}", (p, b) -> all(rows("LotteryGifts", g -> i(g, "LotteryActivityID") == n(p, "id"))
				.stream().sorted(Comparator.comparingInt(g -> i(g, "GiftLevel"))).toList()));
		get("Lottery.svc/activity/lottery/user/shaketimes/{ak}/{guid}/{id}", (p, b) -> {
			JsonObject a = row("Lotteries", "LotteryActivityID", n(p, "id"));
			return a == null ? 0 : Math.max(0, i(a, "LimitCount") - shakes(p.get("guid"), n(p, "id")).size());
		});
		get("Lottery.svc/activity/lottery/add/{ak}/{guid}/{id}", (p, b) -> {
			JsonObject u = guid(p.get("guid"));
			if (u == null) {
				return -2;
			}
			JsonObject a = row("Lotteries", "LotteryActivityID", n(p, "id"));
			if (a == null || !b(a, "IsShow")) {
				return -4;
			}
			long now = System.currentTimeMillis();
			if (now < time(a, "StartTime") || now > time(a, "EndTime")) {
				return -5;
			}
			List<JsonObject> mine = shakes(p.get("guid"), n(p, "id"));
			if (mine.stream().anyMatch(r -> i(r, "LotteryGiftID") > 0)) {
				return -6;
			}
			if (mine.size() >= i(a, "LimitCount")) {
				return -8;
			}
			List<JsonObject> left = rows("LotteryGifts", g -> i(g, "LotteryActivityID") == n(p, "id") && i(g, "LeftCount") > 0);
			if (left.isEmpty()) {
				return -7;
			}
			JsonObject shake = new JsonObject();
			int id = next("Shakes", "UserLotteryResultID");
			shake.addProperty("UserLotteryResultID", id);
			shake.addProperty("UserGUID", s(u, "UserGUID"));
			shake.addProperty("UserID", i(u, "UserID"));
			shake.addProperty("LotteryActivityID", n(p, "id"));
			shake.addProperty("LotteryGiftID", 0);
			shake.add("CreateTime", now());
			t("Shakes").add(shake);
			a.addProperty("LotteryCount", i(a, "LotteryCount") + 1);
			if (rnd.nextDouble() >= d(a, "PrizePercent")) {
				return -9;
			}
			int draw = rnd.nextInt(left.stream().mapToInt(g -> i(g, "LeftCount")).sum());
			JsonObject gift = left.get(0);
			for (JsonObject g : left) {
				gift = g;
				if ((draw -= i(g, "LeftCount")) < 0) {
					break;
				}
			}
			gift.addProperty("LeftCount", i(gift, "LeftCount") - 1);
			shake.addProperty("LotteryGiftID", i(gift, "LotteryGiftID"));
			giveGift(u, 1, n(p, "id"), i(gift, "LotteryGiftID"), s(gift, "GiftName"), s(gift, "PicUrl"),
					date(time(a, "EndTime") + 30 * DAY));
			return id;
		});
		get("Lottery.svc/gift/list/{ak}/{guid}/{s}/{e}",
				(p, b) -> slice(newestFirst(shakes(p.get("guid"), 0)).stream().filter(r -> i(r, "LotteryGiftID") > 0).map(this::prize).toList(), p));
		get("Lottery.svc/gift/detail/{guid}/{id}", (p, b) -> {
			List<JsonObject> won = newestFirst(shakes(p.get("guid"), 0)).stream().filter(r -> i(r, "LotteryGiftID") > 0).toList();
			return won.stream().filter(r -> i(r, "UserLotteryResultID") == n(p, "id")).findFirst()
					.or(() -> won.stream().filter(r -> i(r, "LotteryActivityID") == n(p, "id")).findFirst()).map(this::prize).orElse(null);
		});
		get("Lottery.svc/gift/list/count/{ak}/{guid}", (p, b) -> userGifts(p.get("guid"), g -> i(g, "TakeState") == 0).size());
		get("Survey.svc/enterprise/survey/list/{ak}/{guid}/{s}/{e}", (p, b) -> {
			JsonObject u = guid(p.get("guid"));
			return slice(rows("Surveys", r -> b(r, "IsShow") && !claimed(u, i(r, "SurveyGiftID"))), p);
		});
		get("Survey.svc/enterprise/surveygift/detail/{ak}/{id}", (p, b) -> row("Surveys", "SurveyGiftID", n(p, "id")));
		get("Survey.svc/enterprise/usergift/add/{ak}/{guid}/{id}", (p, b) -> {
			JsonObject u = guid(p.get("guid"));
			JsonObject sv = row("Surveys", "SurveyGiftID", n(p, "id"));
			if (u == null) {
				return -2;
			}
			if (sv == null) {
				return -4;
			}
			if (time(sv, "EndTime") < System.currentTimeMillis()) {
				return -5;
			}
			if (claimed(u, n(p, "id"))) {
				return -6;
			}
			return i(giveGift(u, 2, n(p, "id"), n(p, "id"), s(sv, "GiftName"), s(sv, "PicUrl"), sv.get("EndTime")), "UserGiftInfoID");
		});
		get("Survey.svc/enterprise/question/list/{ak}/{id}", (p, b) -> {
			JsonObject sv = row("Surveys", "SurveyGiftID", n(p, "id"));
			JsonArray a = new JsonArray();
			for (JsonObject q : rows("Questions", q -> sv != null && i(q, "QuestionnaireID") == i(sv, "QuestionnaireID"))) {
				JsonObject o = q.deepCopy();
				o.addProperty("SurveyGiftID", n(p, "id"));
				a.add(o);
			}
			return a;
		});
		get("Survey.svc/enterprise/solution/list/{ak}/{qid}", (p, b) -> all(rows("Solutions", r -> i(r, "QuestionID") == n(p, "qid"))));
		post("Survey.svc/enterprise/qslist/add", (p, b) -> {
			if (!ours(s(b, "Accesskey"))) {
				return -3;
			}
			JsonObject u = guid(s(b, "UserGUID"));
			JsonObject sv = row("Surveys", "SurveyGiftID", i(b, "SurveyGiftID"));
			if (u == null) {
				return -2;
			}
			if (sv == null) {
				return -4;
			}
			for (int x = 1; x <= 3; x++) {
				String[] qa = String.valueOf(s(b, "Questions" + x)).split("\\|");
				JsonObject q = qa.length == 2 && qa[0].matches("\\d+") ? row("Questions", "QuestionID", Integer.parseInt(qa[0])) : null;
				if (q == null || i(q, "QuestionnaireID") != i(sv, "QuestionnaireID")) {
					return -1;
				}
				for (String sol : qa[1].split(",")) {
					JsonObject so = sol.matches("\\d+") ? row("Solutions", "SolutionID", Integer.parseInt(sol)) : null;
					if (so == null || i(so, "QuestionID") != i(q, "QuestionID")) {
						return -1;
					}
				}
			}
			int id = next("Answers", "SurveyAnswerID");
			JsonObject r = copy(b, "Accesskey");
			r.addProperty("SurveyAnswerID", id);
			r.add("CreateTime", now());
			t("Answers").add(r);
			return id;
		});
		get("Survey.svc/enterprise/survey/usergift/list/{ak}/{guid}/{type}/{s}/{e}",
				(p, b) -> slice(newestFirst(userGifts(p.get("guid"), g -> i(g, "TakeState") == n(p, "type"))), p));
		get("Survey.svc/enterprise/usergift/update/{ak}/{guid}/{id}/{from}", (p, b) -> {
			List<JsonObject> g = userGifts(p.get("guid"),
					x -> i(x, "GiftID") == n(p, "id") && i(x, "ActivityFrom") == n(p, "from") && i(x, "TakeState") == 0);
			if (g.isEmpty()) {
				return -1;
			}
			if (time(g.get(0), "TakeEndTime") < System.currentTimeMillis()) {
				return -5;
			}
			g.get(0).addProperty("TakeState", 1);
			g.get(0).add("UpdateTime", now());
			return 1;
		});

		// SecondhandSellClient: listings, their pictures, places, factories and types
		get("Secondhand.svc/secondhandsell/Province/{ak}", (p, b) -> all(t("Provinces")));
		get("Secondhand.svc/secondhandsell/City/{ak}/{code}", (p, b) -> all(rows("Cities", r -> p.get("code").equals(s(r, "ProvinceCode")))));
		get("Secondhand.svc/secondhandsell/autofactory/list/{ak}", (p, b) -> all(t("Factories")));
		get("Secondhand.svc/secondhandsell/autotype/list/{ak}/{fid}", (p, b) -> all(rows("Types", r -> i(r, "AutoFactoryId") == n(p, "fid"))
				.stream().map(r -> type(i(r, "AutoTypeId"))).toList()));
		get("Secondhand.svc/secondhandsell/user/check/sendcode/{ak}/{phone}/{guid}/4",
				(p, b) -> guid(p.get("guid")) == null || !p.get("phone").matches("1\\d{10}") ? 0 : sendCode(p.get("phone")));
		get("Secondhand.svc/secondhandsell/list/{ak}/{guid}/{s}/{e}",
				(p, b) -> slice(newestFirst(rows("Cars", r -> p.get("guid").equalsIgnoreCase(s(r, "UserGUID")))), p));
		get("Secondhand.svc/secondhandsell/detail/{ak}/{id}", (p, b) -> row("Cars", "SecondHandSellID", n(p, "id")));
		get("Secondhand.svc/secondhandsell/autopic/{ak}/{id}", (p, b) -> all(rows("CarPics", r -> i(r, "SecondHandSellID") == n(p, "id"))
				.stream().sorted(Comparator.comparingInt(r -> i(r, "SortIndex"))).toList()));
		post("Secondhand.svc/user/secondhandsell/add", (p, b) -> {
			JsonObject u = guid(s(b, "UserGUID"));
			if (u == null || empty(s(b, "IMageData1")) || empty(s(b, "IMageData2"))) {
				return 0;
			}
			int c = checkCode(s(b, "ContractPhone"), s(b, "CheckCode"));
			if (c != 0) {
				return c == 1 ? -4 : -6;
			}
			JsonObject car = copy(b, CAR_INPUT_DROP);
			int id = next("Cars", "SecondHandSellID");
			car.addProperty("SecondHandSellID", id);
			car.addProperty("PublisherID", i(u, "UserID"));
			car.addProperty("AuditState", 1);
			car.add("CreateTime", now());
			car.add("SubmitTime", now());
			carPictures(named(car), b);
			t("Cars").add(car);
			return id;
		});
		post("Secondhand.svc/user/secondhandsell/update", (p, b) -> {
			JsonObject car = row("Cars", "SecondHandSellID", i(b, "SecondHandSellID"));
			if (car == null || s(b, "UserGUID") == null || !s(b, "UserGUID").equalsIgnoreCase(s(car, "UserGUID"))) {
				return 0;
			}
			int c = checkCode(s(b, "ContractPhone"), s(b, "CheckCode"));
			if (c != 0) {
				return c == 1 ? -4 : -6;
			}
			copy(b, CAR_INPUT_DROP).entrySet().forEach(e -> car.add(e.getKey(), e.getValue()));
			car.addProperty("AuditState", 1);
			car.add("UpdateTime", now());
			carPictures(named(car), b);
			return 1;
		});
		get("Secondhand.svc/user/secondhandsell/delete/{ak}/{id}/{guid}", (p, b) -> {
			JsonObject car = row("Cars", "SecondHandSellID", n(p, "id"));
			if (car == null || !p.get("guid").equalsIgnoreCase(s(car, "UserGUID"))) {
				return -4;
			}
			t("Cars").remove(car);
			t("CarPics").removeIf(r -> i(r, "SecondHandSellID") == n(p, "id"));
			return 1;
		});

		// ServiceClient: index pictures and info, push list, QR codes, functions
		get("Auto.svc/enterprise/apppic/list/{ak}/1/{type}", (p, b) -> all(rows("IndexPics", r -> i(r, "PicType") == n(p, "type"))));
		get("Sinopec.svc/qrcode/get/{ak}", (p, b) -> all(rows("QrCodes", r -> b(r, "IsShow"))));
		get("Secondhand.svc/function/detail/{ak}/{id}", (p, b) -> row("Functions", "FunctionInfoID", n(p, "id")));
		get("Secondhand.svc/function/list/{ak}/{s}/{e}/{type}", (p, b) -> slice(rows("Functions", r -> b(r, "IsShow")), p));
		get("Secondhand.svc/function/list/{ak}/{s}/{e}/{type}/{version}",
				(p, b) -> slice(rows("Functions", r -> b(r, "IsShow") && p.get("version").equals(s(r, "FunctionVersion"))), p));
		get("EnterprisePush.svc/activity/lottery/enterprise/message/{ak}/0/1/{s}/{e}", (p, b) -> {
			List<JsonObject> push = new ArrayList<>();
			for (JsonObject h : rows("HotSales", r -> b(r, "IsEnterpriseRecommend"))) {
				JsonObject o = new JsonObject();
				o.addProperty("PushMsgTypeID", 1);
				o.addProperty("Pkid", i(h, "HotSaleId"));
				o.addProperty("HotsaleID", i(h, "HotSaleId"));
				o.add("MessageTitle", h.get("HotSaleTitle"));
				o.add("PicUrl", h.get("HotSalePic"));
				o.add("StartTime", h.get("PublishDate"));
				o.add("EndTime", h.get("HotSaleEndDate"));
				push.add(o);
			}
			for (JsonObject a : rows("Lotteries", r -> b(r, "IsRec"))) {
				JsonObject o = new JsonObject();
				o.addProperty("PushMsgTypeID", 2);
				o.addProperty("Pkid", i(a, "LotteryActivityID"));
				o.add("MessageTitle", a.get("ActivityName"));
				o.add("PicUrl", a.get("PicUrl"));
				put(o, a, "StartTime", "EndTime");
				push.add(o);
			}
			push.sort(Comparator.comparingLong(o -> -time(o, "StartTime")));
			for (JsonObject o : push) {
				o.addProperty("EnterpriseRecInfoID", i(o, "PushMsgTypeID") * 1000 + i(o, "Pkid"));
				o.addProperty("ContentShortDesc", s(o, "MessageTitle"));
				o.add("RecTime", o.get("StartTime"));
				o.add("CreateTime", o.get("StartTime"));
			}
			return slice(push, p);
		});
		get("Auto.svc/enterprise/enterpriseappindex/list/{ak}/{guid}", (p, b) -> {
			JsonObject u = guid(p.get("guid")), m = new JsonObject();
			t("Activities").stream().max(Comparator.comparingInt(r -> i(r, "ActivityID"))).ifPresent(a -> {
				put(m, a, "ActivityName");
				m.add("ActivityEndTime", a.get("EndTime"));
				m.add("LastActivityID", a.get("ActivityID"));
			});
			hotSales(1).stream().max(Comparator.comparingInt(r -> i(r, "HotSaleId"))).ifPresent(h -> {
				put(m, h, "HotSaleTitle", "HotSaleEndDate");
				m.add("LastHotSaleID", h.get("HotSaleId"));
			});
			t("Lotteries").stream().max(Comparator.comparingInt(r -> i(r, "LotteryActivityID"))).ifPresent(a -> {
				m.add("LotteryActivityName", a.get("ActivityName"));
				m.add("LotteryActivityEndTime", a.get("EndTime"));
				m.add("LastLotteryActivityID", a.get("LotteryActivityID"));
			});
			m.addProperty("SurveyGiftCount", rows("Surveys", r -> b(r, "IsShow") && !claimed(u, i(r, "SurveyGiftID"))).size());
			if (u != null) {
				rows("Bookings", r -> i(r, "UserID") == i(u, "UserID")).stream().max(Comparator.comparingInt(r -> i(r, "MaintenanceID")))
						.ifPresent(r -> {
							m.add("MaintenanceTime", r.get("ReservateTime"));
							m.add("MaintenanceType", r.get("ReservateType"));
							m.add("LastMaintenanceID", r.get("MaintenanceID"));
							m.add("MaintenanceUserID", r.get("UserID"));
						});
				shakes(s(u, "UserGUID"), 0).stream().filter(r -> i(r, "LotteryGiftID") > 0).reduce((x, y) -> y).ifPresent(r -> {
					m.add("LotteryGiftName", row("LotteryGifts", "LotteryGiftID", i(r, "LotteryGiftID")).get("GiftName"));
					m.add("LastLotteryGiftID", r.get("UserLotteryResultID"));
				});
				m.addProperty("UserGiftCount", userGifts(s(u, "UserGUID"), g -> i(g, "TakeState") == 0).size());
			}
			JsonArray a = new JsonArray();
			a.add(m);
			return a;
		});
	}
}
