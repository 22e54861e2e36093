/*
 * The applet's link to its server: loads images from the applet's code base.
 */
package renvaza;

import java.applet.Applet;
import java.awt.Image;
import java.awt.MediaTracker;

public class OnlineLayer {
    private Applet applet;

    public OnlineLayer(Applet applet) {
        this.applet = applet;
    }

    /**
     * Loads the image and waits until it is complete, so that its size is known; returns null
     * when it can't be loaded.
     */
    public Image loadImage(String name) {
        Image image = applet.getImage(applet.getCodeBase(), name);
        if (image == null) {
            return null;
        }
        MediaTracker tracker = new MediaTracker(applet);
        tracker.addImage(image, 0);
        try {
            tracker.waitForID(0);
        } catch (InterruptedException e) {
            return null;
        }
        return tracker.isErrorID(0) ? null : image;
    }
}
