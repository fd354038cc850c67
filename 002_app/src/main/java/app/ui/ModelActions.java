package app.ui;

import java.awt.Component;

/**
 * The commands a diagram's menu runs on a model element (GenerateBpelAction): generate makes the
 * documents of a format from a diagram, "BPEL" a business process diagram's BPEL process and WSDL
 * in a folder the user picks (BpelExportAction).
 */
public class ModelActions {

    /** The component the commands were chosen from; their dialogs stand over its window. */
    final Component invoker;

    public ModelActions(Component invoker) {
        this.invoker = invoker;
    }

    /** Generates the format's documents from the diagram. */
    public void generate(ModelElement2 diagram, String format) {
        if ("BPEL".equals(format) && diagram instanceof Diagram2) {
            // Only "BPEL" on a Diagram2 does anything; any other format or model is ignored. The
            // export gets no event, item or arguments.
            new BpelExportAction(new PluginHost((Diagram2) diagram, invoker), (Diagram2) diagram).performAction(null, null, null);
        }
    }

    /** The model element the commands act on (a shape's menu on a business process diagram: the diagram). */
    private ModelElement2 model;

    public ModelActions(Component invoker, ModelElement2 model) {
        this(invoker);
        // With the one-argument constructor, model stays null.
        this.model = model;
    }

    static ModelElement2 getModel(ModelActions actions) {
        return actions.model;
    }

    /** Whether the actions may change the current view; they may until disabled. */
    private boolean enabled = true;

    /** The view the actions work on; null until one is set. */
    private CurrentView currentView;

    static boolean isEnabled(ModelActions actions) {
        return actions.enabled;
    }

    public void setEnabled(boolean value) {
        enabled = value;
    }

    static CurrentView getCurrentView(ModelActions actions) {
        return actions.currentView;
    }

    public void setCurrentView(CurrentView view) {
        currentView = view;
    }

    /**
     * Gives the model's property the handler's value as one undo step named by the descriptor
     * (ShowIdOptionAction2); the old value is recorded first so that undo puts it back.
     */
    static void register(ModelActions actions, MenuItemDescriptor descriptor, ShowIdOptionHandler handler, String key,
            Class type) {
        PropertyChange.setInt(actions.model, descriptor, key, type, handler.getValue());
    }
    // ---- the dialogs of constraints (ConstraintPanel's Add..., Edit... and the others' Edit...) ----

    private static final ModelActions INSTANCE = new ModelActions(null);

    /** The commands that the panels of a specification run, over the windows of those panels. */
    public static ModelActions getInstance() {
        return INSTANCE;
    }

    /** Run once after the next dialog is confirmed; null where nothing is to be run. */
    private Runnable callback;

    public Runnable getCallback() {
        return callback;
    }

    public void setCallback(Runnable callback) {
        // Replaces any callback not yet run. showDialog clears it before running it, so each
        // callback runs at most once.
        this.callback = callback;
    }

    /** The dialog of the constraint, asked for from the diagram given. */
    public DialogResult createDialog(ModelRepository2 repository, ModelElement2 constraint, ConstraintContext context,
            Diagram2 diagram) {
        return new DialogResult(repository, constraint, context, diagram);
    }

    /** The dialog of the constraint, asked for from no diagram. */
    public DialogResult createDialog(ModelRepository2 repository, ModelElement2 constraint, ConstraintContext context) {
        return createDialog(repository, constraint, context, null);
    }

