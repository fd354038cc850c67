/*
 * Turns parsed XML nodes into model node objects. Construction fills two tables: one maps resolved
 * tag names with xsd:, wsdl: or bpws: prefixes to model type names, and the other maps model type
 * names to classes loaded by name. createElement resolves a node's name through the model builder
 * and looks up its model type. It renames WSDL operation children by their parent's type, checks
 * containment and creates the class reflectively. A node that fails any step becomes a generic
 * XMLModelElement node, so a node is always returned.
 */
package app.ui;

import java.util.Map;
import v.zpd;

public class NodeModelFactory {
    /**
     * Shared instance built during class initialization; the public constructor still allows
     * separate instances, each of which builds its own two tables.
     */
    private static NodeModelFactory instance = new NodeModelFactory();

    /**
     * Keyed by the name resolveNodeName returns, not the raw node name; as a Hashtable it rejects
     * null keys, so the resolved name must not be null.
     */
    private Map tagToModelName;
    /**
     * Maps model type names to Class objects, filled once per instance by initModelClasses and
     * only read afterwards by createElement.
     */
    private Map modelClasses;

    /**
     * Returns the instance created at class initialization; the shown code assigns that field
     * nowhere else.
     */
    public static NodeModelFactory getInstance() {
        return instance;
    }


    //*** CREATE AN XmlModelNode ***//

    public NodeModelFactory() {
        // Both tables must exist before createElement runs. initModelClasses loads every listed
        // class, so one missing class stops construction with NoClassDefFoundError, and for the
        // shared instance that happens when the class is first initialized.
        initTagNames();
        initModelClasses();
    }

    /**
     * The parent may be null for a root node, and modelBuilder supplies both the name resolution
     * and the containment rule. Each call returns a new node with its model type set, and this
     * method makes no link from that node to the parent.
     */
    public XmlModelNode createElement(XmlElement node, ModelElement2 parent, ModelBuilder modelBuilder) {
        String modelType = null;
        XmlModelNode element = null;

        // The builder resolves the name first, so lookups use resolved names; for example, a
        // resolved "xsd:element" gives XSDElement.
        String nodeName = modelBuilder.resolveNodeName(node.getNodeName(), node);
        String key = nodeName;

        modelType = (String)tagToModelName.get(key);

        // figure out the modelType for BindingOperation children
        if (parent != null) {
            if ("WSDLBinding".equals(parent.getModelType())) {
                // Under a WSDLBinding parent only WSDLOperation is renamed, and any other child
                // keeps its mapped type.
                if ("WSDLOperation".equals(modelType)) {
                    modelType = "WSDLBindingOperation";
                }
            } else if ("WSDLBindingOperation".equals(parent.getModelType())) {
                if ("WSDLInput".equals(modelType)) {
                    modelType = "WSDLBindingOperationInput";
                } else if ("WSDLOutput".equals(modelType)) {
                    modelType = "WSDLBindingOperationOutput";
                } else if ("WSDLFault".equals(modelType)) {
                    modelType = "WSDLBindingOperationFault";
                }
            }
        }


        // An unknown resolved name logs both the raw and resolved names and falls through to the
        // generic node.
        if (modelType != null) {

            // A root node skips the containment check; otherwise the builder decides whether this
            // parent may hold the type, and a refusal also ends in the generic node.
            if ((parent == null) || modelBuilder.allowContainment(parent, modelType)) {
                Class modelClass = (Class)modelClasses.get(modelType);

                if (modelClass != null) {
                    try {
                        // newInstance needs an accessible no-argument constructor. Any exception
                        // it throws is logged and leads to the generic fallback, and so does a
                        // class that is not an XmlModelNode, because its ClassCastException is
                        // caught by the same handler.
                        element = (XmlModelNode)modelClass.newInstance();
                        if (element != null) {
                            // The node records the type after any renaming, so a binding input is
                            // typed WSDLBindingOperationInput rather than WSDLInput.
                            element.setModelType(modelType);
                        }
                    } catch (Exception e) {
                        Log.logException(e);
                    }
                } else {
                    Log.logMessage("no handler for model type: " + modelType);
                }
            } else {
                String parentModelType = null;

                if (parent != null) {
                    parentModelType = parent.getModelType();
                }
                Log.logMessage("parent not allow to cotain " + node.getNodeName() + " , parent model type : " + parentModelType);
            }
        } else {
            Log.logMessage("not handle node name: " + node.getNodeName() + " / " + nodeName);
        }

        // if no element model exists for this node then create an XMLModelElement
        if (element == null) {
            Log.logMessage("use XMLModelElement for node name: " + node.getNodeName());
            element = new zpd();
            element.setModelType("XMLModelElement");
        }

        return element;
    }


