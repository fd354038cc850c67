package v;

/** The class CodeModelRegistry loads as v.afee: the code model's app.ui.afee. */
public class afee extends app.ui.afee {
}
