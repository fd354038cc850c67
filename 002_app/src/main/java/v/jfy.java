package v;

/** The class CodeModelRegistry loads as v.jfy: a property parameter of a code model, a parameter. */
public class jfy extends app.ui.aanl {
}
