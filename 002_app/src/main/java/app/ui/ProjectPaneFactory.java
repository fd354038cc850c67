/*
 * Builds UI objects for model elements by reflection. A lazily created single instance fills three
 * ClassMap registries, keyed by model or shape type, from ModelClassRegistry and initializes
 * ImplementationRegistry. Each create method looks up a descriptor or mapping, resolves the
 * implementation class name through ImplementationRegistry and calls a constructor with an exact
 * parameter list. The Class objects for those parameter types are loaded once by name and cached
 * in static fields. Failures during reflective construction are logged and yield null.
 */
package app.ui;

public
class ProjectPaneFactory
{
    private static ProjectPaneFactory instance;
    private final ClassMap panes = new ClassMap();
    private final ClassMap shapePopups = new ClassMap();
    private final ClassMap modelPopups = new ClassMap();

    /**
     * Created on first call, and the constructor fills all registries, so that first call bears
     * the setup cost.
     */
    public static ProjectPaneFactory getInstance()
    {
        if (instance == null)
        {
            instance = new ProjectPaneFactory();
        }
        return instance;
    }

    /**
     * The registries are filled before ImplementationRegistry is initialized, and every create
     * method depends on both.
     */
    private void initRegistries()
    {
        ModelClassRegistry.initPaneByModelType(panes); 
        ModelClassRegistry.initPopupByShapeType(shapePopups); 
        ModelClassRegistry.initPopupByModelType(modelPopups); 
        ImplementationRegistry.getInstance().initialize();
    }

    private ProjectPaneFactory()
    {
        initRegistries();
    }

    /**
     * Returns null when no provider is mapped for the type, the popup class is not registered or
     * construction fails. The popup class needs a public constructor taking exactly one joq, which
     * receives the descriptor itself.
     */
    public ModelPopup createShapePopup(String modelType)
    {
        ModelPopup popup = null;
        joq popupProc = getShapePopupDescriptor(modelType);
        if (popupProc != null)
        {
            String popupImpID = popupProc.getPopupClassName();
            Class cls = ImplementationRegistry.getInstance().getPopupClass(popupImpID);
            if (cls != null)
            {
                try
                {
                    // The ternary loads v.joq on first use and reuses the cached Class after that.
                    popup = (ModelPopup) cls.getConstructor(joqClass == null ? (joqClass = loadClass("v.joq")) : joqClass).newInstance( popupProc);
                }
                catch (Exception e)
                {
                    AppLog.logError(e);
                }
            }
        }
        return popup;
    }

    /**
     * Same steps as createShapePopup, keyed on the model popup registry.
     */
    public ModelPopup createModelPopup(String modelType)
    {
        ModelPopup popup = null;
        joq popupProc = getModelPopupDescriptor(modelType);
        if (popupProc != null)
        {
            String popupImpID = popupProc.getPopupClassName();
            Class cls = ImplementationRegistry.getInstance().getPopupClass(popupImpID);
            if (cls != null)
            {
                try
                {
                    popup = (ModelPopup) cls.getConstructor(joqClass == null ? (joqClass = loadClass("v.joq")) : joqClass).newInstance( popupProc);
                }
                catch (Exception e)
                {
                    AppLog.logError(e);
                }
            }
        }
        return popup;
    }

    public boolean hasPaneSchema(String type)
    {
        // Builds a schema provider just to test the result, so a provider whose getPaneSchema
        // returns null counts as no schema.
        return (getPaneSchema(type) != null);
    }

    /**
     * When no schema is mapped, a warning is logged and null is returned.
     */
    public byst createPane(axcm modelRepository, akvi modelElement, bpc diagramContext, byst previousPane)
    {
        // modelElement must be non-null, because its model type selects the schema.
        final cjiz paneSchema = getPaneSchema(modelElement.getModelType());
        if (paneSchema == null)
        {
            AppLog.logWarning("No MelveLorSchema mapping for: " + modelElement.getModelType());
            return null;
        }
        return createPaneFromSchema(paneSchema, modelRepository, modelElement, diagramContext, previousPane);
    }

