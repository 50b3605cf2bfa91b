/*
 * Gson serializer and deserializer that convert java.util.Date to and from the WCF JSON date text,
 * an epoch millisecond count inside /Date(...)/.
 */
package ralnono.gczx.tool;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

/**
 * WCF日期格式 "/Date(1356969600000+0800)/" 与 Date 互转
 * 
 */
public class DateAdapter implements JsonSerializer<Date>, JsonDeserializer<Date> {

	/**
	 * Group 1 captures the signed epoch milliseconds; group 2, an optional four-digit offset such
	 * as +0800, is matched but never read.
	 */
	private static final Pattern WCF_DATE = Pattern.compile("/Date\\((-?\\d+)([+-]\\d{4})?\\)/");

	public JsonElement serialize(Date date, Type type, JsonSerializationContext context) {
		// Always appends +0800 after the milliseconds, e.g. epoch 0 gives "/Date(0+0800)/";
		// deserialize reads back only the count, so a round trip keeps the same instant.
		return new JsonPrimitive("/Date(" + date.getTime() + "+0800)/");
	}

	public Date deserialize(JsonElement json, Type type, JsonDeserializationContext context)
			throws JsonParseException {
		// find() rather than matches(), so text around the /Date(...)/ token is accepted.
		Matcher m = WCF_DATE.matcher(json.getAsString());
		if (!m.find()) {
			throw new JsonParseException("Unparseable date: " + json.getAsString());
		}
		// The offset plays no part: "/Date(1356969600000+0800)/" becomes new Date(1356969600000)
		// whatever group 2 holds.
		return new Date(Long.parseLong(m.group(1)));
	}
}
