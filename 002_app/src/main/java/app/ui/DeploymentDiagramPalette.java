package app.ui;

/**
 * The palette of a deployment diagram: the shapes and connectors its diagram's creators register
 * (there is no shape or tool class of its own for them), each under its type's words.
 */
class DeploymentDiagramPalette extends PaletteBase {

    public String getDiagramType() {
        return "DeploymentDiagram";
    }

    public void registerElements(Container2 palette, DiagramContext2 context) {
        String kind = getDiagramType();
        TypeLabels labels = TypeLabels.getInstance();
        for (String type : new String[] {"Node", "NodeInstance", "DeviceNode", "ExecutionEnvironmentNode", "Artifact",
            "DeploymentSpecification"}) {
            // Node kinds and artifacts become shape items, in the order of the array.
            context.addItem(new ClassifierItem(type, kind), labels.getTypeKey(type), palette);
        }
        // Relationships become connector tools, with no tool class of their own.
        for (String type : new String[] {"Deployment", "Manifestation"}) {
            context.addTool(null, new PaletteItem(type, kind), labels.getTypeKey(type), palette);
        }
    }
}
