package app.ui;

/** Where a stencil item stands in the library: its folder's, its category's and its own name. */
public class StencilLocator {

    private final String folderName;

    private final String diagramTypeName;

    private final String itemName;

    /**
     * The names are kept as given; nothing checks that they exist in the library.
     */
    public StencilLocator(String folderName, String diagramTypeName, String itemName) {
        this.folderName = folderName;
        this.diagramTypeName = diagramTypeName;
        this.itemName = itemName;
    }

    public String getFolderName() {
        return folderName;
    }

    public String getDiagramTypeName() {
        return diagramTypeName;
    }

    public String getItemName() {
        return itemName;
    }
}