    private byst createPaneFromSchema(cjiz paneSchema, axcm modelRepository, akvi modelElement, bpc diagramContext, byst previousPane)
    {
        // This runs outside the try, so anything it throws reaches the caller, unlike construction
        // failures below.
        RepositoryCheck.check(modelRepository);
        byst ret = null;
        String melveLorClsName = paneSchema.getPaneClassName();
        if (melveLorClsName != null)
        {
            Class cls = ImplementationRegistry.getInstance().getPaneClass(melveLorClsName);
            if (cls != null)
            {
                try
                {
                    // The pane class needs a public constructor taking exactly (cjiz, axcm, akvi,
                    // bpc, byst) in that order. previousPane is passed through as the caller
                    // supplied it.
                    ret = (byst) cls.getConstructor(cjizClass == null ? (cjizClass = loadClass("v.cjiz")) : cjizClass, axcmClass == null ? (axcmClass = loadClass("v.axcm")) : axcmClass, akviClass == null ? (akviClass = loadClass("v.akvi")) : akviClass, bpcClass == null ? (bpcClass = loadClass("v.bpc")) : bpcClass, bystClass == null ? (bystClass = loadClass("v.byst")) : bystClass).newInstance(paneSchema, modelRepository,
                            modelElement, diagramContext, previousPane);
                }
                catch (Exception e)
                {
                    AppLog.logError(e);
                }
            }
        }
        return ret;
    }

    /**
     * Returns null when the mapping names no class, the class is not registered or construction
     * fails.
     */
    public ModelShape createShape(byoe mapping, axcm modelRepository, akvi modelElement)
    {
        ModelShape modelShape = null;
        String modelShapeClsName = mapping.getShapeClassName();
        if (modelShapeClsName != null)
        {
            Class cls = ImplementationRegistry.getInstance().getShapeClass(modelShapeClsName);
            if (cls != null)
            {
                try
                {
                    modelShape = (ModelShape) cls.getConstructor(byoeClass == null ? (byoeClass = loadClass("v.byoe")) : byoeClass, axcmClass == null ? (axcmClass = loadClass("v.axcm")) : axcmClass, akviClass == null ? (akviClass = loadClass("v.akvi")) : akviClass).newInstance(mapping, modelRepository,
                            modelElement);
                }
                catch (Throwable e)
                {
                    // Throwable is caught, not just Exception, so errors such as linkage failures
                    // while building a shape are logged too. The marker line records the class
                    // name and the Class that failed.
                    AppLog.logMessage("==================: " + modelShapeClsName + ", " + cls);
                    AppLog.logError(e);
                }
            }
        }
        return modelShape;
    }

    public ModelConnector createConnector(allo mapping, axcm modelRepository, akvi modelElement)
    {
        ModelConnector modelConnector = null;
        String modelconnectorClsNmae = mapping.getConnectorClassName();
        if (modelconnectorClsNmae != null)
        {
            Class cls = ImplementationRegistry.getInstance().getConnectorClass(modelconnectorClsNmae);
            if (cls != null)
            {
                try
                {
                    // The connector constructor takes seven parameters. The last two are primitive
                    // boolean, matched with Boolean.TYPE, and newInstance unboxes the Boolean
                    // arguments. Style and arguments also come from the mapping.
                    modelConnector = (ModelConnector) cls.getConstructor(alloClass == null ? (alloClass = loadClass("v.allo")) : alloClass, axcmClass == null ? (axcmClass = loadClass("v.axcm")) : axcmClass, akviClass == null ? (akviClass = loadClass("v.akvi")) : akviClass, asovClass == null ? (asovClass = loadClass("v.asov")) : asovClass, stringArrayClass == null ? (stringArrayClass = loadClass("[Ljava.lang.String;")) : stringArrayClass, Boolean.TYPE, Boolean.TYPE).newInstance(mapping, modelRepository, modelElement, mapping.getStyle(),
                            mapping.getArguments(), Boolean.valueOf(mapping.isSourceEnabled()), Boolean.valueOf(mapping.isTargetEnabled()));
                }
                catch (Exception e)
                {
                    AppLog.logError(e);
                }
            }
        }
        return modelConnector;
    }