    //*** PRIVATE ***//

    private void initTagNames() {
        // Filled once here in the constructor and only read afterwards; Hashtable rejects null
        // keys and values.
        tagToModelName = new java.util.Hashtable();

        //XSD namespace...
        tagToModelName.put("xsd:all", "XSDAll");
        tagToModelName.put("xsd:annotation", "XSDAnnotation");
        tagToModelName.put("xsd:any", "XSDAny");
        tagToModelName.put("xsd:anyAttribute", "XSDAnyAttribute");
        tagToModelName.put("xsd:appinfo", "XSDAppinfo");
        tagToModelName.put("xsd:attribute", "XSDAttribute");
        tagToModelName.put("xsd:attributeGroup", "XSDAttributeGroup");
        tagToModelName.put("xsd:choice", "XSDChoice");
        tagToModelName.put("xsd:complexContent", "XSDComplexContent");
        tagToModelName.put("xsd:complexType", "XSDComplexType");
        tagToModelName.put("xsd:documentation", "XSDDocumentation");
        tagToModelName.put("xsd:element", "XSDElement");
        tagToModelName.put("xsd:enumeration", "XSDEnumeration");
        tagToModelName.put("xsd:extension", "XSDExtension");
        tagToModelName.put("xsd:field", "XSDField");
        tagToModelName.put("xsd:fractionDigits", "XSDFractionDigits");
        tagToModelName.put("xsd:group", "XSDGroup");
        tagToModelName.put("xsd:import", "XSDImport");

        // An unprefixed "import" tag also maps to XSDImport, so both spellings produce the same
        // model type.
        tagToModelName.put("import", "XSDImport");

        tagToModelName.put("xsd:include", "XSDInclude");
        tagToModelName.put("xsd:key", "XSDKey");
        tagToModelName.put("xsd:keyref", "XSDKeyref");
        tagToModelName.put("xsd:length", "XSDLength");
        tagToModelName.put("xsd:list", "XSDList");
        tagToModelName.put("xsd:maxExclusive", "XSDMaxExclusive");
        tagToModelName.put("xsd:maxInclusive", "XSDMaxInclusive");
        tagToModelName.put("xsd:maxLength", "XSDMaxLength");
        tagToModelName.put("xsd:minExclusive", "XSDMinExclusive");
        tagToModelName.put("xsd:minInclusive", "XSDMinInclusive");
        tagToModelName.put("xsd:minLength", "XSDMinLength");
        tagToModelName.put("xsd:notation", "XSDNotation");
        tagToModelName.put("xsd:pattern", "XSDPattern");
        tagToModelName.put("xsd:redefine", "XSDRedefine");
        tagToModelName.put("xsd:restriction", "XSDRestriction");
        tagToModelName.put("xsd:schema", "XSDSchema");
        tagToModelName.put("xsd:selector", "XSDSelector");
        tagToModelName.put("xsd:sequence", "XSDSequence");
        tagToModelName.put("xsd:simpleContent", "XSDSimpleContent");
        tagToModelName.put("xsd:simpleType", "XSDSimpleType");
        tagToModelName.put("xsd:totalDigits", "XSDTotalDigits");
        tagToModelName.put("xsd:union", "XSDUnion");
        tagToModelName.put("xsd:unique", "XSDUnique");
        tagToModelName.put("xsd:whiteSpace", "XSDWhiteSpace");

        //WSDL namespace...
        tagToModelName.put("wsdl:binding", "WSDLBinding");
        tagToModelName.put("wsdl:bindingOperation", "WSDLBindingOperation");
        tagToModelName.put("wsdl:bindingOperationFault", "WSDLBindingOperationFault");
        tagToModelName.put("wsdl:bindingOperationInput", "WSDLBindingOperationInput");
        tagToModelName.put("wsdl:bindingOperationOutput", "WSDLBindingOperationOutput");
        tagToModelName.put("wsdl:definitions", "WSDLDefinitions");
        tagToModelName.put("wsdl:documentation", "WSDLDocumentation");
        tagToModelName.put("wsdl:fault", "WSDLFault");
        tagToModelName.put("wsdl:import", "WSDLImport");
        tagToModelName.put("wsdl:input", "WSDLInput");
        tagToModelName.put("wsdl:message", "WSDLMessage");
        tagToModelName.put("wsdl:operation", "WSDLOperation");
        tagToModelName.put("wsdl:output", "WSDLOutput");
        tagToModelName.put("wsdl:part", "WSDLPart");
        tagToModelName.put("wsdl:port", "WSDLPort");
        tagToModelName.put("wsdl:portType", "WSDLPortType");
        tagToModelName.put("wsdl:service", "WSDLService");
        tagToModelName.put("wsdl:types", "WSDLTypes");

        //BPWS namespace...
        tagToModelName.put("bpws:partnerLinkType", "BPWSPartnerLinkType");
        tagToModelName.put("bpws:property", "BPWSProperty");
        tagToModelName.put("bpws:propertyAlias", "BPWSPropertyAlias");
        tagToModelName.put("bpws:query", "BPWSQuery");
        tagToModelName.put("bpws:role", "BPWSRole");
    }

