/*
 * Builds model objects from parsed petal objects by looking up the petal object's exact runtime
 * class in one of two tables and instantiating the mapped model class reflectively. getInstance
 * creates the single instance lazily, and its constructor fills both tables. Every class in them
 * is resolved by name through loadClass and cached in a static field, so a model class shared by
 * several entries is loaded once. createModel checks the model table first and only then the view
 * and diagram table, and it counts creations from the model table against an import limit. That
 * counter and its one-time warning are static and are reset only by setParentComponent, which also
 * sets the owner of the warning dialog.
 */
package app.ui;

import cb.petal.PetalObject;

import java.awt.Component;
import java.util.Hashtable;

/**
 * Utility class to create model objects based on corresponding petal
 * object.
 */
public class PetalModelFactory {
    
    /** Hashtable for mapping Petal source classes to actual model classes */
    private Hashtable modelClassByPetalClass;
    /** Hashtable for mapping View classes to actual model classes */
    private Hashtable modelClassByViewClass;
    
    /**
     * Lazily created single instance. The constructor is private, so getInstance is the only way
     * to obtain the factory.
     */
    private static PetalModelFactory instance;
    
    /**
     * Number of models created from the model table since the last setParentComponent call. It is
     * static, so every caller of the factory shares one count.
     */
    private static int importCount = 0;
    /**
     * Becomes true once the limit dialog has been shown, so later refused creations in the same
     * run return null without another dialog.
     */
    private static boolean importLimitWarned = false;
    /**
     * Owner of the limit dialog. It stays null until setParentComponent is called.
     */
    private static Component parentComponent = null;
    
    /**
     * Creates the factory on the first call. If the constructor fails because a mapped class
     * cannot be loaded, the error propagates before the assignment, so instance stays null and the
     * next call tries again.
     */
    public static PetalModelFactory getInstance() {
        if (instance == null) {
            instance = new PetalModelFactory();
        }
        return instance;
    }
    
    /**
     * Starts false and is changed and read only through the two accessors below.
     */
    private boolean enabled = false;
    
    public boolean getEnabled() {
        return enabled;
    }
    
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
    
    /**
     * Starts a new import run: it zeroes the counter and clears the warning flag, so a limit
     * reached in an earlier run no longer blocks creation, and it records the parent for the
     * warning dialog.
     */
    public static void setParentComponent(Component comp) {
        importCount = 0;
        importLimitWarned = false;
        parentComponent = comp;
    }
    
    /**
     * Returns the cap on model-table creations, where -1 means no cap. createModel compares
     * importCount with the cap only when the value differs from -1.
     */
    public static int getImportLimit() {
        if (ProductInfo.productType == 12) {
            int edition = EditionManager.getInstance().getEdition();
            if (edition == 1 || edition == 3) {
                return -1;
            }
        }
        return -1;
    }
    
    /**
     * Returns a new model instance for the petal object, or null. Lookup uses the exact runtime
     * class, so a subclass of a mapped petal class finds nothing. NoteView, AttachView,
     * AssocAttachView and FocusOfControl are keys of both tables, and because the model table is
     * checked first they take the counted branch.
     */
    public ModelElement2 createModel(PetalObject petalObject) {
        ModelElement2 result = null;
        // A null petal object yields null without touching either table or the counter.
        if (petalObject != null) {
            if (hasModelClass(petalObject)) {
                Class modelClass = (Class)modelClassByPetalClass.get(petalObject.getClass());
                try {
                    // The limit is read on every call rather than cached, so a change of edition
                    // is seen at the next creation.
                    int importLimit = getImportLimit();
                    // Example: with a cap of 50 and importCount already 50, the check 50 >= 50
                    // holds, so the dialog is shown once, result stays null and importCount stays
                    // 50. A cap of -1 never enters this branch.
                    if (importLimit != -1 && importCount >= importLimit) {
                        if (!importLimitWarned) {
                            DialogUtil.showMessageDialog(parentComponent,
                                "The number of import models has excess.\n"+
                                "The maximum import number of this edition is "+importLimit,
                                "Import number of models excess", 1);
                            // Set only after the dialog, so repeated refusals in the same run show
                            // it just once.
                            importLimitWarned = true;
                        }
                    } else {
                        // newInstance needs an accessible no-argument constructor. Any failure
                        // here, including a ClassCastException when the class is not a
                        // ModelElement2, is caught below and leaves result null.
                        result = (ModelElement2)modelClass.newInstance();
                        // Incremented only after a successful creation and cast, so failed
                        // instantiations do not use up the limit.
                        importCount++;
                    }
                } catch (Exception e) {
                    // The exception is reported and swallowed, so the caller sees null just as for
                    // an unmapped object.
                    ExceptionHandler.handle(e);
                }
            } else if (hasViewModelClass(petalObject)) {
                // View and diagram entries are created without reading or changing importCount, so
                // the import limit never applies to them.
                Class viewClass = (Class)modelClassByViewClass.get(petalObject.getClass());
                try {
                    // The same rules as the model branch apply: a no-argument constructor is
                    // needed, and any failure leaves result null.
                    result = (ModelElement2)viewClass.newInstance();
                } catch (Exception e) {
                    ExceptionHandler.handle(e);
                }
            }
        }
        
        return result;
    }
    
