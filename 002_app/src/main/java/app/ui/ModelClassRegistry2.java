/*
 * Maps model type names to classes and chooses the class for a given model element. The single
 * instance is built during class initialisation: its constructor loads each class by name through
 * loadClass, caches it in a static field, and registers it in a Hashtable under its type name.
 * resolveClass then sends "Object" and "Actor" types to choices based on relationship ends, looks
 * every other type up in the table, and falls back on the element's Java type when the table has
 * no entry.
 */
package app.ui;

import java.util.Hashtable;

public class ModelClassRegistry2 {
	/**
	 * Created during class initialisation, so every class named in the constructor is loaded then.
	 * Any class that cannot be found makes this class fail to initialise with
	 * NoClassDefFoundError.
	 */
	private static ModelClassRegistry2 instance = new ModelClassRegistry2();

	/**
	 * Maps a type name to a Class. A repeated name keeps the last class registered, so "Object"
	 * ends up mapped to plainObjectClass after three registrations, although resolveClass never
	 * reads that key.
	 */
	private Hashtable classByModelType = new Hashtable();

	private ModelClassRegistry2() {
		// Each ternary loads a class only while its static cache is still null. A class shared by
		// several names, such as the one registered for all five sequence message types, is
		// therefore loaded once.
		register("UseCase", (useCaseClass == null) ? (useCaseClass = loadClass("v.qcz")) : useCaseClass);
		register("Actor", (actorClass == null) ? (actorClass = loadClass("v.akrx")) : actorClass);
		register("State", (stateClass == null) ? (stateClass = loadClass("v.bqzt")) : stateClass);
		register("Attribute", (attributeClass == null) ? (attributeClass = loadClass("v.alsp")) : attributeClass);
		register("Operation", (operationClass == null) ? (operationClass = loadClass("v.cmxl")) : operationClass);
		register("Parameter", (parameterClass == null) ? (parameterClass = loadClass("v.bjjo")) : parameterClass);
		register("DataType", (dataTypeClass == null) ? (dataTypeClass = loadClass("v.aaxs")) : dataTypeClass);
		register("UseCaseDescriptionItemContainer",
				(useCaseDescriptionItemContainerClass == null) ? (useCaseDescriptionItemContainerClass = loadClass("v.bxpx")) : useCaseDescriptionItemContainerClass);
		register("UseCaseDescriptionItem",
				(useCaseDescriptionItemClass == null) ? (useCaseDescriptionItemClass = loadClass("v.byom")) : useCaseDescriptionItemClass);
		register("FlowOfEventItemContainer",
				(flowOfEventItemContainerClass == null) ? (flowOfEventItemContainerClass = loadClass("v.ahmf")) : flowOfEventItemContainerClass);
		register("FlowOfEventItem", (flowOfEventItemClass == null) ? (flowOfEventItemClass = loadClass("v.bpsj")) : flowOfEventItemClass);
		register("CollaborationMessageFrom",
				(collaborationMessageClass == null) ? (collaborationMessageClass = loadClass("v.jmt")) : collaborationMessageClass);
		register("CollaborationMessageTo", (collaborationMessageClass == null) ? (collaborationMessageClass = loadClass("v.jmt")) : collaborationMessageClass);
		register("Object", (objectClass == null) ? (objectClass = loadClass("v.bmtw")) : objectClass);
		register("State", (stateClass == null) ? (stateClass = loadClass("v.bqzt")) : stateClass);
		register("InternalTransition", (internalTransitionClass == null) ? (internalTransitionClass = loadClass("v.hmt")) : internalTransitionClass);
		register("Object", (componentObjectClass == null) ? (componentObjectClass = loadClass("v.avuc")) : componentObjectClass);
		register("ComponentObject", (componentObjectClass == null) ? (componentObjectClass = loadClass("v.avuc")) : componentObjectClass);
		register("Object", (plainObjectClass == null) ? (plainObjectClass = loadClass("v.aweq")) : plainObjectClass);
		register("SequenceCreateMessage", (sequenceMessageClass == null) ? (sequenceMessageClass = loadClass("v.dsl")) : sequenceMessageClass);
		register("SequenceDurationMessage", (sequenceMessageClass == null) ? (sequenceMessageClass = loadClass("v.dsl")) : sequenceMessageClass);
		register("SequenceMessage", (sequenceMessageClass == null) ? (sequenceMessageClass = loadClass("v.dsl")) : sequenceMessageClass);
		register("SequenceRecursiveMessage", (sequenceMessageClass == null) ? (sequenceMessageClass = loadClass("v.dsl")) : sequenceMessageClass);
		register("SequenceSelfMessage", (sequenceMessageClass == null) ? (sequenceMessageClass = loadClass("v.dsl")) : sequenceMessageClass);
		register("JavaAttributeCodeDetail",
				(javaAttributeCodeDetailClass == null) ? (javaAttributeCodeDetailClass = loadClass("v.baz")) : javaAttributeCodeDetailClass);
		register("JavaClassCodeDetail", (javaClassCodeDetailClass == null) ? (javaClassCodeDetailClass = loadClass("v.clzp")) : javaClassCodeDetailClass);
		register("JavaOperationCodeDetail",
				(javaOperationCodeDetailClass == null) ? (javaOperationCodeDetailClass = loadClass("v.cebp")) : javaOperationCodeDetailClass);
		register("JavaParameterCodeDetail",
				(javaParameterCodeDetailClass == null) ? (javaParameterCodeDetailClass = loadClass("v.ics")) : javaParameterCodeDetailClass);
		register("Stereotype", (stereotypeClass == null) ? (stereotypeClass = loadClass("v.qfk")) : stereotypeClass);
		register("Class", (classClass == null) ? (classClass = loadClass("v.bbie")) : classClass);
	}

