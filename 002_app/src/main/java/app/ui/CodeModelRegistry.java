/*
 * Maps code-model element types and names to the handlers that persist them, and drives saving and
 * loading of a whole model as an XML document. The constructor builds one handler of each kind and
 * registers each in the name map and, for all but the delegate handler, in one of two class-keyed
 * maps. Class lookups walk the superclass chain; on load, the XML root element's name picks the
 * loader. Save and load run the handler work between begin and end calls on the shared
 * ProjectPersistence. Private helpers can write an indented text dump of the model tree into the
 * user's home directory.
 */
package app.ui;

import java.io.File;
import java.util.HashMap;

public class CodeModelRegistry implements CodeModelHandlerRegistry
{
    /**
     * Shared persistence context handed to every handler and used for the begin and end calls
     * around save and load.
     */
    private ProjectPersistence project;
    /**
     * Element handlers keyed by the model type's Class object; findHandler climbs superclasses, so
     * a subclass without its own entry uses its nearest registered ancestor's handler.
     */
    private HashMap handlersByClass; 
    /**
     * Every handler keyed by name, code-type handlers included; getElement, findHandlerByName,
     * findModelElement and findTypedElement all read this map.
     */
    private HashMap handlersByName;
    /**
     * Code-type handlers keyed by Class and searched the same way by findCodeTypeHandler.
     */
    private HashMap codeTypeHandlers;     

    /**
     * Only stored and returned here; nothing in this class reads it.
     */
    private boolean suppressSave = false;

    public void setSuppressSave(boolean suppressSave) {
        this.suppressSave = suppressSave;
    }

    public boolean isSuppressSave() {
        return this.suppressSave;
    }
    
    public CodeModelRegistry(ProjectPersistence project)
    {
        this.project = project;
        
        // Each element handler gets both the project and this registry, while the code-type
        // handlers below get only the project.
        RootPackageHandler rpkg = new RootPackageHandler(project, this);

        CodePackageHandler pkg = new CodePackageHandler(project, this);
        CodeClassHandler cls = new CodeClassHandler(project, this);
        CodeFieldHandler fld = new CodeFieldHandler(project, this);
        CodeMethodHandler mtd = new CodeMethodHandler(project, this);
        CodeParameterHandler parm = new CodeParameterHandler(project, this);
        TemplateParameterHandler hndl = new TemplateParameterHandler(project, this);
        jfy prll = new jfy(project, this);
        // The delegate handler gets no class key, so it can be reached only by name.
        DelegateInfoHandler dlgt = new DelegateInfoHandler(project, this);
        
        this.handlersByClass = new HashMap();
        // Each key is resolved lazily: the static field is loaded by name on the first
        // construction and reused afterwards, so later registries skip Class.forName.
        this.handlersByClass.put((modelRootType==null?(modelRootType=loadClassByName("v.vjv")):modelRootType), rpkg);

        this.handlersByClass.put((packageType==null?(packageType=loadClassByName("v.anxo")):packageType), pkg);
        this.handlersByClass.put((classType==null?(classType=loadClassByName("v.adyl")):classType), cls);
        this.handlersByClass.put((attributeType==null?(attributeType=loadClassByName("v.afee")):attributeType), fld);
        this.handlersByClass.put((operationType==null?(operationType=loadClassByName("v.byho")):operationType), mtd);
        this.handlersByClass.put((parameterType==null?(parameterType=loadClassByName("v.aanl")):parameterType), parm);   
        this.handlersByClass.put((templateParameterType==null?(templateParameterType=loadClassByName("v.bwzi")):templateParameterType), hndl);
        this.handlersByClass.put((propertyParameterType==null?(propertyParameterType=loadClassByName("v.jfy")):propertyParameterType), prll);

        // loadModel looks up the document's root element name in this map, so these keys decide
        // which documents can be loaded.
        this.handlersByName = new HashMap();
        this.handlersByName.put("RootPackage", rpkg);
        this.handlersByName.put("CodePackage", pkg);
        this.handlersByName.put("CodeClass", cls);
        this.handlersByName.put("CodeField", fld);
        this.handlersByName.put("CodeMethod", mtd);
        this.handlersByName.put("DelegateInfo", dlgt);
        this.handlersByName.put("CodeParameter", parm);
        this.handlersByName.put("TemplateParameter", hndl);
        this.handlersByName.put("CodePropertyParameter", prll);

        
        ExtendCodeTypeHandler eh = new ExtendCodeTypeHandler(project);
        ImplementCodeTypeHandler ih = new ImplementCodeTypeHandler(project);
        FieldCodeTypeHandler fh = new FieldCodeTypeHandler(project);
        MethodCodeTypeHandler rh = new MethodCodeTypeHandler(project);
        ParameterCodeTypeHandler ph = new ParameterCodeTypeHandler(project);
        
        this.codeTypeHandlers = new HashMap();
        // Code-type handlers have their own class map, so findHandler and findCodeTypeHandler
        // never return each other's entries.
        this.codeTypeHandlers.put((extendType==null?(extendType=loadClassByName("v.lgo")):extendType), eh);
        this.codeTypeHandlers.put((implementType==null?(implementType=loadClassByName("v.btfy")):implementType), ih);
        this.codeTypeHandlers.put((fieldTypeType==null?(fieldTypeType=loadClassByName("v.atqc")):fieldTypeType), fh);
        this.codeTypeHandlers.put((returnTypeType==null?(returnTypeType=loadClassByName("v.ije")):returnTypeType), rh);
        this.codeTypeHandlers.put((parameterCodeType==null?(parameterCodeType=loadClassByName("v.fyc")):parameterCodeType), ph);

        // Also registered by name so that getElement lookups reach them.
        this.handlersByName.put("ExtendCodeType", eh);
        this.handlersByName.put("ImplementCodeType", ih);
        this.handlersByName.put("FieldCodeType", fh);
        this.handlersByName.put("MethodCodeType", rh);
        this.handlersByName.put("ParameterCodeType", ph);        
    }
    
