package app.ui;

/**
 * The palette of a communication diagram: the lifeline and actor its diagram's creators register,
 * then the link between two of them, of the kind of LifelineLinkTool.
 */
class CommunicationDiagramPalette extends PaletteBase {

    public String getDiagramType() {
        return "CommunicationDiagram";
    }

    public void registerElements(Container2 palette, DiagramContext2 context) {
        // Every item and tool is registered under this diagram kind, in the order lifeline, actor,
        // link.
        String kind = getDiagramType();
        context.addItem(new ClassifierItem("CommunicationLifeLine", kind), "Lifeline", palette);
        context.addItem(new ClassifierItem("CommunicationActor", kind), "Actor", palette);
        // The tool is made only to ask its element type; the palette item takes that type, not the
        // tool.
        LifelineLinkTool link = new LifelineLinkTool();
        context.addTool(null, new PaletteItem(link.getElementType(), kind), "Link", palette);
    }
}
