package v;

/** The class CodeModelRegistry loads as v.byho: the code model's app.ui.byho. */
public class byho extends app.ui.byho {
}
