/*
 * Chooses and builds the Swing popup menu for an object shown in a diagram view. A single eagerly
 * created instance fills two tables in its constructor. typeNameToClass maps model type names to
 * menu classes, and overrides maps element classes to menu classes. The static Class fields cache
 * each loaded class so it is loaded once and reused. createPopupMenu first checks whether the view
 * is a model view, then branches on the object's runtime type. For a ModelElement2 it asks
 * findClass, which tries the type name first and then walks the superclass chain through
 * overrides, and it instantiates the result reflectively as a ModelMenu.
 */
package v;

import app.ui.Diagram2;
import app.ui.ElementNode;
import app.ui.ModelElement2;
import app.ui.ModelRepository2;
import app.ui.ErrorLog;
import java.util.Hashtable;

import javax.swing.JPopupMenu;

/**
 * Creates the correct popup menus for the related 
 * showing objects/elements.
 *
 */
public class PopupMenuFactory {
	/**
	 * Created during class initialization, so the constructor runs here. The static Class fields
	 * declared further down have no initializers, so the values the constructor stores in them are
	 * not reset afterwards.
	 */
	private static PopupMenuFactory instance = new PopupMenuFactory();
	/**
	 * Keyed by element Class and valued by menu Class. Lookups match only the exact class object;
	 * superclasses are handled by findClass.
	 */
	private Hashtable overrides = new Hashtable();
	/**
	 * Keys are exact, case-sensitive model type names, as returned by getModelType.
	 */
	private Hashtable typeNameToClass = new Hashtable();
    

