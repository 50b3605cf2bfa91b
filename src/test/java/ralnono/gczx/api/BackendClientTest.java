/*
 * Calls ApiClient, SecondhandSellClient, AutoService, ServiceClient and HttpHelper as the app
 * does, against the backend that BackendServer starts once per class. The tests check return codes
 * and parsed models. BackendServer.lastCode reads back the code last issued to a phone, which lets
 * the registration and listing flows finish. Two tests instead run a throwaway local server to
 * check how HttpHelper reads chunked and truncated replies.
 */
package ralnono.gczx.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.sun.net.httpserver.HttpServer;

import ralnono.gczx.backend.BackendServer;
import ralnono.gczx.http.HttpHelper;
import ralnono.gczx.model.ActivityInfo;
import ralnono.gczx.model.MaintenanceReservation;
import ralnono.gczx.model.MarketingActivity;
import ralnono.gczx.model.UpdateInfo;
import ralnono.gczx.model.UserAccount;
import ralnono.gczx.model.UserLogin;
import ralnono.gczx.model.VehicleListing;

/** The api clients as the app calls them, against the backend stand-in (stubs/backend). */
@RunWith(RobolectricTestRunner.class)
public class BackendClientTest {

	/**
	 * A phone the backend already knows as a registered owner with password 123456. The listing,
	 * booking and index tests use it.
	 */
	private static final String OWNER = "13820000001";

	@BeforeClass
	public static void startBackend() {
		BackendServer.start();
	}

	/**
	 * Builds the registration form the app sends, with the phone doubling as the login name.
	 */
	private static UserLogin account(String phone, String password, String code) {
		UserLogin user = new UserLogin();
		user.setMobilePhone(phone);
		user.setLoginName(phone);
		user.setPassword(password);
		user.setVerifyCode(code);
		return user;
	}

	@Test
	public void registerWithTheIssuedCodeThenLogIn() {
		ApiClient api = new ApiClient();
		String phone = "13911110001";
		assertTrue(api.sendValideCode(phone, 1) >= 0);
		String code = BackendServer.lastCode(phone);
		// Uses a code guaranteed to differ from the issued one: 111111 if the issued code is
		// 000000, otherwise 000000. Registering with it gives -6.
		assertEquals(-6, api.userRegit(account(phone, "secret", code.equals("000000") ? "111111" : "000000")));
		assertTrue(api.userRegit(account(phone, "secret", code)) >= 0);
		// Once the phone is registered, asking for a registration code again also gives -6.
		assertEquals(-6, api.sendValideCode(phone, 1));

		UserLogin login = api.userLogin(phone, "secret");
		assertEquals(phone, login.getMobilePhone());
		// userLoginNew returns null for a wrong password and, on success, the same user GUID as
		// userLogin.
		assertNull(api.userLoginNew(phone, "wrong"));
		assertEquals(login.getUserGUID(), api.userLoginNew(phone, "secret").getUserGUID());
	}

	@Test
	public void secondHandListingIsAddedListedAndDeleted() {
		String guid = new ApiClient().userLoginNew(OWNER, "123456").getUserGUID();
		SecondhandSellClient client = new SecondhandSellClient();
		// Validating the owner's phone issues a code, which lastCode then reads for the listing's
		// checkCode.
		assertTrue(client.validateUserPhone(guid, OWNER) > 0);
		VehicleListing car = new VehicleListing();
		car.setUserGUID(guid);
		car.setAutoTypeID(6);
		car.setYearName("2012");
		car.setSalePrice(12.5);
		car.setContractPhone(OWNER);
		car.setCheckCode(BackendServer.lastCode(OWNER));
		car.setExpireTime(new Date());
		car.setIMageData1("iVBORw0KGgo=");
		car.setIMageDesc1("正面");
		car.setIMageData2("iVBORw0KGgo=");
		car.setIMageDesc2("内饰");
		int id = client.addUserCar(car);
		assertTrue(id > 0);

		// The first page, 6 per page, starts with the listing just added and names type 6 as 凯美瑞.
		// Both image slots come back as 2 pictures.
		ArrayList list = client.getUserCarList(guid, 1, 6);
		VehicleListing first = (VehicleListing) list.get(0);
		assertEquals(id, first.getSecondHandSellID());
		assertEquals("凯美瑞", first.getTypeChineseName());
		assertEquals(2, client.getUserCarPicture(id).size());

		// Deleting returns 1, and deleting the same id again returns -4. The listing then no
		// longer heads the first page.
		assertEquals(1, client.delUserCar(guid, id));
		assertEquals(-4, client.delUserCar(guid, id));
		assertTrue(((VehicleListing) client.getUserCarList(guid, 1, 6).get(0)).getSecondHandSellID() != id);
	}

	@Test
	public void activityListIsReadAcrossTwoPages() {
		AutoService service = new AutoService();
		// Positions 1–8 give 8 activities and 9–16 give only 1, so the backend holds 9, listed by
		// descending id (9 first, 1 last).
		ArrayList first = service.getEnterpriseActivity(1, 8);
		ArrayList second = service.getEnterpriseActivity(9, 16);
		assertEquals(8, first.size());
		assertEquals(1, second.size());
		assertEquals(9, ((ActivityInfo) first.get(0)).getActivityID());
		assertEquals(1, ((ActivityInfo) second.get(0)).getActivityID());
	}

