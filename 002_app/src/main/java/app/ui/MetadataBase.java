package app.ui;

/**
 * The description of a model element type (as the EJB code detail metadata names it), with the
 * default value of the name of a new element of the type.
 */
public class MetadataBase extends ModelTypeDescriptor {

    private String defaultName;

    public MetadataBase(Class<? extends ModelElement2> elementClass, String name, boolean firstFlag, int firstNumber,
            String[] relatedTypes, int secondNumber, boolean secondFlag, String[] diagramTypes,
            String[] otherDiagramTypes, boolean third, boolean fourth, boolean fifth, boolean sixth) {
        super(elementClass, name, firstFlag, firstNumber, relatedTypes, secondNumber, secondFlag, diagramTypes,
                otherDiagramTypes, third, fourth, fifth, sixth);
    }

    /** The name a new element of the type gets. */
    public void setDefault(String defaultName) {
        this.defaultName = defaultName;
    }

    public String getDefault() {
        return defaultName;
    }
}
