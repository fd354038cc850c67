package app.ui;

/**
 * Makes shapes (nodes) whose factories add to the step that applies the node options.
 */
public abstract class NodeElementFactory extends ElementFactoryBase {

    protected void applyStyle(XmlElement xmlElement, DiagramElement element, RenderContext renderContext,
            NodeOptions defaults) {
        // Routes styling through configureElement so that a subclass can add its own options and
        // still reach the base step.
        configureElement(xmlElement, element, renderContext, defaults);
    }

    /** Applies the node options to the element; a subclass adds its own and calls super. */
    protected void configureElement(XmlElement xmlElement, DiagramElement element, RenderContext renderContext,
            NodeOptions defaults) {
        // Calls the base class's applyStyle directly; calling this.applyStyle would come back into
        // configureElement and never end.
        super.applyStyle(xmlElement, element, renderContext, defaults);
    }
}
