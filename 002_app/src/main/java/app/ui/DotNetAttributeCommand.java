/*
 * Toggles a set of model elements between deleted and restored, and keeps the propertyParameters
 * collection of the owning element's dotnetCodeDetail in step. The first execute restores the
 * elements and adds them, creating the detail and its collection if the element has no detail yet.
 * The next execute deletes and removes them, and later calls keep alternating. Elements must be
 * added through addElement before execute.
 */
package app.ui;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Iterator;

public class DotNetAttributeCommand extends ExecutableCommand {

    /**
     * False means the next execute restores and adds; it is flipped at the end of every execute.
     */
    private boolean deleting = false;
    private ModelElement2 element;

    // ------------------------------------------------------------------
    // Construction
    // ------------------------------------------------------------------

    public DotNetAttributeCommand(ModelElement2 element) {
        this.element = element;
    }

    // ------------------------------------------------------------------
    // execute
    // ------------------------------------------------------------------

    @Override
    public void execute() {
        ModelTransaction transaction = TransactionManager.getInstance().getTransaction((Component)null);
        ModelElement2 detail = element.getModelPropertyAsCompositeMetaModelElement("dotnetCodeDetail");
        MetaModelElement list = null;
        if(detail != null) {
            list = detail.getModelPropertyAsCompositeMetaModelElementCollection("propertyParameters");
        }
        // Creation happens only on a restoring run with no detail at all; a detail whose
        // collection is null gets none, so the elements are only undeleted.
        if (list == null && !deleting && detail == null) {
        	ModelRepository2 repository = element.getModelRepository();
        	// Without a repository the list stays null, and the loop still undeletes each element.
        	if(repository != null){
        		detail = repository.createElement("DotNetAttributeCodeDetail", true);
        		element.setModelPropertyAsCompositeMetaModelElement("dotnetCodeDetail", detail);
        		list = new MetaModelList(2);
                detail.setModelPropertyAsCompositeMetaModelElementCollection("propertyParameters", list);
        	}
        }
        for (Iterator iterator = elements.iterator(); iterator.hasNext(); ) {
            ModelElement2 e = (ModelElement2) iterator.next();
            if (deleting) {
                e.delete(transaction);
            } else {
                e.undelete(transaction);
            }
            if (list != null) {
                if (deleting) {
                    list.removeElement(e);
                } else {
                    list.addElement(e);
                }
            }
        }
        deleting = !deleting;
    }

    // ------------------------------------------------------------------
    // addElement
    // ------------------------------------------------------------------

    public void addElement(ModelElement2 anElement) {
        elements.add(anElement);
    }

    private ArrayList elements = new ArrayList(2);

    @Override
    public void dispose() {
        // Both fields become null, so this must follow the last execute.
        elements = null;
        element = null;
    }
}
