package app.ui;

/**
 * The palette of an activity diagram: the nodes there is a kind, a shape or a job for
 * (the action, decision and object nodes ActivityDiagramBuilder draws; the initial node
 * InitialNodeNamer names; the control nodes of ControlNodeKinds; the signal actions
 * SignalActionCreationTool makes; the data store node of DataStoreNodeElement; the expansion node
 * of ExpansionNodeDiagram), then the control and object flows that connect them.
 */
class ActivityDiagramPalette extends PaletteBase {

    public String getDiagramType() {
        return "ActivityDiagram";
    }

    public void registerElements(Container2 palette, DiagramContext2 context) {
        String kind = getDiagramType();
        // The arrays give the palette order: these four, then the control node kinds, then the
        // nodes in more, then the two flows.
        String[][] nodes = {{"ActivityAction", "Action"}, {"InitialNode", "Initial Node"},
            {"ActivityFinalNode", "Activity Final Node"}, {"DecisionNode", "Decision Node"}};
        for (String[] node : nodes) {
            context.addItem(new ClassifierItem(node[0], kind), node[1], palette);
        }
        for (String type : new ControlNodeKinds().getNodeTypeNames()) {
            // Control node kinds take their label from TypeLabels rather than a fixed text.
            context.addItem(new ClassifierItem(type, kind), TypeLabels.getInstance().getTypeKey(type), palette);
        }
        String[][] more = {{"SendSignalAction", "Send Signal Action"}, {"AcceptEventAction", "Accept Event Action"},
            {"ObjectNode", "Object Node"}, {"DataStoreNode", "Data Store Node"}, {"ExpansionNode", "Expansion Node"}};
        for (String[] node : more) {
            context.addItem(new ClassifierItem(node[0], kind), node[1], palette);
        }
        // Flows are added as tools, not classifier items, after every node.
        context.addTool(null, new PaletteItem("ControlFlow", kind), "Control Flow", palette);
        context.addTool(null, new PaletteItem("ActivityObjectFlow", kind), "Object Flow", palette);
    }
}
