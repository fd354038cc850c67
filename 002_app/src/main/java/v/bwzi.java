package v;

/** The class CodeModelRegistry loads as v.bwzi: a template parameter of a code model. */
public class bwzi extends app.ui.CodeModelElement {
}
