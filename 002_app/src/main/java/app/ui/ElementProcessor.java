package app.ui;

import java.util.List;

/**
 * Processes the elements of a run with the diagram handlers of its configuration
 * (ElementListProcessor hands each element's diagram to them; EmptyProcessor drops what it gets).
 */
public class ElementProcessor {

    private final ProcessorConfig config;

    public ElementProcessor() {
        // Without a configuration, a new default ProcessorConfig is used.
        this(new ProcessorConfig());
    }

    public ElementProcessor(ProcessorConfig config) {
        this.config = config;
    }

    /** The diagram handlers of the configuration (DiagramHandler). */
    public List getHandlers() {
        // The configuration is asked on each call, so the answer follows it.
        return config.getHandlers();
    }
}
