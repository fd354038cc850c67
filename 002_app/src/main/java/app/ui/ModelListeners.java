package app.ui;

import java.util.ArrayList;
import java.util.List;

/** A model loaded through NameUtil and the listeners that depend on it staying loaded. */
public class ModelListeners {

    private final ModelElement2 model;
    private final List<ModelListener> listeners = new ArrayList<ModelListener>();

    public ModelListeners(ModelElement2 model) {
        this.model = model;
    }

    public ModelElement2 getModel() {
        return model;
    }

    public void addListener(ModelListener listener) {
        // A listener equal to one already held is not added again; listeners keep the order they
        // were added in.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public ModelListener[] getListeners() {
        // Returns a copy, so listeners can be added while the result is walked.
        return listeners.toArray(new ModelListener[listeners.size()]);
    }
}
