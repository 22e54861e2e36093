/*
 * Runs the applet end to end: writes a red mark image, starts it with trend parameters, paints the
 * plot off screen and counts pure red, green and blue pixels for marks, grid lines and curve.
 */
package renvaza;

import static org.junit.jupiter.api.Assertions.*;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.File;
import javax.imageio.ImageIO;
import appletviewer.AppletViewer;
import org.junit.jupiter.api.Test;
import renvaza.visual.PlotArea;

public class RenvaZaTest {
    @Test
    public void startShowsTheTrendGivenByTheParameters() throws Exception {
        BufferedImage mark = new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB);
        Graphics g = mark.getGraphics();
        g.setColor(Color.red);
        g.fillRect(0, 0, 4, 4);
        new File("target").mkdirs();
        // The series bitmap parameter names this file, so it must exist before init.
        ImageIO.write(mark, "png", new File("target/mark.png"));
        RenvaZa applet = new RenvaZa();
        // Three samples, at times 100, 500 and 900 with values 20, 70 and 40.
        new AppletViewer(applet, new String[] { "debug=true",
            "x-axis=font-height=11;font-color=0x000000;label-divisions=200;line=;visible=true;line-divisions=100;color=0x00ff00;line-type=0;line=",
            "y-axis=font-height=11;label-divisions=10",
            "series=points=true;curve-type=1;bitmap=target/mark.png",
            "values=100=20;500=70;900=40" }, 0);
        applet.init();
        assertSame(applet, RenvaZa.getInstance());
        assertTrue(RenvaZa.DEBUG);
        PlotArea plot = (PlotArea)applet.getComponent(0);
        // paint sizes the plot from getWidth and getHeight, so the size is set first.
        plot.setSize(400, 300);
        BufferedImage image = new BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB);
        plot.paint(image.getGraphics());
        int red = 0, green = 0, blue = 0;
        for (int x = 0; x < 400; x++)
            for (int y = 0; y < 300; y++) {
                int rgb = image.getRGB(x, y) & 0xffffff;
                red += rgb == 0xff0000 ? 1 : 0;
                green += rgb == 0x00ff00 ? 1 : 0;
                blue += rgb == 0x0000ff ? 1 : 0;
            }
        // A 4 by 4 mark is 16 pixels, drawn once per sample.
        assertEquals(3 * 16, red, "the loaded mark at each sample");
        assertTrue(green > 3 * 200, "grid lines");
        assertTrue(blue > 300, "curve");
        // DEBUG is static, so it is reset for other tests.
        RenvaZa.DEBUG = false;
    }
}