    /**
     * Clears and drops all three maps and the project, so any later lookup, save or load call
     * throws NullPointerException; call this only once the registry is no longer needed.
     */
    public void dispose()
    {
        handlersByClass.clear();
        handlersByClass = null;
        
        handlersByName.clear();
        handlersByName = null;
        
        project = null;
        
        codeTypeHandlers.clear();
        codeTypeHandlers = null;        
    }
    
    /**
     * Tries the exact class, then each superclass in turn, and stops at the first hit; returns
     * null when clazz is null or no class up to Object is registered. A subclass of the type
     * loaded as "v.adyl" resolves to the class handler.
     */
    public ElementHandler findHandler(Class clazz)
    {
        ElementHandler h = null;
        Class clazzC = clazz;
        
        while (clazzC != null && h == null)
        {
            h = (ElementHandler)handlersByClass.get(clazzC);
            clazzC = clazzC.getSuperclass();
        }        
        return h;
    }

    /**
     * Plain map lookup that returns null for unknown names; the cast throws ClassCastException if
     * the entry is not an ElementHandler.
     */
    public ElementHandler findHandlerByName(String name)
    {
        Object h = null;
        h = handlersByName.get(name);
        
        return (ElementHandler)h;        
    }
        
    /**
     * Returns the named entry only when it is an ElementLoader and null otherwise, so a name bound
     * to another kind of handler reads as absent.
     */
    public ElementLoader findModelElement(String path)
    {
        Object elem = getElement(path);
        return (elem instanceof ElementLoader) ? (ElementLoader)elem : null;
    }

    /**
     * Same superclass walk as findHandler, over the code-type map; null when nothing matches.
     */
    public CodeTypeHandler findCodeTypeHandler(Class clazz)
    {
        CodeTypeHandler h = null;
        Class clazzC = clazz;
        
        while (clazzC != null && h == null)
        {
            h = (CodeTypeHandler)codeTypeHandlers.get(clazzC);
            clazzC = clazzC.getSuperclass();
        }        
        return h;
    }

    /**
     * Like findModelElement, but keeps the entry only when it is a TypedElementHandler.
     */
    public TypedElementHandler findTypedElement(String path)
    {
        Object elem = getElement(path);
        return (elem instanceof TypedElementHandler) ? (TypedElementHandler)elem : null;
    }

    /**
     * Raw lookup by name with no type check; null when the name is absent.
     */
    public Object getElement(String path)
    {
        Object s = handlersByName.get(path);
        return s;
    }

