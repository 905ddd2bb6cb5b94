/*
 * Checks MapEntityToMap against the resources mapping file and against files written to a JUnit
 * temporary folder: lookups both ways, which entry wins, and which exceptions a missing or
 * unparsable file raises.
 */
package util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.dom4j.DocumentException;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MapEntityToMapTest {
	@TempDir
	Path dir;

	@Test
	void looksUpBothWaysAndHandsBackWhatItLacks() throws Exception {
		MapEntityToMap entity = new MapEntityToMap("src/main/resources/EntityToMap.xml");
		assertEquals("USER_NAME", entity.getValue("userName"));
		assertEquals("userName", entity.getName("USER_NAME"));
		// A name with no entry is expected back unchanged, in either direction.
		assertEquals("note", entity.getValue("note"));
		assertEquals("NOTE", entity.getName("NOTE"));
	}

	@Test
	void takesTheFirstEntryWithTheTag() throws Exception {
		// The other element shares name a but not the tag, so it is skipped; of two project
		// entries the first, A, should win.
		File file = Files.write(dir.resolve("map.xml"), ("<m><other name=\"a\" value=\"X\"/>"
				+ "<project name=\"a\" value=\"A\"/><project name=\"a\" value=\"B\"/></m>").getBytes()).toFile();
		assertEquals("A", new MapEntityToMap(file.getPath()).getValue("a"));
	}

	@Test
	void failsOnAMissingFileOrBadXml() throws Exception {
		assertThrows(FileNotFoundException.class, () -> new MapEntityToMap(dir.resolve("none.xml").toString()));
		File file = Files.write(dir.resolve("bad.xml"), "not xml".getBytes()).toFile();
		assertThrows(DocumentException.class, () -> new MapEntityToMap(file.getPath()));
	}
}
