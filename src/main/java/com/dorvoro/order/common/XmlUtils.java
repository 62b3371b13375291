/*
 * Parses XML text with dom4j and returns the root element's text.
 */
package com.dorvoro.order.common;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;

public class XmlUtils {
    public static String getRootData(String xmlData) {
        try {
            Document document = DocumentHelper.parseText(xmlData);
            Element rootElement = document.getRootElement();
            // getData gives the root's text content, so child elements are not included as markup.
            return rootElement.getData().toString();
        } catch (DocumentException e) {
            e.printStackTrace();
            // Unparseable input is returned unchanged, so callers get a string either way.
            return xmlData;
        }

    }
}
