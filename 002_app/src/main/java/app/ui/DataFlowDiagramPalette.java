package app.ui;

/**
 * The palette of a data flow diagram: the external entity (DFExternalEntityUI's shape), process
 * and data store its diagram's creators register, then the data flows: DataFlowTool's type
 * ("DFDataFlow"; the tool itself names a class that is not in the program) and the two-way flow.
 */
class DataFlowDiagramPalette extends PaletteBase {

    public String getDiagramType() {
        return "DataFlowDiagram";
    }

    public void registerElements(Container2 palette, DiagramContext2 context) {
        // Read once, so every item below is registered for the same kind getDiagramType gives.
        String kind = getDiagramType();
        context.addItem(new ClassifierItem(DFExternalEntityModel.ELEMENT_TYPE, kind), "External Entity", palette);
        context.addItem(new ClassifierItem("DFProcess", kind), "Process", palette);
        context.addItem(new ClassifierItem("DFDataStore", kind), "Data Store", palette);
        // The flows go in as tools rather than classifier items; their order here is their order
        // in the palette.
        context.addTool(null, new PaletteItem("DFDataFlow", kind), "Data Flow", palette);
        context.addTool(null, new PaletteItem("DFBidirectionalDataFlow", kind), "Bidirectional Data Flow", palette);
    }
}
