/*
 * Checks LocalCache's user-gift table in the Robolectric application's database. Adding the same
 * three gifts twice still stores each gift once. queryUserGift returns the gifts of one take
 * state, gift 1 before gift 3.
 */
package ralnono.gczx.api;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ralnono.gczx.model.UserGift;

@RunWith(RobolectricTestRunner.class)
public class LocalCacheTest {

	private static UserGift gift(int id, int takeState) {
		UserGift gift = new UserGift();
		gift.setUserGiftInfoID(id);
		gift.setGiftName("礼品" + id);
		gift.setTakeStartTime(new Date());
		gift.setTakeEndTime(new Date());
		gift.setTakeState(takeState);
		return gift;
	}

	@Test
	public void userGiftsAreCachedOncePerGiftAndQueriedByTakeState() {
		LocalCache cache = new LocalCache(RuntimeEnvironment.getApplication());
		List gifts = new ArrayList();
		gifts.add(gift(1, 0));
		gifts.add(gift(2, 1));
		gifts.add(gift(3, 0));
		cache.addUserGift(gifts);
		// The second add must not duplicate anything: take state 0 still has 2 gifts, not 4.
		cache.addUserGift(gifts);

		List notTaken = cache.queryUserGift(0);
		assertEquals(2, notTaken.size());
		assertEquals("礼品1", ((UserGift) notTaken.get(0)).getGiftName());
		assertEquals(3, ((UserGift) notTaken.get(1)).getUserGiftInfoID());
		assertEquals(1, cache.queryUserGift(1).size());
		cache.closeDB();
	}
}
