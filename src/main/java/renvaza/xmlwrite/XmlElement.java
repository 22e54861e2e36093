/*
 * An element node of an XML tree that writes itself as indented text into a StringBuffer.
 * Attributes are held in two parallel Vectors, with a name and its value at the same index.
 * Children are XmlNode objects written recursively one level deeper. An element named rootName
 * writes no tags of its own, only its children, so it can wrap several top-level nodes.
 */
package renvaza.xmlwrite;

import java.util.Vector;

public class XmlElement extends XmlNode {
	/**
	 * Name that marks the tagless root element; write compares the element name with it exactly.
	 */
	static final String rootName = " r o o t ";
	protected String name = "";
	protected Vector attributeNames = new Vector();
	protected Vector attributeValues = new Vector();
	protected Vector children = new Vector();


	public XmlElement(String name) { this.name = name; }


	public void write(StringBuffer sb, int indent) {
		boolean root = name.compareTo(rootName)==0;

		// type 0 is text
		boolean allText = true;
		// getType 0 marks text and 1 an element. When every child is text, or there are no
		// children, no indentation is added inside the tags, so a single text child "hi" under
		// element a gives <a> hi </a>.
		for (int i=0; i<children.size(); i++) {
			if (((XmlNode)children.elementAt(i)).getType()!=0) {
				allText=false;
				break;
			}
		}
		
		if (!root) {
			indent(sb, indent);
			sb.append ('<');
			sb.append(name);

			for (int i=0; i<attributeNames.size(); i++) {
				sb.append(' ');
				sb.append((String)attributeNames.elementAt(i));
				sb.append("=\"");
				// Values are escaped as XmlText content is, so a quote cannot end them early.
				new XmlText((String)attributeValues.elementAt(i)).write(sb, 0);
				sb.append('"');
			}
			sb.append("> ");
		}

	        for (int i=0; i<children.size(); i++) {
			XmlNode x = (XmlNode)children.elementAt(i);
			if (!allText && x.getType()==0) {
				indent(sb, indent+1);
			}
			x.write(sb, indent+1);
		}

		if (!root) {
			if (!allText) {
				indent(sb, indent);
			}
			sb.append(" </");
			sb.append(name);
			sb.append('>');
		}
	}


	public int getType() { return 1; }

	public void addAttribute(String name, String value) {
		attributeNames.addElement(name);
		attributeValues.addElement(value);
	}

	public void addAttribute(String name, int value) {
		addAttribute(name, new Integer(value).toString());
	}

	public void addChild(XmlNode child) {
		children.addElement(child);
	}


	/**
	 * Merges consecutive text children into one text child.
	 *
	 * Children that are elements are merged recursively, so calling this
	 * method on the root element fixes up the whole tree.
	 */
	void mergeTextChildren() {
		for (int i=0; i<children.size(); i++) {
			XmlNode x = (XmlNode)children.elementAt(i);
			int firstTextIndex=i;
			int lastTextIndex=i;
			// Any child that is not text is cast to XmlElement and merged recursively.
			if (x.getType()==0) {
				while (lastTextIndex + 1 < children.size() &&
					((XmlNode)children.elementAt(lastTextIndex + 1)).getType() 
					==
					0) {
					lastTextIndex++;
				}
				StringBuffer sb = new StringBuffer();
				for (int t=firstTextIndex; t<=lastTextIndex; t++) {
					// Each removal shifts the next text child down to firstTextIndex + 1, so that
					// index is read on every later pass. For example, text children a, b, c become
					// one child abc.
					XmlText y = (XmlText)children.elementAt(t>firstTextIndex ? firstTextIndex + 1 : firstTextIndex);
					sb.append(y.getText());
					if (t>firstTextIndex) {
						children.removeElementAt(firstTextIndex + 1);
					}
				}
				((XmlText)children.elementAt(firstTextIndex)).setText(sb.toString());
			} else {
				((XmlElement)x).mergeTextChildren();
			}
		}
	}

}
