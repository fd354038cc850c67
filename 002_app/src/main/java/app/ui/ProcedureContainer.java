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
        this(SchemaRegistry.getInstance().getElementType("ProcedureContainer"));
    }
}
