/*
 * Copies an object's declared fields into a string map keyed by names translated through
 * EntityToMap.xml, and writes an edited map back into the same objects. toHashMap fills the map
 * and records each object under its class. setUserMap replaces the map, then calls toEntity on
 * every recorded object, so objects must go through toHashMap first to be updated. Dates move as
 * yyyyMMdd strings in both directions.
 */
package util;

import java.io.FileNotFoundException;
import java.lang.reflect.Field;
import java.util.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Set;

import org.dom4j.DocumentException;

public class UserToMap {

	private HashMap<String, String> userMap = new HashMap<>();
	private MapEntityToMap entity;
	private HashMap<Class, Object> userEntityMap = new HashMap<>();
	
	public UserToMap() throws FileNotFoundException, DocumentException {
		entity = new MapEntityToMap(StringUtil.getReadXML() + "/EntityToMap.xml");
	}

	public HashMap<String, String> getUserMap() {
		return userMap;
	}

	public HashMap<Class, Object> getUserEntityMap() {
		return userEntityMap;
	}

	public void toHashMap(Class cls,Object object) throws IllegalArgumentException, IllegalAccessException, FileNotFoundException, DocumentException {
		Field[] field = cls.getDeclaredFields();
		// 將entity轉成HashMap
		for (int i = 0; i < field.length; i++) {
			field[i].setAccessible(true);
			// A null field value fails this check and is stored as null by the else branch.
			if(Date.class.isInstance(field[i].get(object))) {
				SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
				String str = dateFormat.format(field[i].get(object));
				userMap.put(entity.getValue(field[i].getName()), str);
			} else {
				userMap.put(entity.getValue(field[i].getName()),
						field[i].get(object) == null ? null : field[i].get(object).toString());
			}
		}
		// Remembers the object so setUserMap can later refill it.
		userEntityMap.put(cls, object);
	}

	public void setUserMap(HashMap<String, String> userMap) throws ParseException {
		// The map is replaced, not merged, so String and Date fields whose keys are absent become
		// null.
		this.userMap = userMap;
		Set<Class> set = userEntityMap.keySet();
		for(Class entityClass:set) {
			toEntity(entityClass, userEntityMap.get(entityClass));
		}
	}

	public void toEntity(Class cls,Object object) throws ParseException {
		Field[] field = cls.getDeclaredFields();
		// 將uerMap轉成Entity
		for (int i = 0; i < field.length; i++) {
			field[i].setAccessible(true);
			String typeName;
			try {
				typeName = field[i].getType().getName();
				// Fields of types other than int, String and Date are left unchanged.
				if ("int".equals(typeName)) {
					field[i].set(object, new Integer(userMap.get(entity.getValue(field[i].getName()))));
				} else if ("java.lang.String".equals(typeName)) {
					field[i].set(object, userMap.get(entity.getValue(field[i].getName())));
				} else if ("java.util.Date".equals(typeName)) {
					String date = userMap.get(entity.getValue(field[i].getName()));
					// A date string not in yyyyMMdd form throws ParseException out of this method.
					field[i].set(object, date == null ? null : new SimpleDateFormat("yyyyMMdd").parse(date));
				}
			} catch (IllegalArgumentException e) {
			} catch (IllegalAccessException e) {
			}
		}
		
		userEntityMap.put(cls, object);
	}

}
