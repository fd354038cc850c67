package app.ui;

/**
 * The palette of a business process diagram: the shapes there is a kind or a view for
 * (the pool kind's own tools, PoolElement's PoolTool; the lane and start event that LaneUIModel
 * and StartEventUI show; the task kind BpTask; the sub-process that CreateElementMenu offers for
 * the diagram; the intermediate event, end event and gateway as plain shapes of the types the
 * process code reads; the data object, data store, group and text annotation its
 * creators register),
 * then the sequence and message flows that connect them (BpTask's link class) and the association.
 */
class BusinessProcessDiagramPalette extends PaletteBase {

    public String getDiagramType() {
        return "BusinessProcessDiagram";
    }

    public void registerElements(Container2 palette, DiagramContext2 context) {
        // Every item below is registered for this one diagram kind.
        String kind = getDiagramType();
        // One item per tool of the BPPool style, and each of them is labelled "Pool".
        for (ElementTool tool : palette.getPane().getStyle("BPPool").getTools()) {
            context.addItem(new ClassifierItem(tool.getElementType(), kind), "Pool", palette);
        }
        context.addItem(new ClassifierItem(LaneElement.ELEMENT_TYPE, kind), "Lane", palette);
        context.addItem(new ClassifierItem("BPTask", kind), "Task", palette);
        context.addItem(new ClassifierItem(SubProcessShape.ELEMENT_TYPE, kind), "Sub-Process", palette);
        context.addItem(new ClassifierItem(StartEvent.ELEMENT_TYPE, kind), "Start Event", palette);
        // plain shapes of the types the process code reads (ProcessModelValidator,
        // ElementPositionSettings, BpelExporter), under the words of its toolbar actions
        // (ActionLabels 634, 646, 799)
        context.addItem(new ClassifierItem("BPIntermediateEvent", kind), "Intermediate Event", palette);
        context.addItem(new ClassifierItem("BPEndEvent", kind), "End Event", palette);
        context.addItem(new ClassifierItem("BPGateway", kind), "Gateway", palette);
        // substring(2) drops the "BP" prefix, so for example "BPDataStore" takes the label key of
        // "DataStore".
        for (String type : new String[] {"BPDataObject", "BPDataStore", "BPGroup", "BPTextAnnotation"}) {
            context.addItem(new ClassifierItem(type, kind), TypeLabels.getInstance().getTypeKey(type.substring(2)), palette);
        }
        // The flows are tools rather than classifier items, and they are registered after all the
        // shapes.
        context.addTool(null, new PaletteItem("BPSequenceFlow", kind), "Sequence Flow", palette);
        context.addTool(null, new PaletteItem("BPMessageFlow", kind), "Message Flow", palette);
        context.addTool(null, new PaletteItem("BPAssociation", kind), "Association", palette);
    }
}