    /**
     * True only when the exact class of the object is a key of the model table. A null object
     * gives false.
     */
    public boolean hasModelClass(PetalObject petalObject) {
        boolean hasModelClass = false;
        
        if (petalObject != null) {
            hasModelClass = modelClassByPetalClass.get(petalObject.getClass()) != null;
        }
        
        return hasModelClass;
    }
    
    
    /**
     * Same test against the view and diagram table. createModel calls it only after hasModelClass
     * has returned false.
     */
    public boolean hasViewModelClass(PetalObject petalObject) {
        boolean hasModelClass = false;
        
        if (petalObject != null) {
            hasModelClass = modelClassByViewClass.get(petalObject.getClass()) != null;
        }
        
        return hasModelClass;
    }
    
    
    /**
     * Private, so instances come only from getInstance. Both tables are filled before the
     * constructor returns, so they are never null on a finished factory.
     */
    private PetalModelFactory() {
        super();
        
        initMappings();
    }
    
    /**
     * The model table is built first. The view table then reuses model classes already cached in
     * the static fields, such as classModelClass and messageModelClass, instead of resolving their
     * names again.
     */
    private void initMappings() {
        
        initModelMappings();
        initViewMappings();
    }
    
    
    // Maps petal model classes to model classes.
    private void initModelMappings() {
        // Creates a new table keyed by petal class whose values are the model classes that
        // createModel instantiates.
        modelClassByPetalClass = new Hashtable();
        
        // Every entry follows one pattern: a static field is loaded by name on first use, and its
        // cached value is reused afterwards. Each name is resolved at most once while its field
        // stays set. A name that cannot be resolved aborts the whole construction through
        // loadClass.
        modelClassByPetalClass.put(
            activityStateClass == null ? (activityStateClass = loadClass("cb.petal.ActivityState")) : activityStateClass,
            activityStateModelClass == null ? (activityStateModelClass = loadClass("v.asll")) : activityStateModelClass
            );
        
        modelClassByPetalClass.put(
            linkClass == null ? (linkClass = loadClass("cb.petal.Link")) : linkClass,
            linkModelClass == null ? (linkModelClass = loadClass("v.bjah")) : linkModelClass
            );
        
        // State uses its own model class, separate from ActivityState above and from
        // SynchronizationState further down.
        modelClassByPetalClass.put(
            stateClass == null ? (stateClass = loadClass("cb.petal.State")) : stateClass,
            stateModelClass == null ? (stateModelClass = loadClass("v.aht")) : stateModelClass
            );
        
        // NoteView is also a key of the view table with the same model class, so both routes give
        // the same type.
        modelClassByPetalClass.put(
            noteViewClass == null ? (noteViewClass = loadClass("cb.petal.NoteView")) : noteViewClass,
            noteViewModelClass == null ? (noteViewModelClass = loadClass("v.axzi")) : noteViewModelClass
            );
        
        modelClassByPetalClass.put(
            partitionClass == null ? (partitionClass = loadClass("cb.petal.Partition")) : partitionClass,
            partitionModelClass == null ? (partitionModelClass = loadClass("v.cfgo")) : partitionModelClass
            );
        
        modelClassByPetalClass.put(
            useCaseClass == null ? (useCaseClass = loadClass("cb.petal.UseCase")) : useCaseClass,
            useCaseModelClass == null ? (useCaseModelClass = loadClass("v.bljc")) : useCaseModelClass
            );
        
        modelClassByPetalClass.put(
            realizeRelationshipClass == null ? (realizeRelationshipClass = loadClass("cb.petal.RealizeRelationship")) : realizeRelationshipClass,
            realizeRelationshipModelClass == null ? (realizeRelationshipModelClass = loadClass("v.vnb")) : realizeRelationshipModelClass
            );
        
        // The model class cached here is the value reused by the five class variants that follow
        // and by ClassView in the view table.
        modelClassByPetalClass.put(
            classClass == null ? (classClass = loadClass("cb.petal.Class")) : classClass ,
            classModelClass == null ? (classModelClass = loadClass("v.biwv")) : classModelClass
            );
        
        // Class variants all map to the class model
        modelClassByPetalClass.put(
            parameterizedClassClass == null ? (parameterizedClassClass = loadClass("cb.petal.ParameterizedClass")) : parameterizedClassClass ,
            classModelClass == null ? (classModelClass = loadClass("v.biwv")) : classModelClass
            );
        modelClassByPetalClass.put(
            parameterizedClassUtilityClass == null ? (parameterizedClassUtilityClass = loadClass("cb.petal.ParameterizedClassUtility")) : parameterizedClassUtilityClass ,
            classModelClass == null ? (classModelClass = loadClass("v.biwv")) : classModelClass
            );
        modelClassByPetalClass.put(
            instantiatedClassClass == null ? (instantiatedClassClass = loadClass("cb.petal.InstantiatedClass")) : instantiatedClassClass ,
            classModelClass == null ? (classModelClass = loadClass("v.biwv")) : classModelClass
            );
        modelClassByPetalClass.put(
            instantiatedClassUtilityClass == null ? (instantiatedClassUtilityClass = loadClass("cb.petal.InstantiatedClassUtility")) : instantiatedClassUtilityClass ,
            classModelClass == null ? (classModelClass = loadClass("v.biwv")) : classModelClass
            );
        modelClassByPetalClass.put(
            classUtilityClass == null ? (classUtilityClass = loadClass("cb.petal.ClassUtility")) : classUtilityClass ,
            classModelClass == null ? (classModelClass = loadClass("v.biwv")) : classModelClass
            );
        // Attributes, operations and parameters each get their own model class rather than sharing
        // the class model.
        modelClassByPetalClass.put(
            classAttributeClass == null ? (classAttributeClass = loadClass("cb.petal.ClassAttribute")) : classAttributeClass,
            classAttributeModelClass == null ? (classAttributeModelClass = loadClass("v.arvu")) : classAttributeModelClass
            );
        modelClassByPetalClass.put(
            operationClass == null ? (operationClass = loadClass("cb.petal.Operation")) : operationClass,
            operationModelClass == null ? (operationModelClass = loadClass("v.blud")) : operationModelClass
            );
        modelClassByPetalClass.put(
            parameterClass == null ? (parameterClass = loadClass("cb.petal.Parameter")) : parameterClass,
            parameterModelClass == null ? (parameterModelClass = loadClass("v.zml")) : parameterModelClass
            );
        
        // The cached objectModelClass is also the value for ObjectView, InterObjView and
        // ClassInstanceView in the view table.
        modelClassByPetalClass.put(
            objectClass == null ? (objectClass = loadClass("cb.petal.Object")) : objectClass,
            objectModelClass == null ? (objectModelClass = loadClass("v.cgal")) : objectModelClass
            );
        
        modelClassByPetalClass.put(
            mechanismClass == null ? (mechanismClass = loadClass("cb.petal.Mechanism")) : mechanismClass,
            mechanismModelClass == null ? (mechanismModelClass = loadClass("v.joz")) : mechanismModelClass
            );
        
        modelClassByPetalClass.put(
            stateMachineClass == null ? (stateMachineClass = loadClass("cb.petal.StateMachine")) : stateMachineClass,
            stateMachineModelClass == null ? (stateMachineModelClass = loadClass("v.bfhs")) : stateMachineModelClass
            );
        
        modelClassByPetalClass.put(
            designClass == null ? (designClass = loadClass("cb.petal.Design")) : designClass,
            designModelClass == null ? (designModelClass = loadClass("v.clfm")) : designModelClass
            );
        
        // Association and Role have separate model classes, and the view table maps
        // AssociationViewNew and RoleView to them in the same way.
        modelClassByPetalClass.put(
            associationClass == null ? (associationClass = loadClass("cb.petal.Association")) : associationClass,
            associationModelClass == null ? (associationModelClass = loadClass("v.aqjm")) : associationModelClass
            );
        
        modelClassByPetalClass.put(
            roleClass == null ? (roleClass = loadClass("cb.petal.Role")) : roleClass,
            roleModelClass == null ? (roleModelClass = loadClass("v.sr")) : roleModelClass
            );
        
        modelClassByPetalClass.put(
            dependencyRelationshipClass == null ? (dependencyRelationshipClass = loadClass("cb.petal.DependencyRelationship")) : dependencyRelationshipClass,
            dependencyRelationshipModelClass == null ? (dependencyRelationshipModelClass = loadClass("v.arfp")) : dependencyRelationshipModelClass
            );
        
        modelClassByPetalClass.put(
            processesClass == null ? (processesClass = loadClass("cb.petal.Processes")) : processesClass,
            processesModelClass == null ? (processesModelClass = loadClass("v.bxtd")) : processesModelClass
            );
        
        modelClassByPetalClass.put(
            subSystemClass == null ? (subSystemClass = loadClass("cb.petal.SubSystem")) : subSystemClass,
            subSystemModelClass == null ? (subSystemModelClass = loadClass("v.jdo")) : subSystemModelClass
            );
        modelClassByPetalClass.put(
            attachViewClass == null ? (attachViewClass = loadClass("cb.petal.AttachView")) : attachViewClass,
            attachViewModelClass == null ? (attachViewModelClass = loadClass("v.cmjv")) : attachViewModelClass
            );
        
        modelClassByPetalClass.put(
            inheritanceRelationshipClass == null ? (inheritanceRelationshipClass = loadClass("cb.petal.InheritanceRelationship")) : inheritanceRelationshipClass,
            inheritanceRelationshipModelClass == null ? (inheritanceRelationshipModelClass = loadClass("v.booy")) : inheritanceRelationshipModelClass
            );
        
        // ClassCategory, UseCaseCategory and LogicalCategory all produce instances of the same
        // categoryModelClass, which is also the value for CategoryView.
        modelClassByPetalClass.put(
            classCategoryClass == null ? (classCategoryClass = loadClass("cb.petal.ClassCategory")) : classCategoryClass,
            categoryModelClass == null ? (categoryModelClass = loadClass("v.bvnu")) : categoryModelClass
            );
        
        modelClassByPetalClass.put(
            useCaseCategoryClass == null ? (useCaseCategoryClass = loadClass("cb.petal.UseCaseCategory")) : useCaseCategoryClass,
            categoryModelClass == null ? (categoryModelClass = loadClass("v.bvnu")) : categoryModelClass
            );
        
        modelClassByPetalClass.put(
            logicalCategoryClass == null ? (logicalCategoryClass = loadClass("cb.petal.LogicalCategory")) : logicalCategoryClass,
            categoryModelClass == null ? (categoryModelClass = loadClass("v.bvnu")) : categoryModelClass
            );
        
        modelClassByPetalClass.put(
            logicalCategoryClass == null ? (logicalCategoryClass = loadClass("cb.petal.LogicalCategory")) : logicalCategoryClass,
            categoryModelClass == null ? (categoryModelClass = loadClass("v.bvnu")) : categoryModelClass
            );
        
        
        modelClassByPetalClass.put(
            objectClass == null ? (objectClass = loadClass("cb.petal.Object")) : objectClass,
            objectModelClass == null ? (objectModelClass = loadClass("v.cgal")) : objectModelClass
            );
        
        // Uses relationships and visibility relationships get distinct model classes. The
        // visibility model is also the target of ImportView in the view table.
        modelClassByPetalClass.put(
            usesRelationshipClass == null ? (usesRelationshipClass = loadClass("cb.petal.UsesRelationship")) : usesRelationshipClass,
            usesRelationshipModelClass == null ? (usesRelationshipModelClass = loadClass("v.loj")) : usesRelationshipModelClass
            );
        
        modelClassByPetalClass.put(
            visibilityRelationshipClass == null ? (visibilityRelationshipClass = loadClass("cb.petal.VisibilityRelationship")) : visibilityRelationshipClass,
            visibilityRelationshipModelClass == null ? (visibilityRelationshipModelClass = loadClass("v.aywa")) : visibilityRelationshipModelClass
            );
        
        // AssocAttachView appears in both tables with the same model class.
        modelClassByPetalClass.put(
            assocAttachViewClass == null ? (assocAttachViewClass = loadClass("cb.petal.AssocAttachView")) : assocAttachViewClass,
            assocAttachViewModelClass == null ? (assocAttachViewModelClass = loadClass("v.cnfg")) : assocAttachViewModelClass
            );
        
        modelClassByPetalClass.put(
            synchronizationStateClass == null ? (synchronizationStateClass = loadClass("cb.petal.SynchronizationState")) : synchronizationStateClass,
            synchronizationStateModelClass == null ? (synchronizationStateModelClass = loadClass("v.bwdi")) : synchronizationStateModelClass
            );
        
        // Device, Processor and Module entries pair with DeviceView, ProcessorView and ModView in
        // the view table.
        modelClassByPetalClass.put(
            deviceClass == null ? (deviceClass = loadClass("cb.petal.Device")) : deviceClass,
            deviceModelClass == null ? (deviceModelClass = loadClass("v.awyh")) : deviceModelClass
            );
        
        
        modelClassByPetalClass.put(
            processorClass == null ? (processorClass = loadClass("cb.petal.Processor")) : processorClass,
            processorModelClass == null ? (processorModelClass = loadClass("v.aqld")) : processorModelClass
            );
        
        modelClassByPetalClass.put(
            moduleClass == null ? (moduleClass = loadClass("cb.petal.Module")) : moduleClass,
            moduleModelClass == null ? (moduleModelClass = loadClass("v.belo")) : moduleModelClass
            );
        
        modelClassByPetalClass.put(
            connectionRelationshipClass == null ? (connectionRelationshipClass = loadClass("cb.petal.ConnectionRelationship")) : connectionRelationshipClass,
            connectionRelationshipModelClass == null ? (connectionRelationshipModelClass = loadClass("v.attx")) : connectionRelationshipModelClass
            );
        
        modelClassByPetalClass.put(
            activityStateClass == null ? (activityStateClass = loadClass("cb.petal.ActivityState")) : activityStateClass,
            activityStateModelClass == null ? (activityStateModelClass = loadClass("v.asll")) : activityStateModelClass
            );
        
        // The cached stateTransitionModelClass is the value for both TransView and SelfTransView.
        modelClassByPetalClass.put(
            stateTransitionClass == null ? (stateTransitionClass = loadClass("cb.petal.StateTransition")) : stateTransitionClass,
            stateTransitionModelClass == null ? (stateTransitionModelClass = loadClass("v.ccvf")) : stateTransitionModelClass
            );
        
        modelClassByPetalClass.put(
            moduleVisibilityRelationshipClass == null ? (moduleVisibilityRelationshipClass = loadClass("cb.petal.ModuleVisibilityRelationship")) : moduleVisibilityRelationshipClass,
            moduleVisibilityRelationshipModelClass == null ? (moduleVisibilityRelationshipModelClass = loadClass("v.uxw")) : moduleVisibilityRelationshipModelClass
            );
        
        modelClassByPetalClass.put(
            decisionClass == null ? (decisionClass = loadClass("cb.petal.Decision")) : decisionClass,
            decisionModelClass == null ? (decisionModelClass = loadClass("v.bvdy")) : decisionModelClass
            );
        
        // The cached messageModelClass is shared by InterMessView, SelfMessView and MessView in
        // the view table.
        modelClassByPetalClass.put(
            messageClass == null ? (messageClass = loadClass("cb.petal.Message")) : messageClass,
            messageModelClass == null ? (messageModelClass = loadClass("v.cenm")) : messageModelClass
            );
        
        // FocusOfControl has no separate view class: the same petal class is a key of both tables.
        modelClassByPetalClass.put(
            focusOfControlClass == null ? (focusOfControlClass = loadClass("cb.petal.FocusOfControl")) : focusOfControlClass,
            focusOfControlModelClass == null ? (focusOfControlModelClass = loadClass("v.awnt")) : focusOfControlModelClass
            );
        
        modelClassByPetalClass.put(
            objectFlowClass == null ? (objectFlowClass = loadClass("cb.petal.ObjectFlow")) : objectFlowClass,
            objectFlowModelClass == null ? (objectFlowModelClass = loadClass("v.avof")) : objectFlowModelClass
            );
        
    }
    
    
    // Maps petal view and diagram classes to model classes.
    private void initViewMappings() {
        // Creates a new table keyed by petal view and diagram classes. Most values are model
        // classes already loaded for the model table, so a view and the element it shows produce
        // the same model type.
        modelClassByViewClass = new Hashtable();
        
        modelClassByViewClass.put(
            activityStateViewClass == null ? (activityStateViewClass = loadClass("cb.petal.ActivityStateView")) : activityStateViewClass ,
            activityStateModelClass == null ? (activityStateModelClass = loadClass("v.asll")) : activityStateModelClass
            );
        
        // LinkView and the following LinkSelfView both produce the link model.
        modelClassByViewClass.put(
            linkViewClass == null ? (linkViewClass = loadClass("cb.petal.LinkView")) : linkViewClass ,
            linkModelClass == null ? (linkModelClass = loadClass("v.bjah")) : linkModelClass
            );
        
        modelClassByViewClass.put(
            linkSelfViewClass == null ? (linkSelfViewClass = loadClass("cb.petal.LinkSelfView")) : linkSelfViewClass ,
            linkModelClass == null ? (linkModelClass = loadClass("v.bjah")) : linkModelClass
            );
        
        modelClassByViewClass.put(
            stateViewClass == null ? (stateViewClass = loadClass("cb.petal.StateView")) : stateViewClass ,
            stateModelClass == null ? (stateModelClass = loadClass("v.aht")) : stateModelClass
            );
        
        modelClassByViewClass.put(
            noteViewClass == null ? (noteViewClass = loadClass("cb.petal.NoteView")) : noteViewClass,
            noteViewModelClass == null ? (noteViewModelClass = loadClass("v.axzi")) : noteViewModelClass
            );
        
        // Swimlane is the view-side key for the partition model, matching the Partition entry of
        // the model table.
        modelClassByViewClass.put(
            swimlaneClass == null ? (swimlaneClass = loadClass("cb.petal.Swimlane")) : swimlaneClass,
            partitionModelClass == null ? (partitionModelClass = loadClass("v.cfgo")) : partitionModelClass
            );
        
        modelClassByViewClass.put(
            realizeViewClass == null ? (realizeViewClass = loadClass("cb.petal.RealizeView")) : realizeViewClass ,
            realizeRelationshipModelClass == null ? (realizeRelationshipModelClass = loadClass("v.vnb")) : realizeRelationshipModelClass
            );
        
        modelClassByViewClass.put(
            useCaseViewClass == null ? (useCaseViewClass = loadClass("cb.petal.UseCaseView")) : useCaseViewClass ,
            useCaseModelClass == null ? (useCaseModelClass = loadClass("v.bljc")) : useCaseModelClass
            );
        
        modelClassByViewClass.put(
            classViewClass == null ? (classViewClass = loadClass("cb.petal.ClassView")) : classViewClass ,
            classModelClass == null ? (classModelClass = loadClass("v.biwv")) : classModelClass
            );
        
        
        // ObjectView, InterObjView and, further down, ClassInstanceView all produce the object
        // model.
        modelClassByViewClass.put(
            objectViewClass == null ? (objectViewClass = loadClass("cb.petal.ObjectView")) : objectViewClass ,
            objectModelClass == null ? (objectModelClass = loadClass("v.cgal")) : objectModelClass
            );
        
        modelClassByViewClass.put(
            interObjViewClass == null ? (interObjViewClass = loadClass("cb.petal.InterObjView")) : interObjViewClass ,
            objectModelClass == null ? (objectModelClass = loadClass("v.cgal")) : objectModelClass
            );
        
        modelClassByViewClass.put(
            subSysViewClass == null ? (subSysViewClass = loadClass("cb.petal.SubSysView")) : subSysViewClass ,
            subSystemModelClass == null ? (subSystemModelClass = loadClass("v.jdo")) : subSystemModelClass
            );
        
        // The key here is the class named cb.petal.AssociationViewNew, held in the field
        // associationViewClass.
        modelClassByViewClass.put(
            associationViewClass == null ? (associationViewClass = loadClass("cb.petal.AssociationViewNew")) : associationViewClass ,
            associationModelClass == null ? (associationModelClass = loadClass("v.aqjm")) : associationModelClass
            );
        
        modelClassByViewClass.put(
            roleViewClass == null ? (roleViewClass = loadClass("cb.petal.RoleView")) : roleViewClass ,
            roleModelClass == null ? (roleModelClass = loadClass("v.sr")) : roleModelClass
            );
        
        modelClassByViewClass.put(
            dependencyViewClass == null ? (dependencyViewClass = loadClass("cb.petal.DependencyView")) : dependencyViewClass ,
            dependencyRelationshipModelClass == null ? (dependencyRelationshipModelClass = loadClass("v.arfp")) : dependencyRelationshipModelClass
            );
        
        modelClassByViewClass.put(
            attachViewClass == null ? (attachViewClass = loadClass("cb.petal.AttachView")) : attachViewClass ,
            attachViewModelClass == null ? (attachViewModelClass = loadClass("v.cmjv")) : attachViewModelClass
            );
        
        modelClassByViewClass.put(
            inheritViewClass == null ? (inheritViewClass = loadClass("cb.petal.InheritView")) : inheritViewClass ,
            inheritanceRelationshipModelClass == null ? (inheritanceRelationshipModelClass = loadClass("v.booy")) : inheritanceRelationshipModelClass
            );
        
        modelClassByViewClass.put(
            usesViewClass == null ? (usesViewClass = loadClass("cb.petal.UsesView")) : usesViewClass ,
            usesRelationshipModelClass == null ? (usesRelationshipModelClass = loadClass("v.loj")) : usesRelationshipModelClass
            );
        
        // ImportView produces the visibility relationship model.
        modelClassByViewClass.put(
            importViewClass == null ? (importViewClass = loadClass("cb.petal.ImportView")) : importViewClass ,
            visibilityRelationshipModelClass == null ? (visibilityRelationshipModelClass = loadClass("v.aywa")) : visibilityRelationshipModelClass
            );
        
        modelClassByViewClass.put(
            realizeViewClass == null ? (realizeViewClass = loadClass("cb.petal.RealizeView")) : realizeViewClass ,
            realizeRelationshipModelClass == null ? (realizeRelationshipModelClass = loadClass("v.vnb")) : realizeRelationshipModelClass
            );
        
        modelClassByViewClass.put(
            categoryViewClass == null ? (categoryViewClass = loadClass("cb.petal.CategoryView")) : categoryViewClass ,
            categoryModelClass == null ? (categoryModelClass = loadClass("v.bvnu")) : categoryModelClass
            );
        
        modelClassByViewClass.put(
            assocAttachViewClass == null ? (assocAttachViewClass = loadClass("cb.petal.AssocAttachView")) : assocAttachViewClass ,
            assocAttachViewModelClass == null ? (assocAttachViewModelClass = loadClass("v.cnfg")) : assocAttachViewModelClass
            );
        
        // TransView and the later SelfTransView both produce the state transition model.
        modelClassByViewClass.put(
            transViewClass == null ? (transViewClass = loadClass("cb.petal.TransView")) : transViewClass ,
            stateTransitionModelClass == null ? (stateTransitionModelClass = loadClass("v.ccvf")) : stateTransitionModelClass
            );
        
        modelClassByViewClass.put(
            synchronizationViewClass == null ? (synchronizationViewClass = loadClass("cb.petal.SynchronizationView")) : synchronizationViewClass ,
            synchronizationStateModelClass == null ? (synchronizationStateModelClass = loadClass("v.bwdi")) : synchronizationStateModelClass
            );
        
        modelClassByViewClass.put(
            deviceViewClass == null ? (deviceViewClass = loadClass("cb.petal.DeviceView")) : deviceViewClass ,
            deviceModelClass == null ? (deviceModelClass = loadClass("v.awyh")) : deviceModelClass
            );
        
        modelClassByViewClass.put(
            processorViewClass == null ? (processorViewClass = loadClass("cb.petal.ProcessorView")) : processorViewClass ,
            processorModelClass == null ? (processorModelClass = loadClass("v.aqld")) : processorModelClass
            );
        
        modelClassByViewClass.put(
            modViewClass == null ? (modViewClass = loadClass("cb.petal.ModView")) : modViewClass ,
            moduleModelClass == null ? (moduleModelClass = loadClass("v.belo")) : moduleModelClass
            );
        
        modelClassByViewClass.put(
            activityStateViewClass == null ? (activityStateViewClass = loadClass("cb.petal.ActivityStateView")) : activityStateViewClass ,
            activityStateModelClass == null ? (activityStateModelClass = loadClass("v.asll")) : activityStateModelClass
            );
        
        modelClassByViewClass.put(
            connectionViewClass == null ? (connectionViewClass = loadClass("cb.petal.ConnectionView")) : connectionViewClass ,
            connectionRelationshipModelClass == null ? (connectionRelationshipModelClass = loadClass("v.attx")) : connectionRelationshipModelClass
            );
        
        modelClassByViewClass.put(
            modVisViewClass == null ? (modVisViewClass = loadClass("cb.petal.ModVisView")) : modVisViewClass ,
            moduleVisibilityRelationshipModelClass == null ? (moduleVisibilityRelationshipModelClass = loadClass("v.uxw")) : moduleVisibilityRelationshipModelClass
            );
        
        modelClassByViewClass.put(
            decisionViewClass == null ? (decisionViewClass = loadClass("cb.petal.DecisionView")) : decisionViewClass ,
            decisionModelClass == null ? (decisionModelClass = loadClass("v.bvdy")) : decisionModelClass
            );
        
        // InterMessView, SelfMessView and MessView all map to the one message model class.
        modelClassByViewClass.put(
            interMessViewClass == null ? (interMessViewClass = loadClass("cb.petal.InterMessView")) : interMessViewClass ,
            messageModelClass == null ? (messageModelClass = loadClass("v.cenm")) : messageModelClass
            );
        
        modelClassByViewClass.put(
            selfMessViewClass == null ? (selfMessViewClass = loadClass("cb.petal.SelfMessView")) : selfMessViewClass ,
            messageModelClass == null ? (messageModelClass = loadClass("v.cenm")) : messageModelClass
            );
        
        modelClassByViewClass.put(
            focusOfControlClass == null ? (focusOfControlClass = loadClass("cb.petal.FocusOfControl")) : focusOfControlClass ,
            focusOfControlModelClass == null ? (focusOfControlModelClass = loadClass("v.awnt")) : focusOfControlModelClass
            );
        
        // DestructionMarker has no model-table entry, so its model class is resolved here for the
        // first time.
        modelClassByViewClass.put(
            destructionMarkerClass == null ? (destructionMarkerClass = loadClass("cb.petal.DestructionMarker")) : destructionMarkerClass ,
            destructionMarkerModelClass == null ? (destructionMarkerModelClass = loadClass("v.ccko")) : destructionMarkerModelClass
            );
        
        modelClassByViewClass.put(
            classInstanceViewClass == null ? (classInstanceViewClass = loadClass("cb.petal.ClassInstanceView")) : classInstanceViewClass ,
            objectModelClass == null ? (objectModelClass = loadClass("v.cgal")) : objectModelClass
            );
        
        modelClassByViewClass.put(
            selfTransViewClass == null ? (selfTransViewClass = loadClass("cb.petal.SelfTransView")) : selfTransViewClass ,
            stateTransitionModelClass == null ? (stateTransitionModelClass = loadClass("v.ccvf")) : stateTransitionModelClass
            );
        
        modelClassByViewClass.put(
            messViewClass == null ? (messViewClass = loadClass("cb.petal.MessView")) : messViewClass ,
            messageModelClass == null ? (messageModelClass = loadClass("v.cenm")) : messageModelClass
            );
        
        modelClassByViewClass.put(
            objectFlowViewClass == null ? (objectFlowViewClass = loadClass("cb.petal.ObjectFlowView")) : objectFlowViewClass ,
            objectFlowModelClass == null ? (objectFlowModelClass = loadClass("v.avof")) : objectFlowModelClass
            );
        
        // Diagram classes are keys of this table too, so creating a diagram model never counts
        // toward the import limit.
        modelClassByViewClass.put(
            useCaseDiagramClass == null ? (useCaseDiagramClass = loadClass("cb.petal.UseCaseDiagram")) : useCaseDiagramClass ,
            useCaseDiagramModelClass == null ? (useCaseDiagramModelClass = loadClass("v.auql")) : useCaseDiagramModelClass
            );
        
        modelClassByViewClass.put(
            classDiagramClass == null ? (classDiagramClass = loadClass("cb.petal.ClassDiagram")) : classDiagramClass ,
            classDiagramModelClass == null ? (classDiagramModelClass = loadClass("v.qdf")) : classDiagramModelClass
            );
        
        modelClassByViewClass.put(
            interactionDiagramClass == null ? (interactionDiagramClass = loadClass("cb.petal.InteractionDiagram")) : interactionDiagramClass ,
            interactionDiagramModelClass == null ? (interactionDiagramModelClass = loadClass("v.cjbk")) : interactionDiagramModelClass
            );
        
        modelClassByViewClass.put(
            objectDiagramClass == null ? (objectDiagramClass = loadClass("cb.petal.ObjectDiagram")) : objectDiagramClass ,
            objectDiagramModelClass == null ? (objectDiagramModelClass = loadClass("v.bgty")) : objectDiagramModelClass
            );
        
        modelClassByViewClass.put(
            activityDiagramClass == null ? (activityDiagramClass = loadClass("cb.petal.ActivityDiagram")) : activityDiagramClass ,
            activityDiagramModelClass == null ? (activityDiagramModelClass = loadClass("v.bsjc")) : activityDiagramModelClass
            );
        
        modelClassByViewClass.put(
            stateDiagramClass == null ? (stateDiagramClass = loadClass("cb.petal.StateDiagram")) : stateDiagramClass ,
            stateDiagramModelClass == null ? (stateDiagramModelClass = loadClass("v.bftb")) : stateDiagramModelClass
            );
        
        modelClassByViewClass.put(
            moduleDiagramClass == null ? (moduleDiagramClass = loadClass("cb.petal.ModuleDiagram")) : moduleDiagramClass ,
            moduleDiagramModelClass == null ? (moduleDiagramModelClass = loadClass("v.aysl")) : moduleDiagramModelClass
            );
        
        // Process diagrams have their own model class, separate from the Processes entry of the
        // model table.
        modelClassByViewClass.put(
            processDiagramClass == null ? (processDiagramClass = loadClass("cb.petal.ProcessDiagram")) : processDiagramClass ,
            processDiagramModelClass == null ? (processDiagramModelClass = loadClass("v.xnr")) : processDiagramModelClass
            );
        
    }
    
