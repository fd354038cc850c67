package app.ui;

import javax.swing.JTextField;

/**
 * What the Rename... dialog of a shape's menu shows and changes: the shape's label (labelHolder),
 * the field the new name is typed in, and the diagram's view (model), which shows the change.
 */
public class RenameView {

    final LabelHolder labelHolder;

    final JTextField textField;

    /**
     * The diagram's view, through which the rename is shown.
     */
    final DiagramPanelBase model;

    public RenameView(LabelHolder labelHolder, JTextField textField, DiagramPanelBase model) {
        this.labelHolder = labelHolder;
        this.textField = textField;
        this.model = model;
    }
}
