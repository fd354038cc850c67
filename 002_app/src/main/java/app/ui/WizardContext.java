package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * What the pages of the Generate Code From Database wizard share: besides the generation's context
 * (GenerationContext), the project and its options, the database's tables and the chosen ones, the
 * model and diagram the tables go to, and what the finish built.
 */
public class WizardContext extends GenerationContext {

    private final Project2 project;
    /**
     * Made with the context and never replaced, so every page sees the same model.
     */
    private final DatabaseModel databaseModel = new DatabaseModel();
    /**
     * Handed out as is by getSelection: pages change this list directly.
     */
    private final List selection = new ArrayList();
    private ModelElement2 targetModel;
    private Diagram2 targetDiagram;
    private ModelElement2[] tables;
    private ModelElement2[] generatedElements;
    private ModelElement2[] unsynchronizedElements;

    public WizardContext(Project2 project) {
        this.project = project;
    }

    public Project2 getProject() {
        return project;
    }

    /** The project's options, which the wizard saves with the project. */
    public ProjectOptions getOptions() {
        // Not cached: each call asks the project.
        return project.getOptions();
    }

    public DatabaseModel getDatabaseModel() {
        return databaseModel;
    }

    /** The chosen tables (TableItems). */
    public List getSelection() {
        return selection;
    }

    public ModelElement2 getTargetModel() {
        return targetModel;
    }

    public void setTargetModel(ModelElement2 targetModel) {
        this.targetModel = targetModel;
    }

    public Diagram2 getTargetDiagram() {
        return targetDiagram;
    }

    public void setTargetDiagram(Diagram2 targetDiagram) {
        this.targetDiagram = targetDiagram;
    }

    public ModelElement2[] getTables() {
        return tables;
    }

    /**
     * The arrays here are stored as given, not copied; each is null until set.
     */
    public void setTables(ModelElement2[] tables) {
        this.tables = tables;
    }

    public ModelElement2[] getGeneratedElements() {
        return generatedElements;
    }

    public void setGeneratedElements(ModelElement2[] generatedElements) {
        this.generatedElements = generatedElements;
    }

    public ModelElement2[] getUnsynchronizedElements() {
        return unsynchronizedElements;
    }

    public void setUnsynchronizedElements(ModelElement2[] unsynchronizedElements) {
        this.unsynchronizedElements = unsynchronizedElements;
    }
}