	private PopupMenuFactory() {

		// Each entry loads its class only while the cache field is still null. For example,
		// Package, Actor and System all map to the class loaded once at the Package entry, and the
		// later entries reuse the packageClass already cached.
		typeNameToClass.put("Model", modelClass == null ? (modelClass = loadClass("v.axph")) : modelClass );
		typeNameToClass.put("Package", packageClass == null ? (packageClass = loadClass("v.ivz")) : packageClass );
		typeNameToClass.put("Subsystem", subsystemClass == null ? (subsystemClass = loadClass("v.mwh")) : subsystemClass );
		typeNameToClass.put("Collaboration", collaborationClass == null ? (collaborationClass = loadClass("v.cbyg")) : collaborationClass );
		typeNameToClass.put("UseCase", useCaseClass == null ? (useCaseClass = loadClass("v.tzu")) : useCaseClass );
		typeNameToClass.put("Actor", packageClass == null ? (packageClass = loadClass("v.ivz")) : packageClass );
		typeNameToClass.put("System", packageClass == null ? (packageClass = loadClass("v.ivz")) : packageClass );
		typeNameToClass.put("Class", classClass == null ? (classClass = loadClass("v.anld")) : classClass );
		typeNameToClass.put("NARY", naryClass == null ? (naryClass = loadClass("v.bhja")) : naryClass );
		typeNameToClass.put("Operation", operationClass == null ? (operationClass = loadClass("v.bykk")) : operationClass );
		typeNameToClass.put("InteractionLifeLine", lifelineClass == null ? (lifelineClass = loadClass("v.biek")) : lifelineClass );
		typeNameToClass.put("InteractionActor", naryClass == null ? (naryClass = loadClass("v.bhja")) : naryClass );
		typeNameToClass.put("Activity", activityClass == null ? (activityClass = loadClass("v.aeuc")) : activityClass );
		// Eleven type names, Parameter through Action, share the class cached in actionNodeClass.
		typeNameToClass.put("Parameter", actionNodeClass == null ? (actionNodeClass = loadClass("v.inv")) : actionNodeClass );
		typeNameToClass.put("DecisionNode", actionNodeClass == null ? (actionNodeClass = loadClass("v.inv")) : actionNodeClass );
		typeNameToClass.put("MergeNode", actionNodeClass == null ? (actionNodeClass = loadClass("v.inv")) : actionNodeClass );
		typeNameToClass.put("ForkNode", actionNodeClass == null ? (actionNodeClass = loadClass("v.inv")) : actionNodeClass );
		typeNameToClass.put("JoinNode", actionNodeClass == null ? (actionNodeClass = loadClass("v.inv")) : actionNodeClass );
		typeNameToClass.put("InitialNode", actionNodeClass == null ? (actionNodeClass = loadClass("v.inv")) : actionNodeClass );
		typeNameToClass.put("FlowFinalNode", actionNodeClass == null ? (actionNodeClass = loadClass("v.inv")) : actionNodeClass );
		typeNameToClass.put("ActivityFinalNode", actionNodeClass == null ? (actionNodeClass = loadClass("v.inv")) : actionNodeClass );
		typeNameToClass.put("AcceptEventAction", actionNodeClass == null ? (actionNodeClass = loadClass("v.inv")) : actionNodeClass );
		typeNameToClass.put("SendSignalAction", actionNodeClass == null ? (actionNodeClass = loadClass("v.inv")) : actionNodeClass );
		typeNameToClass.put("Action", actionNodeClass == null ? (actionNodeClass = loadClass("v.inv")) : actionNodeClass );
		// Six type names, ObjectNode through ValuePin, share the class cached in objectNodeClass.
		typeNameToClass.put("ObjectNode", objectNodeClass == null ? (objectNodeClass = loadClass("v.ajga")) : objectNodeClass );
		typeNameToClass.put("DataStoreNode", objectNodeClass == null ? (objectNodeClass = loadClass("v.ajga")) : objectNodeClass );
		typeNameToClass.put("CentralBufferNode", objectNodeClass == null ? (objectNodeClass = loadClass("v.ajga")) : objectNodeClass );
		typeNameToClass.put("InputPin", objectNodeClass == null ? (objectNodeClass = loadClass("v.ajga")) : objectNodeClass );
		typeNameToClass.put("OutputPin", objectNodeClass == null ? (objectNodeClass = loadClass("v.ajga")) : objectNodeClass );
		typeNameToClass.put("ValuePin", objectNodeClass == null ? (objectNodeClass = loadClass("v.ajga")) : objectNodeClass );
		typeNameToClass.put("Port", portClass == null ? (portClass = loadClass("v.tno")) : portClass );
		typeNameToClass.put("Component", componentClass == null ? (componentClass = loadClass("v.ajsl")) : componentClass );
		typeNameToClass.put("InstanceSpecification", instanceSpecificationClass == null ? (instanceSpecificationClass = loadClass("v.abks")) : instanceSpecificationClass );
		typeNameToClass.put("Node", nodeClass == null ? (nodeClass = loadClass("v.cjy")) : nodeClass );
		typeNameToClass.put("Artifact", artifactClass == null ? (artifactClass = loadClass("v.cdsn")) : artifactClass );
		typeNameToClass.put("DeploymentSpecification", deploymentSpecificationClass == null ? (deploymentSpecificationClass = loadClass("v.cgug")) : deploymentSpecificationClass );
		typeNameToClass.put("Collaboration2", collaboration2Class == null ? (collaboration2Class = loadClass("v.apxa")) : collaboration2Class );
		typeNameToClass.put("BPPool", bpPoolClass == null ? (bpPoolClass = loadClass("v.acky")) : bpPoolClass );
		typeNameToClass.put("BPTask", bpTaskClass == null ? (bpTaskClass = loadClass("v.chxz")) : bpTaskClass );
		typeNameToClass.put("BPSubProcess", bpSubProcessClass == null ? (bpSubProcessClass = loadClass("v.brav")) : bpSubProcessClass );
		typeNameToClass.put("BPStartEvent", bpStartEventClass == null ? (bpStartEventClass = loadClass("v.azru")) : bpStartEventClass );
		typeNameToClass.put("BPIntermediateEvent", bpIntermediateEventClass == null ? (bpIntermediateEventClass = loadClass("v.yks")) : bpIntermediateEventClass );
		typeNameToClass.put("BPEndEvent", bpEndEventClass == null ? (bpEndEventClass = loadClass("v.axkg")) : bpEndEventClass );
		typeNameToClass.put("BPGateway", bpGatewayClass == null ? (bpGatewayClass = loadClass("v.abvh")) : bpGatewayClass );
		typeNameToClass.put("BPLane", bpLaneClass == null ? (bpLaneClass = loadClass("v.ncs")) : bpLaneClass );
		// BPGroup reuses the class already cached for BPLane.
		typeNameToClass.put("BPGroup", bpLaneClass == null ? (bpLaneClass = loadClass("v.ncs")) : bpLaneClass );
		typeNameToClass.put("BPDataObject", bpDataObjectClass == null ? (bpDataObjectClass = loadClass("v.chab")) : bpDataObjectClass );
		typeNameToClass.put("Profile", profileClass == null ? (profileClass = loadClass("v.axwr")) : profileClass );

		

		// Override pairs follow the same load-once pattern. mapValueClassE serves four keys (D, F,
		// G and R), mapValueClassI serves three (H, J and K), mapValueClassM serves three (L, N
		// and O), and mapValueClassQ serves one (P). These overrides are consulted only when the
		// type name lookup finds nothing.
		registerOverride(mapKeyClassD == null ? (mapKeyClassD = loadClass("v.eqq")) : mapKeyClassD, mapValueClassE == null ? (mapValueClassE = loadClass("v.cfkc")) : mapValueClassE);
		registerOverride(mapKeyClassF == null ? (mapKeyClassF = loadClass("v.brfp")) : mapKeyClassF, mapValueClassE == null ? (mapValueClassE = loadClass("v.cfkc")) : mapValueClassE);
		registerOverride(mapKeyClassG == null ? (mapKeyClassG = loadClass("v.bkiv")) : mapKeyClassG, mapValueClassE == null ? (mapValueClassE = loadClass("v.cfkc")) : mapValueClassE);
		
		registerOverride(mapKeyClassH == null ? (mapKeyClassH = loadClass("v.med")) : mapKeyClassH, mapValueClassI == null ? (mapValueClassI = loadClass("v.cbdn")) : mapValueClassI);
		registerOverride(mapKeyClassJ == null ? (mapKeyClassJ = loadClass("v.bhsn")) : mapKeyClassJ, mapValueClassI == null ? (mapValueClassI = loadClass("v.cbdn")) : mapValueClassI);
		registerOverride(mapKeyClassK == null ? (mapKeyClassK = loadClass("v.cheo")) : mapKeyClassK, mapValueClassI == null ? (mapValueClassI = loadClass("v.cbdn")) : mapValueClassI);

		registerOverride(mapKeyClassL == null ? (mapKeyClassL = loadClass("v.dfu")) : mapKeyClassL, mapValueClassM == null ? (mapValueClassM = loadClass("v.airj")) : mapValueClassM);
		registerOverride(mapKeyClassN == null ? (mapKeyClassN = loadClass("v.ctb")) : mapKeyClassN, mapValueClassM == null ? (mapValueClassM = loadClass("v.airj")) : mapValueClassM);
		registerOverride(mapKeyClassO == null ? (mapKeyClassO = loadClass("v.akts")) : mapKeyClassO, mapValueClassM == null ? (mapValueClassM = loadClass("v.airj")) : mapValueClassM);
	
		registerOverride(mapKeyClassP == null ? (mapKeyClassP = loadClass("v.bqrq")) : mapKeyClassP, mapValueClassQ == null ? (mapValueClassQ = loadClass("v.bfkq")) : mapValueClassQ);
		// mapValueClassE was already loaded at the first override pair, so this entry reuses the
		// cached class.
		registerOverride(mapKeyClassR == null ? (mapKeyClassR = loadClass("v.bcyx")) : mapKeyClassR, mapValueClassE == null ? (mapValueClassE = loadClass("v.cfkc")) : mapValueClassE);
	}

	
	public static PopupMenuFactory getInstance() {
		return instance;
	}

