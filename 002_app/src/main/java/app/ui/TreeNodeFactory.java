/*
 * Maps model classes to tree node classes and builds tree nodes by reflection. The single private
 * constructor loads eight model/node class pairs by name and stores them in a hashtable.
 * getNodeClass first looks up the object's exact class. If that fails, it falls back to a fixed
 * list of base types. createTreeNode and createVhdTreeNode then call the node class's constructor,
 * passing the tree context, and attach the model object to the new node. Failures are logged and
 * give null.
 */
package app.ui;

import java.lang.reflect.Constructor;
import java.util.Hashtable;

/**
 * The <code>TreeNodeFactory</code> class provides a central place where it is known how to create each type of tree nodes by looking up the referred model
 * object type from a hashtable.
 */
public class TreeNodeFactory
{
	/**
	 * Created during static initialization, before the cached Class fields below; those fields
	 * have no initializers, so the values stored while the constructor runs are not reset
	 * afterwards.
	 */
	private static TreeNodeFactory instance = new TreeNodeFactory();
	/**
	 * Keyed by model Class, with node Class values; a later mapping for the same key replaces the
	 * earlier one.
	 */
	private Hashtable classMap = new Hashtable();

	// classes resolved lazily by name
	static Class class$v$ActivityNode;
	/**
	 * Each cached Class field is filled on first use by loadClass, and the cached value is reused
	 * after that.
	 */
	static Class class$v$ModelNode;
	static Class class$v$ElementNode3;
	static Class class$v$SwimlaneModel;
	static Class class$v$SwimlaneNode;
	static Class class$v$ControlNode;
	static Class class$v$ActionNode;
	static Class class$v$ControlFlowEdge;
	static Class class$v$DataNode;
	static Class class$v$GroupNode;
	static Class class$v$LinkNode;
	static Class class$v$Diagram2;
	static Class class$v$VhdTreeNode;
	static Class class$v$ClassifierNode;

	/**
	 * Two model types share one node class in two cases: two types map to "v.rgm" and two map to
	 * "v.vhd".
	 */
	private TreeNodeFactory() {
		registerMapping(class$v$ActivityNode == null ? (class$v$ActivityNode = loadClass("v.kjr")) : class$v$ActivityNode, class$v$ModelNode == null ? (class$v$ModelNode = loadClass("v.rgm")) : class$v$ModelNode);
		registerMapping(class$v$ElementNode3 == null ? (class$v$ElementNode3 = loadClass("v.wdu")) : class$v$ElementNode3, class$v$ModelNode == null ? (class$v$ModelNode = loadClass("v.rgm")) : class$v$ModelNode);
		registerMapping(class$v$SwimlaneModel == null ? (class$v$SwimlaneModel = loadClass("v.azi")) : class$v$SwimlaneModel, class$v$SwimlaneNode == null ? (class$v$SwimlaneNode = loadClass("v.antf")) : class$v$SwimlaneNode);
		registerMapping(class$v$ControlNode == null ? (class$v$ControlNode = loadClass("v.cila")) : class$v$ControlNode, class$v$ActionNode == null ? (class$v$ActionNode = loadClass("v.bulz")) : class$v$ActionNode);
		registerMapping(class$v$ControlFlowEdge == null ? (class$v$ControlFlowEdge = loadClass("v.acbc")) : class$v$ControlFlowEdge, class$v$DataNode == null ? (class$v$DataNode = loadClass("v.aiux")) : class$v$DataNode);
		registerMapping(class$v$GroupNode == null ? (class$v$GroupNode = loadClass("v.aujc")) : class$v$GroupNode, class$v$LinkNode == null ? (class$v$LinkNode = loadClass("v.fgl")) : class$v$LinkNode);
		registerMapping(class$v$Diagram2 == null ? (class$v$Diagram2 = loadClass("v.lgq")) : class$v$Diagram2, class$v$VhdTreeNode == null ? (class$v$VhdTreeNode = loadClass("v.vhd")) : class$v$VhdTreeNode);
		registerMapping(class$v$ClassifierNode == null ? (class$v$ClassifierNode = loadClass("v.alcx")) : class$v$ClassifierNode, class$v$VhdTreeNode == null ? (class$v$VhdTreeNode = loadClass("v.vhd")) : class$v$VhdTreeNode);
	}

