/*
 * Holds the settings for code generation, each as a field with a default, a getter and a setter
 * that reports the change through firePropertyChange. saveSettings writes every setting as a child
 * element of a given XML element with its value in a "value" attribute, and loadSettings reads the
 * same children back, keeping the current value for any child or attribute that is absent. Loading
 * assigns fields directly, so listeners hear only of changes made through the setters.
 */
package app.ui;

public class CodeGenOptions extends ObservableOptions
{
    /**
     * Each key equals the literal used as event name in its setter and as element name in
     * saveSettings and loadSettings; those methods spell the text out instead of using the
     * constant, so renaming a key means changing all three places or saving and loading stop
     * matching.
     */
    public static final String ATTRIBUTE_PREFIX_KEY = "AttributePrefix";
    public static final String PARAMETER_PREFIX_KEY = "ParameterPrefix";
    public static final String INDENTATION_KEY = "Indentation";
    public static final String GENERATE_UNNAMED_ATTRIBUTE_KEY = "GenerateUnnamedAttribute";
    public static final String UNNAMED_ATTRIBUTE_KEY = "UnnamedAttribute";
    public static final String INVALID_CHAR_REPLACEMENT_KEY = "InvalidCharReplacement";
    public static final String IMPLEMENT_ABSTRACT_OPERATIONS_KEY = "ImplementAbstractOperations";
    public static final String GENERATE_ASSOCIATION_OPERATIONS_KEY = "GenerateAssociationOperations";
    public static final String LOCAL_VARIABLE_PREFIX_KEY = "LocalVariablePrefix";
    public static final String GENERATE_SIMPLE_COLLECTION_OPERATIONS_KEY = "GenerateSimpleCollectionOperations";
    public static final String GENERATE_ADDITIONAL_COLLECTION_OPERATIONS_KEY = "GenerateAdditionalCollectionOperations";
    public static final String ALLOW_FROM_LINKED_PROJECT_KEY = "AllowFromLinkedProject";
    public static final String GENERATE_DEPENDENCIES_KEY = "GenerateDependencies";
    
    /**
     * No setter or load step checks the strings for null or format.
     */
    private String attributePrefix;
    private String parameterPrefix;
    private String indentation;
    private boolean generateUnnamedAttribute;
    private String unnamedAttribute;
    private String invalidCharReplacement;
    private boolean implementAbstractOperations;
    private boolean generateAssociationOperations;
    private String localVariablePrefix;
    private boolean generateSimpleCollectionOperations;
    private boolean generateAdditionalCollectionOperations;
    private boolean allowFromLinkedProject;
    private boolean generateDependencies;
    
    /**
     * Defaults apply to a fresh object and stay in place for every setting a later load does not
     * find.
     */
    public CodeGenOptions()
    {
        this.attributePrefix = "_";
        this.parameterPrefix = "a";
        this.indentation = "\t";
        this.generateUnnamedAttribute = true;
        // Kept with the ${classname} token as literal text; nothing in this class replaces it.
        this.unnamedAttribute = "Unnamed_${classname}_";
        this.invalidCharReplacement = "_";
        this.implementAbstractOperations = true;
        this.generateAssociationOperations = true;
        this.localVariablePrefix = "l";
        // The two flags that start false are this one and allowFromLinkedProject; every other flag
        // starts true.
        this.generateSimpleCollectionOperations = false;
        this.generateAdditionalCollectionOperations = true;
        this.allowFromLinkedProject = false;
        this.generateDependencies = true;
    }
    
    /**
     * Every setter keeps the old value, stores the new one, then fires, so a listener that calls
     * the getter sees the new value; the event carries both values under the setting's key.
     */
    public void setAttributePrefix(String attributePrefix)
    {
        String oldAttributePrefix = this.attributePrefix;
        this.attributePrefix = attributePrefix;
        
        // The literal here equals ATTRIBUTE_PREFIX_KEY, so listeners registered for that key
        // receive this event.
        firePropertyChange("AttributePrefix", oldAttributePrefix,
            attributePrefix);
    }
    
    public String getAttributePrefix()
    {
        return this.attributePrefix;
    }
    
