package app.ui;

import com.vp.plugin.model.IModelElement;
import com.vp.plugin.model.IProject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * What a report's sections read: the project, its use cases (the model collector) and the node of
 * the model tree the report is written for (the current node), whose children the sections go
 * through.
 */
public class ReportContext {

    private final Project2 project;
    private final ModelElement2 currentNode;

    public ReportContext(Project2 project, ModelElement2 currentNode) {
        this.project = project;
        this.currentNode = currentNode;
    }

    /** A context of no project, for a report written from diagrams given to it (PdfReportGenerator). */
    public ReportContext() {
        // Without a project or current node, ModelCollector, DiagramSelection and ReportNode
        // cannot be used: they read both.
        this(null, null);
    }

    private Diagram2 primaryDiagram;
    private Diagram2 secondaryDiagram;
    private java.awt.Container container;
    private String[] sectionNames = new String[0];
    private PageLayout pageLayout;
    private final List<java.io.File> tempFiles = new ArrayList<java.io.File>();

    /** The diagram the report is written for first. */
    public Diagram2 getPrimaryDiagram() {
        return primaryDiagram;
    }

    public void setPrimaryDiagram(Diagram2 diagram) {
        primaryDiagram = diagram;
    }

    /** The diagram written after the primary one; null for none. */
    public Diagram2 getSecondaryDiagram() {
        return secondaryDiagram;
    }

    public void setSecondaryDiagram(Diagram2 diagram) {
        secondaryDiagram = diagram;
    }

    /** The window the report is written from. */
    public java.awt.Container getContainer() {
        return container;
    }

    public void setContainer(java.awt.Container container) {
        this.container = container;
    }

    /** The names of the sections the report has, in order. */
    public String[] getSectionNames() {
        return sectionNames;
    }

    public void setSectionNames(String[] names) {
        // Null is kept as an empty array, so getSectionNames never answers null.
        sectionNames = names == null ? new String[0] : names;
    }

    /** A report's page where none is chosen: A4 portrait. */
    public static PageLayout getDefaultPageLayout() {
        // A new layout on every call, so changing one report's layout changes no other.
        return new PageLayout();
    }

    public PageLayout getPageLayout() {
        // No layout set: a new default one on each call.
        return pageLayout == null ? getDefaultPageLayout() : pageLayout;
    }

    public void setPageLayout(PageLayout layout) {
        pageLayout = layout;
    }

    /** The temporary file the report's intermediate form is written to; dispose deletes it. */
    public java.io.File getTempFile() throws java.io.IOException {
        // Each call makes another file; dispose deletes them all.
        return createTempFile(".fo");
    }

    /** A new temporary file with the suffix, deleted by dispose. */
    java.io.File createTempFile(String suffix) throws java.io.IOException {
        // The file is made now, in the system's temporary directory.
        java.io.File file = java.io.File.createTempFile("report", suffix);
        tempFiles.add(file);
        return file;
    }

    /** Deletes the temporary files the report was written with. */
    public void dispose() {
        for (java.io.File file : tempFiles) {
            // A failed delete is ignored; the list is cleared either way, so a second dispose
            // deletes nothing.
            file.delete();
        }
        tempFiles.clear();
    }

    public IProject getProject() {
        return project;
    }

    public ModelCollector getModelCollector() {
        // A new collector on each call; it reads the project when asked, not now.
        return new ModelCollector();
    }

    /** The elements the report is about: the project's use cases. */
    public ModelCollector getScope() {
        return getModelCollector();
    }

    /** The use case diagrams, use cases, chart and revisions chosen for the report (a UseCaseReportSelection). */
    public UseCaseSelection getUseCaseSelection() {
        UseCaseSelection selection = new UseCaseReportSelection(project);
        // Loaded on each call, so a selection saved since is seen.
        selection.loadSelection();
        return selection;
    }

    private java.io.File output;

    /** The file the report is written to; null where it is not known. */
    public java.io.File getOutput() {
        return output;
    }

    public void setOutput(java.io.File output) {
        this.output = output;
    }

    public ModelCollector getModelScope() {
        return getModelCollector();
    }

    public ModelCollector getUseCaseModel() {
        return getModelCollector();
    }

    public ReportNode getCurrentNode() {
        // A new node on each call; it reads the current node when its children are asked for.
        return new ReportNode();
    }

    /** The use case diagrams the report is written about. */
    public DiagramSelection getDiagramSelection() {
        return new DiagramSelection();
    }

    /** The project's model elements a section lists. */
    public class ModelCollector {

        /** The project's use cases, at every level, in a list of their own. */
        public List getUseCases() {
            // A new list on each call, so callers may change it.
            return new ArrayList(Arrays.asList(project.toAllLevelModelElementArray("UseCase")));
        }

        public List getElements() {
            return getUseCases();
        }
    }

    /** The node of the model tree the report is written for. */
    public class ReportNode {

        /** Its children as report elements, in a list of their own. */
        public List getChildren() {
            List<IModelElement> children = new ArrayList<IModelElement>();
            // Each child is wrapped as a plugin report element, in the order the current node
            // gives.
            ModelElement2[] elements = currentNode.toChildrenArray();
            for (int i = 0; i < elements.length; i++) {
                children.add(PluginReportElement.of(elements[i]));
            }
            return children;
        }
    }

    /**
     * The use case diagrams the report is written about: those chosen for the report (the
     * project's UseCaseReportSelection, where it has a saved one), else all the project's use
     * case diagrams.
     */
    public class DiagramSelection {

        /** The diagrams as IUseCaseDiagramUIModel; null where there are none. */
        public List getUseCaseDiagrams() {
            List diagrams = new ArrayList();
            UseCaseSelection selection = getUseCaseSelection();
            // Null means none saved, so all use case diagrams are taken; a saved but empty
            // selection stays empty and gives null below.
            if (selection.getSelectedDiagrams() != null) {
                diagrams.addAll(selection.getSelectedDiagrams());
            } else {
                for (java.util.Iterator i = project.diagramIterator(); i.hasNext();) {
                    Object diagram = i.next();
                    // Only use case diagrams are taken.
                    if (diagram instanceof com.vp.plugin.diagram.IUseCaseDiagramUIModel) {
                        diagrams.add(diagram);
                    }
                }
            }
            // No diagrams gives null, not an empty list.
            return diagrams.isEmpty() ? null : diagrams;
        }

        public List getDiagrams() {
            return getUseCaseDiagrams();
        }
    }

    /** The report options (ModelSlotProperty). */
    public ReportSettings getSettings() {
        // One shared settings object for every report.
        return ReportSettings.getInstance();
    }
}
