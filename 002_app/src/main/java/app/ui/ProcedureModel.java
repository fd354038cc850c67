package app.ui;

/**
 * A stored procedure of a data model: its schema, procedure name, create statement and type (text
 * properties), what it returns (a class, a result set, the operation it implements) and its return
 * parameters (children of type ReturnParameter). Written by ProcedureXmlWriter.
 */
public class ProcedureModel extends GenericModelElement {

    public ProcedureModel(ElementType2 elementType) {
        super(elementType);
    }

    public String getSchema() {
        // Each getter reads the named property of the element; missing properties give whatever
        // the base lookup returns.
        return getModelPropertyAsString("schema");
    }

    public String getProcedureName() {
        return getModelPropertyAsString("procedureName");
    }

    public String getCreateStatement() {
        return getModelPropertyAsString("createStatement");
    }

    public String getType() {
        return getModelPropertyAsString("type");
    }

    public ClassReference getReturnClass() {
        // The cast throws ClassCastException if the property holds an element of another type.
        return (ClassReference) getModelPropertyAsMetaModelElement("returnClass");
    }

    public ResultSetModel getReturnResultSet() {
        return (ResultSetModel) getModelPropertyAsMetaModelElement("returnResultSet");
    }

    public OperationRef getOperation() {
        return (OperationRef) getModelPropertyAsMetaModelElement("operation");
    }

    public ModelElement2[] getReturnParameters() {
        // Only children of type "ReturnParameter" are returned, in child order.
        return toChildrenArray("ReturnParameter");
    }
}
