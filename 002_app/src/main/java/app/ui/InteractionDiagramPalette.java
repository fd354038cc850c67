package app.ui;

/**
 * The palette of a sequence diagram (InteractionDiagram): its lifelines and actors, then the message
 * tools the actor's kind of shape makes for the diagram (InteractionActorNode.createMessageTools),
 * each group under its description.
 */
class InteractionDiagramPalette extends PaletteBase {

    public String getDiagramType() {
        return InteractionDiagram.TYPE;
    }

    public void registerElements(Container2 palette, DiagramContext2 context) {
        // Lifelines come first, then actors, so they head the palette in that order.
        for (String type : new String[] {"InteractionLifeLine", InteractionActorModel.ELEMENT_TYPE}) {
            context.addItem(new ClassifierItem(type, getDiagramType()), TypeLabels.getInstance().getTypeKey(type), palette);
        }
        Diagram2 diagram = context.getModel();
        DiagramStyle actor = palette.getPane().getStyle(InteractionActorModel.ELEMENT_TYPE);
        // The actor's style makes the message tools for this diagram before its groups are read.
        // Groups made for other diagrams are skipped below.
        actor.createMessageTools(diagram);
        for (ToolGroup group : actor.getToolGroups()) {
            // This is an identity check: only groups made for this very diagram object are added.
            if (group.getDiagram() == diagram) {
                for (DiagramTool tool : group.getTools()) {
                    context.addTool(group.getDescription(), tool, tool.getName(), palette);
                }
            }
        }
    }
}
