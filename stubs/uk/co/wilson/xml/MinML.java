/*
 * Stand-in for the MinML SAX1 parser, which no package registry serves. It keeps only what the
 * handlers in renvaza.xmlparse call: they extend it as a HandlerBase, and parse hands the document
 * to the JDK's own SAX parser with the handler itself receiving the events.
 */
package uk.co.wilson.xml;

import java.io.IOException;
import java.io.Reader;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.HandlerBase;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class MinML extends HandlerBase {

    public void parse(Reader in) throws IOException, SAXException {
        parse(new InputSource(in));
    }

    public void parse(InputSource in) throws IOException, SAXException {
        try {
            SAXParserFactory.newInstance().newSAXParser().parse(in, this);
        } catch (ParserConfigurationException e) {
            throw new SAXException(e);
        }
    }
}
