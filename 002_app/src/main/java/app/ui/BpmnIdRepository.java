package app.ui;

/**
 * The business process ids of one project (Project2.getIdRepository): its BpidManager, made when
 * first asked for.
 */
public class BpmnIdRepository implements IdRepository {

    private final Project2 project;
    private BpidManager bpidManager;

    public BpmnIdRepository(Project2 project) {
        this.project = project;
    }

    public BpidManager getBpidManager() {
        // Made on first call and then reused, so all callers of one repository share one manager.
        if (bpidManager == null) {
            bpidManager = new BpidManager(project);
        }
        return bpidManager;
    }
}
