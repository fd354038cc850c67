/*
 * Maps model objects to tree-node classes and builds tree nodes by reflection. Two tables are
 * kept, one keyed by model type name and one by the object's Java class, and the private
 * constructor fills both with classes loaded by name and cached in static fields. createNode
 * resolves a node class in order: a merged sub-diagram node, then the name table, then the class
 * table searched up the superclass chain. It then looks for a constructor that accepts the object
 * and the context. Failures are logged and give false or null, except class-loading errors, which
 * propagate.
 */
package v;

import app.ui.Diagram2;
import app.ui.ModelElement2;
import v.ModelTreeNode;
import v.TreeNodeFactory;
import app.ui.ErrorLog;
import app.ui.AppContext;
import app.ui.SubDiagramElement;
import java.lang.reflect.Constructor;
import java.util.Hashtable;

public class NodeFactory implements TreeNodeFactory
{
	/**
	 * Built when the class initializes; because the constructor loads every registered class, one
	 * missing class makes class initialization fail.
	 */
	private static NodeFactory INSTANCE = new NodeFactory();
	
	public static NodeFactory getInstance()
	{
		return INSTANCE;
	}
	
	/**
	 * Maps a model object's Java class to a node class; Hashtable rejects null keys and values
	 * with NullPointerException.
	 */
	private Hashtable nodeClassByType = new Hashtable();
	/**
	 * Maps a name from getModelType to a node class; resolveNodeClass consults it before the class
	 * table.
	 */
	private Hashtable nodeClassByName = new Hashtable();
	
	private NodeFactory()
	{
		// Each ternary loads a class only while its static field is null and stores the result, so
		// a class shared by several entries is loaded once.
		registerByName("Class", (classNodeType == null ? (classNodeType = loadClass("v.aper")) : classNodeType));
		registerByName("Package", (packageNodeType == null ? (packageNodeType = loadClass("v.amjy")) : packageNodeType));
		registerByName("ZachmanDiagramContainer", (zachmanContainerType == null ? (zachmanContainerType = loadClass("v.cakc")) : zachmanContainerType));
		registerByName("ZachmanCell", (zachmanCellType == null ? (zachmanCellType = loadClass("v.argf")) : zachmanCellType));
		registerByName("ActivityPartition", (activityPartitionType == null ? (activityPartitionType = loadClass("v.bbsb")) : activityPartitionType));
		registerByName("CombinedFragment", (combinedFragmentType == null ? (combinedFragmentType = loadClass("v.botc")) : combinedFragmentType));
		
		// Several model classes map to the same node class; registering a key again replaces its
		// earlier value.
		register(modelElementType == null ? (modelElementType = loadClass("v.eqq")) : modelElementType, (elementRendererType == null ? (elementRendererType = loadClass("v.bsly")) : elementRendererType));
		register(messageNodeType == null ? (messageNodeType = loadClass("v.brfp")) : messageNodeType, (elementRendererType == null ? (elementRendererType = loadClass("v.bsly")) : elementRendererType));
		register(stateNodeType == null ? (stateNodeType = loadClass("v.bkiv")) : stateNodeType, (elementRendererType == null ? (elementRendererType = loadClass("v.bsly")) : elementRendererType));
		register(artifactNodeType == null ? (artifactNodeType = loadClass("v.bcyx")) : artifactNodeType, (elementRendererType == null ? (elementRendererType = loadClass("v.bsly")) : elementRendererType));
		
		register(componentNodeType == null ? (componentNodeType = loadClass("v.dfu")) : componentNodeType, (graphicRendererType == null ? (graphicRendererType = loadClass("v.buew")) : graphicRendererType));
		register(portNodeType == null ? (portNodeType = loadClass("v.akts")) : portNodeType, (graphicRendererType == null ? (graphicRendererType = loadClass("v.buew")) : graphicRendererType));
		register(interfaceNodeType == null ? (interfaceNodeType = loadClass("v.ctb")) : interfaceNodeType, (graphicRendererType == null ? (graphicRendererType = loadClass("v.buew")) : graphicRendererType));
		register(classifierNodeType == null ? (classifierNodeType = loadClass("v.bgff")) : classifierNodeType, (graphicRendererType == null ? (graphicRendererType = loadClass("v.buew")) : graphicRendererType));
		
		register(actorNodeType == null ? (actorNodeType = loadClass("v.med")) : actorNodeType, (defaultRendererType == null ? (defaultRendererType = loadClass("v.olr")) : defaultRendererType));
		register(useCaseNodeType == null ? (useCaseNodeType = loadClass("v.cheo")) : useCaseNodeType, (defaultRendererType == null ? (defaultRendererType = loadClass("v.olr")) : defaultRendererType));
		register(noteNodeType == null ? (noteNodeType = loadClass("v.bhsn")) : noteNodeType, (defaultRendererType == null ? (defaultRendererType = loadClass("v.olr")) : defaultRendererType));
		register(groupNodeType == null ? (groupNodeType = loadClass("v.bqrq")) : groupNodeType, (defaultRendererType == null ? (defaultRendererType = loadClass("v.olr")) : defaultRendererType));
		register(deploymentNodeType == null ? (deploymentNodeType = loadClass("v.ozq")) : deploymentNodeType, (graphicRendererType == null ? (graphicRendererType = loadClass("v.buew")) : graphicRendererType));
	}
	
