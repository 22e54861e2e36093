/*
 * A command of an ActionList; its callers hand the commands in.
 */
package renvaza.util;

import renvaza.RenvaZa;
import renvaza.visual.VisualContext;

public interface Command {
    String getText();

    int getType();

    boolean execute(RenvaZa visu, VisualContext vc, boolean clicked);

    Command copy(VisualContext vc);
}
