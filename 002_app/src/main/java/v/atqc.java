package v;

/** The class CodeModelRegistry loads as v.atqc: the code model's app.ui.atqc. */
public class atqc extends app.ui.atqc {
}
