package ralnono.gczx.shop4s.presale;

import java.util.Properties;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import ralnono.gczx.JobTestCase;
import ralnono.gczx.api.ApiClient;
import ralnono.gczx.api.LotterySurveyClient;
import ralnono.gczx.model.Lottery;
import ralnono.gczx.tool.AppDataStore;
import ralnono.gczx.tool.NetConfig;

/** Pre-sale job tests: login() registers a new user and keeps its session as the app does. */
public abstract class PresaleTestCase extends JobTestCase {

	/**
	 * Keeps the guid under "userguid", as the app does on login, so the screens under test and the
	 * direct api calls act for the same new user.
	 */
	protected static String login() {
		String guid = new ApiClient().userLogin(register(), PASSWORD).getUserGUID();
		AppDataStore.getInstance(RuntimeEnvironment.getApplication()).addData("userguid", guid);
		return guid;
	}

	/** Runs the steps while the server answers every call with an error (an empty 404). */
	protected static void serverFailing(Runnable steps) {
		Properties config = ReflectionHelpers.getStaticField(NetConfig.class, "properties");
		String server = config.getProperty("ConnectionString");
		// Appending "none/" points every request at a path the server does not serve. The finally
		// restores the address even when a step fails an assertion.
		config.setProperty("ConnectionString", server + "none/");
		try {
			steps.run();
		} finally {
			config.setProperty("ConnectionString", server);
		}
	}

	/** The lottery won by win(). */
	protected Lottery won;

	/** Shakes through the lotteries with the app's api client until one is won; returns the draw's result. */
	protected int win(String guid) {
		LotterySurveyClient client = new LotterySurveyClient();
		int result = 0;
		// If no draw succeeds, won is left at the last lottery tried and a result of 0 or less is
		// returned.
		for (Object each : client.getShakePrizeList(1, 8)) {
			won = (Lottery) each;
			// Up to five shakes per lottery, stopping at the first positive result, which counts
			// as a win.
			for (int i = 0; i < 5 && result <= 0; i++) {
				result = client.shakeStart(guid, won.getLotteryActivityID());
			}
			if (result > 0) {
				break;
			}
		}
		return result;
	}
}
