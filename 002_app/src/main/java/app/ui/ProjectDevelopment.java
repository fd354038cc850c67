package app.ui;

/**
 * The business rule services of one project, made when first asked for (Project2.getDevelopment):
 * the manager of its business rule ids.
 */
public class ProjectDevelopment {

    private final Project2 project;
    private BusinessRuleIdManager ruleIdManager;

    public ProjectDevelopment(Project2 project) {
        this.project = project;
    }

    public BusinessRuleIdManager getRuleIdManager() {
        // Made on the first call and kept, so every caller shares the one id manager of the
        // project.
        if (ruleIdManager == null) {
            ruleIdManager = new BusinessRuleIdManager(project);
        }
        return ruleIdManager;
    }
}
