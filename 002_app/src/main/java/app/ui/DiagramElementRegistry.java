/*
 * Keeps the models of registered element definitions in registration order, along with two lookups
 * keyed by model: the definition each came from and the view built for it. registerElement feeds
 * all three, and it calls createView only after the list and the definition map are updated; the
 * get methods only read them. getElements and the kind filters return null rather than an empty
 * array when nothing matches.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Hashtable;

public class DiagramElementRegistry {

    private ArrayList elements = new ArrayList();

    private Hashtable viewsByModel = new Hashtable();

    private Hashtable elementsByModel = new Hashtable();


    public DiagramElementRegistry() {

    }

    public void registerElement(ElementDefinition elementDefinition) {
        try {
            if (elementDefinition != null) {
                // Duplicates are detected by model, using the model's equals. A second definition
                // for a model that is already registered is ignored, and the first definition
                // stays mapped.
                if (elements.contains(elementDefinition.getModel()) == false) {
                    elements.add(elementDefinition.getModel());
                    elementsByModel.put(elementDefinition.getModel(), elementDefinition);
                    createView(elementDefinition.getModel());
                }
            }
        } catch (Exception ex) {
            // Any failure is printed and swallowed; if createView throws, the model stays listed
            // and mapped to its definition but has no view.
            ex.printStackTrace();
        }
    }

    public ViewElement getView(ModelItem model) {
        return (ViewElement) viewsByModel.get(model);
    }

    public void createView(ModelItem model) {
        // Nodes and roots get a view of themselves. Linked models and component items get a view
        // of their owner, or of the model root when there is no owner. Every other model gets no
        // view, so getView returns null for it.
        if ((model instanceof NodeModel) || (model instanceof RootModel)) {
            ViewElement view = new ViewElement(model);
            // Hashtable.contains tests the stored values, not the keys, so this asks whether an
            // equal view is already stored under any model.
            if (viewsByModel.contains(view) == false) {
                viewsByModel.put(model, view);
            }
        } else if ((model instanceof LinkedModel) || (model instanceof ComponentItem)) {

            ModelItem parent = model.getOwnerModel();
            if (parent == null) {
                parent = model.getModelRoot();
            }
            ViewElement view = new ViewElement(parent);

            if (model instanceof LinkedModel) {
                LinkedModel link = (LinkedModel) model;
                // Only linked models carry a display mode onto the view; component items keep the
                // view's default.
                view.setDisplayMode(link.getDisplayMode());
            }
            if (viewsByModel.contains(view) == false) {
                viewsByModel.put(model, view);
            }
        }
    }

    public ElementDefinition getElement(ModelItem model) {
        return (ElementDefinition) elementsByModel.get(model);
    }

    public ModelItem[] getElements() {
        if (elements.size() > 0) {
            return (ModelItem[]) elements.toArray(new ModelItem[elements.size()]);
        }
        return null;
    }

    public ModelItem[] getClassifierElements() {
        int size = elements.size();
        ArrayList items = new ArrayList();
        for (int i = 0; i < size; i++) {
            ModelItem model = (ModelItem) elements.get(i);
            // Keeps registration order; kind 'c' selects these, as 'd' and 'u' do for the two
            // methods below.
            if (model.getKind() == 'c') {
                items.add(model);
            }
        }
        if (items.size() > 0) {
            return (ModelItem[]) items.toArray(new ModelItem[items.size()]);
        }
        return null;
    }

    public ModelItem[] getDiagramElements() {
        int size = elements.size();
        ArrayList items = new ArrayList();
        for (int i = 0; i < size; i++) {
            ModelItem model = (ModelItem) elements.get(i);
            if (model.getKind() == 'd') {
                items.add(model);
            }
        }
        if (items.size() > 0) {
            return (ModelItem[]) items.toArray(new ModelItem[items.size()]);
        }
        return null;
    }

    public ModelItem[] getUsageElements() {
        int size = elements.size();
        ArrayList items = new ArrayList();
        for (int i = 0; i < size; i++) {
            ModelItem model = (ModelItem) elements.get(i);
            if (model.getKind() == 'u') {
                items.add(model);
            }
        }
        if (items.size() > 0) {
            return (ModelItem[]) items.toArray(new ModelItem[items.size()]);
        }
        return null;
    }


}
