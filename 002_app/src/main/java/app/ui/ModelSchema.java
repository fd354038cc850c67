package app.ui;

/**
 * The description of a model element type (as the simulation schemas name it), with the XML namespace its elements are written in.
 */
public class ModelSchema extends ModelTypeDescriptor {

    private String namespace = "";

    public ModelSchema(Class<? extends ModelElement2> elementClass, String name, boolean firstFlag, int firstNumber,
            String[] relatedTypes, int secondNumber, boolean secondFlag, String[] diagramTypes,
            String[] otherDiagramTypes, boolean third, boolean fourth, boolean fifth, boolean sixth) {
        super(elementClass, name, firstFlag, firstNumber, relatedTypes, secondNumber, secondFlag, diagramTypes,
                otherDiagramTypes, third, fourth, fifth, sixth);
    }

    public void setNamespace(String namespace) {
        this.namespace = namespace;
    }

    public String getNamespace() {
        return namespace;
    }
}
