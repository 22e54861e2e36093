/*
 * Drawing and text helpers: colors from numbers, dashed line styles and token replacement.
 */
package renvaza.util;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;

public class DrawUtil {
    /** Dash patterns of the line types 1 dash, 2 dot, 3 dash-dot and 4 dash-dot-dot. */
    private static final float[][] DASHES = {
        {6, 4}, {1, 3}, {6, 3, 1, 3}, {6, 3, 1, 3, 1, 3}
    };

    /** Reads 0xff0000, #ff0000 or a decimal number. */
    public static Color parseColor(String value) {
        return new Color(Integer.decode(value.trim()).intValue());
    }

    public static void drawStyledLine(Graphics g, int x1, int y1, int x2, int y2, int lineType) {
        Graphics2D g2 = (Graphics2D)g.create();
        g2.setStroke(new BasicStroke(1, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 10,
                                     DASHES[lineType-1], 0));
        g2.drawLine(x1, y1, x2, y2);
        g2.dispose();
    }

    /** Replaces every occurrence of token in text. */
    public static String replace(String text, String token, String replacement) {
        StringBuffer sb = new StringBuffer();
        int start = 0;
        int pos;
        while ((pos = text.indexOf(token, start)) >= 0) {
            sb.append(text.substring(start, pos)).append(replacement);
            start = pos + token.length();
        }
        return sb.append(text.substring(start)).toString();
    }
}
