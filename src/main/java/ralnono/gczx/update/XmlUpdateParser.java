/*
 * Parses an XML stream with DOM and returns a raw map from each direct child element name of the
 * root to its trimmed text.
 */
package ralnono.gczx.update;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import java.io.InputStream;
import java.util.HashMap;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * 解析更新描述 &lt;update&gt;&lt;version/&gt;&lt;name/&gt;&lt;url/&gt;&lt;/update&gt;
 */
public class XmlUpdateParser {

	public HashMap parseXml(InputStream inStream) throws Exception {
		HashMap hashMap = new HashMap();
		Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(inStream).getDocumentElement();
		NodeList childNodes = root.getChildNodes();
		// Only direct element children count; a repeated name keeps its last value, e.g. two url
		// elements give the second one's text.
		for (int j = 0; j < childNodes.getLength(); j++) {
			Node childNode = childNodes.item(j);
			if (childNode.getNodeType() == Node.ELEMENT_NODE) {
				hashMap.put(childNode.getNodeName(), childNode.getTextContent().trim());
			}
		}
		return hashMap;
	}
}
