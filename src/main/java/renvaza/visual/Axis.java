/*
 * Holds the configuration shared by chart axes: font settings, label settings, grid lines, an
 * optional symbol bar, a point limit and two trend expressions. Settings arrive as string
 * name/value pairs through setAttribute. A "line" name switches a mode in which the same pairs are
 * also forwarded to the grid lines. Subclasses supply layout and the paint methods, and paint here
 * only delegates to paintBody. The font is built lazily from the stored settings by initFont, and
 * copyTo transfers the settings to another axis.
 */
package renvaza.visual;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.util.Vector;

import renvaza.expr.Expression;
import renvaza.util.DrawUtil;

public abstract class Axis
{

    protected double labelDivisions;
    protected int labelDecimals;
    protected int labelPrecision;
    protected boolean showSymbols;
    protected boolean labelRotated;
    protected boolean hasSymbolBar;
    protected boolean fontItalic;
    protected boolean fontUnderline;
    protected boolean fontStrikeOut;
    protected String fontName;
    protected int fontHeight;
    protected int fontWeight;
    protected int fontCharSet;
    protected Color fontColor;
    protected Font font;
    protected GridLines gridLines;
    protected SymbolBar symbolBar;
    protected Rectangle bounds;
    protected int pointLimit;
    protected double zoomStep;
    protected Expression zoomExpression = null;
    protected Expression offsetExpression = null;
    /**
     * Flipped by every "line" attribute; while it is true, each pair passed to setAttribute is
     * also handed to gridLines after the axis's own handling.
     */
    private boolean lineMode = false;
    protected Dimension size;


       public Axis()
       {
           // A horizontal axis gets grid lines flagged vertical, which are spaced along the x
           // range; any other axis gets horizontal ones.
           if(this instanceof HorizontalAxis)
               gridLines = new GridLines(true);
           else
               gridLines = new GridLines(false);
           pointLimit = 1000;
           zoomStep = 0.0D;
           bounds = new Rectangle(0, 0, 0, 0);
           size= new Dimension();
           font = null;
       }

    public SymbolBar getSymbolBar()
    {
        return symbolBar;
    }

    public Dimension getSize()
    {
        return size;
    }

    public int getPointLimit()
    {
        return pointLimit;
    }

    public void setPointLimit(int pointLimit)
    {
        this.pointLimit = pointLimit;
    }

    /**
     * Flips the same flag that setAttribute flips on "line", but forwards nothing; any other name
     * is ignored.
     */
    public void toggleLineMode(String name)
    {
        if(name.equalsIgnoreCase("line"))
            lineMode = !lineMode;
    }

    public void setAttribute(String name, String value)
    {
        if(name.equalsIgnoreCase("font-color"))
            fontColor = DrawUtil.parseColor(value);
        else
        if(name.equalsIgnoreCase("font-name"))
        {
            fontName = value;
        } else
        if(name.equalsIgnoreCase("font-height"))
        {
            // Parsed with new Integer, so non-numeric text throws NumberFormatException. A size of
            // 0 becomes 11 and a negative size becomes its absolute value, e.g. "-9" gives 9.
            fontHeight = (new Integer(value)).intValue();
            if(fontHeight == 0)
                fontHeight = 11;
            if(fontHeight < 0)
                fontHeight = Math.abs(fontHeight);
        } else
        if(name.equalsIgnoreCase("font-weight"))
            fontWeight = (new Integer(value)).intValue();
        else
        if(name.equalsIgnoreCase("font-char-set"))
            fontCharSet = (new Integer(value)).intValue();
        else
        if(name.equalsIgnoreCase("font-italic"))
            fontItalic = (new Boolean(value)).booleanValue();
        else
        if(name.equalsIgnoreCase("font-underline"))
            fontUnderline = (new Boolean(value)).booleanValue();
        else
        if(name.equalsIgnoreCase("font-strike-out"))
            fontStrikeOut = (new Boolean(value)).booleanValue();
        else
        if(name.equalsIgnoreCase("label-divisions"))
            labelDivisions = (new Double(value)).doubleValue();
        else
        if(name.equalsIgnoreCase("line-divisions"))
            gridLines.setAttribute(name, value);
        else
        if(name.equalsIgnoreCase("has-symbol-bar"))
        {
            hasSymbolBar = (new Boolean(value)).booleanValue();
            // The bar is created whatever the boolean value is, with orientation 0 for a vertical
            // axis and 1 otherwise, and it replaces any earlier bar.
            if(this instanceof VerticalAxis)
                symbolBar = new SymbolBar(0);
            else
                symbolBar = new SymbolBar(1);
        } else
        if(name.equalsIgnoreCase("line"))
            lineMode = !lineMode;
        // Inside a "line" section the attributes belong to the grid lines.
        if(lineMode)
            gridLines.setAttribute(name, value);
    }

