package app.ui;

/**
 * The step of an import that places each shape read (ShapeGeometryImporter): once a shape is made
 * from its XML element, postProcessShape reads where it goes (readGeometry) into its bounds.
 */
public abstract class ShapeLayoutBase {

    /** Reads the shape's place from its XML element into its bounds; what is not given stays. */
    protected abstract void readGeometry(LoadContext context, XmlElement xmlShape, DiagramElement nodeShape,
            ImportState importState);

    /** Lays out the shape made from the XML element (in xmlParent, its diagram's element). */
    public void postProcessShape(XmlElement xmlShape, XmlElement xmlParent, DiagramElement nodeShape,
            ImportState importState, LoadContext loadContext) {
        // The geometry is read before the import state is told, so an exception in readGeometry
        // leaves the shape uncounted.
        readGeometry(loadContext, xmlShape, nodeShape, importState);
        importState.shapeLaidOut();
    }
}