    // Class references, resolved on first use
    
    // Petal model classes and their model classes
    static Class activityStateClass;
    /**
     * Each of these package-private static fields is null until the mapping method that names it
     * first runs. After that it keeps the loaded class for as long as this class stays loaded, and
     * every instance shares it.
     */
    static Class activityStateModelClass;
    
    static Class linkClass;
    /**
     * Value for Link in the model table and for both LinkView and LinkSelfView in the view table.
     */
    static Class linkModelClass;
    
    static Class stateClass;
    static Class stateModelClass;
    
    static Class noteViewClass;
    static Class noteViewModelClass;
    
    static Class partitionClass;
    static Class partitionModelClass;
    
    static Class useCaseClass;
    static Class useCaseModelClass;
    
    static Class realizeRelationshipClass;
    static Class realizeRelationshipModelClass;
    
    static Class classClass;
    /**
     * Shared value for Class, the five class variants and ClassView.
     */
    static Class classModelClass;
    
    // Class variants, mapped to the class model
    static Class parameterizedClassClass;
    static Class parameterizedClassUtilityClass;
    static Class instantiatedClassClass;
    static Class instantiatedClassUtilityClass;
    static Class classUtilityClass;
    
    static Class classAttributeClass;
    static Class classAttributeModelClass;
    