    /**
     * Class caches shared by all instances: each starts null and is filled by the first
     * initModelClasses call, so later instances reuse the loaded Class objects instead of loading
     * them again.
     */
    static Class xmlModelElementClass;
    static Class xmlModelAttributeClass;
    static Class xmlModelTextClass;
    static Class xsdAllClass;
    static Class xsdAnnotationClass;
    static Class xsdAnyClass;
    static Class xsdAnyAttributeClass;
    static Class xsdAppinfoClass;
    static Class xsdAttributeClass;
    static Class xsdAttributeGroupClass;
    static Class xsdChoiceClass;
    static Class xsdComplexContentClass;
    static Class xsdComplexTypeClass;
    static Class xsdDocumentationClass;
    static Class xsdElementClass;
    static Class xsdEnumerationClass;
    static Class xsdExtensionClass;
    static Class xsdFieldClass;
    static Class xsdFractionDigitsClass;
    static Class xsdGroupClass;
    static Class xsdImportClass;
    static Class xsdIncludeClass;
    static Class xsdKeyClass;
    static Class xsdKeyrefClass;
    static Class xsdLengthClass;
    static Class xsdListClass;
    static Class xsdMaxExclusiveClass;
    static Class xsdMaxInclusiveClass;
    static Class xsdMaxLengthClass;
    static Class xsdMinExclusiveClass;
    static Class xsdMinInclusiveClass;
    static Class xsdMinLengthClass;
    static Class xsdNotationClass;
    static Class xsdPatternClass;
    static Class xsdRedefineClass;
    static Class xsdRestrictionClass;
    static Class xsdSchemaClass;
    static Class xsdSelectorClass;
    static Class xsdSequenceClass;
    static Class xsdSimpleContentClass;
    static Class xsdSimpleTypeClass;
    static Class xsdTotalDigitsClass;
    static Class xsdUnionClass;
    static Class xsdUniqueClass;
    static Class xsdWhiteSpaceClass;
    static Class wsdlBindingClass;
    static Class wsdlBindingOperationClass;
    static Class wsdlBindingOperationFaultClass;
    static Class wsdlBindingOperationInputClass;
    static Class wsdlBindingOperationOutputClass;
    static Class wsdlDefinitionsClass;
    static Class wsdlDocumentationClass;
    static Class wsdlFaultClass;
    static Class wsdlImportClass;
    static Class wsdlInputClass;
    static Class wsdlMessageClass;
    static Class wsdlOperationClass;
    static Class wsdlOutputClass;
    static Class wsdlPartClass;
    static Class wsdlPortClass;
    static Class wsdlPortTypeClass;
    static Class wsdlServiceClass;
    static Class wsdlTypesClass;
    static Class bpwsPartnerLinkTypeClass;
    static Class bpwsPropertyClass;
    static Class bpwsPropertyAliasClass;
    static Class bpwsQueryClass;
    static Class bpwsRoleClass;