	/**
	 * Checks the object's class and then each superclass up to Object, stopping at the first hit;
	 * interfaces are not checked. A null obj throws inside the try, is logged, and gives false.
	 */
	public boolean isRegisteredNodeType(Object obj)
	{
		try
		{
			Class clazz = obj.getClass();
			boolean result = false;
			if(nodeClassByType.get(clazz) != null)
				result = true;
			
			while(!result && clazz.getSuperclass() != null)
			{
				clazz = clazz.getSuperclass();
				if(nodeClassByType.get(clazz) != null)
					result = true;
			}
			return result;
		}
		catch(Exception e)
		{
			ErrorLog.logException(e);
		}
		return false;
	}
	
	/**
	 * A null name makes Hashtable.get throw; that exception is swallowed and false returned.
	 */
	public boolean hasNodeTypeNamed(String name)
	{
		try
		{
			if(nodeClassByName.get(name) != null)
				return true;
		}
		catch(Exception _ex)
		{
			;
		}
		return false;
	}
	
	public void register(Class objClass, Class nodeClass)
	{
		nodeClassByType.put(objClass, nodeClass);
	}
	
	public void registerByName(String name, Class nodeClass)
	{
		nodeClassByName.put(name, nodeClass);
	}
	
	private Class resolveNodeClass(Object objectValue, afpm context)
	{
		try
		{
			Class nodeClass = null;
			// Name-based choice applies only to ModelElement2 values. For example, an element
			// named "Order" whose single sub-diagram is also named "Order" gets the merged node,
			// but with two sub-diagrams it falls through to the name table.
			if(objectValue instanceof ModelElement2)
			{
				ModelElement2 modelelement = (ModelElement2)objectValue;
				// an element whose only sub-diagram carries its own name gets a combined node
				if((context instanceof LinkedNodeContext == false) && (AppContext.getInstance().getOptions().isShowSubDiagramsInTree()) && (AppContext.getInstance().getOptions().isMergeSameNameSubDiagram()) && (modelelement instanceof SubDiagramElement) && (modelelement.subDiagramCount() == 1) && (modelelement.getSubDiagramAt(0).getDisplayName().equals(modelelement.getName())))
					nodeClass = (subDiagramNodeType == null ? (subDiagramNodeType = loadClass("v.cjpz")) : subDiagramNodeType);
				else
					nodeClass = (Class) nodeClassByName.get(modelelement.getModelType());
			}
			// Class-table fallback: if the object is a C extending B and only B is registered, the
			// lookup for C misses, moves to B and hits; the result is null when nothing up to
			// Object matches.
			if(nodeClass == null)
			{
				Class next = objectValue.getClass();
				for(nodeClass = (Class) nodeClassByType.get(next); nodeClass == null && next.getSuperclass() != null; nodeClass = (Class) nodeClassByType.get(next))
				   next = next.getSuperclass();
				
			}
			return nodeClass;
		}
		catch(Exception _ex)
		{
			ErrorLog.logException(_ex);
		}
		return null;
	}
	