    static Class operationClass;
    static Class operationModelClass;
    
    static Class parameterClass;
    static Class parameterModelClass;
    
    static Class objectClass;
    /**
     * Shared value for Object and for the ObjectView, InterObjView and ClassInstanceView keys.
     */
    static Class objectModelClass;
    
    static Class mechanismClass;
    static Class mechanismModelClass;
    
    static Class stateMachineClass;
    static Class stateMachineModelClass;
    
    static Class designClass;
    static Class designModelClass;
    
    static Class associationClass;
    static Class associationModelClass;
    
    static Class roleClass;
    static Class roleModelClass;
    
    static Class dependencyRelationshipClass;
    static Class dependencyRelationshipModelClass;
    
    static Class processesClass;
    static Class processesModelClass;
    
    static Class subSystemClass;
    static Class subSystemModelClass;
    
    static Class attachViewClass;
    static Class attachViewModelClass;
    
    static Class inheritanceRelationshipClass;
    static Class inheritanceRelationshipModelClass;
    
    // Category variants, mapped to the category model
    static Class classCategoryClass;
    static Class useCaseCategoryClass;
    static Class logicalCategoryClass;
    
    /**
     * Shared value for the three category kinds above and for CategoryView.
     */
    static Class categoryModelClass;
    
    static Class usesRelationshipClass;
    static Class usesRelationshipModelClass;
    