	public static TreeNodeFactory getInstance() {
		return instance;
	}

	/**
	 * Register a mapping.
	 * 
	 * @param modelClass
	 *            Model type that identifies the node class.
	 * @param nodeClass
	 *            Node class to be registered.
	 */
	public void registerMapping(Class modelClass, Class nodeClass)
	{
		classMap.put(modelClass, nodeClass);
	}

	public boolean hasMapping(Object object) {
		try {
			// Matches only the exact runtime class. A null object throws NullPointerException at
			// getClass; the catch turns that into false.
			return classMap.get(object.getClass()) != null;
		}
		catch (Exception f)
		{
			return false;
		}
	}

	/**
	 * Get node class for specified model object.
	 * 
	 * @param object
	 * @return node class
	 */
	public Class getNodeClass(Object object)
	{
		try
		{
			// A subclass of a registered type misses here and falls through to the instanceof
			// checks below. These checks are tried in order, and the first match wins.
			Object nodeClass = classMap.get(object.getClass());

			if (nodeClass == null)
			{
				// check for parent types
				if (object instanceof azi)
				{
					nodeClass = classMap.get(class$v$SwimlaneModel == null ? (class$v$SwimlaneModel = loadClass("v.azi")) : class$v$SwimlaneModel);
				}
				else if (object instanceof kjr)
				{
					nodeClass = classMap.get(class$v$ActivityNode == null ? (class$v$ActivityNode = loadClass("v.kjr")) : class$v$ActivityNode);
				}
				else if (object instanceof acbc)
				{
					nodeClass = classMap.get(class$v$ControlFlowEdge == null ? (class$v$ControlFlowEdge = loadClass("v.acbc")) : class$v$ControlFlowEdge);
				}
				else if (object instanceof lgq)
				{
					nodeClass = classMap.get(class$v$Diagram2 == null ? (class$v$Diagram2 = loadClass("v.lgq")) : class$v$Diagram2);
				}
				else if (object instanceof alcx)
				{
					nodeClass = classMap.get(class$v$ClassifierNode == null ? (class$v$ClassifierNode = loadClass("v.alcx")) : class$v$ClassifierNode);
				}
			}

			return (Class)nodeClass;
		}
		catch (Exception f)
		{
			// Any exception is logged, and control falls through to return null.
			Log.logError(f);
		}

		return null;
	}

	/**
	 * Create tree node.
	 * 
	 * @param object
	 *            Model object.
	 * @param treeContext
	 *            Tree context.
	 * @return newly created tree node
	 */
	public TreeNode createTreeNode(Object object, TreeContext treeContext)
	{
		try
		{
			Class nodeClass = getNodeClass(object);
			// A null node class throws here and is caught. getConstructor needs a public
			// constructor whose single parameter is exactly the runtime class of treeContext. A
			// constructor declared with a supertype parameter does not match, and the call then
			// returns null after logging.
			Constructor constructor = nodeClass.getConstructor(new Class[] { treeContext.getClass() });
			TreeNode treeNode = (TreeNode)constructor.newInstance(new Object[] { treeContext });

			treeNode.setObject(object);

			return treeNode;
		}
		catch (Exception f)
		{
			Log.logMessage("cannot create tree node for: " + object.getClass().getName());
			Log.logError(f);
		}

		return null;
	}

	public TreeNode createVhdTreeNode(Object object, TreeContext treeContext)
	{
		try
		{
			Class nodeClass = getNodeClass(object);
			Constructor constructor = nodeClass.getConstructor(new Class[] { treeContext.getClass() });
			// Same lookup as createTreeNode, but the result must be a vhd, and the model object is
			// attached with assignObject.
			vhd treeNode = (vhd)constructor.newInstance(new Object[] { treeContext });

			treeNode.assignObject(object);

			return treeNode;
		}
		catch (Exception f)
		{
			Log.logMessage("cannot create tree node for: " + object.getClass().getName());
			Log.logError(f);
		}

		return null;
	}

	static Class loadClass(String className) {
		try
		{
			return Class.forName(className);
		}
		catch (ClassNotFoundException x)
		{
			// The unchecked error escapes the constructor, so a missing class makes the factory's
			// static initialization fail.
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(x);
		}
	}
}
