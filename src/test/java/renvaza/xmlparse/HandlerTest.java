/*
 * Feeds small XML strings to the SAX handlers and checks what they produce. VariableHandler sets
 * values only for names already in the table, UserListHandler groups the texts of each user
 * element, and TextAreaHandler replaces the area's text with `name : value` lines.
 */
package renvaza.xmlparse;

import static org.junit.jupiter.api.Assertions.*;
import java.awt.TextArea;
import java.io.StringReader;
import java.util.Hashtable;
import java.util.Vector;
import org.junit.jupiter.api.Test;
import org.xml.sax.SAXException;
import renvaza.VisualVariable;

public class HandlerTest {
    @Test
    public void variableHandlerSetsKnownVariablesUntilAnError() throws Exception {
        Hashtable vars = new Hashtable();
        vars.put("a", new VisualVariable());
        vars.put("b", new VisualVariable());
        // `c` is not in the table, and the parse still completes without an exception.
        new VariableHandler(vars).parse(new StringReader(
            "<response><var name=\"a\" value=\"5\"/><var name=\"c\" value=\"6\"/></response>"));
        assertEquals("5", ((VisualVariable)vars.get("a")).getValue());
        // The second document is malformed. The value 7 for `b` arrives before the error and is
        // kept, because SAX hands over events as it reads.
        assertThrows(SAXException.class, () -> new VariableHandler(vars).parse(new StringReader(
            "<response><var name=\"b\" value=\"7\"/><var name=></response>")));
        assertEquals("7", ((VisualVariable)vars.get("b")).getValue());
    }

    @Test
    public void userListHandlerCollectsTheTextsOfEachUser() throws Exception {
        UserListHandler handler = new UserListHandler();
        // The name ` a ` comes back as `a`, and the second user, which has no id, gets a one-item
        // list.
        handler.parse(new StringReader(
            "<list><user><name> a </name><id>7</id></user><user><name>b</name></user></list>"));
        Vector users = handler.getUsers();
        assertEquals(2, users.size());
        assertEquals("[a, 7]", users.elementAt(0).toString());
        assertEquals("[b]", users.elementAt(1).toString());
    }

    @Test
    public void textAreaHandlerListsTheVariables() throws Exception {
        TextArea area = new TextArea("old");
        // The var with `id` instead of `name` is skipped, and the text `old` is replaced, not
        // appended to.
        new TextAreaHandler(new Hashtable(), area).parse(new StringReader(
            "<response><var name=\"x\" value=\"5\"/><var id=\"y\" value=\"6\"/>"
            + "<var name=\"z\" value=\"7\"/></response>"));
        assertEquals("x : 5\nz : 7\n", area.getText());
    }
}
