/*
 * The time axis along the bottom of the plot. Its range is the span of the zoom window, and the
 * plot's mapper counts from the window's start, so grid lines and labels sit at whole divisions
 * from the left edge while the labels show the times there.
 */
package renvaza.visual;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;

public class HorizontalAxis extends Axis
{
    private int range;
    private double offset;

    public int getRange()
    {
        return range;
    }

    public void initFont(Graphics g, ZoomState current, PlotArea plotArea)
    {
        super.initFont(g, current, plotArea);
        range = (int)current.getSpan();
        offset = current.getOffset();
    }

    protected void layout(PlotArea plotArea)
    {
        size.height = plotArea.getFontMetrics(font).getHeight() + 4;
    }

    public void paintLabels(Graphics g, PlotArea plotArea)
    {
        if(labelDivisions <= 0)
            return;
        g.setFont(font);
        g.setColor(fontColor);
        FontMetrics fm = g.getFontMetrics();
        Rectangle r = plotArea.getPlotBounds();
        for(double value = 0; value <= range; value += labelDivisions)
        {
            String text = Long.toString(Math.round(offset + value));
            g.drawString(text, plotArea.getMapper().toPixelX(value) - fm.stringWidth(text) / 2,
                         r.y + r.height + fm.getAscent() + 2);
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
        g.drawLine(r.x, r.y + r.height, r.x + r.width, r.y + r.height);
    }
}
