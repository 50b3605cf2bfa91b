package ralnono.gczx.shop4s.presale;

import java.util.Random;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import ralnono.gczx.JobTestCase;
import ralnono.gczx.api.ApiClient;
import ralnono.gczx.api.LotterySurveyClient;
import ralnono.gczx.model.Activity2;
import ralnono.gczx.backend.BackendServer;
import ralnono.gczx.model.UserLogin;
import ralnono.gczx.shop4s.app.LingApplication;
import ralnono.gczx.tool.AppDataStore;

/** Pre-sale job tests: online as MainFrameActivity finds it; login() registers a new user and keeps its session as the app does. */
public abstract class PresaleTestCase extends JobTestCase {

	@Before
	public void online() {
		LingApplication.setHavNetWork(true);
	}

	protected static String login() {
		String phone = "139" + (10000000 + new Random().nextInt(90000000));
		ApiClient api = new ApiClient();
		api.sendValideCode(phone, 1);
		UserLogin user = new UserLogin();
		user.setMobilePhone(phone);
		user.setPassword("123456");
		user.setVerifyCode(BackendServer.lastCode(phone));
		api.userRegit(user);
		String guid = api.userLogin(phone, "123456").getUserGUID();
		AppDataStore.getInstance(RuntimeEnvironment.getApplication()).addData("userguid", guid);
		return guid;
	}

	/** The lottery won by win(). */
	protected Activity2 won;

	/** Shakes through the lotteries with the app's api client until one is won; returns the draw's result. */
	protected int win(String guid) {
		LotterySurveyClient client = new LotterySurveyClient();
		int result = 0;
		for (Object each : client.getShakePrizeList(1, 8)) {
			won = (Activity2) each;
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
