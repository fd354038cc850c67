package app.ui;

import java.util.ArrayList;
import java.util.EventObject;
import java.util.Hashtable;

/**
 * What an action dispatches to a diagram view: the items it acts on, in their context, with its
 * properties, model element and options, and what it dispatches with them (or null).
 */
public class DispatchEvent extends EventObject {

    private final DiagramView view;
    private final ArrayList items;
    private final ModelHandle context;
    private final Hashtable properties;
    private final ModelElement2 model;
    private final DispatchOptions options;
    private final Object value;

    public DispatchEvent(DispatchAction owner, DiagramView view, ArrayList items, ModelHandle context,
            Hashtable properties, ModelElement2 model, DispatchOptions options, Object value) {
        // The action becomes the event's source, given back by getSource.
        super(owner);
        this.view = view;
        // The list and table are kept as passed, so the caller's later changes show through.
        this.items = items;
        this.context = context;
        this.properties = properties;
        this.model = model;
        this.options = options;
        this.value = value;
    }
}