    private void initModelClasses() {
        // Every entry has the same shape: reuse the cached Class if set, otherwise load it by
        // name, store it in the static cache and put it in the table, all in one expression.
        modelClasses = new java.util.Hashtable();
        modelClasses.put("XMLModelElement", (xmlModelElementClass == null ? (xmlModelElementClass = loadClass("v.zpd")) : xmlModelElementClass));
        modelClasses.put("XMLModelAttribute", (xmlModelAttributeClass == null ? (xmlModelAttributeClass = loadClass("v.btcn")) : xmlModelAttributeClass));
        modelClasses.put("XMLModelText", (xmlModelTextClass == null ? (xmlModelTextClass = loadClass("v.axbi")) : xmlModelTextClass));

        //XSD namespace...
        modelClasses.put("XSDAll", (xsdAllClass == null ? (xsdAllClass = loadClass("v.aavg")) : xsdAllClass));
        modelClasses.put("XSDAnnotation", (xsdAnnotationClass == null ? (xsdAnnotationClass = loadClass("v.brbt")) : xsdAnnotationClass));
        modelClasses.put("XSDAny", (xsdAnyClass == null ? (xsdAnyClass = loadClass("v.byim")) : xsdAnyClass));
        modelClasses.put("XSDAnyAttribute", (xsdAnyAttributeClass == null ? (xsdAnyAttributeClass = loadClass("v.fpa")) : xsdAnyAttributeClass));
        modelClasses.put("XSDAppinfo", (xsdAppinfoClass == null ? (xsdAppinfoClass = loadClass("v.azbc")) : xsdAppinfoClass));
        modelClasses.put("XSDAttribute", (xsdAttributeClass == null ? (xsdAttributeClass = loadClass("v.cklq")) : xsdAttributeClass));
        modelClasses.put("XSDAttributeGroup", (xsdAttributeGroupClass == null ? (xsdAttributeGroupClass = loadClass("v.agje")) : xsdAttributeGroupClass));
        modelClasses.put("XSDChoice", (xsdChoiceClass == null ? (xsdChoiceClass = loadClass("v.cduo")) : xsdChoiceClass));
        modelClasses.put("XSDComplexContent", (xsdComplexContentClass == null ? (xsdComplexContentClass = loadClass("v.akh")) : xsdComplexContentClass));
        modelClasses.put("XSDComplexType", (xsdComplexTypeClass == null ? (xsdComplexTypeClass = loadClass("v.bmhh")) : xsdComplexTypeClass));
        modelClasses.put("XSDDocumentation", (xsdDocumentationClass == null ? (xsdDocumentationClass = loadClass("v.aldb")) : xsdDocumentationClass));
        modelClasses.put("XSDElement", (xsdElementClass == null ? (xsdElementClass = loadClass("v.bsfk")) : xsdElementClass));
        modelClasses.put("XSDEnumeration", (xsdEnumerationClass == null ? (xsdEnumerationClass = loadClass("v.avxa")) : xsdEnumerationClass));
        modelClasses.put("XSDExtension", (xsdExtensionClass == null ? (xsdExtensionClass = loadClass("v.bzpn")) : xsdExtensionClass));
        modelClasses.put("XSDField", (xsdFieldClass == null ? (xsdFieldClass = loadClass("v.ahib")) : xsdFieldClass));
        modelClasses.put("XSDFractionDigits", (xsdFractionDigitsClass == null ? (xsdFractionDigitsClass = loadClass("v.xzw")) : xsdFractionDigitsClass));
        modelClasses.put("XSDGroup", (xsdGroupClass == null ? (xsdGroupClass = loadClass("v.bhgy")) : xsdGroupClass));
        modelClasses.put("XSDImport", (xsdImportClass == null ? (xsdImportClass = loadClass("v.advg")) : xsdImportClass));
        modelClasses.put("XSDInclude", (xsdIncludeClass == null ? (xsdIncludeClass = loadClass("v.akkg")) : xsdIncludeClass));
        modelClasses.put("XSDKey", (xsdKeyClass == null ? (xsdKeyClass = loadClass("v.avys")) : xsdKeyClass));
        modelClasses.put("XSDKeyref", (xsdKeyrefClass == null ? (xsdKeyrefClass = loadClass("v.lhu")) : xsdKeyrefClass));
        modelClasses.put("XSDLength", (xsdLengthClass == null ? (xsdLengthClass = loadClass("v.vrn")) : xsdLengthClass));
        modelClasses.put("XSDList", (xsdListClass == null ? (xsdListClass = loadClass("v.bnxy")) : xsdListClass));
        modelClasses.put("XSDMaxExclusive", (xsdMaxExclusiveClass == null ? (xsdMaxExclusiveClass = loadClass("v.bwyi")) : xsdMaxExclusiveClass));
        modelClasses.put("XSDMaxInclusive", (xsdMaxInclusiveClass == null ? (xsdMaxInclusiveClass = loadClass("v.kny")) : xsdMaxInclusiveClass));
        modelClasses.put("XSDMaxLength", (xsdMaxLengthClass == null ? (xsdMaxLengthClass = loadClass("v.bytk")) : xsdMaxLengthClass));
        modelClasses.put("XSDMinExclusive", (xsdMinExclusiveClass == null ? (xsdMinExclusiveClass = loadClass("v.afzm")) : xsdMinExclusiveClass));
        modelClasses.put("XSDMinInclusive", (xsdMinInclusiveClass == null ? (xsdMinInclusiveClass = loadClass("v.cmio")) : xsdMinInclusiveClass));
        modelClasses.put("XSDMinLength", (xsdMinLengthClass == null ? (xsdMinLengthClass = loadClass("v.asql")) : xsdMinLengthClass));
        modelClasses.put("XSDNotation", (xsdNotationClass == null ? (xsdNotationClass = loadClass("v.aaro")) : xsdNotationClass));
        modelClasses.put("XSDPattern", (xsdPatternClass == null ? (xsdPatternClass = loadClass("v.anbg")) : xsdPatternClass));
        modelClasses.put("XSDRedefine", (xsdRedefineClass == null ? (xsdRedefineClass = loadClass("v.cbo")) : xsdRedefineClass));
        modelClasses.put("XSDRestriction", (xsdRestrictionClass == null ? (xsdRestrictionClass = loadClass("v.tj")) : xsdRestrictionClass));
        modelClasses.put("XSDSchema", (xsdSchemaClass == null ? (xsdSchemaClass = loadClass("v.amuy")) : xsdSchemaClass));
        modelClasses.put("XSDSelector", (xsdSelectorClass == null ? (xsdSelectorClass = loadClass("v.bsax")) : xsdSelectorClass));
        modelClasses.put("XSDSequence", (xsdSequenceClass == null ? (xsdSequenceClass = loadClass("v.benk")) : xsdSequenceClass));
        modelClasses.put("XSDSimpleContent", (xsdSimpleContentClass == null ? (xsdSimpleContentClass = loadClass("v.bibc")) : xsdSimpleContentClass));
        modelClasses.put("XSDSimpleType", (xsdSimpleTypeClass == null ? (xsdSimpleTypeClass = loadClass("v.hrt")) : xsdSimpleTypeClass));
        modelClasses.put("XSDTotalDigits", (xsdTotalDigitsClass == null ? (xsdTotalDigitsClass = loadClass("v.bqsq")) : xsdTotalDigitsClass));
        modelClasses.put("XSDUnion", (xsdUnionClass == null ? (xsdUnionClass = loadClass("v.mim")) : xsdUnionClass));
        modelClasses.put("XSDUnique", (xsdUniqueClass == null ? (xsdUniqueClass = loadClass("v.fav")) : xsdUniqueClass));
        modelClasses.put("XSDWhiteSpace", (xsdWhiteSpaceClass == null ? (xsdWhiteSpaceClass = loadClass("v.blav")) : xsdWhiteSpaceClass));

        //WSDL namespace...
        modelClasses.put("WSDLBinding", (wsdlBindingClass == null ? (wsdlBindingClass = loadClass("v.vva")) : wsdlBindingClass));
        modelClasses.put("WSDLBindingOperation", (wsdlBindingOperationClass == null ? (wsdlBindingOperationClass = loadClass("v.cgax")) : wsdlBindingOperationClass));
        modelClasses.put("WSDLBindingOperationFault", (wsdlBindingOperationFaultClass == null ? (wsdlBindingOperationFaultClass = loadClass("v.cmwp")) : wsdlBindingOperationFaultClass));
        modelClasses.put("WSDLBindingOperationInput", (wsdlBindingOperationInputClass == null ? (wsdlBindingOperationInputClass = loadClass("v.avjp")) : wsdlBindingOperationInputClass));
        modelClasses.put("WSDLBindingOperationOutput", (wsdlBindingOperationOutputClass == null ? (wsdlBindingOperationOutputClass = loadClass("v.byai")) : wsdlBindingOperationOutputClass));
        modelClasses.put("WSDLDefinitions", (wsdlDefinitionsClass == null ? (wsdlDefinitionsClass = loadClass("v.cdgo")) : wsdlDefinitionsClass));
        modelClasses.put("WSDLDocumentation", (wsdlDocumentationClass == null ? (wsdlDocumentationClass = loadClass("v.dir")) : wsdlDocumentationClass));
        modelClasses.put("WSDLFault", (wsdlFaultClass == null ? (wsdlFaultClass = loadClass("v.ios")) : wsdlFaultClass));
        modelClasses.put("WSDLImport", (wsdlImportClass == null ? (wsdlImportClass = loadClass("v.bqxo")) : wsdlImportClass));
        modelClasses.put("WSDLInput", (wsdlInputClass == null ? (wsdlInputClass = loadClass("v.bdow")) : wsdlInputClass));
        modelClasses.put("WSDLMessage", (wsdlMessageClass == null ? (wsdlMessageClass = loadClass("v.aftn")) : wsdlMessageClass));
        modelClasses.put("WSDLOperation", (wsdlOperationClass == null ? (wsdlOperationClass = loadClass("v.apwt")) : wsdlOperationClass));
        modelClasses.put("WSDLOutput", (wsdlOutputClass == null ? (wsdlOutputClass = loadClass("v.axqp")) : wsdlOutputClass));
        modelClasses.put("WSDLPart", (wsdlPartClass == null ? (wsdlPartClass = loadClass("v.aqab")) : wsdlPartClass));
        modelClasses.put("WSDLPort", (wsdlPortClass == null ? (wsdlPortClass = loadClass("v.asii")) : wsdlPortClass));
        modelClasses.put("WSDLPortType", (wsdlPortTypeClass == null ? (wsdlPortTypeClass = loadClass("v.bjyd")) : wsdlPortTypeClass));
        modelClasses.put("WSDLService", (wsdlServiceClass == null ? (wsdlServiceClass = loadClass("v.vms")) : wsdlServiceClass));
        modelClasses.put("WSDLTypes", (wsdlTypesClass == null ? (wsdlTypesClass = loadClass("v.ccil")) : wsdlTypesClass));

        //BPWS namespace...
        modelClasses.put("BPWSPartnerLinkType", (bpwsPartnerLinkTypeClass == null ? (bpwsPartnerLinkTypeClass = loadClass("v.bydg")) : bpwsPartnerLinkTypeClass));
        modelClasses.put("BPWSProperty", (bpwsPropertyClass == null ? (bpwsPropertyClass = loadClass("v.uwy")) : bpwsPropertyClass));
        modelClasses.put("BPWSPropertyAlias", (bpwsPropertyAliasClass == null ? (bpwsPropertyAliasClass = loadClass("v.uoi")) : bpwsPropertyAliasClass));
        modelClasses.put("BPWSQuery", (bpwsQueryClass == null ? (bpwsQueryClass = loadClass("v.aarp")) : bpwsQueryClass));
        modelClasses.put("BPWSRole", (bpwsRoleClass == null ? (bpwsRoleClass = loadClass("v.cenf")) : bpwsRoleClass));
    }

    /**
     * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError that keeps
     * the original as its cause, which lets the table entries call it inside plain expressions.
     */
    static Class loadClass(String name) {
        try {
            // Loads through the class loader of NodeModelFactory and initializes the loaded class
            // as part of the call.
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

}
