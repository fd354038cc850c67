package v;

/** The class CodeModelRegistry loads as v.fyc: the code model's app.ui.fyc. */
public class fyc extends app.ui.fyc {
}
