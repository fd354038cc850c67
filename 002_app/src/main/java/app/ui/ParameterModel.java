package app.ui;

/**
 * The model of a property editor over one parameter (AttributeEditorBase): the parameter's model
 * element, whose "type", "typeModifier" and "defaultValue" properties the editors edit, and the
 * names of the type definitions the type can be chosen from.
 */
public class ParameterModel extends EditorModel {

    /**
     * The element whose "type", "typeModifier" and "defaultValue" properties the editors read and
     * write.
     */
    private final ModelElement2 element;
    /**
     * The names offered for the type; the model only holds them.
     */
    private final NameList definitionNames;

    public ParameterModel(ModelElement2 element, NameList definitionNames) {
        this.element = element;
        this.definitionNames = definitionNames;
    }

    public ModelElement2 getElement() {
        return element;
    }

    public NameList getDefinitionNames() {
        return definitionNames;
    }
}