    /**
     * Shows the constraint's name and specification, modal, over the parent; OK takes what was
     * typed into the constraint (one undo step where the constraint stands in the model already)
     * and answers 0, then runs the callback once; Cancel or closing answers 2 and changes nothing.
     * A read-only constraint is only shown.
     */
    public int showDialog(DialogResult request, Component parent) {
        final ModelElement2 constraint = request.getElement();
        final boolean readOnly = request.isReadOnly();
        Localizer localizer = Localizer.getInstance();
        // A Window parent is the owner itself, another component lends its window, and null gives
        // a dialog with no owner.
        java.awt.Window owner = parent instanceof java.awt.Window ? (java.awt.Window) parent
                : parent == null ? null : javax.swing.SwingUtilities.getWindowAncestor(parent);
        // APPLICATION_MODAL makes setVisible(true) below block until a button disposes the dialog,
        // so answer[0] is final when it returns.
        final javax.swing.JDialog dialog = new javax.swing.JDialog(owner, localizer.translate("Constraint Specification"),
                java.awt.Dialog.ModalityType.APPLICATION_MODAL);
        // A null name or specification shows as empty text, so takeTyped compares the typed text
        // against "" rather than null.
        final javax.swing.JTextField name = new javax.swing.JTextField(constraint.getName() == null ? "" : constraint.getName(), 24);
        name.setName("name");
        String text = constraint instanceof ConstraintModel ? ((ConstraintModel) constraint).getSpecification() : null;
        final javax.swing.JTextArea specification = new javax.swing.JTextArea(text == null ? "" : text, 5, 24);
        specification.setName("specification");
        name.setEditable(!readOnly);
        specification.setEditable(!readOnly);
        javax.swing.JPanel fields = new javax.swing.JPanel(new java.awt.BorderLayout(4, 4));
        javax.swing.JPanel nameRow = new javax.swing.JPanel(new java.awt.BorderLayout(4, 4));
        nameRow.add(new javax.swing.JLabel(localizer.translate("Name")), java.awt.BorderLayout.WEST);
        nameRow.add(name, java.awt.BorderLayout.CENTER);
        fields.add(nameRow, java.awt.BorderLayout.NORTH);
        javax.swing.JPanel specRow = new javax.swing.JPanel(new java.awt.BorderLayout(4, 4));
        specRow.add(new javax.swing.JLabel(localizer.translate("Specification")), java.awt.BorderLayout.NORTH);
        specRow.add(new javax.swing.JScrollPane(specification), java.awt.BorderLayout.CENTER);
        fields.add(specRow, java.awt.BorderLayout.CENTER);
        // A one-element array, so the listeners can set it. It starts at CANCEL_OPTION (2), so
        // closing the window without a button reads as Cancel.
        final int[] answer = {javax.swing.JOptionPane.CANCEL_OPTION};
        javax.swing.JButton ok = new javax.swing.JButton(localizer.translate("OK"));
        ok.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                // A read-only constraint still answers OK (0) and runs the callback, but nothing
                // typed is taken.
                if (!readOnly) {
                    takeTyped(constraint, name.getText(), specification.getText());
                }
                answer[0] = javax.swing.JOptionPane.OK_OPTION;
                dialog.dispose();
            }
        });
        javax.swing.JButton cancel = new javax.swing.JButton(localizer.translate("Cancel"));
        cancel.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                dialog.dispose();
            }
        });
        javax.swing.JPanel buttons = new javax.swing.JPanel(new java.awt.FlowLayout(java.awt.FlowLayout.RIGHT));
        buttons.add(ok);
        buttons.add(cancel);
        javax.swing.JPanel content = new javax.swing.JPanel(new java.awt.BorderLayout(6, 6));
        content.setBorder(javax.swing.BorderFactory.createEmptyBorder(8, 8, 8, 8));
        content.add(fields, java.awt.BorderLayout.CENTER);
        content.add(buttons, java.awt.BorderLayout.SOUTH);
        dialog.setContentPane(content);
        // Enter presses OK, which takes the typed text.
        dialog.getRootPane().setDefaultButton(ok);
        dialog.pack();
        dialog.setLocationRelativeTo(owner);
        dialog.setVisible(true);
        if (answer[0] == javax.swing.JOptionPane.OK_OPTION && callback != null) {
            // The callback is cleared before it runs, so one it sets for the next dialog is kept,
            // and one that throws is not run again.
            Runnable confirmed = callback;
            callback = null;
            confirmed.run();
        }
        return answer[0];
    }

    /** The name and specification typed, into the constraint; recorded where it is in the model. */
    private static void takeTyped(ModelElement2 constraint, String name, String specification) {
        // A constraint with no parent is not in the model yet, so it is changed without any undo
        // record.
        boolean inModel = constraint.getParent() != null;
        CompoundEdit edit = null;
        if (inModel) {
            edit = new CompoundEdit();
            edit.setDescriptor(new MenuItemDescriptor(constraint, Localizer.getInstance().translate("Edit Constraint"), 0));
            edit.setSkipIfEmpty(true);
            edit.begin(0);
        }
        try {
            // Only a changed value is recorded and set. A null name on the constraint counts as
            // equal to empty typed text.
            if (!name.equals(constraint.getName() == null ? "" : constraint.getName())) {
                if (inModel) {
                    // The property is recorded before the set, so undo gets the old value back.
                    ChangeRecorder.current().recordProperty(constraint.getModelPropertyByName(ModelElement2.NAME_KEY));
                }
                constraint.setName(name);
            }
            if (constraint instanceof ConstraintModel
                    && !specification.equals(((ConstraintModel) constraint).getSpecification() == null ? ""
                            : ((ConstraintModel) constraint).getSpecification())) {
                if (inModel) {
                    ChangeRecorder.current().recordProperty(constraint.getModelPropertyByName(ConstraintModel.SPECIFICATION_KEY));
                }
                ((ConstraintModel) constraint).setSpecification(specification);
            }
        } finally {
            // end runs in finally, so a set that throws never leaves the compound edit open.
            if (edit != null) {
                edit.end();
            }
        }
    }
}
