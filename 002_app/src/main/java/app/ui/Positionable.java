/*
 * Contract for objects with an x coordinate that can be refreshed and report property changes to
 * registered listeners; AXIS_NAME holds "x".
 */
package app.ui;

import java.beans.PropertyChangeListener;

public interface Positionable {
    public static final String AXIS_NAME = "x";

    public int getX();
    public void refresh();

    public void addPropertyChangeListener( PropertyChangeListener listener );
    public void removePropertyChangeListener( PropertyChangeListener listener );
}