	@Override
	public ModelTreeNode createNode(Object objectValue, afpm context)
	{
		try
		{
			// A null result makes getConstructor below throw NullPointerException, which the outer
			// catch logs before null is returned.
			Class nodeClass = resolveNodeClass(objectValue, context);
			Constructor constructor = null;
			Class curClass = objectValue.getClass();
			// Only the object parameter is widened up its superclass chain; the context parameter
			// always uses the context's exact runtime class.
			while(curClass != null && constructor == null)
			{
				try
				{
					constructor = nodeClass.getConstructor(new Class[] { curClass, context.getClass() });
				}
				catch(NoSuchMethodException _ex)
				{
					curClass = curClass.getSuperclass();
				}
			}
			// Last resort is a constructor taking the classes loaded from v.eqq and v.afpm; if
			// that constructor does not exist either, NoSuchMethodException is logged and null
			// returned.
			if(constructor == null)
				constructor = nodeClass.getConstructor(new Class[] { (modelElementType == null ? (modelElementType = loadClass("v.eqq")) : modelElementType), (nodeContextType == null ? (nodeContextType = loadClass("v.afpm")) : nodeContextType) });
			// An exception thrown inside the node's own constructor arrives wrapped in
			// InvocationTargetException and is logged by the catch.
			return (ModelTreeNode) constructor.newInstance(objectValue, context);
		}
		catch(Exception _ex)
		{
			ErrorLog.logMessage("cannot create tree node for: " + objectValue.getClass().getName());
			ErrorLog.logException(_ex);
		}
		return null;
	}
	
	/**
	 * Unlike createNode, these helpers build one fixed node type directly and return null when the
	 * value is not of the expected type.
	 */
	public ModelTreeNode createLifelineNode(Object objectValue, afpm context)
	{
		if(objectValue instanceof Diagram2)
			return new LifelineNode(objectValue, context);
		else
			return null;
	}
	
	public ModelTreeNode createZoneNode(Object objectValue, afpm context)
	{
		if(objectValue instanceof ShapeElement2)
			return new ZoneNode((ShapeElement2)objectValue, context);
		else
			return null;
	}
	
	public ModelTreeNode createProjectNode(Object objectValue, afpm context)
	{
		if(objectValue instanceof LabelElement2)
			return new ProjectNode((LabelElement2)objectValue, context);
		else
			return null;
	}
	
	/**
	 * Wraps ClassNotFoundException in an unchecked NoClassDefFoundError that keeps the original as
	 * its cause; the catch (Exception) blocks in this class do not catch it.
	 */
	static Class loadClass(String className)
	{
		try
		{
			return Class.forName(className);
		}
		catch(ClassNotFoundException e)
		{
			throw (NoClassDefFoundError) (new NoClassDefFoundError()).initCause(e);
		}
	}
	
	/**
	 * Caches of loaded classes, filled on first use by the constructor, resolveNodeClass and
	 * createNode.
	 */
	static Class classNodeType;
	static Class packageNodeType;
	static Class zachmanContainerType;
	static Class zachmanCellType;
	
	static Class activityPartitionType;
	static Class combinedFragmentType;

	static Class modelElementType;
	static Class elementRendererType;
	
	static Class messageNodeType;
	static Class stateNodeType;
	static Class artifactNodeType;
	static Class componentNodeType;
	
	static Class graphicRendererType;	
	
	static Class portNodeType;
	static Class interfaceNodeType;
	static Class classifierNodeType;
	
	static Class actorNodeType;
	static Class defaultRendererType;
	static Class useCaseNodeType;
	
	static Class noteNodeType;
	static Class groupNodeType;
	
	static Class deploymentNodeType;
	static Class subDiagramNodeType;
	
	static Class nodeContextType;
}
