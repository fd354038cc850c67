package app.ui;

import java.util.ArrayList;

/**
 * The model elements a change touched, in the order they were changed (ModelChangeListener.update).
 */
public class BOCollection extends ArrayList<ModelElement2> {

    /**
     * Fixed, since the list is serializable through ArrayList.
     */
    private static final long serialVersionUID = 1L;
}
