package app.ui;

import java.util.Iterator;

/**
 * The business rules of the open project, to choose from.
 */
public class RuleChooserContent extends ChooserModel {

    /** The model type of business rules. */
    static final String RULE_TYPE = "BusinessRule";

    public RuleChooserContent() {
        Project2 project = AppContext.getInstance().getProject();
        // With no project open the chooser stays empty.
        if (project != null) {
            for (Iterator i = project.getModelRepository().iteratorFor(RULE_TYPE); i.hasNext();) {
                // Each rule is wrapped in an ElementLabel for display.
                addItem(new ProjectFrame.ElementLabel((ModelElement2) i.next()));
            }
        }
    }
}
