/*
 * Maps model classes to tree-node classes and builds tree nodes from those mappings. A single
 * instance, created when the class initializes, fills a Hashtable with class pairs loaded by name
 * and cached in static fields, many of them sharing bhz as the node class. nodeClassFor picks the
 * node class for an object, and createNode instantiates it through its no-argument constructor and
 * attaches the user object and context. createModelNode builds a ModelTreeNode without using the
 * table. register adds further pairs, and a later pair for the same key replaces the earlier one.
 */
package app.ui;

import java.util.Hashtable;

import v.ModelTreeNode;
import v.ShapeElement2;
import v.dfu;
import v.lgq;

public class TreeNodeRegistry {
    private static TreeNodeRegistry instance;
    static {
        // The constructor fills the static Class fields during class initialization; they have no
        // initializers, so the stored values survive. Giving them one, such as = null, would reset
        // them after the constructor ran, and the classes would be loaded again on the next use.
        TreeNodeRegistry.instance = new TreeNodeRegistry();
    }
    /**
     * Key is the model class and value is the node class; Hashtable rejects null for either, and
     * loadClass never returns null.
     */
    private Hashtable mappings;

    // Lazily loaded class references, resolved by name
    static Class biboClass;
    /**
     * Each field caches the Class loaded for its name; the ternary lookups load it on first use
     * and reuse it afterwards.
     */
    static Class beiiClass;
    static Class aujcClass;
    static Class byjeClass;
    static Class lgqClass;
    static Class bihxClass;
    static Class kjrClass;
    static Class hxhClass;
    static Class acbcClass;
    static Class cefzClass;
    static Class aziClass;
    static Class ckryClass;
    static Class cilaClass;
    static Class lyzClass;
    static Class axcmClass;
    static Class cmthClass;
    static Class eqqClass;
    static Class bhzClass;
    static Class brfpClass;
    static Class bkivClass;
    static Class bcyxClass;
    static Class dfuClass;
    static Class aktsClass;
    static Class medClass;
    static Class cheoClass;
    static Class bhsnClass;
    static Class bqrqClass;
    static Class biloClass;
    static Class bxemClass;
    static Class byvaClass;
    static Class apdeClass;

