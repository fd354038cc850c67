package app.ui;

import java.awt.BorderLayout;

import javax.swing.DefaultListModel;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * The procedures editor under a business process diagram (ProcedureEditorPanel): the procedures
 * of the element selected in the diagram (its "bpProcedures"), each with its steps.
 */
public class ProcedureEditorComponent extends JPanel implements EditorView {

    /** The key of an element's procedures. */
    public static final String PROCEDURES_KEY = "bpProcedures";

    private final ProcedureEditorPanel panel;
    private final ProcessInfo process;
    private final ProcedureEditorCallback callback;
    private final JLabel title = new JLabel();
    private final DefaultListModel<String> lines = new DefaultListModel<String>();
    private ModelElement2 element;
    private boolean active;

    public ProcedureEditorComponent(ProcedureEditorPanel panel, ProcessInfo process, ProcedureEditorCallback callback) {
        super(new BorderLayout());
        this.panel = panel;
        this.process = process;
        this.callback = callback;
        add(title, BorderLayout.NORTH);
        add(new JScrollPane(new JList<String>(lines)), BorderLayout.CENTER);
    }

    /** The element whose procedures are shown; null while nothing is selected. */
    public ModelElement2 getElement() {
        return element;
    }

    /** The lines shown: each procedure's name, then its steps, indented. */
    public String[] getLines() {
        String[] shown = new String[lines.size()];
        lines.copyInto(shown);
        return shown;
    }

    public boolean isActive() {
        return active;
    }

    /**
     * Takes the element from the shape selected in the process; with no process, no selection or
     * no element on the shape, nothing is shown.
     */
    public void reload() {
        ActivityNode selected = process == null ? null : process.getSelectedShape();
        element = selected == null ? null : selected.getModelElement();
        update();
    }

    /**
     * The list is rebuilt from scratch each time, so procedures removed from the element do not
     * linger.
     */
    public void update() {
        lines.clear();
        title.setText(element == null ? Localizer.getInstance().translate("No element selected")
                : element.getName());
        MetaModelElement procedures = element == null ? null
                : element.getModelPropertyAsMetaModelElementCollection(PROCEDURES_KEY);
        // An element without the procedures property shows only its title.
        ModelElement2[] items = procedures == null ? new ModelElement2[0] : procedures.toArray();
        for (int i = 0; i < items.length; i++) {
            lines.addElement(items[i].getName());
            // Only BPProcedure items list steps; other items show just their name.
            MetaModelElement steps = items[i] instanceof BPProcedure ? ((BPProcedure) items[i]).getSteps() : null;
            ModelElement2[] stepItems = steps == null ? new ModelElement2[0] : steps.toArray();
            for (int j = 0; j < stepItems.length; j++) {
                // Steps are numbered from 1 under their procedure, e.g. the second step "Check"
                // shows as "    2. Check".
                lines.addElement("    " + (j + 1) + ". " + stepItems[j].getName());
            }
        }
        revalidate();
        repaint();
    }

    public void activate() {
        // Activating always reloads, so the editor follows selections made while it was inactive.
        active = true;
        reload();
    }

    public void deactivate() {
        // Deactivating keeps the lines shown as they are.
        active = false;
    }
}
