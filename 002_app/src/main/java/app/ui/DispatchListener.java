package app.ui;

import java.util.ArrayList;
import java.util.Hashtable;

/** 
 * Listener that forwards a dispatch request, together with its items and
 * context, to the dispatch target.
 */
class DispatchListener implements DispatchHandler {

    private DispatchTarget listener;

    private ArrayList items;

    private ModelHandle context;

    private Hashtable properties;

    private ModelElement2 model;

    private DispatchOptions options;

    private final DispatchAction owner;

    /**
     * All dispatch data is captured once at construction, and every dispatch sends these same
     * references.
     */
    private DispatchListener(DispatchAction owner,
            DispatchTarget listener, ArrayList items, ModelHandle context, Hashtable properties, ModelElement2 model,
            DispatchOptions options) {
        this.owner = owner;
        this.listener = listener;
        this.items = items;
        this.context = context;
        this.properties = properties;
        this.model = model;
        this.options = options;
    }

    /**
     * Dispatches a Dispatch event to the intended recipient.
     * 
     * @param view
     *                the referenced view where dispatch is requested.
     */
    public void dispatch(DiagramView view) {

        // Each call builds a new event, and its last argument is always null.
        listener.receive(new DispatchEvent(owner, view, items, context, properties, model, options, null));
    }

    /**
     * Always active, so this handler is never skipped for being inactive.
     */
    public boolean isActive() {
        return true;
    }

}
