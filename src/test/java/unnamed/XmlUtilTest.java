/*
 * Exercises XmlUtil on one small shop document: parsing from text, a file path and a Reader, XPath
 * queries, child-text lookups, conversion to and from maps, and a bean round trip through a file.
 * Files go in a TemporaryFolder, which JUnit deletes after each test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.xpath.XPathConstants;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class XmlUtilTest {
    private static final String XML = "<shop><name>corner</name><item>tea</item><item>milk</item></shop>";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void xmlIsReadFromAStringAFileAndAReader() throws Exception {
        File file = folder.newFile("shop.xml");
        Files.write(file.toPath(), XML.getBytes(StandardCharsets.UTF_8));
        // parseXmlOrPath takes both the XML text itself and a file path, and all three sources
        // must give the same tree.
        for (Document doc : new Document[] {XmlUtil.parseXmlOrPath(XML), XmlUtil.parseXmlOrPath(file.getPath()),
                XmlUtil.parseReader(new StringReader(XML))}) {
            Element root = XmlUtil.getRootElement(doc);
            assertEquals("corner", XmlUtil.getChildText(root, "name"));
            assertEquals(2, XmlUtil.getChildElements(root, "item").size());
        }
    }

    @Test
    public void xpathChildTextsAndMaps() {
        Document doc = XmlUtil.parseString(XML);
        // XPath positions count from 1, so item[2] is milk.
        assertEquals("milk", XmlUtil.evalElement("/shop/item[2]", doc).getTextContent());
        List<Element> items = XmlUtil.toElementList(XmlUtil.evalNodeList("//item", doc));
        assertEquals("tea", items.get(0).getTextContent());
        assertEquals(2, items.size());
        // The name plus two items makes 3, and NUMBER results come back as a Double, hence 3.0.
        assertEquals(3.0, XmlUtil.evaluate("count(/shop/*)", doc, XPathConstants.NUMBER));
        Element root = XmlUtil.getRootElement(doc);
        assertEquals("none", XmlUtil.getChildTextOrDefault(root, "price", "none"));
        // A missing child gives null here, and gives the fallback only through the OrDefault form.
        assertNull(XmlUtil.getChildText(root, "price"));
        Map<String, Object> map = XmlUtil.parseToMap(XML);
        assertEquals("corner", map.get("name"));
        // Building the map from the parsed root gives the same map as parsing the text.
        assertEquals(map, XmlUtil.nodeToMap(root));
    }

    @Test
    public void documentsAreBuiltFromMaps() {
        Map<String, Object> inner = new LinkedHashMap<>();
        inner.put("city", "Oslo");
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("name", "corner");
        // A nested map becomes nested elements, reached below as /shop/address/city.
        map.put("address", inner);
        // A null value still yields an element, with empty text.
        map.put("note", null);
        Document doc = XmlUtil.mapToDocument(map, "shop");
        assertEquals("Oslo", XmlUtil.evalNode("/shop/address/city", doc).getTextContent());
        assertEquals("", XmlUtil.evalNode("/shop/note", doc).getTextContent());
        Document built = XmlUtil.createDocumentWithRoot("shop");
        XmlUtil.appendElement(XmlUtil.getRootElement(built), "name").setTextContent("corner");
        assertEquals("corner", XmlUtil.getChildText(XmlUtil.getRootElement(built), "name"));
    }

    @Test
    public void beansAreWrittenToAFileAndReadBack() throws Exception {
        HashMap<String, Integer> bean = new HashMap<>();
        bean.put("count", 3);
        File file = folder.newFile("bean.xml");
        XmlUtil.writeBeanFile(file, bean);
        // The bean comes back equal after a round trip through the file.
        assertEquals(bean, XmlUtil.readBeanFile(file));
        String xml = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        // The same file text, read as a String, also decodes to an equal bean.
        assertEquals(bean, XmlUtil.readBeanString(xml));
    }
}