    public void setParameterPrefix(String parameterPrefix)
    {
        String oldParameterPrefix = this.parameterPrefix;
        this.parameterPrefix = parameterPrefix;
        
        firePropertyChange("ParameterPrefix", oldParameterPrefix,
            parameterPrefix);
    }
    
    public String getParameterPrefix()
    {
        return this.parameterPrefix;
    }
    
    public void setIndentation(String indentation)
    {
        String oldIndentation = this.indentation;
        this.indentation = indentation;
        
        firePropertyChange("Indentation", oldIndentation,
            indentation);
    }
    
    public String getIndentation()
    {
        return this.indentation;
    }
    
    /**
     * Setting the same value still calls firePropertyChange; whether listeners hear of it depends
     * on ObservableOptions.
     */
    public void setGenerateUnnamedAttribute(boolean generateUnnamedAttribute)
    {
        boolean oldGenerateUnnamedAttribute = this.generateUnnamedAttribute;
        this.generateUnnamedAttribute = generateUnnamedAttribute;
        
        firePropertyChange("GenerateUnnamedAttribute", oldGenerateUnnamedAttribute,
            generateUnnamedAttribute);
    }
    
    public boolean isGenerateUnnamedAttribute()
    {
        return this.generateUnnamedAttribute;
    }
    
    /**
     * The pattern is stored as given; an empty or null value is not replaced by the default.
     */
    public void setUnnamedAttribute(String unnamedAttribute)
    {
        String oldUnnamedAttribute = this.unnamedAttribute;
        this.unnamedAttribute = unnamedAttribute;
        
        firePropertyChange("UnnamedAttribute", oldUnnamedAttribute,
            unnamedAttribute);
    }
    
    public String getUnnamedAttribute()
    {
        return this.unnamedAttribute;
    }
    
    /**
     * Any string is stored; nothing checks its length or its characters.
     */
    public void setInvalidCharReplacement(String invalidCharReplacement)
    {
        String oldInvalidCharReplacement = this.invalidCharReplacement;
        this.invalidCharReplacement = invalidCharReplacement;
        
        firePropertyChange("InvalidCharReplacement",
            oldInvalidCharReplacement, invalidCharReplacement);
    }
    
    public String getInvalidCharReplacement()
    {
        return this.invalidCharReplacement;
    }
    
    public void setImplementAbstractOperations(boolean implementAbstractOperations)
    {
        boolean oldImplementAbstractOperations = this.implementAbstractOperations;
        this.implementAbstractOperations = implementAbstractOperations;
        
        firePropertyChange("ImplementAbstractOperations",
            oldImplementAbstractOperations, implementAbstractOperations);
    }
    
    public boolean isImplementAbstractOperations()
    {
        return this.implementAbstractOperations;
    }
    
    public void setGenerateAssociationOperations(boolean generateAssociationOperations)
    {
        boolean oldGenerateAssociationOperations = this.generateAssociationOperations;
        this.generateAssociationOperations = generateAssociationOperations;
        
        firePropertyChange("GenerateAssociationOperations",
            oldGenerateAssociationOperations, generateAssociationOperations);
    }
    
    public boolean isGenerateAssociationOperations()
    {
        return this.generateAssociationOperations;
    }
    
    public void setLocalVariablePrefix(String localVariablePrefix)
    {
        String oldLocalVariablePrefix = this.localVariablePrefix;
        this.localVariablePrefix = localVariablePrefix;
        
        firePropertyChange("LocalVariablePrefix", oldLocalVariablePrefix,
            localVariablePrefix);
    }
    
    public String getLocalVariablePrefix()
    {
        return this.localVariablePrefix;
    }
    
    public void setGenerateSimpleCollectionOperations(boolean generateSimpleCollectionOperations)
    {
        boolean oldGenerateSimpleCollectionOperations = this.generateSimpleCollectionOperations;
        this.generateSimpleCollectionOperations = generateSimpleCollectionOperations;
        
        firePropertyChange("GenerateSimpleCollectionOperations",
            oldGenerateSimpleCollectionOperations, generateSimpleCollectionOperations);
    }
    
    public boolean isGenerateSimpleCollectionOperations()
    {
        return this.generateSimpleCollectionOperations;
    }
    
