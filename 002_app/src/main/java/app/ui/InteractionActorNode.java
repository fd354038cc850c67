/*
 * Defines the InteractionActor diagram style: a non-resizable shape with a default size of 60 by
 * 150, whose shape and controller class names come from classes resolved by name and cached in
 * static fields. createPresentation wraps a diagram and this style in an ActorElement2.
 * createMessageTools adds, after the base tools, one tool group holding five message tools built
 * here plus one from MessageLabels, with the object message tool active.
 */
package app.ui;

import java.awt.Dimension;

public class InteractionActorNode extends DiagramStyle {

    // ------------------------------------------------------------------
    // construction
    // ------------------------------------------------------------------

    public InteractionActorNode() {
        super("InteractionActor");
        resizable = false;
        setFlags(12);
        setBehavior(new DiagramBehavior());
        setDefaultSize(new Dimension(60,150));
        
        // The class is loaded only to take its name; a missing class fails the constructor with
        // NoClassDefFoundError, and the cached field spares later instances the lookup.
        Class cls = nameClassOne == null ? (nameClassOne = loadClass("v.yzc")): nameClassOne;
        setShapeClassName(cls.getName());
        cls = nameClassTwo == null ? (nameClassTwo = loadClass("v.aktv")): nameClassTwo;
        setControllerClassName(cls.getName());
        addListener(new ActorListener(this));
    }

    public Element2 createPresentation(Presentation composite2) {
        // The presentation must be a Diagram2, or the cast throws ClassCastException.
        return new ActorElement2((Diagram2)composite2, this);
    }

    static Class nameClassOne;
    static Class nameClassTwo;

    /**
     * ClassNotFoundException becomes NoClassDefFoundError with the cause kept, and any throwable
     * is rethrown unchecked through sneakyThrow.
     */
    static Class loadClass(String s) {
        try {
        try{
            return Class.forName(s);
        }
        catch(ClassNotFoundException _ex) {
            throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(_ex);
        }}
        catch(Throwable _ex) {
            throw sneakyThrow(_ex);
        }
    }
    /**
     * The erased cast rethrows the throwable as it is; the declared return type only allows throw
     * sneakyThrow(t).
     */
    private static <T extends Throwable>RuntimeException sneakyThrow(Throwable t)throws T{ throw(T)t; }


    protected void createMessageTools(Presentation composite2) {
        // Base tools are created first, and this group is added after them.
        super.createMessageTools(composite2);
        Localizer localizer = Localizer.getInstance();
        MessageLabels messageLabels = new MessageLabels();
        DiagramTool tool1 = null;
        DiagramTool tool2 = null;
        DiagramTool tool3 = null;
        DiagramTool tool4 = null;
        DiagramTool tool5 = null;
        final Diagram2 diagram = (Diagram2) composite2;
        // Every tool built below gets this same InteractionLifeLine shape handle from the
        // InteractionDiagram.
        final ModelHandle modelHandle = diagram.getShapeType("InteractionLifeLine", "InteractionDiagram");

        // object message

        tool1 = new MessageTool(
                this, diagram, 1, IconLoader.getIcon("icons/VPUML/diagram/sequencediagram/ObjectMessage.png").getImage(),
                localizer.getText(messageLabels.objectMessageName), diagram.getConnectorType("Message", "InteractionDiagram"), modelHandle,
                true, null);

        tool1.setDescription(messageLabels.objectMessageTip);


        // duration message

        tool2 = new DurationMessageTool(
            this, diagram, 1, IconLoader.getIcon("icons/VPUML/diagram/sequencediagram/DurationMessage.png").getImage(),
            localizer.getText(messageLabels.durationMessageName), diagram.getConnectorType("DurationMessage", "InteractionDiagram"), modelHandle, true);

        tool2.setDescription(messageLabels.durationMessageTip);


        // create message

        tool3 = new CreateMessageTool(
                this, diagram, 1, IconLoader.getIcon("icons/VPUML/diagram/sequencediagram/CreateObjectMessage.png").getImage(),
                localizer.getText(messageLabels.createMessageName), diagram.getConnectorType("CreateMessage", "InteractionDiagram"), modelHandle, true);

        tool3.setDescription(messageLabels.createMessageTip);


        // self message

        tool4 = new SelfMessageTool(
                diagram, 8, IconLoader.getIcon("icons/VPUML/diagram/sequencediagram/SelfLink.png").getImage(),
                localizer.getText(messageLabels.selfMessageName), diagram.getConnectorType("SelfMessage", "InteractionDiagram"), modelHandle);

        // The self message tool uses a different constructor, without this style as its first
        // argument and without the trailing arguments the other tools take.
        tool4.setDescription(messageLabels.selfMessageTip);


        // reentrant message

        tool5 = new MessageTool(
                this, diagram, 1, IconLoader.getIcon("icons/VPUML/diagram/sequencediagram/ReentrantMessage.png").getImage(),
                localizer.getText(messageLabels.reentrantMessageName), diagram.getConnectorType("ReentrantMessage", "InteractionDiagram"), modelHandle,
                true, null);

        tool5.setDescription(messageLabels.reentrantMessageTip);


        // The object message tool starts as the group's active tool.
        DiagramTool activeTool = tool1;
        ToolGroup toolgroup = new InteractionGroup(diagram, new DiagramTool[] { tool1, tool2, tool3, tool4, tool5, messageLabels.createMessageTool(diagram, localizer) }, activeTool);
        toolgroup.setDescription(messageLabels.groupTip);
        
        // The group is added to the diagram before its placement is asked of the diagram's tool
        // placer, and only then registered with this style.
        diagram.add(toolgroup);
        toolgroup.setPlacement(diagram.getToolPlacer().placementOf(toolgroup));
        addToolGroup(toolgroup);
        addDiagramListener(new DiagramListener(diagram));
    }

}
