package app.ui;

/** Shows the modeler's questions (CreateElementMenu: the model picker). */
public class DialogService {

    private static final DialogService INSTANCE = new DialogService();

    public static DialogService getInstance() {
        return INSTANCE;
    }

    /** Shows the picker; its result is set once the user has answered. */
    public void show(ModelPicker picker) {
        // The answer is read from the picker afterwards; nothing is returned here.
        picker.pick();
    }
}