	public static ModelClassRegistry2 getInstance() {
		return instance;
	}

	/**
	 * A null or empty type name is ignored, and a name already present is replaced.
	 */
	public void register(String modelType, Class cls) {
		if (modelType == null || modelType.length() <= 0)
			return;
		classByModelType.put(modelType, cls);
	}

	/**
	 * Returns null for a null element. An element of type "Attribute", for example, gets its
	 * registered class, while an unregistered type on a RelationshipEnd2 gets the relationship-end
	 * fallback. The instanceof checks run in order, so an element that is both an ActorNode and a
	 * RelationshipEnd2 gets the actor-node fallback.
	 */
	public Class resolveClass(ModelElement2 element) {
		if (element == null)
			return null;

		Class cls = null;
		String modelType = element.getModelType();
		if (isObjectType(modelType)) {
			cls = resolveObjectClass(element);
		} else if (isActorType(modelType)) {
			cls = resolveLinkClass(element);
		} else {
			cls = (Class) classByModelType.get(modelType);
			if (cls == null) {
				if (element instanceof ActorNode) {
					cls = (actorNodeFallbackClass == null) ? (actorNodeFallbackClass = loadClass("v.apvn")) : actorNodeFallbackClass;
				} else if (element instanceof RelationshipEnd2) {
					cls = (relationshipEndFallbackClass == null) ? (relationshipEndFallbackClass = loadClass("v.qy")) : relationshipEndFallbackClass;
				} else if (element instanceof ModelBinding) {
					cls = (modelBindingFallbackClass == null) ? (modelBindingFallbackClass = loadClass("v.wfs")) : modelBindingFallbackClass;
				} else {
					cls = (defaultClass == null) ? (defaultClass = loadClass("v.slc")) : defaultClass;
				}
			}
		}
		return cls;
	}

	/**
	 * True only when the type is exactly "Object".
	 */
	private boolean isObjectType(String modelType) {
		return (("Object".equals(modelType)) || ("Object".equals(modelType)) ? true : false);
	}

