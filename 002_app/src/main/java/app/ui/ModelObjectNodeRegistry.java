/*
 * Maps model classes to tree-node classes and builds nodes reflectively. The single instance
 * registers one pair when it is created. findNodeClass matches the exact class and otherwise falls
 * back to lez. createNode calls the chosen class's constructor that takes an azrz parent, then
 * sets the model object on the new node. Class objects are loaded by name on first use and cached
 * in static fields.
 */
package app.ui;

import java.lang.reflect.Constructor;
import java.util.Hashtable;

public class ModelObjectNodeRegistry {
    /**
     * Created during class initialization; the static Class fields further down have no
     * initializers, so the values the constructor caches in them are not reset afterwards.
     */
    private static ModelObjectNodeRegistry instance = new ModelObjectNodeRegistry();
    private Hashtable nodeClassMap = new Hashtable();


    public static ModelObjectNodeRegistry getInstance() {
        return instance;
    }


    private ModelObjectNodeRegistry() {
        register(ModelObjectNodeRegistry.modelClass == null ? (ModelObjectNodeRegistry.modelClass =
                loadClass("v.bilo")) : ModelObjectNodeRegistry.modelClass,
                ModelObjectNodeRegistry.viewClass == null ? (ModelObjectNodeRegistry.viewClass =
                        loadClass("v.izq")) : ModelObjectNodeRegistry.viewClass);
    }


    public void register(Class model, Class view) {
        nodeClassMap.put(model, view);
    }


    /**
     * Only the exact class is matched, with no superclass walk, so any unregistered class,
     * subclasses included, gets lez.
     */
    public Class findNodeClass(Class model) {
        Class result = null;
        try {
            result = (Class) nodeClassMap.get(model);
            if (result == null) {
                result = ModelObjectNodeRegistry.defaultNodeClass == null ? (ModelObjectNodeRegistry.defaultNodeClass = loadClass("v.lez"))
                        : ModelObjectNodeRegistry.defaultNodeClass;
            }
        } catch (Exception e) {
            result = null;
        }
        return result;
    }


    public lez createNode(Object object,
            azrz parent) {
        lez node = null;
        try {
            // A null object throws here and again while the warning is built, so that exception
            // leaves the method.
            Class clazz = findNodeClass(object.getClass());
            Constructor constructor = clazz.getConstructor(
                    parentClass == null ? (parentClass = loadClass("v.azrz"))
                            : parentClass
                    );
            node = (lez) constructor.newInstance(parent);
            // Objects that are not ModelObject fail this cast; the failure is logged and null is
            // returned.
            node.setModelObject((ModelObject) object);
        } catch (Exception e) {
            ErrorLog.warn("cannot create tree node for: "
                    + object.getClass().getName());
            ErrorLog.error(e);
        }
        return node;
    }
    static Class modelClass;
    static Class viewClass;
    static Class defaultNodeClass;
    static Class parentClass;


    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException ex) {
            // Wrapped as an Error, so the catch (Exception) blocks in findNodeClass and createNode
            // do not intercept it.
            NoClassDefFoundError error = new NoClassDefFoundError();
            error.initCause(ex);
            throw error;
        }
    }
}
