package app.ui;

import java.awt.Component;

/**
 * The editor of a model element: opens the element's specification (ElementDialogs) over the
 * component it was made for. The element reaches the editor's jobs as an ElementSource
 * (ElementProvider); OpenEditorAction opens it from a menu, as the popup menu of a diagram does
 * with its Open Specification item for the diagram itself.
 */
public class ElementEditor {

    private final ModelElement2 element;
    private final Component parent;

    public ElementEditor(Component parent, ModelElement2 element) {
        this.parent = parent;
        this.element = element;
    }

    /**
     * The editor of the first of the elements (CreateElementMenu, for an element it created); the
     * options, library, column and flags the caller gives are not read by this editor.
     */
    public ElementEditor(ModelElement2[] elements, ProjectOptions options, String[] library, String column,
            boolean first, boolean second, boolean third) {
        // An empty array throws ArrayIndexOutOfBoundsException. With no parent, the dialog is
        // opened over no component.
        this((Component) null, elements[0]);
    }

    /** The first shape of the element, once the editor is closed; null where it has none. */
    public DiagramElement getResult() {
        // Every element of the repository is scanned, so the cost grows with the model. An element
        // without a repository has no shape.
        ModelRepository2 repository = element.getModelRepository();
        ModelElement2[] elements = repository == null ? new ModelElement2[0] : repository.toElementArray();
        for (int i = 0; i < elements.length; i++) {
            if (elements[i] instanceof DiagramElement && ((DiagramElement) elements[i]).getModelElement() == element) {
                return (DiagramElement) elements[i];
            }
        }
        return null;
    }

    /** The element the editor edits. */
    static ModelElement2 getElement(ElementEditor editor) {
        return editor.element;
    }

    /** The editor's elements for the jobs that take an ElementSource. */
    public ElementSource getElementSource() {
        return new ElementProvider(this);
    }

    /** The action that opens this editor. */
    public ActionBase getOpenAction() {
        return new OpenEditorAction(this);
    }

    /**
     * Shows the specification of the editor's element, over the window of the editor's component
     * (of the component a popup menu was shown on).
     */
    public void openEditor() {
        ModelElement2[] elements = getElementSource().getElements();
        // A popup menu is its own short-lived window, so the dialog is placed over the component
        // the menu was shown on.
        Component over = parent instanceof javax.swing.JPopupMenu ? ((javax.swing.JPopupMenu) parent).getInvoker() : parent;
        // With no elements, the dialog is opened with null.
        ElementDialogs.open(over, elements.length > 0 ? elements[0] : null);
    }

    /** Opens an editor on the element. */
    public static void edit(ModelElement2 element) {
        // With no parent component, the dialog is opened over no window.
        new ElementEditor(null, element).openEditor();
    }

    /** The editor under the name the links of a specification call it (ModelLinkPanel). */
    public ElementEditor getNavigator() {
        return this;
    }

    public ModelRepository2 getModelRepository() {
        return element.getModelRepository();
    }

    /**
     * The elements the editor's element refers to through its properties, each once, in the order
     * of its properties.
     */
    public java.util.List<ModelElement2> getReferencedElements() {
        java.util.List<ModelElement2> referenced = new java.util.ArrayList<ModelElement2>();
        ModelProperty[] properties = element.toModelPropertyArray();
        for (int i = 0; i < properties.length; i++) {
            Object value = properties[i].getValue();
            // Self-references, repeats and deleted elements are left out. For example, two
            // properties that both name one class give a single entry.
            if (value instanceof ModelElement2 && value != element && !referenced.contains(value)
                    && !((ModelElement2) value).isDeleted()) {
                referenced.add((ModelElement2) value);
            }
        }
        return referenced;
    }

    /**
     * Opens the specification of the element of the name that the editor's element refers to, over
     * the editor's window.
     */
    public void open(String name, ModelRepository2 repository) {
        for (ModelElement2 referenced : getReferencedElements()) {
            // An element matches by the text of its label and by its repository; the first match
            // wins. Where none matches, nothing is opened.
            if (String.valueOf(new ProjectFrame.ElementLabel(referenced)).equals(name)
                    && referenced.getModelRepository() == repository) {
                new ElementEditor(parent, referenced).openEditor();
                return;
            }
        }
    }

    /**
     * The diagram the editor's element is shown in: the element itself where it is a diagram, else
     * the first diagram by name that shows it (DiagramNavigator), else null.
     */
    public Diagram2 getDiagram() {
        if (element instanceof Diagram2) {
            return (Diagram2) element;
        }
        // An element outside any repository is shown in no diagram.
        if (element.getModelRepository() == null) {
            return null;
        }
        java.util.List<Diagram2> diagrams = new DiagramNavigator(null, element).getDiagrams();
        return diagrams.isEmpty() ? null : diagrams.get(0);
    }

    private ElementEditorModel model;

    /** The parts of the editor's open specification (ElementDialogs), made on first use. */
    static ElementEditorModel modelOf(ElementEditor editor) {
        // One model per editor, shared by modelOf and getEditorModel, so the parts added through
        // one are seen through the other.
        if (editor.model == null) {
            editor.model = new ElementEditorModel(editor.element);
        }
        return editor.model;
    }

    /** Commits the parts of the editor's specification as one undo step (ModelSaveTask). */
    public void save() {
        new ModelSaveTask(this).run();
    }

    /** What the editor shows while open, with the diagram it was opened from (GlossaryLabelChooser). */
    public ElementEditorModel getEditorModel() {
        return modelOf(this);
    }
}
