/*
 * Holds one lazily created wrapper per kind of model element. Each getter hands back the same
 * instance on every call until clear() drops them, and the next call after that obtains a new one.
 * getWrapper picks among four of these getters by the element's model type string. Any other type
 * logs a message and returns null, so callers must handle null.
 */
package app.ui;

public class ModelWrapperHolder implements ModelWrapperProvider {

	protected GenericModelWrapper genericWrapper;
	
	protected ClassModelWrapper classWrapper;
	protected AttributeModelWrapper attributeWrapper;
	protected OperationModelWrapper operationWrapper;
	
	protected AssociationEndModelWrapper associationEndWrapper;
	protected ParameterModelWrapper parameterWrapper;

	protected StateModelWrapper stateWrapper;

	protected TransitionModelWrapper transitionWrapper;


	protected NodeModelWrapper nodeWrapper;
	protected RelationModelWrapper relationWrapper;

	/**
	 * Resets all ten cached wrappers to null.
	 */
	public void clear() {
		this.genericWrapper = null;
		this.classWrapper = null;
		this.attributeWrapper = null;
		this.operationWrapper = null;

		this.associationEndWrapper = null;
		this.parameterWrapper = null;
		this.stateWrapper = null;
		this.transitionWrapper = null;

		this.nodeWrapper = null;
		this.relationWrapper = null;
	}

	@Override
	public ModelWrapper getWrapper(ModelElement2 me) {
		// Each comparison puts the constant first, so a null model type falls through to the log
		// path instead of throwing.
		String modelType = me.getModelType();
		
		if ("Attribute".equals(modelType)) {
			return this.getAttributeWrapper();
		}
		else if ("AssociationEnd".equals(modelType)) {
			// An "AssociationEnd" element is served by the relation wrapper here; this dispatch
			// does not call getAssociationEndWrapper.
			return this.getRelationWrapper();
		}
		else if ("Class".equals(modelType)) {
			return this.getClassWrapper();
		}
		else if ("Operation".equals(modelType)) {
			return this.getOperationWrapper();
		}
		
		Log.write("not yet support to select model wrapper");
		Log.flush();
		
		return null;
	}

	public GenericModelWrapper getGenericWrapper() {
		if (this.genericWrapper == null) {
			this.genericWrapper = new GenericModelWrapper();
		}
		
		return this.genericWrapper;
	}

	@Override
	public ClassModelWrapper getClassWrapper() {
		if (this.classWrapper == null) {
			// The class wrapper comes from ClassModelWrapper.getInstance() rather than a
			// constructor. Whether it is shared beyond this holder depends on that factory.
			this.classWrapper = ClassModelWrapper.getInstance();
		}
		
		return this.classWrapper;
	}

	@Override
	public AttributeModelWrapper getAttributeWrapper() {
		if (this.attributeWrapper == null) {
			this.attributeWrapper = new AttributeModelWrapper();
		}
		
		return this.attributeWrapper;
	}

	@Override
	public OperationModelWrapper getOperationWrapper() {
		if (this.operationWrapper == null) {
			// The cached operation wrapper is an OperationModelWrapperImpl instance.
			this.operationWrapper = new OperationModelWrapperImpl();
		}
		
		return this.operationWrapper;
	}

	@Override
	public AssociationEndModelWrapper getAssociationEndWrapper() {
		if (this.associationEndWrapper == null) {
			this.associationEndWrapper = new AssociationEndModelWrapper();
		}
		
		return this.associationEndWrapper;
	}

	public ParameterModelWrapper getParameterWrapper() {
		if (this.parameterWrapper == null) {
			this.parameterWrapper = new ParameterModelWrapper();
		}
		
		return this.parameterWrapper;
	}

	public StateModelWrapper getStateWrapper() {
		if (this.stateWrapper == null) {
			this.stateWrapper = new StateModelWrapper();
		}
		
		return this.stateWrapper;
	}

	public TransitionModelWrapper getTransitionWrapper() {
		if (this.transitionWrapper == null) {
			this.transitionWrapper = new TransitionModelWrapper();
		}
		
		return this.transitionWrapper;
	}

	public NodeModelWrapper getNodeWrapper() {
		if (this.nodeWrapper == null) {
			this.nodeWrapper = new NodeModelWrapper();
		}
		
		return this.nodeWrapper;
	}

	@Override
	public RelationModelWrapper getRelationWrapper() {
		if (this.relationWrapper == null) {
			this.relationWrapper = new RelationModelWrapper();
		}
		
		return this.relationWrapper;
	}

}
