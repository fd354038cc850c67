package app.ui;

import java.awt.BorderLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * An editor of an array value of a project (its original value): its key is the value's title
 * (titleOf), which the preview panel shows; subclasses lay out the content panel (layoutPanel)
 * and store the value on an element (initElement).
 */
public abstract class ArrayElementEditorBase extends JPanel {

    private static final long serialVersionUID = 1L;

    private final Object originalValue;
    private final Project2 ownerProject;
    private final String key;
    private final JPanel previewPanel = new JPanel(new BorderLayout());

    protected ArrayElementEditorBase(Object value, Project2 ownerProject) {
        super(new BorderLayout());
        this.originalValue = value;
        this.ownerProject = ownerProject;
        // titleOf and layoutPanel run from this constructor, before a subclass's own fields are
        // set, so their overrides may only use their arguments.
        this.key = titleOf(value);
        // The preview shows the key as it was here; it does not follow later changes.
        previewPanel.add(new JLabel(key), BorderLayout.CENTER);
        JPanel contentPanel = new JPanel();
        // layoutPanel runs before the content panel is added to the editor.
        layoutPanel(contentPanel);
        add(contentPanel, BorderLayout.CENTER);
    }

    /** The base lays the content panel out in a border layout. */
    protected void layoutPanel(JPanel contentPanel) {
        contentPanel.setLayout(new BorderLayout());
    }

    protected abstract void initElement(Diagram2 element);

    protected abstract String titleOf(Object element);

    protected JPanel getPreviewPanel() {
        return previewPanel;
    }

    protected String getKey() {
        return key;
    }

    protected Object getOriginalValue() {
        return originalValue;
    }

    protected Project2 getOwnerProject() {
        return ownerProject;
    }
}
