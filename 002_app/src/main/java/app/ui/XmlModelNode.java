package app.ui;

/**
 * A model element read from an XSD, WSDL or BPWS document: one node of the document, its model
 * type (XSDElement, WSDLOperation, ...) given by NodeModelFactory from the node's tag and parent.
 */
public class XmlModelNode extends ModelElement2 {

    private String modelType;

    public XmlModelNode() {
        // With no type given, the node is a plain "XMLModelElement" until setModelType changes it.
        this("XMLModelElement");
    }

    protected XmlModelNode(String modelType) {
        this.modelType = modelType;
    }

    public String getModelType() {
        return modelType;
    }

    public void setModelType(String modelType) {
        this.modelType = modelType;
    }
}
