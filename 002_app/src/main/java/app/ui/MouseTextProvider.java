/*
 * Supplies tooltip text for a given mouse event.
 */
package app.ui;

import java.awt.event.MouseEvent;

interface MouseTextProvider {

    public abstract String getTooltipText(MouseEvent mouseevent);
}
