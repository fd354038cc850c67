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
    }
}
