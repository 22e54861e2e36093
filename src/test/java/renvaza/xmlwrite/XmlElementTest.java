/*
 * Builds small XmlElement trees and checks the indented text that `write` produces and how
 * `mergeTextChildren` joins adjacent text nodes.
 */
package renvaza.xmlwrite;

import static org.junit.jupiter.api.Assertions.*;
import org.junit.jupiter.api.Test;

public class XmlElementTest {
    @Test
    public void treeWritesAsIndentedXml() {
        XmlElement root = new XmlElement(XmlElement.rootName);
        XmlElement a = new XmlElement("a");
        a.addAttribute("id", 7);
        XmlElement b = new XmlElement("b");
        b.addChild(new XmlText("hi there"));
        a.addChild(b);
        a.addChild(new XmlText("x"));
        a.addAttribute("q", "1\"<&2");
        a.addChild(new XmlText("1<2&3>0"));
        root.addChild(a);
        StringBuffer sb = new StringBuffer();
        root.write(sb, 0);
        // The root writes no tag of its own, so output starts at indent 2. Attribute values and
        // text are escaped as numeric references, including the space in `hi there`.
        assertEquals("\n  <a id=\"7\" q=\"1&#34;&#60;&#38;2\"> \n    <b> hi&#32;there </b>\n    x\n    1&#60;2&#38;3&#62;0\n   </a>", sb.toString());
    }

    @Test
    public void consecutiveTextChildrenMerge() {
        XmlElement a = new XmlElement("a");
        XmlElement b = new XmlElement("b");
        a.addChild(b);
        a.addChild(new XmlText("1"));
        b.addChild(new XmlText("x"));
        b.addChild(new XmlText("y"));
        b.addChild(new XmlText("z"));
        // The merge reaches into child `b`, joining its three texts into `xyz`, while `a` keeps
        // `b` and `1` as two children.
        a.mergeTextChildren();
        assertEquals(1, b.children.size());
        assertEquals("xyz", ((XmlText)b.children.elementAt(0)).getText());
        assertEquals(2, a.children.size());
    }
}
