package app.ui;

import java.util.Hashtable;

/**
 * Common implementation of BpmnElement methods, delegating to the wrapped model element.
 */
public class BpmnElementWrapper implements BpmnElement {

	/**
	 * Model property name under which the BPMN id is stored.
	 */
	static private final String BPMN_ID_PROPERTY = "bpmnId";

	private ModelElement2 model;

	/**
	 * Create a BpmnElementWrapper for the given model element.
	 */
	public BpmnElementWrapper(ModelElement2 inElement)
	{
		this.setModelElement(inElement);
	}

	private void setModelElement(ModelElement2 inElement)
	{
		this.storeModel(inElement);
	}

	private void storeModel(ModelElement2 model)
	{
		this.model = model;
	}

	/**
	 * Typesafe access to VP model from Java code
	 */
	public ModelElement2 getModel()
	{
		return this.model;
	}

	/**
	 * Is the Bpmn element deleted?
	 */
	public boolean isDeleted()
	{
		return getModel().isDeleted();
	}

	/**
	 * Returns the id as a <code>String</code> of the VP model element
   */
	public String getId2()
	{
		return this.getModel().getId();
	}

	/**
   * Return the Element's model type.
	 */
	public String getElementType()
	{
		return getModel().getModelType();
	}

	public void saveBpmnId(PropertyCollector store)
	{
		store.add(getModel().getModelPropertyByName(BPMN_ID_PROPERTY));
	}

	/**
	 * Setter for modeler ID property.
	 */
	public void setBpmnId(String bpmnId)
	{
		getModel().setModelPropertyAsString(BPMN_ID_PROPERTY, bpmnId);
	}

	/**
	 * Accessor for modeler ID property.
	 */
	public String getBpmnId()
	{
		return getModel().getModelPropertyAsString(BPMN_ID_PROPERTY);
	}

	/**
   * Return the containing BpmnElement, if necessary walking up the parent hierarchy.
   */
	public BpmnElement getOwningBpmnElement()
	{
		ModelElement2 model = getModel();

		// A connector has no parent of its own here, so its owner is the owner of its source
		// element; a non-BPMN source gives null.
		if      (model instanceof ConnectorModel) {
			ConnectableElement src = ((ConnectorModel)model).getFromModelElement();
			if      (src instanceof BpmnElement)
				return ((BpmnElement)src).getOwningBpmnElement();
			
			return null;
		}
		
		ModelProxy parentProxy = model.getParentProxy();

		while (parentProxy != null) {
			// Walks up until the first ancestor whose type BpidManager treats as a node; no such
			// ancestor gives null.
			if (BpidManager.isNodeType(parentProxy.getModelType()))
				break;

			parentProxy = parentProxy.getParentProxy();
		}

		if (parentProxy != null) {
			ModelElement2 host = parentProxy.getMetaModelElement();

			if (host instanceof BpmnElement)
				return (BpmnElement)host;
		}

		return null;
	}
	
	/**
	 * Looks up the BpidManager through the model's repository and lets it ensure a BPID for this element.
	 */
	public void registerWithRepository()
	{
		ModelElement2 model = getModel();
	    BpidManager bpidMan = null;
	    
	    // Always true at this point; the manager is found through the element's own repository
	    // first.
	    if (bpidMan == null) {
	        ModelRepository2 repository = model.getModelRepository();
	    
	        if (repository != null) {
	            Project2 project = repository.getProject();
	            
	            if (project != null)
	            	bpidMan = project.getBpmnSupport(true).getBpidManager();
	        }
	    }
	    // Fallback for elements without a repository: resolve through the owner of the
	    // ModelElement2.
	    if (bpidMan == null && model instanceof ModelElement2) {
	        ModelElement2 node = model;
	        
	        ModelOwner owner = node.getOwner();
	        
	        if (owner != null) {
	            ModelRepository2 repository = owner.getModelRepository();
	        
	            if (repository != null) {
	                Project2 project = repository.getProject();
	                
	                if (project != null)
	                	bpidMan = project.getBpmnSupport(true).getBpidManager();
	            }
	        }
	    }

	    // Without a reachable project, the element silently gets no BPID.
	    if (bpidMan != null)
	    	bpidMan.ensureBpidFor((BpmnElement)model);
	}
	
	/**
	 * Index ourselves and all connected owned Bpmn elements with the BpidManager.
	 */
	public void indexAll()
	{
		indexRecursive(getModel(), new Hashtable(), false);
	}
	
	/**
	 * Re-index ourselves and all connected owned Bpmn elements with the BpidManager.
	 */
	public void reindexAll()
	{
		indexRecursive(getModel(), new Hashtable(), true);
	}
	
	/**
	 * Recursively index all connected models with the BpidManager.
	 * 
	 * @param model The BpmnElement node model to index
	 * @param done The table of element id:model pairs to guard against recursion.
	 * @param resetBpid Not used.
	 */
	private void indexRecursive(ModelElement2 model, Hashtable done, boolean resetBpid)
	{
		boolean indexChildren = false;

		// is it in the hashtable already?
		if (done.put(model.getId(), model) != null)
			return;
		
	    BpidManager bpidMan = null;
	    
	    if (bpidMan == null) {
	        ModelRepository2 repository = model.getModelRepository();
	    
	        if (repository != null) {
	            Project2 project = repository.getProject();
	            
	            if (project != null)
	            	bpidMan = project.getBpmnSupport(true).getBpidManager();
	        }
	    }
	    if (bpidMan == null && model instanceof ModelElement2) {
	        ModelElement2 node = model;
	        
	        ModelOwner owner = node.getOwner();
	        
	        if (owner != null) {
	            ModelRepository2 repository = owner.getModelRepository();
	        
	            if (repository != null) {
	                Project2 project = repository.getProject();
	                
	                if (project != null)
	                	bpidMan = project.getBpmnSupport(true).getBpidManager();
	            }
	        }
	    }

	    if (bpidMan != null) {
	    	// The element is added immediately and also queued.
	    	bpidMan.addElement((BpmnElement)model);
	    	bpidMan.queueAdd((BpmnElement)model);
	    }

	    // walk the outgoing relationships unless the flag is set
	    if ((indexChildren || !UiFlags.isEnabled()) && model instanceof ConnectableElement) {
	        ConnectableElement outerNode = (ConnectableElement) model;
	    	
			ModelBinding[] children = outerNode.toToRelationshipArray();
			
	        if (children != null)
	        	for (int cc = 0; cc < children.length; ++cc) {
	        		if (children[cc] instanceof BpmnElement) {
	        			// Children are passed false, so this rule holds at every depth.
	        			indexRecursive(children[cc], done, indexChildren);
	        		}
	        }
	    }
	}
}
