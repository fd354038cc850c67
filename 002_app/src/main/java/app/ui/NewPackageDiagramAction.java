package app.ui;

/**
 * File › New Diagram › Package Diagram.
 */
public class NewPackageDiagramAction extends DiagramTypeAction {

    public NewPackageDiagramAction() {
        // Its mnemonic 'P' is also used by Process Map Diagram.
        super("PackageDiagram", ProductFeatures.PACKAGE_DIAGRAM, "New Package Diagram", 'P', "icons/sdejd/diagram/new/packageDiagram.gif");
    }
}