	/**
	 * Package-private caches that stay null until the constructor loads them. Every one is filled
	 * by the time getInstance can be called.
	 */
	static Class modelClass;
	static Class packageClass;
	static Class subsystemClass;
	static Class collaborationClass;
	static Class useCaseClass;
	static Class classClass;
	static Class naryClass;
	static Class operationClass;
	static Class lifelineClass;
	static Class activityClass;
	static Class actionNodeClass;
	static Class objectNodeClass;
	static Class portClass;
	static Class componentClass;
	static Class instanceSpecificationClass;
	static Class nodeClass;
	static Class artifactClass;
	static Class deploymentSpecificationClass;
	static Class collaboration2Class;
	static Class bpPoolClass;
	static Class bpTaskClass;
	static Class bpSubProcessClass;
	static Class bpStartEventClass;
	static Class bpIntermediateEventClass;
	static Class bpEndEventClass;	
	static Class bpGatewayClass;
	static Class bpLaneClass;
	static Class bpDataObjectClass;
	static Class profileClass;


	static Class mapKeyClassD;
	static Class mapValueClassE;
	
	static Class mapKeyClassF;
	static Class mapKeyClassG;
	
	static Class mapKeyClassH;
	static Class mapValueClassI;
	static Class mapKeyClassJ;
    static Class mapKeyClassK;
  
	static Class mapKeyClassL;
	static Class mapValueClassM;
	static Class mapKeyClassN;
    static Class mapKeyClassO;
    
    static Class mapKeyClassP;
    static Class mapValueClassQ;
    
    static Class mapKeyClassR;
  

	/**
	 * A second registration for the same key replaces the first. Hashtable rejects null keys and
	 * values, but loadClass throws rather than returning null.
	 */
	private void registerOverride(Class key, Class value) {
		overrides.put(key, value);
	} // end of registerOverride.
	
