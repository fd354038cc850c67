package app.ui;

import java.awt.Dimension;
import java.util.Arrays;
import java.util.List;

/**
 * The component of a web form control of a user interface diagram (a text input, check box,
 * combo box, file input or list): a box with the control's name, of the default size of its kind
 * (Type).
 */
public class FormControlShape extends ShapeView {

    private static final long serialVersionUID = 1L;

    /** The kinds of shape drawn as form controls. */
    static final List<String> KINDS = Arrays.asList("UIWebTextInput", "UIWebCheckBoxInput", "UIWebComboBox",
            "UIWebFileInput", "UIWebList");

    public FormControlShape(Diagram2 diagram, DiagramStyle style) {
        super(diagram, style);
    }

    /** The kind of a form control's shape: its default size, and its component. */
    static final class Type extends UIShapeType {

        Type(String elementType) {
            super(elementType);
            // A check box gets a small square and a list gets room for several lines; all other
            // controls get a single-line box.
            if ("UIWebCheckBoxInput".equals(elementType)) {
                setDefaultSize(new Dimension(16, 16));
            } else if ("UIWebList".equals(elementType)) {
                setDefaultSize(new Dimension(120, 60));
            } else {
                setDefaultSize(new Dimension(120, 22));
            }
            // The same floor applies to every kind.
            setMinimumSize(new Dimension(10, 10));
        }

        public Element2 createView(Presentation presentation) {
            // The presentation must be a Diagram2; anything else throws a ClassCastException.
            return new FormControlShape((Diagram2) presentation, this);
        }
    }
}
