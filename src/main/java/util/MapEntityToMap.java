/*
 * Loads an XML document from the given path and translates between the name and value attributes
 * of its project elements. getValue finds the element whose name matches and returns its value,
 * and getName does the reverse. Either returns its input unchanged when no element matches. Both
 * read the document loaded by the constructor.
 */
package util;

import Map.MainXML;
import Map.XMLMapDocument;

import java.io.FileNotFoundException;

import org.dom4j.DocumentException;

public class MapEntityToMap {
	public MapEntityToMap(String path) throws FileNotFoundException, DocumentException {
		xml.setDocuments(path);
		map = xml.getDocument();
		System.out.println(map);
	}

	private MainXML xml = new MainXML();
	private XMLMapDocument map;
	private final String name = "/project[name=";
	private final String value = "/project[value=";

	public XMLMapDocument getMap() {
		return map;
	}

	public String getValue(String nameValue) {
		// Builds a query such as /project[name=birthday]]-free form /project[name=birthday] for
		// the input birthday.
		StringBuilder str = new StringBuilder(name);
		str.append(nameValue);
		str.append("]");
		String top = str.toString();
		XMLMapDocument maps = map.getXMLMapDocument(top);
		if (maps != null) {
			return maps.getAttribute("value");
		}
		// With no matching element the input itself is used, so unmapped names pass through as
		// their own keys.
		return nameValue;
	}

	public String getName(String valueValue) {
		StringBuilder str = new StringBuilder(value);
		str.append(valueValue);
		str.append("]");
		String top = str.toString();
		XMLMapDocument maps = map.getXMLMapDocument(top);
		if (maps != null) {
			return maps.getAttribute("name");
		}

		return valueValue;
	}
}
