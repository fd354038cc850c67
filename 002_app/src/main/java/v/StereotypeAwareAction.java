package v;

import java.awt.event.ActionEvent;

import app.ui.ActionBase;
import app.ui.ActionValues;
import app.ui.DiagramContext2;
import app.ui.ElementProperties;
import app.ui.ModelElement2;
import app.ui.ModelRepository2;
import app.ui.PopupActionHandler;
import app.ui.ProjectContext;

/**
 * An action on a model element that depends on the stereotypes of the element or, for a member of
 * a class, of its class: it is for the element (getModel), reads the element's properties where
 * the element has stereotypes of its own (getDelegate), and keeps the element's class as its
 * "ClassParent" attribute. Running it runs execute.
 */
public abstract class StereotypeAwareAction extends ActionBase implements PopupActionHandler {

    final ProjectContext project;

    final ModelRepository2 repository;

    final DiagramContext2 diagram;

    protected StereotypeAwareAction(ProjectContext project, ModelRepository2 repository, ModelElement2 element,
            DiagramContext2 diagram) {
        this.project = project;
        this.repository = repository;
        this.diagram = diagram;
        setModel(element);
        // Only an element with its own stereotypes collection has its properties read; a null
        // element or one without that collection gets an ActionValues with null.
        boolean ownStereotypes = element != null
                && element.getModelPropertyAsMetaModelElementCollection("stereotypes") != null;
        setDelegate(new ActionValues(ownStereotypes ? new ElementProperties(element) : null));
        // ClassParent is set only when the parent's model type is exactly "Class"; other parents
        // and elements with no parent leave it unset.
        if (element != null && element.getParent() != null && "Class".equals(element.getParent().getModelType())) {
            setAttribute("ClassParent", element.getParent());
        }
    }

    public abstract void execute();

    public void run(ActionEvent event) {
        execute();
    }
}