    public boolean hasSymbolBar()
    {
        return hasSymbolBar;
    }

    public Font createFont()
    {
        int styleBits = 0;
        // A missing or empty name is replaced by "Arial" in the field itself, so copyTo passes
        // that name on.
        if(fontName == null || fontName.length() == 0)
            fontName = "Arial";
        // Only a weight of exactly 700 gives bold. Underline, strike-out and character set are
        // stored but are not used when the Font is built.
        if(fontWeight == 700)
            styleBits |= Font.BOLD;
        if(fontItalic)
            styleBits |= Font.ITALIC;
        return new Font(fontName, styleBits, fontHeight);
    }

    protected abstract void layout(PlotArea plotarea);

    public abstract void paintLabels(Graphics g, PlotArea plotarea);

    public abstract void paintBody(Graphics g, PlotArea plotArea);

    protected abstract void paintOverlay(Graphics g, PlotArea plotArea);


    public void initFont(Graphics g, ZoomState current, PlotArea plotArea)
    {
        // The font is built once and cached, so attribute changes made later do not reach it while
        // font stays non-null. The Graphics, zoom state and plot area are not used here.
        if(font == null)
            font = createFont();
    }

    public void paint(Graphics g, PlotArea plotArea)
    {

        paintBody(g, plotArea);
    }

    protected void copyTo(Axis copy)
    {
        copy.fontColor = fontColor;
        copy.fontName = fontName;
        copy.fontHeight = fontHeight;
        copy.fontWeight = fontWeight;
        copy.fontCharSet = fontCharSet;
        copy.fontItalic = fontItalic;
        copy.fontUnderline = fontUnderline;
        copy.fontStrikeOut = fontStrikeOut;
        copy.labelDivisions = labelDivisions;
        copy.labelRotated = labelRotated;
        copy.labelPrecision = labelPrecision;
        copy.labelDecimals = labelDecimals;
        // The symbol bar is not shared: the copy gets a fresh one oriented for its own type, and
        // only when this axis has the flag set.
        if(hasSymbolBar)
        {
            copy.hasSymbolBar = hasSymbolBar;
            if(copy instanceof VerticalAxis)
                copy.symbolBar = new SymbolBar(0);
            else
                copy.symbolBar = new SymbolBar(1);
        }
        // Settings are written into the GridLines that the copy's constructor already made, so the
        // copy keeps its own orientation.
        if(gridLines != null)
            gridLines.copyTo(copy.gridLines);
    }

    public void setExpression(String name, Vector exprs)
    {
        // Exactly one element is required; anything else is reported on standard output and
        // ignored. An Expression under any name other than the two trend names is dropped
        // silently.
        if(exprs.size() != 1)
        {
            System.out.println("Axis variable error");
            return;
        }
        if(exprs.elementAt(0) instanceof Expression)
        {
            if(name.equalsIgnoreCase("expr-trend-zoom"))
                zoomExpression = (Expression)exprs.elementAt(0);
            else
                if(name.equalsIgnoreCase("expr-trend-offset"))
                    offsetExpression = (Expression)exprs.elementAt(0);
        } else
        {
            System.out.println("Axis variable error");
        }
    }
}
