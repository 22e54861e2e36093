/*
 * A node of the XML tree: an element (type 1) or a text (type 0) that writes itself into a
 * StringBuffer at an indentation level.
 */
package renvaza.xmlwrite;

public abstract class XmlNode {
	public abstract void write(StringBuffer sb, int indent);

	public abstract int getType();

	/** Starts a new line indented by two spaces per level. */
	protected void indent(StringBuffer sb, int indent) {
		sb.append('\n');
		for (int i=0; i<indent; i++) {
			sb.append("  ");
		}
	}
}
