package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * What an element processor is set up with: the diagram handlers it hands each element's diagram
 * to (ElementListProcessor), in the order they were added.
 */
public class ProcessorConfig {

    private final List handlers = new ArrayList();

    /**
     * The live list, not a copy; changes through it change the handlers used.
     */
    public List getHandlers() {
        return handlers;
    }

    public void addHandler(DiagramHandler handler) {
        handlers.add(handler);
    }
}