    static Class visibilityRelationshipClass;
    static Class visibilityRelationshipModelClass;
    
    static Class assocAttachViewClass;
    static Class assocAttachViewModelClass;
    
    static Class synchronizationStateClass;
    static Class synchronizationStateModelClass;
    
    static Class deviceClass;
    static Class deviceModelClass;
    
    static Class processorClass;
    static Class processorModelClass;
    
    static Class moduleClass;
    static Class moduleModelClass;
    
    static Class connectionRelationshipClass;
    static Class connectionRelationshipModelClass;
    
    static Class stateTransitionClass;
    /**
     * Shared value for StateTransition, TransView and SelfTransView.
     */
    static Class stateTransitionModelClass;
    
    static Class moduleVisibilityRelationshipClass;
    static Class moduleVisibilityRelationshipModelClass;
    
    static Class decisionClass;
    static Class decisionModelClass;
    
    static Class messageClass;
    /**
     * Shared value for Message and the three message view keys.
     */
    static Class messageModelClass;
    
    static Class focusOfControlClass;
    static Class focusOfControlModelClass;
    
    static Class objectFlowClass;
    static Class objectFlowModelClass;
    
    // Petal view classes
    static Class activityStateViewClass;
    
    static Class linkViewClass;
    static Class linkSelfViewClass;
    
