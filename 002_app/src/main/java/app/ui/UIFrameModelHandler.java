/*
 * Creation handler for the "UIFrame" model type. It stamps the owner's id onto each created
 * FrameModel, and its before-create, after-create and property hooks do nothing.
 */
package app.ui;

public class UIFrameModelHandler extends ModelTypeHandler implements ModelHandler {

    public UIFrameModelHandler() {
        super("UIFrame");
    }


    protected void beforeCreate(ModelContext undoAction) {
    }


    protected ModelElement2 createModelElement(ModelContext context) {
        ModelElement2 node = super.createModelElement(context);
        // Other element types, and null, are returned without an owner id.
        if (node instanceof FrameModel) {
            ((FrameModel) node).setOwnerId(getOwner().getId());
        }
        return node;
    }


    protected void afterCreate(ModelContext undoAction) {
    }


    protected void applyProperty(ModelElement2 modelNode, String s, ModelContext undoAction) {
    }
}
