package v;

/** The class CodeModelRegistry loads as v.anxo: the code model's app.ui.anxo. */
public class anxo extends app.ui.anxo {
}
