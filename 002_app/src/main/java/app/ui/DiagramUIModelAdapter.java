package app.ui;

import com.vp.plugin.diagram.IDiagramElement;
import com.vp.plugin.diagram.IDiagramUIModel;
import com.vp.plugin.model.IProject;

import java.util.ArrayList;
import java.util.List;

/**
 * A diagram as the plug-in API shows it: its id, name and type, its project, and its shapes and
 * connectors as their UI models. A change through it is refused while the diagram cannot be
 * modified.
 */
public class DiagramUIModelAdapter implements IDiagramUIModel {

    private final Diagram2 diagram;

    public DiagramUIModelAdapter(Diagram2 diagram) {
        this.diagram = diagram;
    }

    /** The diagram's UI model: that of a class, use case, activity, user
     * interface, chart or textual analysis diagram for one, else a plain one. */
    public static IDiagramUIModel of(Diagram2 diagram) {
        // A ClassDiagram is matched by its Java class, before any type name. The other matches are
        // case-sensitive type names, and an unknown type gets the plain adapter.
        if (diagram instanceof ClassDiagram) {
            return new ClassDiagramUIModelAdapter(diagram);
        }
        if ("UseCaseDiagram".equals(diagram.getDiagramType())) {
            return new UseCaseDiagramUIModelAdapter(diagram);
        }
        if ("ActivityDiagram".equals(diagram.getDiagramType())) {
            return new ActivityDiagramUIModelAdapter(diagram);
        }
        if ("UserInterfaceDiagram".equals(diagram.getDiagramType())) {
            return new UserInterfaceDiagramUIModelAdapter(diagram);
        }
        if ("ChartDiagram".equals(diagram.getDiagramType())) {
            return new ChartDiagramUIModelAdapter(diagram);
        }
        if ("TextualAnalysis".equals(diagram.getDiagramType())) {
            return new TextualAnalysisUIModelAdapter(diagram);
        }
        return new DiagramUIModelAdapter(diagram);
    }

    public Diagram2 getModel() {
        return diagram;
    }

    public String getId() {
        return getModel().getId();
    }

    public String getNickname() {
        return getModel().getName();
    }

    public String getType() {
        return getModel().getDiagramType();
    }

    public IProject getProject() {
        // A diagram in no repository has no project, so the result is null.
        ModelRepository2 repository = getModel().getModelRepository();
        return repository == null ? null : repository.getProject();
    }

    /** The diagram's elements (inner ones included) whose model element has the type; null: all. */
    public IDiagramElement[] toDiagramElementArray(String modelType) {
        List<IDiagramElement> list = new ArrayList<IDiagramElement>();
        DiagramElement[] elements = getModel().getDiagramElements();
        for (int i = 0; i < elements.length; i++) {
            ModelElement2 model = elements[i].getModelElement();
            // With a type given, elements without a model element are left out. With null, every
            // element is kept, those included.
            if (modelType == null || (model != null && modelType.equals(model.getModelType()))) {
                list.add(DiagramElementUIModel.of(elements[i]));
            }
        }
        return list.toArray(new IDiagramElement[list.size()]);
    }

    /** Refuses a change of the diagram while it cannot be modified. */
    protected void beforeModify() {
        // A change that calls this first never starts on a read-only diagram, because the
        // exception leaves before it.
        if (getModel().isReadOnly()) {
            throw new IllegalStateException("the diagram " + getNickname() + " cannot be modified");
        }
    }
}
