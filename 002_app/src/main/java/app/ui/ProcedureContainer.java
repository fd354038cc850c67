package app.ui;

/**
 * A container of the stored procedures of a data model. (type ProcedureContainer)
 */
public class ProcedureContainer extends GenericModelElement {

    public ProcedureContainer(ElementType2 elementType) {
        super(elementType);
    }

    /** A new element of the type as the schema defines it. */
    public ProcedureContainer() {
        // The element type is looked up by name in the schema registry each time.
        this(SchemaRegistry.getInstance().getElementType("ProcedureContainer"));
    }
    /** The business process procedures it holds ("BPProcedure" children), in order. */
    public BPProcedure[] getProcedures() {
        // Copied into a typed array; a "BPProcedure" child that is not a BPProcedure instance
        // makes arraycopy throw ArrayStoreException.
        ModelElement2[] children = toChildrenArray("BPProcedure");
        BPProcedure[] procedures = new BPProcedure[children.length];
        System.arraycopy(children, 0, procedures, 0, children.length);
        return procedures;
    }

    public void addProcedure(BPProcedure procedure) {
        addChild(procedure);
    }

    /** Puts the procedures in the order of the list. */
    public void updateProcedures(MetaModelElement procedures) {
        reorderChildren(procedures);
    }
}
