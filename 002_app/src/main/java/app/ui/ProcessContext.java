package app.ui;

import java.util.ArrayList;
import java.util.List;

import com.vp.plugin.diagram.IDiagramElement;
import com.vp.plugin.diagram.IDiagramUIModel;

/**
 * What a diagram processing gathered: the diagrams processed and their elements.
 */
public class ProcessContext {

    /**
     * Kept in the order added; the getters return these lists themselves, so a caller's change to
     * one shows here.
     */
    private final List<IDiagramUIModel> diagrams = new ArrayList<IDiagramUIModel>();

    private final List<IDiagramElement> elements = new ArrayList<IDiagramElement>();

    private final ProcessSource source;

    public ProcessContext() {
        // A context with a new source, so getSource never returns null from this constructor.
        this(new ProcessSource());
    }

    /** The context of a process made from the source (ProcessInstance). */
    public ProcessContext(ProcessSource source) {
        this.source = source;
    }

    public ProcessSource getSource() {
        return source;
    }

    public void addDiagram(IDiagramUIModel diagram) {
        diagrams.add(diagram);
    }

    public void addElement(IDiagramElement element) {
        elements.add(element);
    }

    public List<IDiagramUIModel> getDiagrams() {
        return diagrams;
    }

    public List<IDiagramElement> getElements() {
        return elements;
    }
}
