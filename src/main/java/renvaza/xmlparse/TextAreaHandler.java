/*
 * A MinML SAX handler that lists a response's variables in an AWT TextArea, one line per var
 * element. A response start tag clears the area, and each later var element whose first attribute
 * is called name adds a line.
 */
package renvaza.xmlparse;

import java.awt.TextArea;
import java.util.Hashtable;

import org.xml.sax.AttributeList;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

import uk.co.wilson.xml.MinML;

/**
 * This handler lists the names and values of the variables in the text area.
 */
public class TextAreaHandler extends MinML {
    
    /** text area showing the variables */
    TextArea textArea;
    /** list of all variables */
    Hashtable variables;

    public TextAreaHandler(Hashtable variables, TextArea textArea) {
        this.variables = variables;
        this.textArea = textArea;
    }
    
    public void startDocument() {
    }
    
    public void endDocument() {
    }
    
    public void startElement(String name, AttributeList amap) {
        if (name.equalsIgnoreCase("response")) {
            // empty text area
            textArea.setText("");
        } else if (name.equalsIgnoreCase("var") && amap.getLength() > 0 && amap.getName(0).equalsIgnoreCase("name")) {

            // The whole text is read, extended and set again for every element, so <var name="x"
            // value="5"/> adds the line "x : 5" after the lines already shown.
            StringBuffer buffer = new StringBuffer(textArea.getText());
            buffer.append(amap.getValue(0) + " : " + amap.getValue(1) + "\n");
            textArea.setText(buffer.toString());
                                    
        }
    }


    public void fatalError(SAXParseException e) throws SAXException {
        System.out.println("Error: " + e);
        throw e;
    }
}
