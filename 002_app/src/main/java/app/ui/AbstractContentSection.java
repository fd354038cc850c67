package app.ui;

import com.vp.plugin.model.IModelElement;

import java.util.List;

/**
 * A section of a report: it writes its heading, text and tables through the content writer. A
 * section writes its content in writeContent, writeSection or buildDetails (each calls the next
 * unless a section writes it there).
 */
public abstract class AbstractContentSection {

    /** Writes the section for the element; false when the section has nothing to write. */
    public boolean write(ContentWriter2 writer, IModelElement element, ReportContext context) {
        // The default chain runs writeContent, then writeSection, then buildDetails. A subclass
        // overrides the level it writes at. One that overrides none writes nothing and gives
        // false.
        return writeContent(writer, element, context);
    }

    protected boolean writeContent(ContentWriter2 writer, IModelElement element, ReportContext context) {
        return writeSection(writer, element, context);
    }

    protected boolean writeSection(ContentWriter2 writer, IModelElement element, ReportContext context) {
        return buildDetails(writer, element, context);
    }

    protected boolean buildDetails(ContentWriter2 writer, IModelElement element, ReportContext context) {
        return false;
    }

    /** The id of the section among the parts of a report. */
    protected String getContentId() {
        // Two section classes with the same simple name in different packages get the same id.
        return getClass().getSimpleName();
    }

    protected void writeHeading(ContentWriter2 writer, String text, int level, ReportContext context) {
        writer.writeHeading(text, level);
    }

    protected void addHeading(ContentWriter2 writer, String text, int level, ReportContext context) {
        // addHeading only forwards, so overriding writeHeading changes both.
        writeHeading(writer, text, level, context);
    }

    /**
     * Adds to found the elements of the type among the sources: report elements of the type, and
     * the elements of the type that diagrams among them show (each once).
     */
    protected void collectModels(List sources, String modelType, List found) {
        PluginReportElement.collect(sources, modelType, found);
    }

    protected void collectElements(List sources, String modelType, List found) {
        collectModels(sources, modelType, found);
    }

    protected void collectElementsOfType(List sources, String modelType, List found) {
        collectModels(sources, modelType, found);
    }

    /** Adds to found the elements of the type that the diagram shows (each once). */
    protected void collectElements(com.vp.plugin.diagram.IDiagramUIModel diagram, String modelType, List found) {
        // A single diagram is wrapped as a one-item source list, so it is collected the same way
        // as a list of sources.
        collectModels(java.util.Collections.singletonList(diagram), modelType, found);
    }
}
