package app.ui;

/**
 * An operation of the code (a Java method): its modifiers (java.lang.reflect.Modifier bits), its kind (operationType), its annotations and its EJB details.
 */
public class JavaOperation extends Operation {

    /**
     * java.lang.reflect.Modifier bits: PUBLIC | STATIC is 1 | 8 = 9.
     */
    private int javaModifier;
    private short operationType;
    private AnnotationSet annotations;
    /**
     * All four fields stay 0 or null until set.
     */
    private EjbOperationInfo ejbOperation;

    public int getJavaModifier() {
        return javaModifier;
    }

    public void setJavaModifier(int javaModifier) {
        this.javaModifier = javaModifier;
    }

    public short getOperationType() {
        return operationType;
    }

    public void setOperationType(short operationType) {
        this.operationType = operationType;
    }

    public AnnotationSet getAnnotations() {
        return annotations;
    }

    public void setAnnotations(AnnotationSet annotations) {
        this.annotations = annotations;
    }

    public EjbOperationInfo getEjbOperation() {
        return ejbOperation;
    }

    public void setEjbOperation(EjbOperationInfo ejbOperation) {
        this.ejbOperation = ejbOperation;
    }

    public JavaOperation(String name) {
        super(name);
    }
}
