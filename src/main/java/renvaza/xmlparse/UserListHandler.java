/*
 * A MinML SAX handler that gathers user records. A user start tag opens a new Vector, text between
 * tags is buffered, and each end tag of a child inside a user adds that child's trimmed text. At
 * the user end tag the Vector joins the list that getUsers returns, so
 * <user><name>a</name><id>7</id></user> yields one entry [a, 7].
 */
package renvaza.xmlparse;

import java.util.Vector;

import org.xml.sax.AttributeList;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

import uk.co.wilson.xml.MinML;

/**
 * This handler collects the users, each as a Vector of the texts of its
 * child elements.
 */
public class UserListHandler extends MinML {

    StringBuffer text = new StringBuffer();
    Vector users = null;
    Vector currentUser = null;
    boolean inUser = false;

    public UserListHandler() {
        users = new Vector();
    }
    
    public void startDocument() {
    }

    public void endDocument() {
    }

    public void startElement(String name, 
        AttributeList amap) {
        
        if (name.equalsIgnoreCase("user")) {
        
            currentUser = new Vector();
            inUser = true;
        } else {
            // A fresh buffer for each non-user start tag keeps only the text read since the latest
            // start tag.
            text = new StringBuffer();
        }
    }

    public void characters(char[] ch, int start, int length) {
        text.append(ch, start, length);
    }
    
    public void endElement(String name) {
        if (name.equalsIgnoreCase("user")) {
            users.addElement(currentUser);
            inUser = false;
        } else if (currentUser != null && inUser) {
            // inUser keeps end tags outside any user, such as a surrounding list element's, from
            // adding text to the last user's Vector.
            currentUser.addElement(text.toString().trim());
        }
    }

    public Vector getUsers() {
        return users;
    }

    public void fatalError(SAXParseException e) throws SAXException {
        System.out.println("Error: " + e);
        throw e;
    }
}
