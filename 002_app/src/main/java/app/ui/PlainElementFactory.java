package app.ui;

public class PlainElementFactory extends DependencyUIModel {

    /**
     * Create an instance of a DiagramElement from an XmlElement.
     *
     * @param element_   the XmlElement containing the flattened model element.
     *
     * @return a DiagramElement instance
     */
    @Override
    protected DiagramElement createElement(XmlElement element_) {
        return new PlainElement();
    }

    /**
     * Initialize a DiagramElement from an XmlElement.
     *
     * @param srcElement_ the XmlElement containing the flattened model element.
     * @param repoDstElement_      the DiagramElement already created by this factory to initialize.
     * @param context_ the render context
     * @param loadContext the load context
     */
    @Override
    protected void initElement(XmlElement srcElement_,
            DiagramElement repoDstElement_, RenderContext context_,
            ModelContext3 loadContext) {

        // All initialisation comes from the superclass; the cast below assumes createElement
        // produced this element and adds no state of its own.
        super.initElement(srcElement_, repoDstElement_, context_, loadContext);

        PlainElement de = (PlainElement) repoDstElement_;
    }

}
