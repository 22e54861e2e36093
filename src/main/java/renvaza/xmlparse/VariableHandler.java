/*
 * A MinML SAX handler that writes values from a response into a table of VisualVariable objects
 * shared with the caller, since the constructor keeps the caller's Hashtable itself. Each var
 * element's attributes are read by position: the first value names the variable and the second is
 * its new value. Names absent from the table are skipped.
 */
package renvaza.xmlparse;

import java.util.Hashtable;

import org.xml.sax.AttributeList;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

import uk.co.wilson.xml.MinML;

import renvaza.VisualVariable;

/**
 * This handler updates the values of the variables found in the 
 * variables Hashtable.
 */
public class VariableHandler extends MinML {

    /** list of all variables */
    protected Hashtable variables = new Hashtable();


    public VariableHandler(Hashtable vars) {
        variables = vars;
    }


    public void startElement(String name, 
        AttributeList amap) {
        
        if (name.equalsIgnoreCase("var") && amap.getLength() > 0) {
            // get global VisualVariable        
            VisualVariable v = (VisualVariable) variables.get(amap.getValue(0));
            if (v != null) {
                // update value of variable
                v.setValue(amap.getValue(1));
            }
        }
    }

    public void fatalError(SAXParseException e) throws SAXException {
        System.out.println("Error: " + e);
        // Rethrowing after printing ends the parse, while variables set by earlier elements keep
        // their new values.
        throw e;
    }
}