    public void setGenerateAdditionalCollectionOperations(boolean generateAdditionalCollectionOperations)
    {
        boolean oldGenerateAdditionalCollectionOperations = this.generateAdditionalCollectionOperations;
        this.generateAdditionalCollectionOperations = generateAdditionalCollectionOperations;
        
        firePropertyChange("GenerateAdditionalCollectionOperations",
            oldGenerateAdditionalCollectionOperations, generateAdditionalCollectionOperations);
    }
    
    public boolean isGenerateAdditionalCollectionOperations()
    {
        return this.generateAdditionalCollectionOperations;
    }
    
    /**
     * Stored and announced like the other flags; nothing in this class reads this or any other
     * setting for its own use.
     */
    public void setAllowFromLinkedProject(boolean allowFromLinkedProject)
    {
        boolean oldAllowFromLinkedProject = this.allowFromLinkedProject;
        this.allowFromLinkedProject = allowFromLinkedProject;
        
        firePropertyChange("AllowFromLinkedProject",
            oldAllowFromLinkedProject, allowFromLinkedProject);
    }
    
    public boolean isAllowFromLinkedProject()
    {
        return this.allowFromLinkedProject;
    }
    
    public void setGenerateDependencies(boolean generateDependencies)
    {
        boolean oldGenerateDependencies = this.generateDependencies;
        this.generateDependencies = generateDependencies;
        
        firePropertyChange("GenerateDependencies",
            oldGenerateDependencies, generateDependencies);
    }
    
    public boolean isGenerateDependencies()
    {
        return this.generateDependencies;
    }
    
    /**
     * Writes one child per setting, in the same order loadSettings reads them, each with its value
     * in a "value" attribute; strings go through setAttribute and flags through
     * setBooleanAttribute, which loadSettings mirrors with getAttribute and getBooleanAttribute.
     * Each call adds children, and loadSettings asks each name only for index 0.
     */
    public void saveSettings(XmlElement parent)
    {
        parent.addChild("AttributePrefix").setAttribute("value", this.attributePrefix);
        parent.addChild("ParameterPrefix").setAttribute("value", this.parameterPrefix);
        parent.addChild("Indentation").setAttribute("value", this.indentation);
        // Flags are written with setBooleanAttribute so that getBooleanAttribute in loadSettings
        // can read them back.
        parent.addChild("GenerateUnnamedAttribute").setBooleanAttribute("value", this.generateUnnamedAttribute);
        parent.addChild("UnnamedAttribute").setAttribute("value", this.unnamedAttribute);
        parent.addChild("InvalidCharReplacement").setAttribute("value", this.invalidCharReplacement);
        parent.addChild("ImplementAbstractOperations").setBooleanAttribute("value", this.implementAbstractOperations);
        parent.addChild("GenerateAssociationOperations").setBooleanAttribute("value", this.generateAssociationOperations);
        parent.addChild("LocalVariablePrefix").setAttribute("value", this.localVariablePrefix);
        parent.addChild("GenerateSimpleCollectionOperations").setBooleanAttribute("value", this.generateSimpleCollectionOperations);
        parent.addChild("GenerateAdditionalCollectionOperations").setBooleanAttribute("value", this.generateAdditionalCollectionOperations);
        parent.addChild("AllowFromLinkedProject").setBooleanAttribute("value", this.allowFromLinkedProject);
        parent.addChild("GenerateDependencies").setBooleanAttribute("value", this.generateDependencies);
    }
    
