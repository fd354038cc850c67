package app.ui;

import java.awt.event.ActionEvent;

import javax.swing.JOptionPane;
import javax.swing.JTextArea;

import v.DescriptionAction;

/**
 * The commands a row's text menu offers in Use Case Details (DescriptionPaneMouseListener): Add
 * Step, a SYSTEM block (the child action), Add Extension (the flow's), the ten kinds of block of
 * Add Control (ConditionEditor.describeBlock: if, else if, else, while, for each, exit loop,
 * until, jump to, exit, SYSTEM), each put after the row the menu is on (last where there is
 * none) as one undo step, and Add Use Case/Actor/Requirement/Class..., an element of that name
 * next to the use case whose name goes into the text.
 */
public class DescriptionActions {

    public final DescriptionAction addStepAction;
    public final DescriptionAction addChildAction;
    public final DescriptionAction addExtensionAction;
    public final DescriptionAction controlAction1;
    public final DescriptionAction controlAction2;
    public final DescriptionAction controlAction3;
    public final DescriptionAction controlAction4;
    public final DescriptionAction controlAction5;
    public final DescriptionAction controlAction6;
    public final DescriptionAction controlAction7;
    public final DescriptionAction controlAction8;
    public final DescriptionAction controlAction9;
    public final DescriptionAction controlAction10;
    public final DescriptionAction useCaseAction;
    public final DescriptionAction actorAction;
    public final DescriptionAction requirementAction;
    public final DescriptionAction classAction;

    private final UseCaseDetails details;
    private final DescriptionPane pane;
    private final DataNode root;
    private final boolean flow;

    DescriptionActions(UseCaseDetails details, DescriptionPane pane, DataNode root, boolean flow) {
        this.details = details;
        this.pane = pane;
        this.root = root;
        this.flow = flow;
        Localizer localizer = Localizer.getInstance();
        addStepAction = new RowAction(localizer.localize("Add Step"), DataNode.STEP);
        // The child action is the block of kind 10, the same kind as controlAction10.
        addChildAction = new RowAction(ConditionEditor.describeBlock(10).startText, 10);
        addExtensionAction = new DescriptionAction(localizer.localize("Add Extension"), null) {
            public boolean isAvailable() {
                return DescriptionActions.this.pane.isEditingAllowed();
            }

            public void actionPerformed(ActionEvent e) {
                // Always appends a new step under the extensions' root, whatever row the menu is
                // on.
                UseCaseDetails.addRow(DescriptionActions.this.details.extensions,
                        DescriptionActions.this.details.extensionRoot, DescriptionActions.this.details.newStep(), "Add Step");
            }
        };
        DescriptionAction[] controls = new DescriptionAction[10];
        // Kinds run 1 to 10, so kind N lands in controls[N - 1] and becomes controlActionN.
        for (int kind = 1; kind <= 10; kind++) {
            controls[kind - 1] = new RowAction(ConditionEditor.describeBlock(kind).startText, kind);
        }
        controlAction1 = controls[0];
        controlAction2 = controls[1];
        controlAction3 = controls[2];
        controlAction4 = controls[3];
        controlAction5 = controls[4];
        controlAction6 = controls[5];
        controlAction7 = controls[6];
        controlAction8 = controls[7];
        controlAction9 = controls[8];
        controlAction10 = controls[9];
        useCaseAction = new ElementAction(localizer.translate("Add Use Case..."), "UseCase");
        actorAction = new ElementAction(localizer.translate("Add Actor..."), "Actor");
        requirementAction = new ElementAction(localizer.translate("Add Requirement..."), "Requirement");
        classAction = new ElementAction(localizer.translate("Add Class..."), "Class");
    }

    public boolean isFlowEditable() {
        return pane.isEditingAllowed();
    }

    /** Add Extension is the flow of events' (its steps' extensions are in the other pane). */
    public boolean isExtensionEnabled() {
        return flow;
    }

    public boolean isUseCaseEditable() {
        return pane.isEditingAllowed();
    }

    /** The row the menu is on (DescriptionPane.bindEditor); null for none. */
    private DataNode current() {
        // pane.node is an Object; anything but a DataNode counts as no row.
        return pane.node instanceof DataNode ? (DataNode) pane.node : null;
    }

    /** Puts a row of the kind (a plain step, or a block) after the row the menu is on, else last. */
    private class RowAction extends DescriptionAction {

        private static final long serialVersionUID = 1L;
        private final int kind;

        RowAction(String name, int kind) {
            super(name, null);
            this.kind = kind;
        }

        public boolean isAvailable() {
            DataNode row = current();
            if (!pane.isEditingAllowed()) {
                return false;
            }
            // With no row, or a row at the top (no parent), the new row goes last under root, and
            // else if, else and kind 6 are refused there.
            if (row == null || row.getParent() == null) {
                return kind != DataNode.ELSE_IF && kind != DataNode.ELSE && kind != 6;
            }
            // Otherwise the row the menu is on decides whether a row of this kind may be put
            // there.
            return row.isChildAllowed(kind);
        }

        public void actionPerformed(ActionEvent e) {
            DataNode row = current();
            DataNode parent = row == null || row.getParent() == null ? root : row.getParent();
            // For a row inside a block the new row goes right after it under the same parent: a
            // row at index 2 gives index 3.
            int index = row == null || row.getParent() == null ? parent.getChildCount() : parent.indexOfChild(row) + 1;
            // A plain step comes from the use case's details; every other kind is a block with a
            // fresh key.
            DataNode made = kind == DataNode.STEP ? details.newStep() : DataNode.newBlock("Step", kind, details.newKey());
            InlineEditorControls controls = pane.insertRow(parent, made, index);
            // The undo step records parent, row and index of this insertion, named by the menu
            // item's text.
            pane.getUndoStack().push(new RowInsertEdit(pane, parent, made, index, (String) getValue(NAME)));
            // The new row's editor takes the focus so typing goes straight into it.
            controls.editor.requestFocus();
        }
    }

    /** Asks a name, makes an element of the type of that name next to the use case, and writes the name into the text. */
    private class ElementAction extends DescriptionAction {

        private static final long serialVersionUID = 1L;
        private final String type;

        ElementAction(String name, String type) {
            super(name, TypeLabels.getInstance().iconFor(type));
            this.type = type;
        }

        public boolean isAvailable() {
            return pane.isEditingAllowed();
        }

        public void actionPerformed(ActionEvent e) {
            String name = JOptionPane.showInputDialog(pane, Localizer.getInstance().translate("Name"),
                    (String) getValue(NAME), JOptionPane.QUESTION_MESSAGE);
            // Cancel (null) or a blank name does nothing; otherwise the trimmed name is used
            // throughout.
            if (name == null || name.trim().length() == 0) {
                return;
            }
            ModelElement2 useCase = details.useCase;
            ModelElement2 parent = useCase.getParent();
            // The element is made beside the use case where its parent has a parent of its own;
            // otherwise it is made at the top of the repository.
            if (parent != null && parent.getParent() != null) {
                parent.createChild(type, name.trim());
            } else {
                useCase.getModelRepository().createModel(type, name.trim());
            }
            // The name goes into the text only where the component the menu acts on is a text
            // area, replacing its selection.
            if (pane.view instanceof JTextArea) {
                ((JTextArea) pane.view).replaceSelection(name.trim());
            }
        }
    }
}