	/**
	 * Returns the class mapped to typingName if there is one. Otherwise it returns the override
	 * for the nearest class in origClass's superclass chain, or null if none is found. A null
	 * typingName makes Hashtable.get throw; the empty catch swallows that and falls through to the
	 * override lookup.
	 */
	public Class findClass(Class origClass, String typingName) {
		try {					
			Object value = typeNameToClass.get(typingName);
			
			if (value instanceof Class) {
				return (Class)value;
			}
			
		} catch (Exception ex) {}
		
		try {
			Class theClass = origClass;
			// Starts from the most specific class. If C extends B and only B is registered, get(C)
			// returns null, the loop moves to B, and B's menu class is returned. Interfaces are
			// never checked, and a null origClass ends in the catch, returning null.
			Class value = (Class)overrides.get(theClass);
			
			// walk up the class hierarchy until an override is registered
			while (value == null && theClass.getSuperclass() != null) {
				theClass = theClass.getSuperclass();
				value = (Class)overrides.get(theClass);
			}
			
			return value;
		} catch (Exception ex) {
			return null;
		}
	} // end of findClass method.
	
	
	/**
	 * Branch order decides the menu. A model view wins over every object type, and among the
	 * instanceof tests the first match wins. Null is returned for DataType model elements, for
	 * model elements with no mapped class, and for UnsupportedElement. Any exception is logged and
	 * a DefaultPopupMenu is returned.
	 */
	public JPopupMenu createPopupMenu(DiagramView4 diagramView, Object object, DiagramHost diagramHost ) {
		
		try {
			if (diagramView.isModelView()) {
				return new ModelPopupMenu( diagramView, object );
			}

			if (object instanceof ModelElement2) {
				ModelElement2 modelElement = (ModelElement2)object;
				
				// DataType elements are excluded before any lookup, so no mapping or override can
				// give them a menu.
				if ("DataType".equals(modelElement.getModelType())) {
					return null;
				}
				
				Class theClass = findClass(object.getClass(), modelElement.getModelType());
				
				if (theClass != null) {
					// newInstance needs a no-argument constructor, so the element and view are
					// passed afterwards through init. A found class that is not a ModelMenu fails
					// the cast, and the catch then returns the default menu.
					ModelMenu modelMenu = (ModelMenu)theClass.newInstance();
					modelMenu.init((ModelElement2)object, diagramView);
					
					return modelMenu;
				}
				
				// A model element with no mapping gets null here, not the default menu, because no
				// exception occurred.
				return null;
				
			} else if (object instanceof ModelRepository2) {
					return new ModelRepositoryPopupMenu( diagramView, (ModelRepository2)object );

			} else if (object instanceof Diagram2) {
					
				// The context stays null unless the host is a DiagramHostImpl that can provide its
				// model element.
				ModelElement2 context = null;
				
				if (diagramHost instanceof DiagramHostImpl) {
					context = ((DiagramHostImpl)diagramHost).getModelElement();
				}

				LinkPopupMenu menu = new LinkPopupMenu( context );
				menu.init(object, diagramView);
				return menu;

			} else if (object instanceof ShapeElement2) {
				return new ShapeElementPopupMenu( (ShapeElement2) object, diagramView);

			} else if (object instanceof UnsupportedElement) {
				return null;

			} else if (object instanceof ElementNode) {
				return new ElementPopupMenu( (ElementNode) object, diagramView);

			} else if (object instanceof EdgeElement) {
				return new EdgePopupMenu( (EdgeElement) object, diagramView);

			} else if (object instanceof ContainerElement) {
				return new ContainerPopupMenu( (ContainerElement) object, diagramView);

			} else if (object instanceof LabelElement2) {
				return new LabelPopupMenu( (LabelElement2) object, diagramView);
			} else if (diagramView.getSelectionCount() > 1) {
				return new SelectionPopupMenu(diagramView);
			} else {
				return new DefaultPopupMenu(diagramView);
			}
			} catch (Exception ex) {
				// Logs the failing object's class name first, then the stack trace separately.
				ErrorLog.log(new StringBuffer("cannot create popup menu for: ").append(object.getClass().getName()).toString());
				ErrorLog.trace(ex);
			}
			
			// Reached only after an exception in the try block, so creation failures still yield a
			// usable menu.
			return new DefaultPopupMenu(diagramView);
	} // end of createPopupMenu method.

	
    /**
     * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError that keeps
     * the original as its cause, so the call can sit inside the constructor's expressions. Because
     * the constructor runs during static initialization, a missing class makes PopupMenuFactory
     * itself fail to initialize.
     */
    static Class loadClass(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException ex) {
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(ex);
		}
	}
	
}
