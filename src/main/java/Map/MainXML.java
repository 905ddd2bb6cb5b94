/*
 * Parses an XML file with dom4j's SAXReader and keeps its root element wrapped as an
 * XMLMapDocument; getDocument returns null until setDocuments first succeeds.
 */
package Map;

import java.io.File;
import java.io.FileNotFoundException;

import org.dom4j.DocumentException;
import org.dom4j.io.SAXReader;

/**
 * Reads a mapping file and hands out its root element.
 */
public class MainXML {
	private XMLMapDocument document;

	public void setDocuments(String path) throws FileNotFoundException, DocumentException {
		File file = new File(path);
		// Directories count as missing too.
		if (!file.isFile()) {
			throw new FileNotFoundException(path);
		}
		document = new XMLMapDocument(new SAXReader().read(file).getRootElement());
	}

	public XMLMapDocument getDocument() {
		return document;
	}
}
