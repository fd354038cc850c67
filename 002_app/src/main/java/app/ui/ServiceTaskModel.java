package app.ui;

/**
 * The type model of a service task ("BPServiceTask", the "taskType" of a BPTask): its
 * implementation and the operation it calls.
 */
public class ServiceTaskModel extends GenericModelElement {

    public static final String OPERATION_KEY = "operation";

    public ServiceTaskModel(ElementType2 elementType) {
        super(elementType);
    }

    public void setOperation(ModelElement2 operation) {
        // The operation is kept as a reference to a model element under the key "operation".
        setModelPropertyAsMetaModelElement(OPERATION_KEY, operation);
    }
}
