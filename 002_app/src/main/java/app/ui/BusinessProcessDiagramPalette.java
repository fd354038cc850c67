package app.ui;

/**
 * The palette of a business process diagram: the shapes the first commit has a kind or a view for
 * (the pool kind's own tools, PoolElement's PoolTool; the lane and start event that LaneUIModel
 * and StartEventUI show; the task kind BpTask; the sub-process that CreateElementMenu offers for
 * the diagram), then the sequence and message flows that connect them (BpTask's link class).
 */
class BusinessProcessDiagramPalette extends PaletteBase {

    public String getDiagramType() {
        return "BusinessProcessDiagram";
    }

    public void registerElements(Container2 palette, DiagramContext2 context) {
        String kind = getDiagramType();
        for (ElementTool tool : palette.getPane().getStyle("BPPool").getTools()) {
            context.addItem(new ClassifierItem(tool.getElementType(), kind), "Pool", palette);
        }
        context.addItem(new ClassifierItem(LaneElement.ELEMENT_TYPE, kind), "Lane", palette);
        context.addItem(new ClassifierItem("BPTask", kind), "Task", palette);
        context.addItem(new ClassifierItem(SubProcessShape.ELEMENT_TYPE, kind), "Sub-Process", palette);
        context.addItem(new ClassifierItem(StartEvent.ELEMENT_TYPE, kind), "Start Event", palette);
        context.addTool(null, new PaletteItem("BPSequenceFlow", kind), "Sequence Flow", palette);
        context.addTool(null, new PaletteItem("BPMessageFlow", kind), "Message Flow", palette);
    }
}
