package app.ui;

/** The wrapper of classes; one is shared by every holder (getInstance). */
public class ClassModelWrapper extends GenericModelWrapper {

    /**
     * Made when the class is loaded; every getInstance returns this one.
     */
    private static final ClassModelWrapper INSTANCE = new ClassModelWrapper();

    public static ClassModelWrapper getInstance() {
        return INSTANCE;
    }
}
