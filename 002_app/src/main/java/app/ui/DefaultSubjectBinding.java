package app.ui;

/** The binding the factory keeps for elements bound to no subject (SubjectFactory.getCache). */
public class DefaultSubjectBinding extends SubjectBinding {

    /**
     * Takes the factory whose cache binding this is.
     */
    public DefaultSubjectBinding(SubjectFactory factory) {
        super(factory);
    }
}
