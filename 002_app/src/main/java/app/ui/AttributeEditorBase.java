/*
 * Gives attribute editors a ParameterModel and builds editors for its element's "type",
 * "typeModifier" and "defaultValue" properties through the inherited property factories. setModel
 * must be called before any editor getter, since each getter reads the model's element.
 */
package app.ui;

public abstract class AttributeEditorBase
        extends PropertyEditorBase {
    private ParameterModel model;

    /**
     * The owner model handed to the editor base is the same ParameterModel held here.
     */
    protected EditorModel getOwnerModel() {
        return this.getModel();
    }

    public ParameterModel getModel() {
        return this.model;
    }

    public void setModel(ParameterModel parameterModel) {
        this.model = parameterModel;
    }

    /**
     * Reads the element's "type" property and casts it to PropertyValue, so that property must be
     * a PropertyValue.
     */
    static String getTypeName(ParameterModel parameterModel) {
        return ((PropertyValue) parameterModel.getElement().getModelPropertyByName("type")).getText();
    }

    protected PropertyValue getTypeEditor() {
        ParameterModel parameterModel = this.getModel();
        return this.typeProperty(parameterModel.getElement(), "type");
    }

    protected TypeModifierValue getTypeModifierEditor() {
        ParameterModel parameterModel = this.getModel();
        return this.typeModifierProperty(parameterModel.getElement(), "typeModifier");
    }

    protected StringProperty getDefaultValueEditor() {
        ParameterModel parameterModel = this.getModel();
        return this.stringProperty(parameterModel.getElement(), "defaultValue");
    }

    public NameList getDefinitionNames() {
        return this.getModel().getDefinitionNames();
    }
}
