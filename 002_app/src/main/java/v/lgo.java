package v;

/** The class CodeModelRegistry loads as v.lgo: the code model's app.ui.lgo. */
public class lgo extends app.ui.lgo {
}
