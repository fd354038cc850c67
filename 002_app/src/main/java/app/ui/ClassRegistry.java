/*
 * Maps string keys to element classes and builds elements from them by key. The single shared
 * instance is created when the class initializes, and its constructor fills the map with fixed
 * keys, each class resolved by name through loadClass and cached in a static field. register adds
 * classes under their own names. createElement looks up the key, instantiates the class with its
 * no-argument constructor, falls back to DefaultElement when that fails, and then applies options,
 * context and create options.
 */
package app.ui;

import java.util.HashMap;
import java.util.Map;

public class ClassRegistry {

    /**
     * Created eagerly during class initialization, so every loadClass call in the constructor runs
     * then; a class that cannot be found throws NoClassDefFoundError and the class fails to
     * initialize.
     */
    private static ClassRegistry instance = new ClassRegistry();
    
    public static ClassRegistry getInstance() {
        return instance;
    }
    
    /**
     * Raw map from key strings to Class objects, read by createElement and written by the
     * constructor and register; putting an existing key replaces its class.
     */
    private Map registry = new HashMap();
    
    public ClassRegistry() {
        // Each entry reuses the cached static field when it is already set, and otherwise loads
        // the class and stores it, so later instances built through the public constructor skip
        // Class.forName.
        registry.put("Foreign Key", foreignKeyClass == null ? (foreignKeyClass = loadClass("v.ynn")): foreignKeyClass);
        registry.put(ClassKeys.TABLE, tableClass == null ? (tableClass = loadClass("v.xru")): tableClass);
        registry.put(ClassKeys.COLUMN, columnClass == null ? (columnClass = loadClass("v.bggo")): columnClass);
        registry.put("FK Column", fkColumnClass == null ? (fkColumnClass = loadClass("v.abbb")): fkColumnClass);
        registry.put("Procedure Parameter", procedureParameterClass == null ? (procedureParameterClass = loadClass("v.gqq")): procedureParameterClass);
        registry.put("EntityRecordCell", entityRecordCellClass == null ? (entityRecordCellClass = loadClass("v.xzr")): entityRecordCellClass);
        registry.put(TaskKeys.TASK, taskClass == null ? (taskClass = loadClass("v.bctm")): taskClass);
        registry.put(ModelKeys.OPERATION, operationClass == null ? (operationClass = loadClass("v.tal")): operationClass);
        registry.put(ModelKeys.ATTRIBUTE, attributeClass == null ? (attributeClass = loadClass("v.auyf")): attributeClass);
        registry.put("Parameter", parameterClass == null ? (parameterClass = loadClass("v.cdcg")): parameterClass);
        registry.put("TypeInfo", typeInfoClass == null ? (typeInfoClass = loadClass("v.adpc")): typeInfoClass);
        registry.put(ModelKeys.CLASS_TYPE, classTypeClass == null ? (classTypeClass = loadClass("v.ccxv")): classTypeClass);
        registry.put(ModelKeys.PACKAGE, packageClass == null ? (packageClass = loadClass("v.bqu")): packageClass);
        registry.put(ModelKeys.INTERFACE, interfaceClass == null ? (interfaceClass = loadClass("v.biwl")): interfaceClass);
        registry.put("AssociationClass", associationClass == null ? (associationClass = loadClass("v.busm")): associationClass);
        registry.put("Transition2", transition2Class == null ? (transition2Class = loadClass("v.bekl")): transition2Class);
        registry.put("Port", portClass == null ? (portClass = loadClass("v.dxq")): portClass);
        registry.put("BPTask", bpTaskClass == null ? (bpTaskClass = loadClass("v.bcnm")): bpTaskClass);
        registry.put("BPSubProcess", bpSubProcessClass == null ? (bpSubProcessClass = loadClass("v.cgic")): bpSubProcessClass);
        registry.put("BPSequenceFlow", bpSequenceFlowClass == null ? (bpSequenceFlowClass = loadClass("v.bpjq")): bpSequenceFlowClass);
        registry.put("BPAssociation", bpAssociationClass == null ? (bpAssociationClass = loadClass("v.xiw")): bpAssociationClass);
        registry.put(PoolKeys.LANE, laneClass == null ? (laneClass = loadClass("v.kac")): laneClass);
        registry.put(PoolKeys.POOL, poolClass == null ? (poolClass = loadClass("v.bre")): poolClass);
        registry.put(SlotKeys.INSTANCE_SPECIFICATION, instanceSpecificationClass == null ? (instanceSpecificationClass = loadClass("v.ahkh")): instanceSpecificationClass);
        registry.put("DFDataStore", dfDataStoreClass == null ? (dfDataStoreClass = loadClass("v.cffj")): dfDataStoreClass);
        registry.put("Slot", slotClass == null ? (slotClass = loadClass("v.ujj")): slotClass);
        registry.put("Glossary", glossaryClass == null ? (glossaryClass = loadClass("v.aauy")): glossaryClass);
    }
    
