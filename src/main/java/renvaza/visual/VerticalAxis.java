/*
 * The value axis along the left of the plot, from the lowest to the highest sample value. The
 * plot's mapper counts from the minimum, so grid lines and labels sit at whole divisions above
 * the bottom edge while the labels show the values there.
 */
package renvaza.visual;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.math.BigDecimal;
import java.math.RoundingMode;

public class VerticalAxis extends Axis
{
    private double minimum;
    private double maximum;

    public double getMinimum()
    {
        return minimum;
    }

    public double getMaximum()
    {
        return maximum;
    }

    /** Widens the range to take in a sample value; the first sample starts it. */
    void include(double value, boolean first)
    {
        minimum = first ? value : Math.min(minimum, value);
        maximum = first ? value : Math.max(maximum, value);
    }

    private String format(double value)
    {
        return new BigDecimal(value).setScale(labelDecimals, RoundingMode.HALF_UP).toString();
    }

    protected void layout(PlotArea plotArea)
    {
        FontMetrics fm = plotArea.getFontMetrics(font);
        size.width = Math.max(fm.stringWidth(format(minimum)), fm.stringWidth(format(maximum))) + 6;
    }

    public void paintLabels(Graphics g, PlotArea plotArea)
    {
        if(labelDivisions <= 0)
            return;
        g.setFont(font);
        g.setColor(fontColor);
        FontMetrics fm = g.getFontMetrics();
        Rectangle r = plotArea.getPlotBounds();
        for(double value = 0; value <= maximum - minimum; value += labelDivisions)
        {
            String text = format(minimum + value);
            g.drawString(text, r.x - 3 - fm.stringWidth(text),
                         plotArea.getMapper().toPixelY(value) + fm.getAscent() / 2);
        }
    }

    public void paintBody(Graphics g, PlotArea plotArea)
    {
        gridLines.paint(g, plotArea);
    }

    protected void paintOverlay(Graphics g, PlotArea plotArea)
    {
        Rectangle r = plotArea.getPlotBounds();
        g.setColor(Color.black);
        g.drawLine(r.x, r.y, r.x, r.y + r.height);
    }
}
