package app.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Iterator;

/**
 * Listens for children being added, removed or reordered in the owner's
 * model and updates the owner in response.
 */
class ElementChangeListener implements PropertyChangeListener {
	
	// The listener attached to each accepted child element.
	private PropertyChangeListener childListener;
	
	// The listener attached to each stereotype, created lazily.
	private PropertyChangeListener stereotypeListener;
		
	// The listener attached to stereotype collections, created lazily.
	private ConstraintListener constraintListener;
	
	// The owning element.
	private final ElementController owner;
	
	/**
	 * Constructs this listener for the owner. The stereotype and constraint
	 * listeners are created on first use.
	 */
	private ElementChangeListener(ElementController owner) {
		this.owner = owner;
		
		constraintListener = null;
		stereotypeListener = null;
		childListener = new ChildPropertyListener(this);
	}
		
	/**
	 * Responds to added, removed and reordered children and to changed
	 * constraints by updating the owner and its diagram.
	 */
	public void propertyChange(PropertyChangeEvent evt) {
		final String name = evt.getPropertyName();
		// Only child additions are wrapped in an action and attached; any other property name
		// falls through the chain below and is ignored.
		if ("childAdded".equals(name)) {
			ModelElement2 child = (ModelElement2) evt.getNewValue();
			// A child re-added after deletion is restored first, so the filter and action factory
			// see it as a live element.
			if (child.isDeleted()) {
				child.undelete(null);
			}
			ElementFilter filter = ElementController.getFilter(owner); 
			if (filter.accepts(child)) {
				ActionFactory factory = ActionFactory.getInstance();
				ElementAction modelAction = factory.createAction(child, ElementController.getDiagram(owner), owner, owner, owner);
				// When the factory returns no action the child is neither listed nor listened to,
				// so a later removal only detaches listeners it never got.
				if (modelAction != null) {
					ElementController.getElements(owner).add(modelAction);
					attachElement(child);
					// Both branches relayout the same way, so the kind read here changes nothing
					// yet.
					int kind = ElementController.getDiagram(owner).getKind();
					if (kind == 2 || kind == 3) {
						ElementController.relayout(owner);
					}
					else {
						ElementController.relayout(owner);	
					}
					// The selection and the diagram are refreshed after the relayout, so they see
					// the new child's position.
					ElementController.getSelectionModel(owner).refresh();
					ElementController.getDiagram(owner).fireChange("1DsCmc");
					// The second change event is sent only while checks are enabled in the
					// preferences.
					boolean checksEnabled = Preferences.getInstance().getSettings().isCheckEnabled();
					if (checksEnabled) {
						ElementController.getDiagram(owner).fireChange("9RsMmSz");
					}
				}
			}			
		}
		else if("childRemoved".equals(name)) {
			ModelElement2 child = (ModelElement2) evt.getOldValue();
			// Listeners are detached before the repaint and cache clear, so the removed child
			// sends no further events into this owner.
			ElementController.getElements(owner).remove(child);
			detachElement(child);
			owner.repaint();
			ElementController.clearCache(owner);
			ElementController.getRouter(owner).refresh();
			ElementController.getDiagram(owner).fireChange("1DsCmc");
			ElementController.getDiagram(owner).fireChange("9RsMmSz");
		}
		else if ("reorderChild".equals(name)) {
			ElementController.relayout(owner);			
		}
		else if ("constraints".equals(name)) {
			owner.repaint();
			ElementController.refreshConstraints(owner);
			// The old stereotype collection is detached before the new one is attached, so a
			// listener is never left on both.
			ElementController.detachStereotypes(owner, (MetaModelElement) evt.getOldValue());
			ElementController.attachStereotypes(owner, (MetaModelElement) evt.getNewValue());
		}
	}

	/**
	 * Removes the child listener from the model element and detaches its
	 * stereotype collection, if any.
	 */
	private void detachElement(ModelElement2 modelElement) {
		// The same listener instance that attachElement added must be removed here, so
		// childListener is never replaced after construction.
		modelElement.removePropertyChangeListener(childListener);
		
		// Check for a stereotype collection to detach.
		MetaModelElement stereotypes = modelElement.getModelPropertyAsMetaModelElementCollection("stereotypes");
		if (stereotypes != null) {
			detachStereotypes(stereotypes);
		}
	}
	
	/**
	 * Removes the constraint listener from the collection of stereotypes and
	 * the stereotype listener from each stereotype in it.
	 */
	private void detachStereotypes(MetaModelElement modelElement) {
		// constraintListener may still be null here if no stereotypes were ever attached.
		modelElement.removeConstraintListener(constraintListener);
		
		Iterator iterator = modelElement.elementIterator();
		// A null iterator is treated as an empty collection.
		if (iterator != null) {
			while (iterator.hasNext()) {
				detachListener((ModelElement2) iterator.next());
			}
		}
	}
	
	/** 
	 * Removes the stereotype listener from a stereotype model element.
	 */
	private void detachListener(ModelElement2 modelElement) {
		modelElement.removePropertyChangeListener(stereotypeListener);
	}	
		
	/**
	 * Adds the child listener to the model element and attaches its
	 * stereotype collection, if any.
	 */
	private void attachElement(ModelElement2 modelElement) {
		modelElement.addPropertyChangeListener(childListener);
		
		// Check for a stereotype collection to attach.
		MetaModelElement stereotypes = modelElement.getModelPropertyAsMetaModelElementCollection("stereotypes");
		if (stereotypes != null) {
			attachStereotypes(stereotypes);
		}
	}
	
	/**
	 * Adds the constraint listener to the collection of stereotypes and the
	 * stereotype listener to each stereotype in it.
	 */
	private void attachStereotypes(MetaModelElement modelElement) {
		// The getters create the shared listeners on first use, so every stereotype receives the
		// same instance and detach can find it.
		modelElement.addConstraintListener(getConstraintListener());
		
		Iterator iterator = modelElement.elementIterator();
		if (iterator != null) {
			while (iterator.hasNext()) {
				attachStereotypeListener((ModelElement2) iterator.next());
			}
		}
	}
	
	/** 
	 * Adds the stereotype listener to a stereotype model element.
	 */
	private void attachStereotypeListener(ModelElement2 modelElement) {
		modelElement.addPropertyChangeListener(getStereotypeListener());
	}
	
	/**
	 * Gets the stereotype listener, instantiating a new listener if necessary.
	 */
	private PropertyChangeListener getStereotypeListener() {
		// Lazy creation; later calls return the same instance, which removal relies on.
		if (stereotypeListener == null) {
			stereotypeListener = new StereotypePropertyListener(this);
		}
		return stereotypeListener;
	}
	
	/**
	 * Gets the constraint listener, instantiating a new listener
	 * if necessary.
	 */
	private ConstraintListener getConstraintListener() {
		if (constraintListener == null) {
			constraintListener = new ConstraintListenerImpl(this);
		}
		return constraintListener;
	}

}