    /**
     * Registers an element class under its own class name, so createElement makes it by that
     * name (as TeamworkServer registers its class before the server starts).
     */
    public void register(Class cls) {
        // The key is the fully qualified name from getName; registering the same class twice
        // overwrites the entry, and a null class throws NullPointerException.
        registry.put(cls.getName(), cls);
    }

    /**
     * Never returns null: an unknown key, a failed instantiation or a class that is not a
     * ConfigurableElement all end in a DefaultElement.
     */
    public ConfigurableElement createElement(String s, ElementContext scp, ElementOption[] props, CreateOptions opt) {
        ConfigurableElement elem = null;
        try {
            Class cls = (Class)registry.get(s);
            if (cls != null) {
                // Needs an accessible no-argument constructor; any exception here, including the
                // cast failing, is logged and leaves elem null for the fallback below.
                elem = (ConfigurableElement)cls.newInstance();
            }
        } catch (Exception e) {
            Log.error(e);
        }
        if (elem == null) {
            elem = new DefaultElement();
        }
        // Applied to whichever element was made, the fallback included, in this order.
        elem.setOptions(props);
        elem.setContext(scp);
        elem.setCreateOptions(opt);
        return elem;
    }
    static Class foreignKeyClass;
    static Class tableClass;
    static Class columnClass;
    static Class fkColumnClass;
    static Class procedureParameterClass;
    static Class entityRecordCellClass;
    static Class taskClass;
    static Class operationClass;
    static Class attributeClass;
    static Class parameterClass;
    static Class typeInfoClass;
    static Class classTypeClass;
    static Class packageClass;
    static Class interfaceClass;
    static Class associationClass;
    static Class transition2Class;
    static Class portClass;
    static Class bpTaskClass;
    static Class bpSubProcessClass;
    static Class bpSequenceFlowClass;
    static Class bpAssociationClass;
    static Class laneClass;
    static Class poolClass;
    static Class instanceSpecificationClass;
    static Class dfDataStoreClass;
    static Class slotClass;
    static Class glossaryClass;

    /**
     * Resolves a class by name, turning ClassNotFoundException into NoClassDefFoundError with the
     * original as its cause; the outer catch rethrows any Throwable unchecked, so callers need no
     * throws clause.
     */
    static Class loadClass(String s) {
        try {
        try{
            return Class.forName(s);
        }
        catch(ClassNotFoundException _ex) {
            throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(_ex);
        }}
        catch(Throwable _ex) {
            throw sneakyThrow(_ex);
        }
    }
    /**
     * The cast to T is erased, so the original throwable is thrown unchanged; the RuntimeException
     * return type only lets callers write throw sneakyThrow(t), and the method never returns.
     */
    private static <T extends Throwable>RuntimeException sneakyThrow(Throwable t)throws T{ throw(T)t; }
}
