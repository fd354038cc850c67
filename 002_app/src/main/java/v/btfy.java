package v;

/** The class CodeModelRegistry loads as v.btfy: the code model's app.ui.btfy. */
public class btfy extends app.ui.btfy {
}
