package app.ui;

/**
 * A shape of the kind "UIWebTextArea" on a diagram; the plug-in API shows it through its own UI model.
 * Its options are kept as the shape's properties, so they are saved with the diagram.
 */
public class UIWebTextAreaModel extends ActivityNode {

    public static final String ELEMENT_TYPE = "UIWebTextArea";
    public static final String MODEL_TYPE = "UIWebTextAreaModel";

    public UIWebTextAreaModel() {
        // A shape made here starts with the kind "UIWebTextArea"; saved shapes are built through
        // the other constructor.
        super(ELEMENT_TYPE);
    }

    /** The repository creates saved shapes through this constructor; the kind is read back. */
    public UIWebTextAreaModel(ElementType2 type) {
        super(type);
    }

    @Override
    public String getModelType() {
        // The model type differs from the element kind: "UIWebTextAreaModel", not "UIWebTextArea".
        return MODEL_TYPE;
    }
}
