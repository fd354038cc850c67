/*
 * Edits an array of Diagram2 objects: adds the preview panel after the base layout, stores a
 * DiagramArrayValue on each initialised element, and titles an entry by its first diagram.
 */
package app.ui;

import javax.swing.JPanel;

/**
 * Editor for array object
 */
public class ElementArrayEditor extends ArrayElementEditorBase {
    private Diagram2[] elements;

    public ElementArrayEditor (Project2 ctx, Diagram2[] elements) {
	super(elements, ctx);
	this.elements = elements;
    }

    protected void layoutPanel (JPanel contentPanel) {
	super.layoutPanel(contentPanel);
	contentPanel.add(getPreviewPanel());
    }

    protected void initElement (Diagram2 element) {
	element.putProperty(
	    "0AnDgs",
	    new DiagramArrayValue(getOwnerProject(), elements, getKey(), getOriginalValue())
	);
    }

    protected String titleOf (Object element) {
	return ((Diagram2[]) element)[0].getTitle();
    }
}