	@Test
	public void maintenanceBookingIsPostedAndCounted() throws Exception {
		UserAccount owner = new ApiClient().userLoginNew(OWNER, "123456");
		AutoService service = new AutoService();
		MaintenanceReservation booking = new MaintenanceReservation();
		booking.setUserGuid(owner.getUserGUID());
		booking.setAutoSpecId(owner.getAutoSpecID());
		booking.setUserName("王先生");
		booking.setContactPhone(OWNER);
		booking.setSex(1);
		booking.setFaultType(AutoService.accessKey);
		booking.setReservateTime(new Date());
		int id = service.addEnterpriseMaintain(booking);
		assertTrue(id > 0);
		// Each post returns a new booking id, so a second identical post gets id + 1 instead of
		// being merged.
		assertEquals(id + 1, service.addEnterpriseMaintain(booking));

		// The owner's index data reports the latest booking as its LastMaintenanceID.
		assertEquals(id + 1, new ServiceClient().getIndexData(owner.getUserGUID()).getLastMaintenanceID());
	}

	@Test
	public void loginWorksWithASpaceAndASlashInThePassword() {
		ApiClient api = new ApiClient();
		String phone = "13911110002";
		String password = "my pass/2013";
		assertTrue(api.sendValideCode(phone, 1) >= 0);
		assertTrue(api.userRegit(account(phone, password, BackendServer.lastCode(phone))) >= 0);

		assertEquals(phone, api.userLogin(phone, password).getMobilePhone());
		assertEquals(phone, api.userLoginView(phone, password).getMobilePhone());
		assertEquals(phone, api.userLoginNew(phone, password).getMobilePhone());
		// Only the full password logs in; its prefix before the space is rejected, so the space
		// and slash reach the server intact.
		assertNull(api.userLoginNew(phone, "my pass"));
	}

	@Test
	public void indexDataIsReadFromAnArrayOrAnObjectReply() throws Exception {
		String guid = new ApiClient().userLoginNew(OWNER, "123456").getUserGUID();
		MarketingActivity fromArray = new ServiceClient().getIndexData(guid);
		assertNotNull(fromArray);

		// the same index entry, answered as a single JSON object
		ServiceClient client = new ServiceClient();
		// The private httpClient field is swapped by reflection for an HttpHelper that strips the
		// first and last character of the trimmed reply. A one-element array [{...}] therefore
		// arrives as the object {...}, and both shapes must yield the same fields.
		Field http = ServiceClient.class.getDeclaredField("httpClient");
		http.setAccessible(true);
		http.set(client, new HttpHelper() {
			@Override
			public String getRequest(String url) {
				String array = super.getRequest(url).trim();
				return array.substring(1, array.length() - 1);
			}
		});
		MarketingActivity fromObject = client.getIndexData(guid);
		assertNotNull(fromObject);
		assertEquals(fromArray.getLastHotSaleID(), fromObject.getLastHotSaleID());
		assertEquals(fromArray.getActivityName(), fromObject.getActivityName());
		assertEquals(fromArray.getSurveyGiftCount(), fromObject.getSurveyGiftCount());
	}

	@Test
	public void textThatIsNoJsonObjectConvertsToNull() {
		AutoService service = new AutoService();
		// Plain text yields null rather than an exception, and a JSON object maps UpdateVersion 2
		// to 2.0.
		assertNull(service.JsonStringToObject("服务器维护中", UpdateInfo.class));
		assertEquals(2.0, ((UpdateInfo) service.JsonStringToObject("{\"UpdateVersion\":2,\"UpdatePath\":\"lingapp.apk\"}",
				UpdateInfo.class)).getUpdateVersion(), 0);
	}

	@Test
	public void aChunkedReplyIsReadWhole() throws Exception {
		String body = "[{\"HotSaleTitle\":\"店庆特惠\"},{\"HotSaleTitle\":\"保养八折\"}]";
		// Port 0 lets the system pick a free loopback port, which is read back through getAddress.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", ex -> {
			// length 0: the reply goes out chunked, without a Content-Length
			ex.sendResponseHeaders(200, 0);
			try (OutputStream os = ex.getResponseBody()) {
				os.write(body.getBytes(StandardCharsets.UTF_8));
			}
		});
		server.start();
		try {
			// getRequest must return the whole body joined across chunks.
			assertEquals(body, new HttpHelper().getRequest("http://127.0.0.1:" + server.getAddress().getPort() + "/list"));
		} finally {
			server.stop(0);
		}
	}

	@Test
	public void aReplyCutOffBeforeItsLengthIsAFailedRequest() throws Exception {
		// A bare socket lets the test control every byte of the reply.
		try (ServerSocket listener = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
			Thread replier = new Thread(() -> {
				try (Socket s = listener.accept()) {
					// One read consumes the request. Try-with-resources then closes the socket
					// right after the write, cutting the body short.
					s.getInputStream().read(new byte[4096]);
					// announces 40 bytes, then the connection drops after 12
					s.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: 40\r\n\r\n[{\"Id\":1},{\"".getBytes(StandardCharsets.UTF_8));
				} catch (Exception e) {
					e.printStackTrace();
				}
			});
			replier.start();
			try {
				String body = new HttpHelper().getRequest("http://127.0.0.1:" + listener.getLocalPort() + "/list");
				// Any body returned, even a partial one, fails the test; only an exception passes.
				fail("a cut-off reply came back as the answer: " + body);
			} catch (Exception expected) {
				// the request failed, as a dropped connection should
			}
			// The replier is joined before the listener closes, so its accept and write have
			// finished.
			replier.join();
		}
	}
}
