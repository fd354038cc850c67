package app.ui;

/**
 * The host of the code engineering stereotype items of the tool bar's Stereotypes menu
 * (MenuOwner): their commands run through the editor, the selected element's StereotypeTarget
 * (CommandActionListener2).
 */
public class EditorHost {

    /** What the commands act on: the element and its repository. */
    final StereotypeTarget editor;

    public EditorHost(ModelElement2 element) {
        editor = new StereotypeTarget(element);
        // Exactly one of editor and context is set: the tool bar's host has an editor, a
        // flow-of-events host a context.
        context = null;
    }

    /**
     * The flow-of-events editor whose rows' combo boxes this host serves (ItemSelectionListener3);
     * null for the tool bar's host.
     */
    final DescriptionPane context;

    /** While set, a selection in a row's combo box is the program's own and runs no command. */
    boolean suppressed;

    EditorHost(DescriptionPane context) {
        this.editor = null;
        this.context = context;
    }
}