    /**
     * The handler is picked by the model's runtime class through findHandler's superclass walk; it
     * creates the root element in the fresh content and saves the model into it between beginSave
     * and endSave.
     */
    public XmlDocument saveModel(vjv model)
    {
        Log.debug("saving persistance code model");
        XmlDocument doc = new XmlDocument();
        XmlDocument2 backend = doc.createContent();
        project.beginSave();
        
        ElementHandler h = findHandler(model.getClass());
        h.save(model, h.createElement(backend));
        
        project.endSave();
        return doc;
    }

    /**
     * Mirrors saveModel: between beginLoad and endLoad, the loader chosen by name loads the root
     * element with a null third argument, and the object it returns is bound to the model.
     */
    public void loadModel(XmlDocument doc,
        vjv model, ModelRepository2 rep)
    {
        Log.debug("loading persistance code model 1");
        XmlDocument2 backend = doc.getContent();
        project.beginLoad();
        XmlElement b = backend.getRootElement();
        // the root element's name selects the registered loader
        findModelElement(b.getName()).load(b, model, null, rep).bind(model);
        
        project.endLoad();   
    }

    /**
     * Picks the first free name in the user's home directory, trying NBCodeModel.txt, then
     * NBCodeModel2.txt, NBCodeModel3.txt and so on, then dumps each top-level child tree into it;
     * with no children, no line is written.
     */
    private void writeModelDump(vjv model)
    {
        String homePath = System.getProperty("user.home");
        File file = new File(homePath, "NBCodeModel.txt");
        int i = 2;
        while (file.exists())
        {
            file = new File(homePath, "NBCodeModel" + (i++) + ".txt");
        }
        String filePath = file.getAbsolutePath(); 
        
        CodeElement[] pkgs = model.getChildren();
        int ic = (pkgs == null ? 0 : pkgs.length);
        if (ic > 0)
        {
            Log.debug(">>>> load code model: " + file);
            for (int j=0; j<ic; j++)
            {
                dumpElement(pkgs[j], filePath, 0);
            }
        }
    }

    /**
     * Writes one line if the element is one of the five dumped kinds, then recurses into its
     * children one level deeper. Other element types produce no line, but their children are still
     * visited, and a null child array counts as empty.
     */
    private void dumpElement(CodeElement se,
        String filePath, int idt)
    {
        if (se instanceof anxo)
            dumpPackage((anxo)se, filePath, idt);
        else
        if (se instanceof adyl)
            dumpClass((adyl)se, filePath, idt);
        else
        if (se instanceof afee)
            dumpAttribute((afee)se, filePath, idt);
        else
        if (se instanceof byho)
            dumpOperation((byho)se, filePath, idt);
        else
        if (se instanceof aanl)
            dumpParameter((aanl)se, filePath, idt);
        
        CodeElement[] ces = se.getChildren();
        
        int ic = (ces == null ? 0 : ces.length);
        for (int i=0; i<ic; i++)
        {
            dumpElement(ces[i], filePath, idt+1);
        }
    }

    /**
     * Each indent level adds four spaces, so idt 2 gives eight spaces before the [Pg] tag; the
     * fields follow as name: value pairs and the line ends with a semicolon.
     */
    private void dumpPackage(anxo pkg, String filePath, int idt)
    {
        StringBuffer sb = new StringBuffer(128);
        for (int i=0; i<idt; i++)
            sb.append("    ");
        sb.append("[Pg]");
        sb.append("name: "+pkg.getName()+", ");
        sb.append("fullName: "+pkg.getFullName()+", ");
        sb.append("syncState: "+pkg.getSyncState()+", ");
        sb.append("code: "+pkg.getCode()+", ");
        sb.append("uml: "+pkg.getUml()+", ");
        sb.append("src: "+pkg.getSource()+", ");
        sb.append("nb: "+pkg.getNb()+", ");
        sb.append("model: "+pkg.getModel()+";");
        
        TextFileUtil.appendLine(sb.toString(), filePath);
    }
    