    /**
     * Reads each setting from the child of the same name at index 0. Worked case on a fresh
     * object: a parent holding only <Indentation value="  "/> sets indentation to two spaces and
     * leaves the other twelve settings at their defaults, such as attributePrefix "_". A child
     * without a value attribute also keeps the current value, since that value is the fallback
     * passed to getAttribute.
     */
    public void loadSettings(XmlElement parent)
    {
        // Each block copies the field into a local, overwrites the local only when the child
        // exists, and writes it back, so the field ends with either the stored value or its value
        // before the load.
        String attributePrefix = this.attributePrefix;
        // A missing child leaves the local at the current value, so a file lacking a setting does
        // not reset it.
        XmlElement childElement = parent.getChild("AttributePrefix", 0);
        
        if (childElement != null)
            attributePrefix = childElement.getAttribute("value",
                this.attributePrefix);
        
        this.attributePrefix = attributePrefix;
        
        String parameterPrefix = this.parameterPrefix;
        childElement = parent.getChild("ParameterPrefix", 0);
        
        if (childElement != null)
            parameterPrefix = childElement.getAttribute("value",
                this.parameterPrefix);
        
        this.parameterPrefix = parameterPrefix;
        
        String indentation = this.indentation;
        childElement = parent.getChild("Indentation", 0);
        
        if (childElement != null)
            indentation = childElement.getAttribute("value",
                this.indentation);
        
        this.indentation = indentation;
        
        // Flags are read the same way through getBooleanAttribute with the current flag as
        // fallback; how the attribute text becomes a boolean is decided by XmlElement.
        boolean generateUnnamedAttribute = this.generateUnnamedAttribute;
        childElement = parent.getChild("GenerateUnnamedAttribute", 0);
        
        if (childElement != null)
            generateUnnamedAttribute = childElement.
                getBooleanAttribute("value", this.generateUnnamedAttribute);
        
        this.generateUnnamedAttribute = generateUnnamedAttribute;
        
        String unnamedAttribute = this.unnamedAttribute;
        childElement = parent.getChild("UnnamedAttribute", 0);
        
        if (childElement != null)
            unnamedAttribute = childElement.getAttribute("value",
                this.unnamedAttribute);
        
        this.unnamedAttribute = unnamedAttribute;
        
        String invalidCharReplacement = this.invalidCharReplacement;
        childElement = parent.getChild("InvalidCharReplacement", 0);
        
        if (childElement != null)
            invalidCharReplacement = childElement.getAttribute("value",
                this.invalidCharReplacement);
        
        this.invalidCharReplacement = invalidCharReplacement;
        
        boolean implementAbstractOperations = this.implementAbstractOperations;
        childElement = parent.getChild("ImplementAbstractOperations", 0);
        
        if (childElement != null)
            implementAbstractOperations = childElement.
                getBooleanAttribute("value", this.implementAbstractOperations);
        
        this.implementAbstractOperations = implementAbstractOperations;
        
        boolean generateAssociationOperations = this.
            generateAssociationOperations;
        childElement = parent.getChild("GenerateAssociationOperations", 0);
        
        if (childElement != null)
            generateAssociationOperations = childElement.
                getBooleanAttribute("value", this.generateAssociationOperations);
        
        this.generateAssociationOperations = generateAssociationOperations;
        
        String localVariablePrefix = this.localVariablePrefix;
        childElement = parent.getChild("LocalVariablePrefix", 0);
        
        if (childElement != null)
            localVariablePrefix = childElement.getAttribute("value",
                this.localVariablePrefix);
        
        this.localVariablePrefix = localVariablePrefix;
        
        boolean generateSimpleCollectionOperations = this.
            generateSimpleCollectionOperations;
        childElement = parent.getChild("GenerateSimpleCollectionOperations", 0);
        
        if (childElement != null)
            generateSimpleCollectionOperations = childElement.
                getBooleanAttribute("value", this.generateSimpleCollectionOperations);
        
        this.generateSimpleCollectionOperations = generateSimpleCollectionOperations;
        
        boolean generateAdditionalCollectionOperations = this.
            generateAdditionalCollectionOperations;
        childElement = parent.getChild("GenerateAdditionalCollectionOperations", 0);
        
        if (childElement != null)
            generateAdditionalCollectionOperations = childElement.
                getBooleanAttribute("value", this.generateAdditionalCollectionOperations);
        
        this.generateAdditionalCollectionOperations = generateAdditionalCollectionOperations;
        
        boolean allowFromLinkedProject = this.allowFromLinkedProject;
        childElement = parent.getChild("AllowFromLinkedProject", 0);
        
        if (childElement != null)
            allowFromLinkedProject = childElement.getBooleanAttribute("value",
                this.allowFromLinkedProject);
        
        this.allowFromLinkedProject = allowFromLinkedProject;
        
        boolean generateDependencies = this.generateDependencies;
        childElement = parent.getChild("GenerateDependencies", 0);
        
        if (childElement != null)
            generateDependencies = childElement.getBooleanAttribute("value",
                this.generateDependencies);
        
        // No event fires for any loaded value, so listeners keep what they last heard from a
        // setter until the next setter call.
        this.generateDependencies = generateDependencies;
    }
}
