/*
 * Maps process element type names to classes and creates instances of them by reflection. Each
 * class is loaded once through ClassCache.load and kept in a static ClassCache field, so later
 * registries reuse it. createElement looks a type up in the map and calls the class's no-argument
 * constructor, returning null when the type is unknown or creation fails.
 */
package app.ui;

import java.util.HashMap;
import java.util.Map;

public class ElementFactoryRegistry implements ProcessElementFactory {

	/**
	 * Keys are type name strings and values are Class objects; entries are added only by the
	 * constructor.
	 */
	private final Map classes = new HashMap();

	public ElementFactoryRegistry() {

		// Each registration reuses the class cached in ClassCache when the field is set, and
		// otherwise loads it and stores it there. If load returns null, the field stays null, so
		// the next registry tries the load again, and createElement returns null for that type.
		register("XPDLApplication", (ClassCache.xpdlApplicationClass == null) ? (ClassCache.xpdlApplicationClass = ClassCache
				.load("v.cesc")) : ClassCache.xpdlApplicationClass); //$NON-NLS-1$
		register("XPDLDataField", (ClassCache.xpdlDataFieldClass == null) ? (ClassCache.xpdlDataFieldClass = ClassCache
				.load("v.bnup")) : ClassCache.xpdlDataFieldClass); //$NON-NLS-1$
		register("XPDLFormalParameter", (ClassCache.xpdlFormalParameterClass == null) ? (ClassCache.xpdlFormalParameterClass = ClassCache
				.load("v.ged")) : ClassCache.xpdlFormalParameterClass); //$NON-NLS-1$

		register("BPPool", (ClassCache.bpPoolClass == null) ? (ClassCache.bpPoolClass = ClassCache
				.load("v.carb")) : ClassCache.bpPoolClass); //$NON-NLS-1$
		register("BPLane", (ClassCache.bpLaneClass == null) ? (ClassCache.bpLaneClass = ClassCache
				.load("v.bhzf")) : ClassCache.bpLaneClass); //$NON-NLS-1$
		register("BPMessageFlow", (ClassCache.bpMessageFlowClass == null) ? (ClassCache.bpMessageFlowClass = ClassCache
				.load("v.aiom")) : ClassCache.bpMessageFlowClass); //$NON-NLS-1$
		register("BPAssociation", (ClassCache.bpAssociationClass == null) ? (ClassCache.bpAssociationClass = ClassCache
				.load("v.mak")) : ClassCache.bpAssociationClass); //$NON-NLS-1$
		register("BPDataObject", (ClassCache.bpDataObjectClass == null) ? (ClassCache.bpDataObjectClass = ClassCache
				.load("v.ants")) : ClassCache.bpDataObjectClass); //$NON-NLS-1$
		register("BPGroup", (ClassCache.bpGroupClass == null) ? (ClassCache.bpGroupClass = ClassCache
				.load("v.aqkh")) : ClassCache.bpGroupClass); //$NON-NLS-1$
		register("BPTextAnnotation", (ClassCache.bpTextAnnotationClass == null) ? (ClassCache.bpTextAnnotationClass = ClassCache
				.load("v.bxav")) : ClassCache.bpTextAnnotationClass); //$NON-NLS-1$
		register("BPTask", (ClassCache.bpTaskClass == null) ? (ClassCache.bpTaskClass = ClassCache
				.load("v.byqs")) : ClassCache.bpTaskClass); //$NON-NLS-1$
		register("BPSubProcess", (ClassCache.bpSubProcessClass == null) ? (ClassCache.bpSubProcessClass = ClassCache
				.load("v.ayef")) : ClassCache.bpSubProcessClass); //$NON-NLS-1$
		register("BPGateway", (ClassCache.bpGatewayClass == null) ? (ClassCache.bpGatewayClass = ClassCache
				.load("v.ajqd")) : ClassCache.bpGatewayClass); //$NON-NLS-1$
		register("BPStartEvent", (ClassCache.bpStartEventClass == null) ? (ClassCache.bpStartEventClass = ClassCache
				.load("v.huw")) : ClassCache.bpStartEventClass); //$NON-NLS-1$
		register("BPIntermediateEvent", (ClassCache.bpIntermediateEventClass == null) ? (ClassCache.bpIntermediateEventClass = ClassCache
				.load("v.bcpf")) : ClassCache.bpIntermediateEventClass); //$NON-NLS-1$
		register("BPEndEvent", (ClassCache.bpEndEventClass == null) ? (ClassCache.bpEndEventClass = ClassCache
				.load("v.qoq")) : ClassCache.bpEndEventClass); //$NON-NLS-1$
		register("BPParticipant", (ClassCache.bpParticipantClass == null) ? (ClassCache.bpParticipantClass = ClassCache
				.load("v.bdef")) : ClassCache.bpParticipantClass); //$NON-NLS-1$
		register("BPSequenceFlow", (ClassCache.bpSequenceFlowClass == null) ? (ClassCache.bpSequenceFlowClass = ClassCache
				.load("v.adrw")) : ClassCache.bpSequenceFlowClass); //$NON-NLS-1$

	}

	@SuppressWarnings("unchecked")
	private void register(String type, Class c) {
		// Registering a type a second time replaces the class stored earlier.
		classes.put(type, c);
	}

	/**
	 * Callers must handle null, which is returned both for a type that was never registered and
	 * for a failed instantiation.
	 */
	public ProcessElement createElement(String type) {
		Class c = (Class) classes.get(type);
		if (c != null) {
			try {
				// newInstance needs an accessible no-argument constructor. A class that is not a
				// ProcessElement fails the cast with ClassCastException, which is also caught,
				// logged and turned into null.
				return (ProcessElement) c.newInstance();
			} catch (Exception e) {
				ErrorLogger.log(e);
			}
		}
		return null;
	}
}
