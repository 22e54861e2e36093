/*
 * A text node of the XML tree; write emits its String with character escaping and ignores the
 * indent.
 */
package renvaza.xmlwrite;

public class XmlText extends XmlNode {
	protected String text = "";

	public XmlText() {
	}

	public XmlText(String text) {
		this.text = text;
	}

	public void write(StringBuffer sb, int indent) {
		for (int i=0; i<text.length(); i++) {
			char c = text.charAt(i);
			// Only characters 33 to 127 other than <, &, > and " pass unchanged. Those, space,
			// line breaks and non-ASCII become decimal references, so a space is written as &#32;,
			// < as &#60; and é as &#233;.
			if (c>32 && c<= 127 && c!='<' && c!='&' && c!='>' && c!='"') {
				sb.append(c);
			} else {
				sb.append("&#");
				sb.append((new Integer(c)).toString());
				sb.append(';');
			}
		}
	}

	public int getType() {
		return 0;
	}

	public void setText(String text) {
		this.text = text;
	}

	public void setText(int x) {
		text = new Integer(x).toString();
	}

	public String getText() { return text; }
}
