package app.ui;

/**
 * The description of a model element type (as the code detail definitions name it), with the name new elements of the type start with.
 */
public class ModelDefinition extends ModelTypeDescriptor {

    private String defaultName;

    public ModelDefinition(Class<? extends ModelElement2> elementClass, String name, boolean firstFlag, int firstNumber,
            String[] relatedTypes, int secondNumber, boolean secondFlag, String[] diagramTypes,
            String[] otherDiagramTypes, boolean third, boolean fourth, boolean fifth, boolean sixth) {
        super(elementClass, name, firstFlag, firstNumber, relatedTypes, secondNumber, secondFlag, diagramTypes,
                otherDiagramTypes, third, fourth, fifth, sixth);
    }

    /** The name a new element of the type gets. */
    public void setDefaultName(String defaultName) {
        this.defaultName = defaultName;
    }

    public String getDefaultName() {
        return defaultName;
    }
}
