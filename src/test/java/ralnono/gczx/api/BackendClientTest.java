package ralnono.gczx.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Date;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ralnono.gczx.backend.BackendServer;
import ralnono.gczx.model.ActivityInfo;
import ralnono.gczx.model.MaintenanceReservation;
import ralnono.gczx.model.UserAccount;
import ralnono.gczx.model.UserLogin;
import ralnono.gczx.model.VehicleListing;

/** The api clients as the app calls them, against the backend stand-in (stubs/backend). */
@RunWith(RobolectricTestRunner.class)
public class BackendClientTest {

	private static final String OWNER = "13820000001";

	@BeforeClass
	public static void startBackend() {
		BackendServer.start();
	}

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
		assertEquals(-6, api.userRegit(account(phone, "secret", code.equals("000000") ? "111111" : "000000")));
		assertTrue(api.userRegit(account(phone, "secret", code)) >= 0);
		assertEquals(-6, api.sendValideCode(phone, 1));

		UserLogin login = api.userLogin(phone, "secret");
		assertEquals(phone, login.getMobilePhone());
		assertNull(api.userLoginNew(phone, "wrong"));
		assertEquals(login.getUserGUID(), api.userLoginNew(phone, "secret").getUserGUID());
	}

	@Test
	public void secondHandListingIsAddedListedAndDeleted() {
		String guid = new ApiClient().userLoginNew(OWNER, "123456").getUserGUID();
		SecondhandSellClient client = new SecondhandSellClient();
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

		ArrayList list = client.getUserCarList(guid, 1, 6);
		VehicleListing first = (VehicleListing) list.get(0);
		assertEquals(id, first.getSecondHandSellID());
		assertEquals("凯美瑞", first.getTypeChineseName());
		assertEquals(2, client.getUserCarPicture(id).size());

		assertEquals(1, client.delUserCar(guid, id));
		assertEquals(-4, client.delUserCar(guid, id));
		assertTrue(((VehicleListing) client.getUserCarList(guid, 1, 6).get(0)).getSecondHandSellID() != id);
	}

	@Test
	public void activityListIsReadAcrossTwoPages() {
		AutoService service = new AutoService();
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
		assertEquals(id + 1, service.addEnterpriseMaintain(booking));

		assertEquals(id + 1, new ServiceClient().getIndexData(owner.getUserGUID()).getLastMaintenanceID());
	}
}
