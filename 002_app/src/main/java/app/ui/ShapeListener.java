package app.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/**
 * Follows the name of the class a ClassShapeView shows: a new name is shown in the view's shape at
 * once; the view leaves the properties handled here to this listener.
 */
public class ShapeListener implements PropertyChangeListener {

    private final ClassShapeView view;
    private ModelElement2 model;

    public ShapeListener(ClassShapeView view) {
        this.view = view;
    }

    /** Starts following the view's present model. */
    public void attach() {
        // Detaching first means a repeated attach never registers twice and never keeps listening
        // to an earlier model.
        detach();
        model = view.getModel();
        if (model != null) {
            model.addPropertyChangeListener(this);
        }
    }

    public void detach() {
        if (model != null) {
            model.removePropertyChangeListener(this);
            model = null;
        }
    }

    public boolean isHandled(String property) {
        return ModelElement2.NAME_KEY.equals(property);
    }

    public void propertyChange(PropertyChangeEvent event) {
        // Without an edit part the change is dropped; the new name shows at the next layout.
        if (isHandled(event.getPropertyName()) && view.getEditPart() != null) {
            view.getEditPart().updateLayout();
        }
    }
}
