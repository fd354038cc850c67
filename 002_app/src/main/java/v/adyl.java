package v;

/** The class CodeModelRegistry loads as v.adyl: the code model's app.ui.adyl. */
public class adyl extends app.ui.adyl {
}