    private void dumpClass(adyl cls, String filePath, int idt)
    {
        StringBuffer sb = new StringBuffer(128);
        for (int i=0; i<idt; i++)
            sb.append("    ");
        sb.append("[Cl]");
        sb.append("name: "+cls.getName()+", ");
        sb.append("fullName: "+cls.getFullName()+", ");
        sb.append("modifier: "+cls.getModifier()+", ");

        // Extend and implement lists appear only when non-empty, as comma-separated type names in
        // braces; two extend types A and B give "extends: {A, B}, ".
        lgo[] et = cls.getExtendTypes();
        int ec = (et == null ? 0 : et.length);        
        if (ec > 0)
        {
            sb.append("extends: {");
            for (int i=0; i<ec; i++)
            {
                sb.append(et[i].getTypeName());
                if (i < ec-1)
                    sb.append(", ");
            }
            sb.append("}, ");
        }

        btfy[] it = cls.getImplementTypes();
        int ic = (it == null ? 0 : it.length);        
        if (ic > 0)
        {
            sb.append("implements: {");
            for (int i=0; i<ic; i++)
            {
                sb.append(it[i].getTypeName());
                if (i < ic-1)
                    sb.append(", ");
            }
            sb.append("}, ");
        }
        
        sb.append("syncState: "+cls.getSyncState()+", ");
        sb.append("code: "+cls.getCode()+", ");
        sb.append("uml: "+cls.getUml()+", ");
        sb.append("src: "+cls.getSource()+", ");
        sb.append("nb: "+cls.getNb()+", ");
        sb.append("model: "+cls.getModel()+";");
        
        TextFileUtil.appendLine(sb.toString(), filePath);
    }
    
    private void dumpAttribute(afee atr, String filePath, int idt)
    {
        StringBuffer sb = new StringBuffer(128);
        for (int i=0; i<idt; i++)
            sb.append("    ");
        sb.append("[At]");
        sb.append("name: "+atr.getName()+", ");
        // The type name is appended only when the attribute has a type.
        atqc tp = atr.getType();
        if (tp != null)
            sb.append("type: "+tp.getTypeName());
        sb.append("typeModifier: "+atr.getTypeModifier()+", ");
        sb.append("modifier: "+atr.getModifier()+", ");
        sb.append("syncState: "+atr.getSyncState()+", ");
        sb.append("code: "+atr.getCode()+", ");
        sb.append("uml: "+atr.getUml()+", ");
        sb.append("model: "+atr.getModel()+";");
        
        TextFileUtil.appendLine(sb.toString(), filePath);
    }
    
    private void dumpOperation(byho op, String filePath, int idt)
    {
        StringBuffer sb = new StringBuffer(128);
        for (int i=0; i<idt; i++)
            sb.append("    ");
        sb.append("[Op]");
        sb.append("name: "+op.getName()+", ");
        // The return type is appended only when one is set.
        ije tp = op.getReturnType();
        if (tp != null)
            sb.append("returnType: "+tp.getTypeName());
        sb.append("typeModifier: "+op.getTypeModifier()+", ");
        sb.append("modifier: "+op.getModifier()+", ");
        sb.append("syncState: "+op.getSyncState()+", ");
        sb.append("code: "+op.getCode()+", ");
        sb.append("uml: "+op.getUml()+", ");
        sb.append("model: "+op.getModel()+";");
        
        TextFileUtil.appendLine(sb.toString(), filePath);
    }

    private void dumpParameter(aanl prm, String filePath, int idt)
    {
        StringBuffer sb = new StringBuffer(128);
        for (int i=0; i<idt; i++)
            sb.append("    ");
        sb.append("[Pm]");
        sb.append("name: "+prm.getName()+", ");
        fyc pt = prm.getType();
        if (pt != null)
            sb.append("type: "+pt.getTypeName());
        sb.append("typeModifier: "+prm.getTypeModifier()+", ");
        sb.append("modifier: "+prm.getModifier()+", ");
        sb.append("syncState: "+prm.getSyncState()+", ");
        sb.append("code: "+prm.getCode()+", ");
        sb.append("uml: "+prm.getUml()+", ");
        sb.append("model: "+prm.getModel()+";");
        
        TextFileUtil.appendLine(sb.toString(), filePath);
    }

    /**
     * Class objects cached across all registries and filled in by the constructor on first use.
     */
    static  Class modelRootType;
    static  Class packageType;
    static  Class classType;
    static  Class attributeType;
    static  Class operationType;
    static  Class parameterType;
    static  Class templateParameterType;
    static  Class propertyParameterType;
    
    static  Class extendType;
    static  Class implementType;
    static  Class fieldTypeType;
    static  Class returnTypeType;
    static  Class parameterCodeType;

    /**
     * Wraps ClassNotFoundException as the cause of a NoClassDefFoundError, so a missing class
     * fails the constructor with an unchecked Error.
     */
    static Class loadClassByName(String name)
    { try {
        return Class.forName(name);
    } catch(ClassNotFoundException ex) {
        throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(ex);
        }
    }
}
