package v;

/** The import's element handler of requirements, issues and features (ImportHandlerRegistry, loaded by this name). */
public class aiyl extends app.ui.RequirementElementHandler {
}
