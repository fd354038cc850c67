package v;

import app.ui.ActivityNode;
import app.ui.ElementType2;

/**
 * A shape of the kind "UIFrame" on a diagram; the plug-in API shows it through its own UI model.
 * Its options are kept as the shape's properties, so they are saved with the diagram.
 */
public class ShapeElementModel extends ActivityNode {

    public static final String ELEMENT_TYPE = "UIFrame";
    public static final String MODEL_TYPE = "ShapeElementModel";

    public ShapeElementModel() {
        // New shapes always get the kind "UIFrame".
        super(ELEMENT_TYPE);
    }

    /** The repository creates saved shapes through this constructor; the kind is read back. */
    public ShapeElementModel(ElementType2 type) {
        super(type);
    }

    @Override
    public String getModelType() {
        // The model type is "ShapeElementModel", not the kind "UIFrame"; anything matching on
        // getModelType must use this name.
        return MODEL_TYPE;
    }
}
