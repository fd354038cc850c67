package v;

/** The class CodeModelRegistry loads as v.vjv: the code model's app.ui.vjv. */
public class vjv extends app.ui.vjv {
}
