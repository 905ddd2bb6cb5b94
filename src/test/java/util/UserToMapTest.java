/*
 * Tests UserToMap on a nested User class: toHashMap should store each field as text under its
 * mapping key, with dates as yyyyMMdd, and setUserMap or toEntity should write edited map values
 * back into the same object.
 */
package util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import org.junit.jupiter.api.Test;

class UserToMapTest {
	static class User {
		String userName = "Amy";
		int age = 30;
		Date birthday;
		String note;
	}

	private final SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");

	private UserToMap mapped(User user) throws Exception {
		// Mutates the caller's User, so tests can check that same object after writing back.
		user.birthday = format.parse("19950517");
		UserToMap userToMap = new UserToMap();
		userToMap.toHashMap(User.class, user);
		return userToMap;
	}

	@Test
	void toHashMapStoresFieldsUnderTheirKeys() throws Exception {
		HashMap<String, String> map = mapped(new User()).getUserMap();
		assertEquals("Amy", map.get("USER_NAME"));
		assertEquals("30", map.get("AGE"));
		assertEquals("19950517", map.get("BIRTHDAY"));
		// note is null on the object, so no text may be found under that name.
		assertNull(map.get("note"));
		assertEquals(4, map.size());
	}

	@Test
	void setUserMapWritesTheValuesBack() throws Exception {
		User user = new User();
		UserToMap userToMap = mapped(user);
		HashMap<String, String> map = userToMap.getUserMap();
		map.put("USER_NAME", "Bob");
		map.put("AGE", "31");
		map.put("BIRTHDAY", "20000101");
		userToMap.setUserMap(map);
		assertEquals("Bob", user.userName);
		assertEquals(31, user.age);
		assertEquals(format.parse("20000101"), user.birthday);
	}

	@Test
	void toEntityKeepsABadIntAndClearsANullDate() throws Exception {
		User user = new User();
		UserToMap userToMap = mapped(user);
		// Text that is no number: age is expected to stay 30 while the other fields still change.
		userToMap.getUserMap().put("AGE", "x");
		userToMap.getUserMap().put("USER_NAME", "Bob");
		userToMap.getUserMap().put("BIRTHDAY", null);
		userToMap.toEntity(User.class, user);
		assertEquals(30, user.age);
		assertEquals("Bob", user.userName);
		assertNull(user.birthday);
	}
}
