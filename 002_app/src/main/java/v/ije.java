package v;

/** The class CodeModelRegistry loads as v.ije: the code model's app.ui.ije. */
public class ije extends app.ui.ije {
}
