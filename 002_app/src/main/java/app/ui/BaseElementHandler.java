package app.ui;

import java.io.IOException;

/**
 * A model element whose stored form is written and read through three steps a subclass may add
 * to (ExtendedElementHandler): createView writes the element into a new node (writeContent),
 * restoreView reads it back once every element of the project exists (readContent), and saveView
 * reads, in the second pass, the project-management values (readPmProperties).
 */
public abstract class BaseElementHandler extends GenericModelElement {

    protected BaseElementHandler(ElementType2 elementType) {
        super(elementType);
    }

    protected ModelNode writeContent(PersistenceFormat format) throws IOException {
        // Subclasses add to the view methods. Overriding writeContent itself would pass createView
        // by.
        return createView(format);
    }

    protected void readContent(ModelNode node, ReadFormat format, FeedbackMonitor monitor)
            throws IOException, LoadException {
        restoreView(node, format, asLoadOptions(monitor));
    }

    protected void readPmProperties(ModelNode node, ReadFormat format, FeedbackMonitor monitor)
            throws IOException, LoadException {
        saveView(node, format, asLoadOptions(monitor));
    }

    /** The element written into a new node. */
    protected ModelNode createView(PersistenceFormat format) throws IOException {
        // The super call goes to GenericModelElement's own step, not back to writeContent here, so
        // the two do not call each other without end.
        return super.writeContent(format);
    }

    /** Reads back what createView wrote. */
    protected void restoreView(ModelNode view, ReadFormat conversionContext, LoadOptions options)
            throws IOException, LoadException {
        super.readContent(view, conversionContext, options);
    }

    /** The second reading pass, for the project-management values the element refers to. */
    protected void saveView(ModelNode view, ReadFormat conversionContext, LoadOptions options)
            throws IOException, LoadException {
        super.readPmProperties(view, conversionContext, options);
    }

    /** The load the monitor stands for: the monitor itself where it is one, else a load it runs. */
    private static LoadOptions asLoadOptions(FeedbackMonitor monitor) {
        // Where the monitor is no LoadOptions (null included), each call wraps it in a new
        // LoadOptions.
        return monitor instanceof LoadOptions ? (LoadOptions) monitor : new LoadOptions(monitor);
    }
}
