/*
 * Reads, builds, queries and writes XML, both as DOM Documents and as JavaBeans through XMLDecoder
 * and XMLEncoder. Every DOM parsing entry point for strings, streams, readers, files and paths
 * ends in parseDocument. All DOM output, whether to a file, a stream, a writer or a string, goes
 * through transform. XPath queries go through evaluate, which builds a new XPath per call, and the
 * element-lookup helpers narrow NodeLists down to direct children. Map conversion works both ways:
 * mapToDocument nests maps as child elements, and fillChildMap flattens one level of child
 * elements into name-to-text entries.
 */
package unnamed;

import cn.hutool.core.exceptions.UtilException;

import java.beans.XMLDecoder;
import java.beans.XMLEncoder;
import java.io.BufferedInputStream;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class XmlUtil {
    /**
     * Opens the file as a buffered stream and hands it to decodeBean. The result is cast to
     * whatever T the caller's assignment implies, so a type mismatch shows up as a
     * ClassCastException at the call site.
     */
    public static <T> T readBeanFile(File file) throws IOException {
        final InputSource inputSource = new InputSource(FileStreams.toBufferedInputStream(file));
        return decodeBean(inputSource);
    }

    public static <T> T readBeanString(String beanXml) throws IOException {
        final InputSource inputSource = new InputSource(StringBytes.toInputStream(beanXml));
        return decodeBean(inputSource);
    }

    /**
     * Casts the NODE result of evalNode, so an expression that selects a non-element node, such as
     * an attribute or text node, throws ClassCastException.
     */
    public static Element evalElement(String expression, Object source) {
        return (Element) evalNode(expression, source);
    }

    /**
     * readObject returns the first object in the input. The finally block closes the decoder
     * whether decoding succeeds or fails, and it still calls StreamUtil.close when the constructor
     * failed and xmlDecoder is null.
     */
    public static <T> T decodeBean(InputSource inputSource) throws IOException {
        XMLDecoder xmlDecoder = null;
        try {
            xmlDecoder = new XMLDecoder(inputSource);
            return (T) xmlDecoder.readObject();
        } finally {
            StreamUtil.close(xmlDecoder);
        }
    }

    public static Document parseFile(File file) {
        // The checks run in order: non-null, exists, then regular file, so a directory is
        // rejected. Each failure throws before any stream is opened.
        FileAssert.assertNotNull(file, Messages.get(""));
        if (!file.exists()) {
            throw new UtilException(Messages.get(""), file.getAbsolutePath());
        }
        if (!file.isFile()) {
            throw new UtilException(Messages.get(""), file.getAbsolutePath());
        }
        try {
            // If canonicalisation fails, the IOException is dropped and parsing continues with the
            // File as given.
            file = file.getCanonicalFile();
        } catch (IOException e) {
        }
        BufferedInputStream in = null;
        try {
            in = FileStreams.toBufferedInputStream(file);
            return parseStream(in);
        } finally {
            // Runs even when parseStream throws; in is still null if opening the stream failed.
            StreamUtil.closeQuietly(in);
        }
    }

    public static Document parseStream(InputStream inputStream) throws UtilException {
        return parseDocument(new InputSource(inputStream));
    }

    public static Document parseReader(Reader reader) throws UtilException {
        return parseDocument(new InputSource(reader));
    }

    public static Document parseXmlOrPath(String xmlOrPath) {
        // When StringBytes.startsWithChar reports a leading '<', the argument is parsed as XML
        // text; anything else is treated as a path and resolved through FileStreams.getFile.
        if (StringBytes.startsWithChar(xmlOrPath, '<')) {
            return parseString(xmlOrPath);
        } else {
            return parseFile(FileStreams.getFile(xmlOrPath));
        }
    }

    /**
     * Creates an empty document, appends root as its document element, then recurses into the map.
     * Child order follows the map's iteration order, so a HashMap gives no fixed element order.
     */
    public static Document mapToDocument(Map<?, ?> map, String root) {
        final Document doc = newDocument();
        final Element rootElement = appendElement(doc, root);
        appendMapEntries(doc, rootElement, map);
        return doc;
    }

    public static Document parseDocument(InputSource xmlInputSource) {
        // A new factory is created per call and configured before newDocumentBuilder, because
        // factory features only affect builders created afterwards.
        final DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        disableExternalEntities(factory);
        DocumentBuilder documentBuilder;
        try {
            documentBuilder = factory.newDocumentBuilder();
            return documentBuilder.parse(xmlInputSource);
        } catch (Exception e) {
            // Any configuration or parse failure, including a SAXException for malformed input, is
            // rethrown as UtilException with the original exception as its cause.
            throw new UtilException(e, Messages.get(""));
        }
    }

    // Keeps parsed documents from pulling in external entities or DTDs where the parser allows it
    private static void disableExternalEntities(DocumentBuilderFactory factory) {
        final String[] features = {
                "http://xml.org/sax/features/external-general-entities",
                "http://xml.org/sax/features/external-parameter-entities",
                "http://apache.org/xml/features/nonvalidating/load-external-dtd"
        };
        // Each feature is set in its own try, so a parser that rejects one feature still gets the
        // remaining ones applied.
        for (String feature : features) {
            try {
                factory.setFeature(feature, false);
            } catch (ParserConfigurationException e) {
                // feature not supported by this parser
            }
        }
    }

    public static Document parseString(String xmlString) {
        // Null or empty input is rejected before parsing; otherwise text matching IGNORED_REGEX is
        // removed first, then the string is turned into a byte stream.
        if (StringBytes.isEmpty(xmlString)) {
            throw new IllegalArgumentException(Messages.get(""));
        }
        xmlString = stripIgnored(xmlString);
        final InputSource xmlInputSource = new InputSource(StringBytes.toInputStream(xmlString));
        return parseDocument(xmlInputSource);
    }

    /**
     * Loaded once when the class initialises; stripIgnored uses it on every parseString call.
     */
    public static final String IGNORED_REGEX = Messages.get("");

    public static String stripIgnored(String content) {
        if (content == null) {
            return null;
        }
        // Null passes through unchanged; replaceAll removes every match of the pattern, not just
        // the first.
        return content.replaceAll(IGNORED_REGEX, "");
    }

    public static Element appendElement(Node node, String tagName) {
        // A Document creates the element itself, while any other node asks its owner document. The
        // new element is appended as the node's last child.
        final Element element = (node instanceof Document ? (Document) node : node.getOwnerDocument()).createElement(tagName);
        node.appendChild(element);
        return element;
    }

    public static void writeToFile(Document doc, String absolutePath) {
        writeToFileWithEncoding(doc, absolutePath, null);
    }

    public static void writeToFileWithEncoding(Document doc, String absolutePath, String encoding) {
        // The encoding falls back from the argument, to the document's declared encoding, to a
        // configured default. The chosen value is used for both the file writer and the
        // transformer's output encoding, so the written bytes match the declaration.
        if (StringBytes.isEmpty(encoding)) {
            encoding = doc.getXmlEncoding();
        }
        if (StringBytes.isEmpty(encoding)) {
            encoding = Messages.get("");
        }
        BufferedWriter bufferedWriter = null;
        try {
            bufferedWriter = FileStreams.getWriter(absolutePath, encoding, false);
            transform(new DOMSource(doc), new StreamResult(bufferedWriter), encoding, true);
        } finally {
            StreamUtil.closeQuietly(bufferedWriter);
        }
    }

    public static Document newDocument() {
        final DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        DocumentBuilder builder;
        try {
            // Only builder creation is guarded; a default factory is used without the entity
            // settings that parseDocument applies, which matters nowhere here since nothing is
            // parsed.
            builder = factory.newDocumentBuilder();
        } catch (Exception e) {
            throw new UtilException(e, Messages.get(""));
        }
        return builder.newDocument();
    }

    public static Object evaluate(String xPath, Object source, QName returnType) {
        final XPath xpath = newXPath();
        try {
            // An InputSource goes to the overload that parses it first. Any other source, such as
            // a Document or Element, is used directly as the context node. Expression errors
            // become UtilException.
            if (source instanceof InputSource) {
                return xpath.evaluate(xPath, (InputSource) source, returnType);
            }
            return xpath.evaluate(xPath, source, returnType);
        } catch (XPathExpressionException e) {
            throw new UtilException(e);
        }
    }

    public static String toXmlString(Document doc) {
        return toXmlStringWithDeclaration(doc, true);
    }

    public static String mapToXmlString(Map<?, ?> map, String root) {
        return toXmlString(mapToDocument(map, root));
    }

    public static String getChildTextOrDefault(Element parentEl, String tagName, String defaultValue) {
        // Only a direct child of parentEl with that tag counts. With none, defaultValue is
        // returned, while a present but empty child returns the empty string.
        final Node node = findFirstChildElement(parentEl, tagName);
        return (node != null) ? node.getTextContent() : defaultValue;
    }

    public static String toXmlStringWithOptions(Document doc, String charset, boolean isPretty) {
        final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            // The bytes are written with charset declared as the output encoding and decoded below
            // with the same charset, so non-ASCII text comes back unchanged.
            writeToStream(doc, byteArrayOutputStream, charset, isPretty);
        } catch (Exception e) {
            throw new UtilException(e, Messages.get(""));
        }
        return StringBytes.toString(byteArrayOutputStream.toByteArray(), charset);
    }

    public static Element getRootElement(Document doc) {
        return (doc == null) ? null : doc.getDocumentElement();
    }

    public static Document createDocumentWithRoot(String rootTagName) {
        final Document doc = newDocument();
        doc.appendChild(doc.createElement(rootTagName));
        return doc;
    }

    public static XPath newXPath() {
        return XPathFactory.newInstance().newXPath();
    }

    public static String toXmlStringWithDeclaration(Document doc, boolean isPretty) {
        // No charset reaches transform, so the output stays in Java chars and no encoding property
        // is set on the transformer.
        final StringWriter xmlWriter = StringBytes.newStringWriter();
        try {
            writeToWriter(doc, xmlWriter, isPretty);
        } catch (Exception e) {
            throw new UtilException(e, Messages.get(""));
        }
        return xmlWriter.toString();
    }

    public static List<Element> getChildElements(Element parentEl, String tagName) {
        // An empty tagName uses the child nodes directly, while a named search goes through
        // getElementsByTagName, which matches descendants at any depth. filterChildElements then
        // keeps only elements whose parent is parentEl. Example: for <a><b><b/></b></a>, asking a
        // for "b" finds two elements but returns only the outer one.
        final NodeList nodeList = StringBytes.isEmpty(tagName) ? parentEl.getChildNodes() : parentEl.getElementsByTagName(tagName);
        return filterChildElements(parentEl, nodeList);
    }

    public static NodeList evalNodeList(String expression, Object source) {
        return (NodeList) evaluate(expression, source, XPathConstants.NODESET);
    }

    /**
     * Keeps element nodes only, skipping text, comments and other node types. A null parentEl
     * disables the parent check so every element in the list is kept, which toElementList relies
     * on.
     */
    public static List<Element> filterChildElements(Element parentEl, NodeList nodeList) {
        final int length = nodeList.getLength();
        final List<Element> elementList = new ArrayList<Element>(length);
        Element childEl;
        for (int i = 0; i < length; i++) {
            if (Node.ELEMENT_NODE == nodeList.item(i).getNodeType()) {
                childEl = (Element) nodeList.item(i);
                if ((null == parentEl) || (childEl.getParentNode() == parentEl)) {
                    elementList.add(childEl);
                }
            }
        }
        return elementList;
    }

    public static List<Element> toElementList(NodeList nodeList) {
        return filterChildElements(null, nodeList);
    }

    /**
     * A new factory and transformer are made per call. One output property depends on isPretty,
     * and the encoding property is set only when charset is non-empty. Any failure, including an
     * I/O error from the Result, is rethrown as UtilException.
     */
    public static void transform(Source source, Result result, String charset, boolean isPretty) {
        final TransformerFactory factory = TransformerFactory.newInstance();
        try {
            final Transformer xformer = factory.newTransformer();
            xformer.setOutputProperty(Messages.get(""), Messages.get(isPretty ? "" : ""));
            if (StringBytes.isNotEmpty(charset)) {
                xformer.setOutputProperty(Messages.get(""), charset);
            }
            xformer.transform(source, result);
        } catch (Exception e) {
            throw new UtilException(e, Messages.get(""));
        }
    }

    public static void writeToStream(Node node, OutputStream out, String charset, boolean isPretty) {
        transform(new DOMSource(node), new StreamResult(out), charset, isPretty);
    }

    public static String escapeXml(String string) {
        // Copies the input char by char, substituting configured replacement text for each of the
        // five characters & < > " ' and copying all others unchanged. A null string throws
        // NullPointerException at length. Example: "a<b" becomes "a", the replacement for '<',
        // then "b".
        final StringBuilder sb = new StringBuilder(string.length());
        final int stringLen = string.length();
        char c;
        for (int i = 0; i < stringLen; ++i) {
            c = string.charAt(i);
            switch (c) {
                case '&':
                    sb.append(Messages.get(""));
                    break;
                case '<':
                    sb.append(Messages.get(""));
                    break;
                case '>':
                    sb.append(Messages.get(""));
                    break;
                case '\"':
                    sb.append(Messages.get(""));
                    break;
                case '\'':
                    sb.append(Messages.get(""));
                    break;
                default:
                    sb.append(c);
            }
        }
        return sb.toString();
    }

    private static void appendMapEntries(Document doc, Element rootNode, Map<?, ?> map) {
        Element element;
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            // Each key becomes an element named by its toString, so a key that is not a legal XML
            // name makes createElement throw DOMException.
            element = doc.createElement(entry.getKey().toString());
            rootNode.appendChild(element);

            final Object value = entry.getValue();
            // A nested Map recurses into the new element, a null value leaves the element empty,
            // and any other value becomes a text node via toString.
            if (value instanceof Map) {
                final Map<?, ?> mapValue = (Map<?, ?>) value;
                appendMapEntries(doc, element, mapValue);
                rootNode.appendChild(element);
            } else if (value != null) {
                element.appendChild(doc.createTextNode(value.toString()));
            }
        }
    }

    public static void writeToWriter(Node node, Writer writer, boolean isPretty) {
        transform(new DOMSource(node), new StreamResult(writer), null, isPretty);
    }

    public static void writeBeanFile(File beanFile, Object bean) throws IOException {
        XMLEncoder xmlenc = null;
        try {
            // The encoder is closed in finally, which flushes the encoded bean to the stream. If
            // getOutputStream fails, xmlenc is still null when close is called.
            xmlenc = new XMLEncoder(FileStreams.getOutputStream(beanFile));
            xmlenc.writeObject(bean);
        } finally {
            StreamUtil.close(xmlenc);
        }
    }

    public static Map<String, Object> parseToMap(String xmlStr) {
        // Parses xmlStr and collects the root's direct child elements into a new HashMap.
        return parseToMapInto(xmlStr, new HashMap<String, Object>());
    }

    public static Element findFirstChildElement(Element parentEl, String tagName) {
        // getElementsByTagName matches descendants at any depth in document order, so the loop
        // returns the first match that is a direct child. It returns null when nothing matches or
        // no match sits directly under parentEl.
        final NodeList nodeList = parentEl.getElementsByTagName(tagName);
        if ((nodeList == null) || (nodeList.getLength() < 1)) {
            return null;
        }
        Element childEl;
        final int length = nodeList.getLength();
        for (int i = 0; i < length; i++) {
            childEl = (Element) nodeList.item(i);
            if ((null == childEl) || (childEl.getParentNode() == parentEl)) {
                return childEl;
            }
        }
        return null;
    }

    public static Node evalNode(String expression, Object source) {
        return (Node) evaluate(expression, source, XPathConstants.NODE);
    }

    public static Map<String, Object> parseToMapInto(String xmlStr, Map<String, Object> map) {
        final Document doc = parseString(xmlStr);
        final Element root = getRootElement(doc);
        // normalize merges adjacent text nodes beneath the root before the children are read.
        root.normalize();
        return fillChildMap(root, map);
    }

    public static Map<String, Object> nodeToMap(Node node) {
        return fillChildMap(node, new HashMap<String, Object>());
    }

    /**
     * Only direct element children are read, and each one maps its tag name to its full text
     * content, which joins the text of all its descendants. A repeated tag keeps only the last
     * value, since put overwrites. Example: <r><a>1</a><a>2</a><b><c>x</c></b></r> gives a=2 and
     * b=x. A null map is replaced by a new HashMap; otherwise the caller's map is filled.
     */
    public static Map<String, Object> fillChildMap(Node node, Map<String, Object> map) {
        if (null == map) {
            map = new HashMap<String, Object>();
        }
        Element ele;
        NodeList children = node.getChildNodes();
        int length = children.getLength();
        Node childNode;
        for (int idx = 0; idx < length; ++idx) {
            childNode = children.item(idx);
            if (isElementNode(childNode)) {
                ele = (Element) childNode;
                map.put(ele.getNodeName(), ele.getTextContent());
            }
        }
        return map;
    }

    public static boolean isElementNode(Node childNode) {
        return (childNode != null) && (Node.ELEMENT_NODE == childNode.getNodeType());
    }

    public static String getChildText(Element parentEl, String tagName) {
        final Node node = findFirstChildElement(parentEl, tagName);
        // Unlike getChildTextOrDefault, a missing direct child yields null, so callers cannot tell
        // it from a null default without checking.
        return (null == node) ? null : node.getTextContent();
    }

}
