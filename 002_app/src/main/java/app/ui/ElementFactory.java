package app.ui;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps element type keys to classes and builds a new instance of the mapped class on each create
 * call.
 */
public class ElementFactory
    implements ProcessElementCreator
{
    private final Map registry = new HashMap();

    /**
     * Each class is looked up at most once per process: the cached field is filled on first use
     * and reused by every later factory.
     */
    public ElementFactory()
    {
        // Class objects are resolved once and cached in ProcessElementClasses
        register("XPDLApplication", ProcessElementClasses.applicationClass == null ? (ProcessElementClasses.applicationClass = ProcessElementClasses.classForName("v.agmh")) : ProcessElementClasses.applicationClass);
        // A missing class makes classForName throw NoClassDefFoundError, so construction fails
        // rather than registering a null entry.
        register("XPDLDataField", ProcessElementClasses.dataFieldClass == null ? (ProcessElementClasses.dataFieldClass = ProcessElementClasses.classForName("v.bzhb")) : ProcessElementClasses.dataFieldClass);
        register("XPDLFormalParameter", ProcessElementClasses.formalParameterClass == null ? (ProcessElementClasses.formalParameterClass = ProcessElementClasses.classForName("v.afbn")) : ProcessElementClasses.formalParameterClass);
        register("BPLane", ProcessElementClasses.laneClass == null ? (ProcessElementClasses.laneClass = ProcessElementClasses.classForName("v.bzyo")) : ProcessElementClasses.laneClass);
        register("BPTask", ProcessElementClasses.taskClass == null ? (ProcessElementClasses.taskClass = ProcessElementClasses.classForName("v.bbeu")) : ProcessElementClasses.taskClass);
        register("BPSubProcess", ProcessElementClasses.subProcessClass == null ? (ProcessElementClasses.subProcessClass = ProcessElementClasses.classForName("v.biii")) : ProcessElementClasses.subProcessClass);
        register("BPGateway", ProcessElementClasses.gatewayClass == null ? (ProcessElementClasses.gatewayClass = ProcessElementClasses.classForName("v.biwb")) : ProcessElementClasses.gatewayClass);
        register("BPStartEvent", ProcessElementClasses.startEventClass == null ? (ProcessElementClasses.startEventClass = ProcessElementClasses.classForName("v.bnpj")) : ProcessElementClasses.startEventClass);
        register("BPEndEvent", ProcessElementClasses.endEventClass == null ? (ProcessElementClasses.endEventClass = ProcessElementClasses.classForName("v.cya")) : ProcessElementClasses.endEventClass);
        register("BPSequenceFlow", ProcessElementClasses.sequenceFlowClass == null ? (ProcessElementClasses.sequenceFlowClass = ProcessElementClasses.classForName("v.qsq")) : ProcessElementClasses.sequenceFlowClass);
    }

    private void register(String key, Class clazz)
    {
        registry.put(key, clazz);
    }

    /**
     * Returns null for an unknown key, and also when instantiation fails, after the failure has
     * been reported to ErrorHandler.
     */
    public ProcessElement create(String key)
    {
        Class clazz = (Class)registry.get(key);
        if(clazz != null)
            try
            {
                // Needs a public no-argument constructor; the cast throws ClassCastException if
                // the class is not a ProcessElement, and that is caught below.
                return (ProcessElement)clazz.newInstance();
            }
            catch(Exception e)
            {
                ErrorHandler.report(e);
            }
        return null;
    }

    // ---- the factory of a kind of shape on a diagram (Diagram2.createElement, FragmentTool) ----

    /** The kind of the shapes of a combined fragment's operands. */
    public static final String OPERAND_TYPE = "InteractionOperand";

    private Diagram2 diagram;
    private String elementType;
    private String diagramType;

    /** The factory of the shapes of the kind on the diagram (of the diagram type); it makes no process elements. */
    public ElementFactory(Diagram2 diagram, String elementType, String diagramType)
    {
        this.diagram = diagram;
        this.elementType = elementType;
        this.diagramType = diagramType;
    }

    /**
     * A new combined fragment of the kind, not yet on the diagram (Presentation.add puts it
     * there): its shape with a CombinedFragment model element and the shape of one operand inside.
     */
    public SelectableFigure createFigure(Presentation container)
    {
        ActivityNode shape = (ActivityNode) diagram.createNode(elementType, false);
        shape.setSize(getDefaultSize().width, getDefaultSize().height);
        ModelRepository2 repository = diagram.getModelRepository();
        if (repository != null)
            shape.setModelElement(repository.createElement("CombinedFragment"));
        shape.addNode((ActivityNode) diagram.createNode(OPERAND_TYPE, false));
        return new CombinedFragmentFigure(shape, getDefaultSize());
    }

    /** The size a new shape of the kind takes. */
    public java.awt.Dimension getDefaultSize()
    {
        return DiagramStyle.forType(elementType).getDefaultSize();
    }
}
