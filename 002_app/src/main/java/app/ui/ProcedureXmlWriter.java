/*
 * Writes a ProcedureModel into the given XML element. The element receives the xmi id and type and
 * the common data. Extension children are added for schema, procedure name and create statement,
 * each only when non-null. The type is always written. Referenced objects are written as idrefs
 * taken from the export context.
 */
package app.ui;

public class ProcedureXmlWriter extends ElementXmlWriter
{

    protected void writeElement (ModelElement2 element, XmlElement parent, ExportContext context) {
        // Any element that is not a ProcedureModel fails with ClassCastException at this cast.
        ProcedureModel procedure = (ProcedureModel) element;

        parent.setAttribute("xmi:id", context.getId(procedure));
        parent.setAttribute("xmi:type", "procedure");
        ModelXmlHelper.writeCommon(procedure, parent);

        XmlElement properties = XmlUtil.getExtension(parent);
        if (procedure.getSchema() != null) {
            properties.getChild("schema")
                    .setAttribute("value", procedure.getSchema());
        }
        if (procedure.getProcedureName() != null) {
            properties.getChild("procedureName")
                    .setAttribute("value", procedure.getProcedureName());
        }
        if (procedure.getCreateStatement() != null) {
            properties.getChild("createStatement")
                    .setAttribute("value", procedure.getCreateStatement());
        }
        // Written unconditionally, unlike the optional string properties above.
        properties.getChild("type")
                .setAttribute("value", procedure.getType());

        ClassReference classReference = procedure.getReturnClass();
        // References are stored as idrefs from the export context, so they match the ids the
        // context gives the referenced elements.
        if (classReference != null) {
            properties.getChild("returnClass")
                    .setAttribute("idref", context.getId(classReference));
        }

        ResultSetModel resultSet = procedure.getReturnResultSet();
        if (resultSet != null) {
            properties.getChild("returnResultSet")
                    .setAttribute("idref", context.getId(resultSet));
        }

        OperationRef operation = procedure.getOperation();
        if (operation != null) {
            properties.getChild("operation")
                    .setAttribute("idref", context.getId(operation));
        }

        ModelXmlHelper.writeParameters(procedure.getReturnParameters(), properties, "returnParameters");
    }
}
