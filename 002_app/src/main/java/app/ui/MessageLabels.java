package app.ui;

/**
 * The names (keys the Localizer translates) and descriptions of the message tools of a sequence
 * diagram (InteractionActorNode): each that of its connector type in words (TypeLabels); it makes
 * the group's last tool, the one for lost messages.
 */
public class MessageLabels {

    /**
     * Both the connector type and the shape type of the tool are looked up under this diagram
     * type.
     */
    private static final String DIAGRAM_TYPE = "InteractionDiagram";

    public final String objectMessageName = key("Message");
    /**
     * Each tip equals its name key, so a tool's description is the same translatable key as its
     * label.
     */
    public final String objectMessageTip = objectMessageName;
    public final String durationMessageName = key("DurationMessage");
    public final String durationMessageTip = durationMessageName;
    public final String createMessageName = key("CreateMessage");
    public final String createMessageTip = createMessageName;
    public final String selfMessageName = key("SelfMessage");
    public final String selfMessageTip = selfMessageName;
    public final String reentrantMessageName = key("ReentrantMessage");
    public final String reentrantMessageTip = reentrantMessageName;
    public final String lostMessageName = key("LostMessage");
    public final String lostMessageTip = lostMessageName;
    /** The description of the group: that of its first tool's messages. */
    public final String groupTip = objectMessageName;

    /**
     * Called once per field when the labels are built, not each time a field is read.
     */
    private static String key(String type) {
        return TypeLabels.getInstance().getTypeKey(type);
    }

    /** The tool of lost messages: from a lifeline of the diagram to no shape of it. */
    public DiagramTool createMessageTool(Diagram2 diagram, Localizer localizer) {
        // The name is translated through the localizer passed in. The key fields stay
        // untranslated.
        DiagramTool tool = new MessageTool(null, diagram, 1,
                IconLoader.getIcon("icons/VPUML/diagram/sequencediagram/LostMessage.png").getImage(),
                localizer.getText(lostMessageName), diagram.getConnectorType("LostMessage", DIAGRAM_TYPE),
                diagram.getShapeType("InteractionLifeLine", DIAGRAM_TYPE), true, null);
        // The description is set to the untranslated key, unlike the tool's name.
        tool.setDescription(lostMessageTip);
        return tool;
    }
}
