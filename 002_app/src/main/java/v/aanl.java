package v;

/** The class CodeModelRegistry loads as v.aanl: the code model's app.ui.aanl. */
public class aanl extends app.ui.aanl {
}
