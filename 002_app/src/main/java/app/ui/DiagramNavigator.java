package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens the diagrams that show a model element, by name, in the main window's diagram tabs.
 */
public class DiagramNavigator {

    private final ProjectFrame frame;

    private final ModelElement2 element;

    public DiagramNavigator(ProjectFrame frame, ModelElement2 element) {
        this.frame = frame;
        this.element = element;
    }

    public DiagramNavigator getDiagramNavigator() {
        return this;
    }

    /** The stereotypes the element has (its "stereotypes"), as the plug-in API shows them. */
    public List<StereotypeModel> getStereotypes() {
        List<StereotypeModel> stereotypes = new ArrayList<StereotypeModel>();
        MetaModelElement held = element.getModelPropertyAsMetaModelElementCollection(StereotypeTarget.STEREOTYPES_KEY);
        if (held != null) {
            ModelElement2[] all = held.toArray();
            for (int i = 0; i < all.length; i++) {
                if (!all[i].isDeleted()) {
                    stereotypes.add(new StereotypeModel(all[i]));
                }
            }
        }
        return stereotypes;
    }

    /** Selects the model element of the id (a stereotype of the element) in the model tree. */
    public void selectById(String id) {
        ModelElement2 found = element.getModelRepository().getModelById(id);
        if (found != null) {
            frame.getTreePanel().select(found);
        }
    }

    public ModelRepository2 getModelRepository() {
        return element.getModelRepository();
    }

    /** The diagrams of the element's repository that hold a shape or connector of it, by name. */
    public List<Diagram2> getDiagrams() {
        List<Diagram2> diagrams = new ArrayList<Diagram2>();
        ModelElement2[] elements = element.getModelRepository().toElementArray();
        for (int i = 0; i < elements.length; i++) {
            if (elements[i] instanceof Diagram2 && !elements[i].isDeleted() && shows((Diagram2) elements[i])) {
                diagrams.add((Diagram2) elements[i]);
            }
        }
        java.util.Collections.sort(diagrams, new java.util.Comparator<Diagram2>() {
            public int compare(Diagram2 a, Diagram2 b) {
                return String.valueOf(a.getName()).compareToIgnoreCase(String.valueOf(b.getName()));
            }
        });
        return diagrams;
    }

    /** The shapes and connectors that present the element on the diagrams of getDiagrams. */
    public DiagramElement[] getShapes() {
        List<DiagramElement> shapes = new ArrayList<DiagramElement>();
        for (Diagram2 diagram : getDiagrams()) {
            DiagramElement[] all = diagram.getDiagramElements();
            for (int i = 0; i < all.length; i++) {
                if (all[i].getModelElement() == element) {
                    shapes.add(all[i]);
                }
            }
        }
        return shapes.toArray(new DiagramElement[shapes.size()]);
    }

    private boolean shows(Diagram2 diagram) {
        DiagramElement[] shapes = diagram.getDiagramElements();
        for (int i = 0; i < shapes.length; i++) {
            if (shapes[i].getModelElement() == element) {
                return true;
            }
        }
        return false;
    }

    /**
     * Shows the diagram of the name: one that shows the element first, else any of the
     * repository's diagrams of that name. Nothing where the repository has none.
     */
    /**
     * Shows the diagram in its tab where it is of the project open in the window; a diagram of
     * another project is reported over the parent ("Cannot open").
     */
    public void open(java.awt.Component parent, Project2 project, Diagram2 diagram) {
        if (project != null && project == frame.getCurrentProject()) {
            frame.showDiagram(diagram);
        } else {
            DialogUtil.showMessage(parent, Localizer.getInstance().format("Cannot open {0}.",
                    new String[] {String.valueOf(new ProjectFrame.ElementLabel(diagram))}), ProductInfo.productName,
                    javax.swing.JOptionPane.ERROR_MESSAGE);
        }
    }

    public void openByName(String name, ModelRepository2 repository) {
        Diagram2 found = null;
        for (Diagram2 diagram : getDiagrams()) {
            if (name.equals(diagram.getName())) {
                found = diagram;
                break;
            }
        }
        if (found == null) {
            ModelElement2[] elements = repository.toElementArray();
            for (int i = 0; i < elements.length && found == null; i++) {
                if (elements[i] instanceof Diagram2 && !elements[i].isDeleted() && name.equals(elements[i].getName())) {
                    found = (Diagram2) elements[i];
                }
            }
        }
        if (found != null) {
            frame.showDiagram(found);
        }
    }

    // ---- the Go To submenu of a diagram's menu (v.DiagramContext) ----

    public DiagramNavigator getController() {
        return this;
    }

    /**
     * Opens what the name names in the repository: a diagram of that name is shown in its tab,
     * else the specification of the (first) model element of that name opens. Nothing where the
     * repository has neither.
     */
    public void handleName(String name, ModelRepository2 repository) {
        ModelElement2[] elements = repository.toElementArray();
        ModelElement2 found = null;
        for (int i = 0; i < elements.length; i++) {
            if (!elements[i].isDeleted() && name.equals(elements[i].getName())) {
                if (elements[i] instanceof Diagram2) {
                    frame.showDiagram((Diagram2) elements[i]);
                    return;
                }
                if (found == null) {
                    found = elements[i];
                }
            }
        }
        if (found != null) {
            handleElement(found);
        }
    }

    /** Shows a diagram in its tab; opens another element's specification (ElementDialogs). */
    public void handleElement(ModelElement2 element) {
        if (element instanceof Diagram2) {
            frame.showDiagram((Diagram2) element);
        } else {
            ElementDialogs.open(frame, element);
        }
    }

    // ---- the project's controller (Project2.getController) that the shape menu's Find Stereotype calls ----

    /** Opens the repository's element of the name (a diagram is shown): handleName. */
    public void openItem(String name, ModelRepository2 repository) {
        handleName(name, repository);
    }

    /** Selects the stereotype in the model tree, where the tree shows it. */
    public void selectStereotype(ModelElement2 stereotype) {
        frame.selectInModelTree(stereotype);
    }
}