	/**
	 * Chooses the object class by whether the element has any relationship ends.
	 */
	private Class resolveObjectClass(ModelElement2 ele) {
		Class cls = null;
		RelationshipElement relEle;

		// Returns null when the element is not a RelationshipElement, and resolveClass then
		// returns null as well. One from end and no to ends, for example, give a count of 1 and
		// the object class.
		if (ele instanceof RelationshipElement) {
			relEle = (RelationshipElement) ele;

			int relEleCount = relEle.fromRelationshipEndCount() + relEle.toRelationshipEndCount();
			int relCount = relEle.fromRelationshipCount() + relEle.toRelationshipCount();

			if (relEleCount > 0) {
				cls = (objectClass == null) ? (objectClass = loadClass("v.bmtw")) : objectClass;
			} else {
				cls = (plainObjectClass == null) ? (plainObjectClass = loadClass("v.aweq")) : plainObjectClass;
			}
		}
		return cls;
	}

	/*
	 * Counts association ends and collaboration link ends on both sides; any
	 * collaboration link end selects the collaboration link class.
	 */
	private Class resolveLinkClass(ModelElement2 ele) {
		// The element must be a RelationshipElement, or this cast throws ClassCastException. For
		// example, an AssociationEnd and a CollaborationLinkEnd on the from side plus one
		// AssociationEnd on the to side give 2 and 1. Ends of any other type count toward neither.
		RelationshipElement relEle = (RelationshipElement) ele;
		int fromRelEleCount = relEle.fromRelationshipEndCount();
		int toRelEleCount = relEle.toRelationshipEndCount();

		RelationshipEnd2 relEnd;

		int actorCount = 0;
		int poCount = 0;

		for (int i = 0; i < fromRelEleCount; i++) {
			relEnd = relEle.getFromRelationshipEndAt(i);
			if ("AssociationEnd".equals(relEnd.getModelType())) {
				actorCount++;
			} else if ("CollaborationLinkEnd".equals(relEnd.getModelType())) {
				poCount++;
			}
		}

		for (int i = 0; i < toRelEleCount; i++) {
			relEnd = relEle.getToRelationshipEndAt(i);
			if ("AssociationEnd".equals(relEnd.getModelType())) {
				actorCount++;
			} else if ("CollaborationLinkEnd".equals(relEnd.getModelType())) {
				poCount++;
			}
		}

		// With no collaboration link end, the result is the class registered for "Actor", even
		// when no association end was counted.
		if (poCount > 0) {
			return (collaborationLinkClass == null) ? (collaborationLinkClass = loadClass("v.buov")) : collaborationLinkClass;
		} else {
			return (actorClass == null) ? (actorClass = loadClass("v.akrx")) : actorClass;
		}
	}

	private boolean isActorType(String modelType) {
		return ("Actor".equals(modelType)) ? true : false;
	}

	/**
	 * Empties the table and sets it to null. After this, register with a non-empty name and any
	 * resolveClass call that reaches the table lookup throw NullPointerException, so this must be
	 * the last use of the registry.
	 */
	public void clear() {
		classByModelType.clear();
		classByModelType = null;
	}

	/**
	 * Wraps ClassNotFoundException in a NoClassDefFoundError that carries the original as its
	 * cause, so callers have no checked exception to catch.
	 */
	static Class loadClass(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}

	/**
	 * Lazily filled caches shared by the constructor and the resolvers; null means the class has
	 * not been loaded yet.
	 */
	static Class useCaseClass;
	static Class actorClass;
	static Class stateClass;
	static Class attributeClass;
	static Class operationClass;
	static Class parameterClass;
	static Class dataTypeClass;
	static Class useCaseDescriptionItemContainerClass;
	static Class useCaseDescriptionItemClass;
	static Class flowOfEventItemContainerClass;
	static Class flowOfEventItemClass;
	static Class collaborationMessageClass;
	static Class objectClass;
	static Class internalTransitionClass;
	static Class componentObjectClass;
	static Class plainObjectClass;
	static Class sequenceMessageClass;
	static Class javaAttributeCodeDetailClass;
	static Class javaClassCodeDetailClass;
	static Class javaOperationCodeDetailClass;
	static Class javaParameterCodeDetailClass;
	static Class stereotypeClass;
	static Class classClass;

	/**
	 * Classes used only by resolveClass and its helpers, either when the table has no entry or
	 * when the choice depends on relationship ends.
	 */
	static Class actorNodeFallbackClass;
	static Class relationshipEndFallbackClass;
	static Class modelBindingFallbackClass;
	static Class defaultClass;
	static Class collaborationLinkClass;
}
