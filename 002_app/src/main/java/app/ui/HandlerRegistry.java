/*
 * Maps element type names to handler class names, builds handlers from those names on demand, and
 * wires a fixed set of diagram element handlers into a given registry. Subclasses fill the map in
 * populate, which the constructor calls, and supply the presentation, view and support checks as
 * abstract methods. A type's flag is stored beside its class name and read back separately through
 * isHandlerFlagged.
 */
package app.ui;

import java.util.HashMap;
import java.util.Map;

public abstract class HandlerRegistry
{
    /**
     * Map from type name to HandlerEntry, filled only through the register methods.
     */
    private final Map handlers = new HashMap ();

    public HandlerRegistry ()
    {
        // populate runs inside the superclass constructor, before any subclass field initializers,
        // so subclass fields still hold their default values while it runs.
        populate ();
    }

    protected abstract void populate ();

    protected final void registerHandler (String type, String handlerClass)
    {
        // Types registered this way are flagged.
        registerHandlerWithFlag (type, handlerClass, true);
    }

    protected final void registerHandlerWithFlag (
            String type, String handlerClass, boolean flagged)
    {
        // A second registration for the same type replaces the first.
        handlers.put (type, new HandlerEntry (handlerClass, flagged));
    }

    public final XmiHandler createHandler (String type)
    {
        HandlerEntry entry = (HandlerEntry) handlers.get (type);

        // An unknown type, or an entry with a null or empty class name, yields null without
        // logging.
        if (entry != null && entry.handlerClass != null
                && entry.handlerClass.length () > 0)
        {
            try
            {
                ClassLoader loader = getClass ().getClassLoader ();
                // Loads the class through this registry's own class loader and instantiates it
                // with its no-argument constructor, giving a new handler on each call.
                return (XmiHandler) loader.loadClass (entry.handlerClass).newInstance ();
            }
            catch (Exception e)
            {
                // Any failure, such as a missing class, an inaccessible constructor or a class
                // that is not an XmiHandler, is logged and falls through to null.
                AppLog.logError ("Export Xmi Handler cannot be created: " +
                    entry.handlerClass + ", " + e);
            }
        }

        return null;
    }

    public final boolean hasHandler (String type)
    {
        // True for any registered type, even one whose class name is empty and for which
        // createHandler returns null.
        return handlers.get (type) != null;
    }

    public final boolean isHandlerFlagged (String type)
    {
        HandlerEntry entry = (HandlerEntry) handlers.get (type);
        // Unregistered types count as not flagged.
        return entry != null && entry.flagged;
    }

    public abstract DiagramPresentation createPresentation (Diagram2 diagram);

    public abstract ElementView createElementView (DiagramElement element,
                                                   ExportContext context);

    public final void registerDiagramElements (DiagramElementHandlers registry)
    {
        // Each registration gets its own handler instance, even where several types share a
        // handler class, such as the SE arc, chord and pie types.
        registry.register ("ActivitySwimlane2Compartment", new ActivitySwimlane2CompartmentHandler ());
        registry.register ("InteractionLifeLineLink", new InteractionLifeLineLinkHandler ());
        registry.register ("TextBox", new HtmlTextConverter ());
        registry.register ("ImageShape", new ImageShapeHandler ());
        registry.register ("GenericConnector", new GenericConnectorHandler ());
        registry.register ("GenericShape", new GenericShapeHandler ());
        registry.register ("Freehand", new FreehandHandler ());
        registry.register ("Polygon", new PolygonHandler ());
        registry.register ("MindMapNode", new MindMapNodeHandler ());
        registry.register ("MindLink", new MindLinkHandler ());
        registry.register ("TimingFrame", new SequenceDiagramSerializer ());
        registry.register ("InteractionOccurrence", new InteractionOccurrenceHandler ());
        registry.register ("DiagramInfo", new DiagramInfoHandler ());
        registry.register ("CRCCard", new CrcCardHandler ());
        registry.register ("BPGroup", new BpGroupHandler ());
        registry.register ("BPMessageFlow", new BpMessageFlowHandler ());
        registry.register ("ActivityPartitionHeader", new ActivityPartitionHeaderHandler ());
        registry.register ("ConditionalNodeWithRegions", new ConditionalNodeWithRegionsHandler ());
        registry.register ("SEArc", new SeArcChordPieHandler ());
        registry.register ("SEChord", new SeArcChordPieHandler ());
        registry.register ("SEPie", new SeArcChordPieHandler ());
        registry.register ("SEBezierSurfaceTextShape", new SeCurveHandler ());
        registry.register ("SECurveShape", new SeCurveHandler ());
        registry.register ("SELabelLine", new SeLabelLineHandler ());
        registry.register ("SERoundedRectangle", new SeBasicShapeHandler ());
        registry.register ("SEText", new SeBasicShapeHandler ());
        registry.register ("SEDiamond", new SeBasicShapeHandler ());
        registry.register ("SEEllipse", new SeBasicShapeHandler ());
        registry.register ("SEHexagon", new SeBasicShapeHandler ());
        registry.register ("SEIsoscelesTrapezoid", new SeBasicShapeHandler ());
        registry.register ("SEIsoscelesTriangle", new SeBasicShapeHandler ());
        registry.register ("SEParallelogram", new SeBasicShapeHandler ());
        registry.register ("SETrapezoid", new SeBasicShapeHandler ());
        registry.register ("SERegularPolygonShape", new CopyHandler ());
        registry.register ("SERoundRectangleShape", new SeArrowShapeHandler ());
        registry.register ("SESpiralShape", new SeArrowShapeHandler ());
        registry.register ("SERectangleShape", new SeArrowShapeHandler ());
        registry.register ("SESingleArrowShape", new SeArrowShapeHandler ());
        registry.register ("SEDoubleArrowShape", new SeArrowShapeHandler ());
        registry.register ("ArchiMateGrouping", new ArchiMateGroupingHandler ());
    }

    public abstract boolean isSupported (ModelElement2 element);

    public abstract boolean isSupportedBy (
            ModelElement2 element,
            ElementRegistry registry);

    public boolean isVisibleIn (ModelElement2 element, ElementRegistry registry)
    {
        // By default every element is visible; subclasses may narrow this.
        return true;
    }
}
