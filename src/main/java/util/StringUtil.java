package util;

public class StringUtil {
	/**
	 * The folder that holds the mapping files: the system property readXML, else
	 * src/main/resources.
	 */
	public static String getReadXML() {
		// Set -DreadXML to override; the relative default depends on the working directory.
		return System.getProperty("readXML", "src/main/resources");
	}
}
