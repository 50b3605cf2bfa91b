/*
 * Loads netconfig.properties from the classpath root as UTF-8 on first use, keeps it in a static
 * field and answers each lookup from it, giving "" for a missing key.
 */
package ralnono.gczx.tool;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Properties;

/**
 * 读取网络配置 (netconfig.properties)
 * 
 */
public class NetConfig {

	private static Properties properties;

	public static String getNetConfigProperties(String key) {
		// If loading fails the empty Properties is still stored, so later calls do not retry and
		// every key gives "".
		if (properties == null) {
			Properties props = new Properties();
			try {
				InputStream in = NetConfig.class.getResourceAsStream("/netconfig.properties");
				props.load(new InputStreamReader(in, "UTF-8"));
				in.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
			properties = props;
		}
		return properties.getProperty(key, "");
	}
}
