package Map;

import org.dom4j.Element;

/**
 * One element of a mapping document.
 */
public class XMLMapDocument {
	private Element element;

	public XMLMapDocument(Element element) {
		this.element = element;
	}

	/**
	 * Follows a path like "/project[name=userName]" through the child elements: steps divided by
	 * "/", each a tag with an optional [attribute=value]. Returns the first match, or null.
	 */
	public XMLMapDocument getXMLMapDocument(String path) {
		// Only the first step is handled here; the limit of 2 leaves the rest whole for the
		// recursive call, so "/a/b/c" gives "a" and "b/c".
		String[] steps = path.replaceFirst("^/", "").split("/", 2);
		String tag = steps[0];
		String attribute = null;
		String value = null;
		int open = tag.indexOf('[');
		if (open >= 0) {
			int equals = tag.indexOf('=', open);
			attribute = tag.substring(open + 1, equals);
			// Expects the step to end with "]": "project[name=userName]" gives tag project,
			// attribute name, value userName.
			value = tag.substring(equals + 1, tag.length() - 1);
			tag = tag.substring(0, open);
		}
		for (Element child : element.elements(tag)) {
			if (attribute == null || value.equals(child.attributeValue(attribute))) {
				XMLMapDocument found = new XMLMapDocument(child);
				if (steps.length > 1) {
					found = found.getXMLMapDocument(steps[1]);
				}
				// A matching child whose remaining path finds nothing is passed over, so later
				// siblings are still tried.
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	public String getAttribute(String name) {
		return element.attributeValue(name);
	}
}