    static Class stateViewClass;
    
    static Class swimlaneClass;
    
    static Class realizeViewClass;
    
    static Class useCaseViewClass;
    
    static Class classViewClass;
    
    static Class objectViewClass;
    
    static Class interObjViewClass;
    
    static Class subSysViewClass;
    
    /**
     * Holds the class loaded from the name cb.petal.AssociationViewNew.
     */
    static Class associationViewClass;
    static Class roleViewClass;
    static Class dependencyViewClass;
    static Class inheritViewClass;
    static Class usesViewClass;
    static Class importViewClass;
    
    static Class categoryViewClass;
    
    static Class transViewClass;
    
    static Class synchronizationViewClass;
    
    static Class deviceViewClass;
    
    static Class processorViewClass;
    
    static Class modViewClass;
    
    static Class connectionViewClass;
    
    static Class modVisViewClass;
    
    static Class decisionViewClass;
    
    static Class interMessViewClass;
    
    static Class selfMessViewClass;
    
    static Class destructionMarkerClass;
    /**
     * Loaded and used only by the view table.
     */
    static Class destructionMarkerModelClass;
    
    static Class classInstanceViewClass;
    
    static Class selfTransViewClass;
    
    static Class messViewClass;
    
    static Class objectFlowViewClass;
    
    // Petal diagram classes
    static Class useCaseDiagramClass;
    /**
     * Diagram keys of the view table. None of them appear in the model table.
     */
    static Class classDiagramClass;
    static Class interactionDiagramClass;
    static Class objectDiagramClass;
    static Class activityDiagramClass;
    static Class stateDiagramClass;
    static Class moduleDiagramClass;
    static Class processDiagramClass;
    
    // Diagram model classes
    static Class useCaseDiagramModelClass;
    /**
     * Diagram model classes, each loaded only by the view table.
     */
    static Class classDiagramModelClass;
    static Class interactionDiagramModelClass;
    static Class objectDiagramModelClass;
    static Class activityDiagramModelClass;
    static Class stateDiagramModelClass;
    static Class moduleDiagramModelClass;
    static Class processDiagramModelClass;
    
    
    // Loads a class by name; a missing class fails with NoClassDefFoundError
    static Class loadClass(String petalClassName) {
        Class result = null;
        try {
            // Class.forName also initializes the class it loads, so a class's static initializers
            // run during factory construction.
            result = Class.forName(petalClassName);
        } catch (ClassNotFoundException e) {
            // The ClassNotFoundException is kept as the cause of an unchecked Error. The Error
            // escapes the constructor and getInstance rather than being handled by
            // ExceptionHandler.
            throw (NoClassDefFoundError)(new NoClassDefFoundError().initCause(e));
        }
        return result;
    }
}
