package app.ui;

/**
 * A stereotype of the project as the Edit menu's Stereotypes submenu (ProjectContext2) offers it:
 * unwrap gives the stereotype element it stands for.
 */
public class StereotypeAdapter extends StereotypeModel {

    public StereotypeAdapter(ModelElement2 element) {
        super(element);
    }

    /**
     * The stereotype element this adapter wraps, as the submenu acts on it.
     */
    public ModelElement2 unwrap() {
        return getModelElement();
    }
}
