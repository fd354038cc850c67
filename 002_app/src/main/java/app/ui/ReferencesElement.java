/*
 * Model element holding one composite property, references, backed by a ReferenceList. The generic
 * property accessors, persistence and ticket checks all route that name to the list. Every change
 * of the list goes through setReferences. It detaches handlers from the old list and its elements,
 * attaches shared handlers to the new ones and re-registers each new element with its repository.
 * getReferences creates an empty list on first use without firing change events.
 */
package app.ui;

import java.io.IOException;
import java.util.Iterator;

public class ReferencesElement extends AbstractModelElement
{
    public static final String REFERENCES_PROPERTY = "references";

    public ReferencesElement(ElementType2 elementType)
    {
        super(elementType);
        setDefaultName("References");
    }

    @Override
    public ModelProperty getModelPropertyByName(String propertyName)
    {
        // A new property object is built on each call and carries the undeleteInfo current at that
        // moment.
        if ("references".equals(propertyName))
            return new CollectionProperty(this, "references", "References", true, new String[] { "Reference" }, undeleteInfo);
        else
            return super.getModelPropertyByName(propertyName);
    }

    @Override
    protected ModelNode writeContent(PersistenceFormat persistenceFormat) throws IOException {
        ModelNode modelNode = super.writeContent(persistenceFormat);
        // A null list writes nothing under references.
        if (referenceList != null)
            writeElement(modelNode, persistenceFormat, "references", referenceList, true);
        return modelNode;
    }

    @Override
    protected void readContent(ModelNode node, ReadFormat input, FeedbackMonitor loadOptions) throws IOException, LoadException {
        super.readContent(node, input, loadOptions);
        ModelElement2[] referencesElems = readElements(node, input, "references", (ModelElement2[])null, true, loadOptions);
        // A null result clears the list through setReferences, which also marks the element
        // modified, fires a change event and updates the ticket.
        if(referencesElems == null)
            setReferences(null);
        else
        {
            int nReferencesElems = referencesElems.length;
            // The empty list is installed first and then filled, so its change handler is already
            // attached when each read element is added, and those elements do not pass through the
            // per-element loop in setReferences.
            setReferences(new ReferenceList());
            for (int k = 0; k < nReferencesElems; k++)
                referenceList.add(referencesElems[k]);
        }
    }

    @Override
    protected void readPmProperties(ModelNode node, ReadFormat input, FeedbackMonitor loadOptions) throws IOException, LoadException {
        super.readPmProperties(node, input, loadOptions);
    }

    @Override
    public boolean setModelPropertyAsMetaModelElementCollection(String propertyName, MetaModelElement value) {
        if ("references".equals(propertyName)) {
            // The incoming collection is wrapped in a new ReferenceList; null clears the
            // references.
            setReferences(value == null ? null : new ReferenceList((ElementCollection)value));
            return true;
        } else {
            return super.setModelPropertyAsMetaModelElementCollection(propertyName, value);
        }
    }

    @Override
    public MetaModelElement getModelPropertyAsMetaModelElementCollection(String propertyName) {
        if ("references".equals(propertyName))
            return (MetaModelElement)getReferences();
        else
            return super.getModelPropertyAsMetaModelElementCollection(propertyName);
    }

    @Override
    public boolean setModelPropertyAsCompositeMetaModelElementCollection(String propertyName, MetaModelElement value) {
        if ("references".equals(propertyName)) {
            setReferences(value == null ? null : new ReferenceList((ElementCollection)value));
            return true;
        } else {
            return super.setModelPropertyAsCompositeMetaModelElementCollection(propertyName, value);
        }
    }

    @Override
    public MetaModelElement getModelPropertyAsCompositeMetaModelElementCollection(String propertyName) {
        if ("references".equals(propertyName))
            return (MetaModelElement)getReferences();
        else
            return super.getModelPropertyAsCompositeMetaModelElementCollection(propertyName);
    }

    @Override
    public void setCompositeModelPropertyUndeleteInfo(String propertyName, UndeleteInfo undeleteInfo) {
        if ("references".equals(propertyName)) {
            // Only the undelete info for references is kept here, and it is used by properties
            // created afterwards in getModelPropertyByName.
            this.undeleteInfo = undeleteInfo;
            return;
        } else {
            super.setCompositeModelPropertyUndeleteInfo(propertyName, undeleteInfo);
            return;
        }
    }

    @Override
    protected boolean hasTicketChanges() {
        // Any referenced element with a changed ticket makes this element report changes before
        // the base class is asked.
        if(referenceList != null)
            for (Iterator itRefs = referenceList.iterator(); itRefs.hasNext();)
                if (((ModelElement2)itRefs.next()).isTicketChanged())
                    return true;

        return super.hasTicketChanges();
    }

    public void setReferences(ReferenceList references)
    {
        // The public setter always fires change notification, while getOrCreateReferences uses the
        // two-argument form to stay silent.
        setReferences(references, true);
    }

    public ReferenceList getReferences()
    {
        return getOrCreateReferences(true);
    }

    public void setReferences(ReferenceList references, boolean doTickle)
    {
        ReferenceList oldVal = referenceList;
        referenceList = references;
        // Passing the same list again unhooks and then re-hooks it, and still fires a change event
        // when doTickle is true.
        if(oldVal != null)
        {
            ModelElement2 modelElems[] = oldVal.toArray();
            int k1 = modelElems != null ? modelElems.length : 0;
            for (int i = 0; i < k1; i++)
                modelElems[i].removeReferencedBy(referenceListener);

            oldVal.removeChangeHandler(referenceChangeObserver);
        }
        if(references != null)
        {
            // The handlers are created once and shared by every later list until references are
            // set to null, which discards them.
            if(referenceListener == null)
            {
                referenceListener = new CollectionReferenceHandler(this, "references");
                referenceChangeObserver = new CollectionChangeHandler(this, "references", referenceListener, true);
            }
            ModelElement2[] modelList = references.toArray();
            int count = modelList != null ? modelList.length : 0;
            for (int i = 0; i < count; i++)
            {
                modelList[i].addReferencedBy(referenceListener);
                // Each element with a repository is removed from it with the false flag and has
                // its repository set back; its model views are saved first so the finally block
                // can restore them even if removal throws.
                ModelRepository2 repo = modelList[i].getModelRepository();
                if (repo != null)
                {
                    ModelView[] views = null;
                    try
                    {
                        views = modelList[i].toModelViewArray();
                        repo.removeElement(modelList[i], false);
                        modelList[i].r_setModelRepository(repo);
                    }
                    finally
                    {
                        // restore the views that were attached before re-registering the element
                        if (views != null)
                        {
                            modelList[i].clearModelView();
                            for (int i1 = 0; i1 < views.length; i1++)
                                modelList[i].addModelView(views[i1]);
                        }
                    }
                }
            }

            references.addChangeHandler(referenceChangeObserver);
        } else
        {
            referenceListener = null;
            referenceChangeObserver = null;
        }
        if (doTickle)
        {
            // Notification order: mark this element modified, fire the references property change
            // with the old and new lists, then update the ticket from the project.
            modified();
            r_firePropertyChange("references", oldVal, references);
            r_updateTicketFromProject();
        }
    }

    protected ReferenceList getOrCreateReferences(boolean create)
    {
        // Creation passes doTickle false, so a lazy first read marks nothing modified and fires no
        // event.
        if(create && referenceList == null)
            setReferences(new ReferenceList(), false);
        return referenceList;
    }

    private ReferenceList referenceList;
    private ReferenceHandler referenceListener;
    private CollectionChangeHandler referenceChangeObserver;
    private UndeleteInfo undeleteInfo;
}
