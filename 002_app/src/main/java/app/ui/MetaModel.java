package app.ui;

/**
 * The description of a model element type under the name its XML schema classes use, with a
 * description text.
 */
public class MetaModel extends ModelTypeDescriptor {

    private String description = "";

    public MetaModel(Class<? extends ModelElement2> elementClass, String name, boolean firstFlag, int firstNumber,
            String[] relatedTypes, int secondNumber, boolean secondFlag, String[] diagramTypes,
            String[] otherDiagramTypes, boolean third, boolean fourth, boolean fifth, boolean sixth) {
        super(elementClass, name, firstFlag, firstNumber, relatedTypes, secondNumber, secondFlag, diagramTypes,
                otherDiagramTypes, third, fourth, fifth, sixth);
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