    public ModelContainer createContainer(bnay mapping, axcm modelRepository, akvi modelElement, bpc diagramContext)
    {
        // Unlike the other create methods, this one also logs an unregistered class name.
        ModelContainer container = null;
        String cname = mapping.getContainerClassName();
        if (cname != null)
        {
            Class cls = ImplementationRegistry.getInstance().getContainerClass(cname);
            if (cls != null)
            {
                try
                {
                    container = (ModelContainer) cls.getConstructor(bnayClass == null ? (bnayClass = loadClass("v.bnay")) : bnayClass, axcmClass == null ? (axcmClass = loadClass("v.axcm")) : axcmClass, akviClass == null ? (akviClass = loadClass("v.akvi")) : akviClass, bpcClass == null ? (bpcClass = loadClass("v.bpc")) : bpcClass).newInstance(mapping, modelRepository,
                            modelElement, diagramContext);
                }
                catch (Exception e)
                {
                    AppLog.logMessage("cannot create: " + cname);
                    AppLog.logError(e);
                }
            }
            else
            {
                AppLog.logMessage("Not registered container: " + cname);
            }
        }
        return container;
    }

    public PropertyElement createElement(epc elementMenuItem, akvi modelElement)
    {
        PropertyElement element = null;
        // A null menu item or class name yields null without a lookup, and the element class needs
        // a constructor taking (epc, akvi).
        if (elementMenuItem != null && elementMenuItem.getElementClassName() != null)
        {
            String elementImpID = elementMenuItem.getElementClassName();
            Class cls = ImplementationRegistry.getInstance().getElementClass(elementImpID);
            if (cls != null)
            {
                try
                {
                    element = (PropertyElement) cls.getConstructor(epcClass == null ? (epcClass = loadClass("v.epc")) : epcClass, akviClass == null ? (akviClass = loadClass("v.akvi")) : akviClass).newInstance(elementMenuItem, modelElement);
                }
                catch (Exception e)
                {
                    AppLog.logError(e);
                }
            }
        }
        return element;
    }

    public NamedPane createNamedPane( axcm modelRepository, akvi modelElement, String name)
    {
        // The schema is passed on as found, so an unmapped type gives a NamedPane with a null
        // schema.
        return newNamedPane(getPaneSchema(modelElement.getModelType()), modelRepository, modelElement, name);
    }

    private NamedPane newNamedPane(cjiz paneSchema, axcm modelRepository, akvi modelElement, String name)
    {
        return new NamedPane(paneSchema, modelRepository, modelElement, name);
    }

    private joq getShapePopupDescriptor(String modelType)
    {
        // Each lookup creates a fresh provider with its no-argument constructor and asks it for
        // the descriptor, and a failure is logged and yields null.
        Class cls = shapePopups.lookup(modelType);
        if (cls != null)
        {
            try
            {
                MenuProcessorProvider popupProv = (MenuProcessorProvider) cls.newInstance();
                return popupProv.getMenuProcessor();
            }
            catch (Exception e)
            {
                AppLog.log(e);
            }
        }
        return null;
    }

    private joq getModelPopupDescriptor(String modelType)
    {
        Class cls = modelPopups.lookup(modelType);
        if (cls != null)
        {
            try
            {
                MenuProcessorProvider popupProv = (MenuProcessorProvider) cls.newInstance();
                return popupProv.getMenuProcessor();
            }
            catch (Exception e)
            {
                AppLog.log(e);
            }
        }
        return null;
    }

    public cjiz getPaneSchema(String modelType)
    {
        // A new PaneSchemaProvider is created on every call, and its result is not kept here.
        Class cls = panes.lookup(modelType);
        if (cls != null)
        {
            try
            {
                PaneSchemaProvider paneSchemaProv = (PaneSchemaProvider) cls.newInstance();
                return paneSchemaProv.getPaneSchema();
            }
            catch (Exception e)
            {
                AppLog.log(e);
            }
        }
        return null;
    }

    /**
     * Cache of constructor parameter types, filled lazily by the ternaries in the create methods.
     */
    static Class joqClass;
    static Class cjizClass;
    static Class axcmClass;
    static Class akviClass;
    static Class bpcClass;
    static Class bystClass;
    static Class byoeClass;
    static Class alloClass;
    static Class asovClass;
    static Class stringArrayClass;
    static Class bnayClass;
    static Class epcClass;

    /**
     * Resolves a class by its binary name, and stringArrayClass uses the array descriptor form. A
     * missing class is rethrown as NoClassDefFoundError with the original as its cause. Being an
     * Error, it passes through the catch (Exception) blocks in the create methods.
     */
    static Class loadClass(String name)
    {
        try
        {
            return Class.forName(name);
        }
        catch (ClassNotFoundException e)
        {
            throw (NoClassDefFoundError) (new NoClassDefFoundError()).initCause(e);
        }
    }
}
