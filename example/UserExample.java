import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import util.UserToMap;

/**
 * Turns a user into a map under the keys of EntityToMap.xml, edits the map and writes it back.
 */
public class UserExample {
	public static void main(String[] args) throws Exception {
		User user = new User();
		user.userName = "Amy";
		user.age = 30;
		user.birthday = new SimpleDateFormat("yyyyMMdd").parse("19950517");

		UserToMap userToMap = new UserToMap();
		userToMap.toHashMap(User.class, user);
		HashMap<String, String> map = userToMap.getUserMap();
		System.out.println(map);

		// The map is keyed by the mapped names, so age sits under AGE; setUserMap writes the
		// edited values back into user.
		map.put("AGE", "31");
		userToMap.setUserMap(map);
		System.out.println(user.userName + " " + user.age + " " + user.birthday);
	}
}

class User {
	String userName;
	int age;
	Date birthday;
}
