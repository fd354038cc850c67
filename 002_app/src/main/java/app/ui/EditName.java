package app.ui;

/**
 * The name an undo step is shown under (CompoundEdit.setName), such as "Form Wizard".
 */
public class EditName {

    private final String name;

    public EditName(String name) {
        // The name is kept as given; nothing checks it here.
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
