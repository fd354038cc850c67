/*
 * Wraps a diagram element as a web text area UI model and keeps it narrowed to UIWebTextAreaModel.
 */
package app.ui;

import com.vp.plugin.diagram.shape.IUIWebTextAreaUIModel;

public class BpTextAreaUiModel extends TextAreaModelBase implements IUIWebTextAreaUIModel {
    protected final UIWebTextAreaModel element;

    public BpTextAreaUiModel(DiagramElement element) {
        super(element);
        // The cast throws ClassCastException for any other element type, so a wrong element fails
        // at construction.
        this.element = (UIWebTextAreaModel) element;
    }

    @Override
    public DiagramElement getElement() {
        return element;
    }

}