    /**
     * If any name cannot be loaded, loadClass's NoClassDefFoundError escapes here and from class
     * initialization as an Error, so TreeNodeRegistry is then unusable.
     */
    private TreeNodeRegistry() {
        this.mappings = new Hashtable();
        // Arguments are model class, then node class: a bibo object gets a beii node.
        this.register((TreeNodeRegistry.biboClass == null) ? (TreeNodeRegistry.biboClass = loadClass("v.bibo")) : TreeNodeRegistry.biboClass, (TreeNodeRegistry.beiiClass == null) ? (TreeNodeRegistry.beiiClass = loadClass("v.beii")) : TreeNodeRegistry.beiiClass);
        this.register((TreeNodeRegistry.aujcClass == null) ? (TreeNodeRegistry.aujcClass = loadClass("v.aujc")) : TreeNodeRegistry.aujcClass, (TreeNodeRegistry.byjeClass == null) ? (TreeNodeRegistry.byjeClass = loadClass("v.byje")) : TreeNodeRegistry.byjeClass);
        this
                .register((TreeNodeRegistry.lgqClass == null) ? (TreeNodeRegistry.lgqClass = loadClass("v.lgq")) : TreeNodeRegistry.lgqClass,
                        (TreeNodeRegistry.bihxClass == null) ? (TreeNodeRegistry.bihxClass = loadClass("v.bihx")) : TreeNodeRegistry.bihxClass);
        this.register((TreeNodeRegistry.kjrClass == null) ? (TreeNodeRegistry.kjrClass = loadClass("v.kjr")) : TreeNodeRegistry.kjrClass,
                (TreeNodeRegistry.hxhClass == null) ? (TreeNodeRegistry.hxhClass = loadClass("v.hxh")) : TreeNodeRegistry.hxhClass);
        this.register((TreeNodeRegistry.acbcClass == null) ? (TreeNodeRegistry.acbcClass = loadClass("v.acbc")) : TreeNodeRegistry.acbcClass,
                (TreeNodeRegistry.cefzClass == null) ? (TreeNodeRegistry.cefzClass = loadClass("v.cefz")) : TreeNodeRegistry.cefzClass);
        this
                .register((TreeNodeRegistry.aziClass == null) ? (TreeNodeRegistry.aziClass = loadClass("v.azi")) : TreeNodeRegistry.aziClass,
                        (TreeNodeRegistry.ckryClass == null) ? (TreeNodeRegistry.ckryClass = loadClass("v.ckry")) : TreeNodeRegistry.ckryClass);
        this.register((TreeNodeRegistry.cilaClass == null) ? (TreeNodeRegistry.cilaClass = loadClass("v.cila")) : TreeNodeRegistry.cilaClass, (TreeNodeRegistry.lyzClass == null) ? (TreeNodeRegistry.lyzClass = loadClass("v.lyz")) : TreeNodeRegistry.lyzClass);
        this.register((TreeNodeRegistry.axcmClass == null) ? (TreeNodeRegistry.axcmClass = loadClass("v.axcm")) : TreeNodeRegistry.axcmClass,
                (TreeNodeRegistry.cmthClass == null) ? (TreeNodeRegistry.cmthClass = loadClass("v.cmth")) : TreeNodeRegistry.cmthClass);
        // eqq, brfp, bkiv, bcyx, dfu, akts, med, cheo, bhsn and bqrq all map to bhz, and dfu's
        // entry also serves the dfu fallback in nodeClassFor.
        this
                .register((TreeNodeRegistry.eqqClass == null) ? (TreeNodeRegistry.eqqClass = loadClass("v.eqq")) : TreeNodeRegistry.eqqClass,
                        (TreeNodeRegistry.bhzClass == null) ? (TreeNodeRegistry.bhzClass = loadClass("v.bhz")) : TreeNodeRegistry.bhzClass);
        this.register((TreeNodeRegistry.brfpClass == null) ? (TreeNodeRegistry.brfpClass = loadClass("v.brfp")) : TreeNodeRegistry.brfpClass,
                (TreeNodeRegistry.bhzClass == null) ? (TreeNodeRegistry.bhzClass = loadClass("v.bhz")) : TreeNodeRegistry.bhzClass);
        this.register((TreeNodeRegistry.bkivClass == null) ? (TreeNodeRegistry.bkivClass = loadClass("v.bkiv")) : TreeNodeRegistry.bkivClass,
                (TreeNodeRegistry.bhzClass == null) ? (TreeNodeRegistry.bhzClass = loadClass("v.bhz")) : TreeNodeRegistry.bhzClass);
        this.register((TreeNodeRegistry.bcyxClass == null) ? (TreeNodeRegistry.bcyxClass = loadClass("v.bcyx")) : TreeNodeRegistry.bcyxClass,
                (TreeNodeRegistry.bhzClass == null) ? (TreeNodeRegistry.bhzClass = loadClass("v.bhz")) : TreeNodeRegistry.bhzClass);
        this.register((TreeNodeRegistry.dfuClass == null) ? (TreeNodeRegistry.dfuClass = loadClass("v.dfu")) : TreeNodeRegistry.dfuClass,
                (TreeNodeRegistry.bhzClass == null) ? (TreeNodeRegistry.bhzClass = loadClass("v.bhz")) : TreeNodeRegistry.bhzClass);
        this.register((TreeNodeRegistry.aktsClass == null) ? (TreeNodeRegistry.aktsClass = loadClass("v.akts")) : TreeNodeRegistry.aktsClass,
                (TreeNodeRegistry.bhzClass == null) ? (TreeNodeRegistry.bhzClass = loadClass("v.bhz")) : TreeNodeRegistry.bhzClass);
        this.register((TreeNodeRegistry.medClass == null) ? (TreeNodeRegistry.medClass = loadClass("v.med")) : TreeNodeRegistry.medClass,
                (TreeNodeRegistry.bhzClass == null) ? (TreeNodeRegistry.bhzClass = loadClass("v.bhz")) : TreeNodeRegistry.bhzClass);
        this.register((TreeNodeRegistry.cheoClass == null) ? (TreeNodeRegistry.cheoClass = loadClass("v.cheo")) : TreeNodeRegistry.cheoClass,
                (TreeNodeRegistry.bhzClass == null) ? (TreeNodeRegistry.bhzClass = loadClass("v.bhz")) : TreeNodeRegistry.bhzClass);
        this.register((TreeNodeRegistry.bhsnClass == null) ? (TreeNodeRegistry.bhsnClass = loadClass("v.bhsn")) : TreeNodeRegistry.bhsnClass,
                (TreeNodeRegistry.bhzClass == null) ? (TreeNodeRegistry.bhzClass = loadClass("v.bhz")) : TreeNodeRegistry.bhzClass);
        // cheo is registered a second time with the same node class; put replaces the value, so
        // the table is unchanged.
        this.register((TreeNodeRegistry.cheoClass == null) ? (TreeNodeRegistry.cheoClass = loadClass("v.cheo")) : TreeNodeRegistry.cheoClass,
                (TreeNodeRegistry.bhzClass == null) ? (TreeNodeRegistry.bhzClass = loadClass("v.bhz")) : TreeNodeRegistry.bhzClass);
        this.register((TreeNodeRegistry.bqrqClass == null) ? (TreeNodeRegistry.bqrqClass = loadClass("v.bqrq")) : TreeNodeRegistry.bqrqClass,
                (TreeNodeRegistry.bhzClass == null) ? (TreeNodeRegistry.bhzClass = loadClass("v.bhz")) : TreeNodeRegistry.bhzClass);
        // ModelObjectNodeRegistry maps the same bilo name to izq in its own table, and the two
        // tables share no entries.
        this.register((TreeNodeRegistry.biloClass == null) ? (TreeNodeRegistry.biloClass = loadClass("v.bilo")) : TreeNodeRegistry.biloClass,
                (TreeNodeRegistry.bxemClass == null) ? (TreeNodeRegistry.bxemClass = loadClass("v.bxem")) : TreeNodeRegistry.bxemClass);
        this.register((TreeNodeRegistry.byvaClass == null) ? (TreeNodeRegistry.byvaClass = loadClass("v.byva")) : TreeNodeRegistry.byvaClass,
                (TreeNodeRegistry.apdeClass == null) ? (TreeNodeRegistry.apdeClass = loadClass("v.apde")) : TreeNodeRegistry.apdeClass);
    }

