package app.ui;

/**
 * The sub-process form commands of a business process diagram's popup menu
 * (FormSameDiagramSubProcessAction, FormSeparateSubProcessAction): whether the diagram's
 * sub-processes are formed in the same diagram (1) or in a separate diagram (0), recorded in the
 * diagram's options under SUB_PROCESS_FORM_KEY. Either command may run while the diagram can be
 * modified and has not got that form already; running the controller itself switches the diagram
 * to the other form.
 */
public class SubProcessFormController extends ActionController {

    /** The option the commands record the form under. */
    public static final String SUB_PROCESS_FORM_KEY = "1CvSl2SpDm";
    /**
     * The two values are compared with getForm, so the preference must use the same 0 and 1.
     */
    public static final int SEPARATE_DIAGRAM = 0;
    public static final int SAME_DIAGRAM = 1;

    private final ProcessInfo diagram;
    private final Object editSource;

    public SubProcessFormController(ProcessInfo diagram, Object editSource) {
        this.diagram = diagram;
        this.editSource = editSource;
    }

    public ProcessInfo getDiagram() {
        return diagram;
    }

    public Object getEditSource() {
        return editSource;
    }

    /**
     * The form recorded on the diagram; while none is, the expanded sub-process content of Tools >
     * Options > Business Process (ProcessPreferences).
     */
    public int getForm() {
        Object value = diagram.getOptions().get(SUB_PROCESS_FORM_KEY);
        // Only a Number counts as recorded; a missing value, or one of another type, falls back to
        // the preference.
        return value instanceof Number ? ((Number) value).intValue()
                : AppContext.getInstance().getProcessPreferences().getExpandedSubProcessContent();
    }

    boolean canForm(int form) {
        // False while the diagram cannot be modified and while it already has the form.
        return canPerform() && getForm() != form;
    }

    public boolean canPerform() {
        return diagram.canModify();
    }

    public void performAction() {
        // Any form but 1 switches to the same diagram. A form of 1, or a diagram that cannot be
        // modified, runs the separate-diagram action.
        if (canForm(SAME_DIAGRAM)) {
            new FormSameDiagramSubProcessAction(this).performAction(null, null, null);
        } else {
            new FormSeparateSubProcessAction(this).performAction(null, null, null);
        }
    }
}
