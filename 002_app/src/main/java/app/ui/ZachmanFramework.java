package app.ui;

/**
 * A Zachman framework: the model of a Zachman diagram (type ZachmanDiagram), whose cells its tools
 * open (ZachmanCellTool).
 */
public class ZachmanFramework extends ZachmanDiagram {

    public ZachmanFramework(ElementType2 elementType) {
        super(elementType);
    }

    /**
     * The component assemblies row's cell of the organization (who) column, which the
     * Organization Configuration tool opens (ComponentAssembliesTool).
     */
    public ZachmanCell getComponentAssemblies() {
        // Both names read and write one cell, the organization configuration cell.
        return getOrganizationConfigurationCell();
    }

    public void setComponentAssemblies(ZachmanCell value) {
        setOrganizationConfigurationCell(value);
    }

    /**
     * One factory per framework, made with it and never replaced.
     */
    private final CellKeyFactory keyFactory = new CellKeyFactory();

    /** Makes the keys the framework's cells are remembered by on a diagram (OpenCellDiagramListener). */
    public CellKeyFactory getKeyFactory() {
        return keyFactory;
    }
}