    public static TreeNodeRegistry getInstance() {
        return TreeNodeRegistry.instance;
    }

    /**
     * Replaces any earlier mapping for klass, and a null argument makes Hashtable throw
     * NullPointerException.
     */
    public void register(Class klass, Class nodeClass) {
        this.mappings.put(klass, nodeClass);
    }

    /**
     * Every lgq instance uses the lgq mapping directly. Other objects use their nearest mapped
     * superclass, and dfu instances fall back to the dfu mapping. Any exception, including a null
     * userObject, yields null.
     */
    public Class nodeClassFor(Object userObject) {
        Class nodeClass = null;
        try {
            // Because this check comes first, an lgq subclass takes the lgq mapping even when its
            // own class has been registered.
            if (userObject instanceof lgq) {
                nodeClass = (Class) this.mappings.get((TreeNodeRegistry.lgqClass == null) ? (TreeNodeRegistry.lgqClass = loadClass("v.lgq")) : TreeNodeRegistry.lgqClass);
            } else {
                // Example: for an unmapped class X extending bibo, the walk tries X, then bibo,
                // and yields beii; it ends after Object, whose superclass is null.
                Class klass = userObject.getClass();
                nodeClass = (Class) this.mappings.get(klass);
                while (nodeClass == null && klass.getSuperclass() != null) {
                    klass = klass.getSuperclass();
                    nodeClass = (Class) this.mappings.get(klass);
                }
                // getSuperclass never visits interfaces, so this lookup maps dfu instances whose
                // class chain does not pass through a registered dfu.
                if (nodeClass == null && userObject instanceof dfu) {
                    nodeClass = (Class) this.mappings.get((TreeNodeRegistry.dfuClass == null) ? (TreeNodeRegistry.dfuClass = loadClass("v.dfu")) : TreeNodeRegistry.dfuClass);
                }
            }
        } catch (Exception x) {
            // A NoClassDefFoundError from loadClass is an Error, not an Exception, and is not
            // caught here.
            nodeClass = null;
        }
        return nodeClass;
    }

    /**
     * Same as createNode with a null context.
     */
    public TreeNode createNodeFor(Object userObject) {
        return this.createNode(userObject, null);
    }

    /**
     * Returns null and logs when no mapping exists or instantiation fails. A null userObject would throw
     * again while the error message is built.
     */
    public TreeNode createNode(Object userObject, NodeContext context) {
        TreeNode node;
        try {
            // The node class needs an accessible no-argument constructor; a null from nodeClassFor
            // becomes a NullPointerException that the catch handles.
            node = (TreeNode) this.nodeClassFor(userObject).newInstance();
            node.setUserObject(userObject);
            node.setContext(context);
        } catch (Exception x) {
            node = null;
            Logger.error("cannot create tree node for: " + userObject.getClass().getName());
            Logger.warn(x);
        }
        return node;
    }

    /**
     * Bypasses the table: the result is always a ModelTreeNode holding the given element, with no
     * user object or context set here.
     */
    public TreeNode createModelNode(ShapeElement2 shapeElement2) {
        ModelTreeNode node = new ModelTreeNode();
        node.setElement(shapeElement2);
        return node;
    }

    /**
     * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError with the
     * original as its cause, so the inline lazy lookups need no try blocks.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

}
