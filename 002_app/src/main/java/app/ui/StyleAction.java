package app.ui;

import java.awt.Font;
import java.awt.Color;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Gives the shape that is the event's source the style class of the key, as one undo step named
 * after the action ("Undo Style Class"); a style class the shape's project does not know changes
 * nothing.
 */
public class StyleAction extends AbstractAction {

    private static final long serialVersionUID = 1L;

    private final String key;

    public StyleAction(String name, String key) {
        super(name);
        this.key = key;
    }

    public void actionPerformed(ActionEvent event) {
        // Only a shape as the event's source gets styled; any other source is ignored.
        if (!(event.getSource() instanceof DiagramElement)) {
            return;
        }
        DiagramElement shape = (DiagramElement) event.getSource();
        Project2 project = shape.getDiagram() == null || shape.getDiagram().getModelRepository() == null ? null
                : shape.getDiagram().getModelRepository().getProject();
        StyleClass styleClass = project == null ? null : project.getStyleRegistry().getStyleClass(key);
        // Checked before the undo step opens, so an unknown style class or a shape that may not be
        // edited leaves no empty step.
        if (styleClass == null || !EditPermissions.canEdit(shape)) {
            return;
        }
        CompoundEdit edit = new CompoundEdit();
        edit.setDescriptor(new MenuItemDescriptor(shape.getDiagram(), Localizer.getInstance().translate("Style Class"), 0));
        // Everything recorded between begin and end forms one undo step. end runs in finally, so
        // the step is closed even when applyTo fails.
        edit.begin(0);
        try {
            // Recorded before applyTo, so the edit holds the font, colours and style class from
            // before the change.
            ChangeRecorder.current().record(new StyleClassEdit(shape));
            styleClass.applyTo(shape);
        } finally {
            edit.end();
        }
    }

    /** Puts a shape's style class, font and colours back, and forward again on redo. */
    private static final class StyleClassEdit extends ChangeRecorder.SwapEdit {
        private static final long serialVersionUID = 1L;
        private final DiagramElement shape;

        StyleClassEdit(DiagramElement shape) {
            this.shape = shape;
            // Saving in the constructor captures the state before the style is applied.
            save();
        }

        @Override
        protected Object current() {
            // restore reads the same indexes, so this order must stay: font, background,
            // foreground, style class.
            return new Object[] {shape.getFont(), shape.getBackground(), shape.getForeground(),
                    shape.getProperty(DiagramElement.STYLE_CLASS_KEY)};
        }

        @Override
        protected void restore(Object value) {
            Object[] style = (Object[]) value;
            shape.setFont((Font) style[0]);
            shape.setBackground((Color) style[1]);
            shape.setForeground((Color) style[2]);
            shape.setProperty(DiagramElement.STYLE_CLASS_KEY, (String) style[3]);
        }
    }
}
