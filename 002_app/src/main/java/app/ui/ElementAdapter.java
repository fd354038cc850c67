/*
 * Presents one model item's properties, documentation, tagged values, view counts and related use
 * cases as display values, and writes name, documentation, string and boolean properties back with
 * undo recording. Items that are MetaElementHolder are read from a ModelNode that a ModelFinder
 * locates once in the constructor, and their results are kept in per-adapter maps; nothing in this
 * class removes entries, so a value stays as first read for the adapter's lifetime. Other items
 * are read through their ModelElement2, and resolveMetaModelElement may replace the held element
 * with it, so later calls see the replaced object. The project and context model decide mirroring
 * and how views are counted.
 */
package app.ui;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import app.ui.model.ElementState;
import app.ui.model.ModelItem;
import app.ui.model.ReferenceProperty;

/**
 * ElementAdapter wraps access to a <code>ModelItem</code>'s
 * properties.
 */

public class ElementAdapter {

    /**
     * The wrapped item. resolveMetaModelElement replaces it with its meta model element on the
     * first successful lookup, so getElement can return a different object after that call.
     */
    private ModelItem element;
    /**
     * The element's own project. Its model repository is used to find referenced items and tagged
     * value owners.
     */
    private Project2 project;
    /**
     * Only the constructor assigns this. isMirrored and getViewCount compare it with project, and
     * it supplies the diagram set and the model that the value resolvers work against.
     */
    private Project2 contextModel; // current active model
    /**
     * The node that holds the element's stored attributes. It is set only when the element was a
     * MetaElementHolder at construction and is null otherwise.
     */
    private final ModelNode properties;
    /**
     * Null exactly when properties is null. A null entry is still a cached result, because lookups
     * test containsKey before get. getRelatedUseCases also stores its result here under a fixed
     * key.
     */
    private final Map valueCache; // uses String property names as keys
    /**
     * Cache for lookupTaggedValue. It holds either a joined String or a Boolean per tag name and
     * follows the same null rule as valueCache.
     */
    private final Map tagCache; // uses String tag names as keys
    /**
     * Set once when the meta model element cannot be found. After that, resolveMetaModelElement
     * stops asking and returns null, and isDeleted2 reports true.
     */
    private boolean unresolved = false;
    /**
     * Must be set through setView before setProperty is called, because checkElement reads the
     * view's container.
     */
    private DiagramView view;
    /**
     * Cached view count. It is null until getViewCount or countModelViews first computes it and is
     * never reset afterwards.
     */
    private Integer viewCount;
    /**
     * Last validity snapshot used by checkElement. It is rebuilt whenever the element or the
     * view's diagram changes.
     */
    private ElementState elementCheck;

    /**
     * Both caches are created only on the node-backed path, so every cached lookup below first
     * tests them for null and falls back to null or an empty result.
     */
    public ElementAdapter(ModelItem element, Project2 project, ModelFinder modelFinder, Project2 contextModel) {
        this.elementCheck = null;
        this.element = element;
        this.project = project;
        this.contextModel = contextModel;

        if (element instanceof MetaElementHolder) {
            this.properties = modelFinder.findModel((MetaElementHolder) element);
            this.valueCache = new HashMap();
            this.tagCache = new HashMap();
        } else {
            this.properties = null;
            this.valueCache = null;
            this.tagCache = null;
        }
    }

    /**
     * The row an element table makes of an element (ElementTableModel.createRow), seen from the
     * element's project; the table's type name and descriptor of the row's type are not kept, the
     * row reads its type from the element.
     */
    public ElementAdapter(ModelItem element, String typeName, ElementTypeInfo descriptor, Project2 project) {
        // Passing the project as both the project and the context model makes isMirrored depend
        // only on the element's mirror-mode flag.
        this(element, project, new ModelFinder(project), project);
    }

    public final ModelItem getElement() {
        return element;
    }

    public void setView(DiagramView view) {
        this.view = view;
    }

    public DiagramView getView() {
        return view;
    }

    public Project2 getProject() {
        return project;
    }

    public Project2 getContextModel() {
        return contextModel;
    }

    /**
     * Synchronized because it may replace element and set unresolved. If the element is already a
     * ModelElement2, it is returned directly. Otherwise the first call asks for the meta element;
     * on success it stores the result in element, so every later call takes the first branch, and
     * on failure it marks unresolved, so this and every later call return null without asking
     * again.
     */
    public final synchronized ModelElement2 resolveMetaModelElement() {
        if (element instanceof ModelElement2) {
            return ((ModelElement2) element);
        }
        if (!unresolved) {
            ModelElement2 metaElem = element.getMetaModelElement();
            if (metaElem == null) {
                unresolved = true;
            } else {
                element = metaElem;
            }
            return metaElem;
        }
        return null;
    }

    /**
     * True if correcponding meta model element has been deleted or is not known.
     */
    public boolean isDeleted2() {
        if (unresolved) {
            return true;
        }
        if (element instanceof ModelElement2) {
            return ((ModelElement2) element).isDeleted();
        }
        return false;
    }

    /**
     * True if the element is a mirror mode element or the context model is not
     * the element's project.
     */
    public boolean isMirrored() {
        if (this.element instanceof ModelElement2 &&
            ((ModelElement2)this.element).isMirrorModeElement()) {
            return(true);
        }
        return this.contextModel.equals(project) ? false : true;
    }

    public String getNickname() {
        return element.getNickname();
    }

    public String getModelType2() {
        return element.getModelType();
    }

    /**
     * Writes one property of the meta model element. It returns silently when the element cannot
     * be resolved or checkElement finds it stale or invalid. A value whose type does not suit the
     * property is logged and dropped. Undo is recorded only when a manager exists, is recording
     * and is unlocked, and it is always recorded before the value is written, so the entry is made
     * while the element still holds its old value. Reference and collection properties, and names
     * with no property, are not written.
     */
    public void setProperty(String name, Object value) {
        ModelElement2 parent = resolveMetaModelElement();
        // checkElement reads view.getContainer(), so setView must have been called first.
        if (!checkElement(parent)) {
            return;
        }
        // "name" is not a stored property here. It maps to the nickname and is recorded as a
        // NicknameChange rather than as a property snapshot.
        if ("name".equals(name)) {
            if(value!=null && !(value instanceof String)) {
                Log.warn("Unknown value set to "+name );
            } else {
                UndoManager undoManager = UndoManager.getInstance();
                if (undoManager!=null &&
                    undoManager.isRecording() && !undoManager.isLocked()) {
                    undoManager.recordChange(new NicknameChange(parent));
                }
                parent.setNickname((String)value);
            }
        }
        else if("documentation".equals(name)) {
            // A null documentation value passes this check and is handed to ClassNameUtil as null.
            if(value!=null && !(value instanceof String)) {
                Log.warn("Unknown value set to "+name );
            }
            else {
                UndoManager undoManager = UndoManager.getInstance();
                if (undoManager!=null &&
                    undoManager.isRecording() && !undoManager.isLocked()) {
                    // The documentation property is looked up by name only to give the undo
                    // manager something to record; the text itself is written through
                    // ClassNameUtil.
                    undoManager.record(parent.getModelPropertyByName(name));
                }
                ClassNameUtil.setDocumentation(parent, (String)value);
            }
        }
        else {
            // Other names are resolved to a ModelProperty, and the branch taken depends on that
            // property's runtime type, not on the name.
            ModelProperty prop = parent.getModelPropertyByName(name);
            if (prop instanceof StringProperty) {
                if(value!=null && !(value instanceof String)) {
                    Log.warn("Unknown value set to "+name );
                }
                else {
                    UndoManager undoManager = UndoManager.getInstance();
                    if (undoManager!=null &&
                        undoManager.isRecording() && !undoManager.isLocked()) {
                        undoManager.record(prop);
                    }
                    StringProperty sp = (StringProperty) prop;
                    sp.setValue((String)value);
                }
            }
            else if (prop instanceof VirtualBooleanProperty) {
                // Accepts a Boolean or null for a virtual boolean property; any other type is
                // logged and ignored.
                if(value!=null && !(value instanceof Boolean)) {
                    Log.warn("Unknown value set to "+name );
                }
                else {
                UndoManager undoManager = UndoManager.getInstance();
                if (undoManager!=null &&
                    undoManager.isRecording() && !undoManager.isLocked()) {
                    undoManager.record(prop);
                }

                    // A null value clears the flag, so setProperty(name, null) stores false rather
                    // than leaving the old value.
                    boolean bvalue = (value==null) ? false : ((Boolean)value).booleanValue();
                    ((VirtualBooleanProperty)prop).setBooleanValue(bvalue);
                }
            }
            else if (prop instanceof ReferenceProperty) {
            }
            else if (prop instanceof ExtendedCollectionProperty) {
            }
            else if (prop instanceof CollectionProperty) {
            }
        }
    }

    /**
     * Maps a few reserved names to computed values and passes every other name to resolveProperty.
     * For example, getProperty("text", r) on a Requirement is renamed to "documentation" and
     * returns the first line of the documentation, with "..." added when more lines follow.
     * "modelType" is a localized type label, and "parent" is the parent's nickname, or null when
     * there is no parent.
     */
    public Object getProperty(String name, ValueResolver resolver) {
        if ("text".equals(name) && "Requirement".equals(getElement().getModelType()) ) {
            name = "documentation";
        }
        if ("name".equals(name)) {
            return getNickname();
        } else if ("modelType".equals(name)) {
            return Localizer.getInstance().translate(
                    TypeLabels.getInstance().getLabel(getElement().getModelType(), true));
        } else if ("documentation".equals(name)) {
            return getDocumentation(true);
        } else if ("parent".equals(name)) {
            ModelItem parent = getElement().getParentProxy();
            if (parent != null) {
                return parent.getNickname();
            } else {
                return null;
            }
        } else {
            return resolveProperty(name, resolver);
        }
    }

    /**
     * Turns one named property into a display value. Node-backed items go to resolveTypedProperty,
     * which caches. For the rest, the property is looked up on the meta model element, and its
     * runtime type chooses the conversion: timestamps become Date, link lists and references
     * become joined nicknames, ints become a Color, a quality text or an enum label, and
     * collections go to a ValueResolver. Nothing on this path is cached.
     */
    private Object resolveProperty(String name, ValueResolver resolver) {
        Object value = null;
        ModelItem modelItem = getElement();
        if (modelItem == null) {
            return null;
        }
        if (modelItem instanceof MetaElementHolder) {
            return resolveTypedProperty(name, resolver);
        }
        // An item whose meta element cannot be resolved gives null.
        ModelElement2 parent = modelItem.getMetaModelElement();
        // An item whose meta model element cannot be found gives null for every property name.
        if (parent == null) {
            return null;
        }

        ModelProperty prop = parent.getModelPropertyByName(name);

        // Resolve tagged values
        if(prop==null ) {
            // Requirements keep some values as tagged values instead of properties. The seven
            // names listed are read that way, with the requirement-name skip turned off.
            if ("Requirement".equals(parent.getModelType()) ) {
                String[] ReqTVs = new String[] {"ID", "Text", "source", "kind", "verifyMethod", "risk", "status"};
                for( int i=0; i< ReqTVs.length; i++) {
                    if( ReqTVs[i].equals(name)) {
                        return readTaggedValue(name, false);
                    }
                }
            }
            // value is still null here, so an unknown property name yields null.
            return(value); // null
        }
        if (prop instanceof StringProperty) {
            // Timestamps are stored as a decimal count of milliseconds since the epoch. For
            // example, "1000" becomes a Date one second after 1970-01-01 UTC.
            if ("pmCreateDateTime".equals(name) || "pmLastModified".equals(name)) {
                String text = (String) prop.getValue();
                // An empty last-modified stamp falls back to the creation stamp, so an element
                // that was never edited shows its creation time.
                if ((text == null || text.length() == 0) && "pmLastModified".equals(name)) {
                    text = parent.getModelPropertyAsString("pmCreateDateTime");
                }
                try {
                    if (text != null && text.length() > 0) {
                        value = new Date(Long.parseLong(text));
                    } else {
                        value = text; // null
                    }
                } catch (Exception xx) {
                    value = null;
                }
            } else if ("transitFrom".equals(name) || "transitTo".equals(name)) {
                // transitFrom lists the ends of links leaving the element and transitTo those
                // arriving, joined as "A, B" by nickname.
                ModelLink[] links;
                if ("transitFrom".equals(name)) {
                    links = ModelLinkUtil.getLinksFrom(parent);
                } else {
                    links = ModelLinkUtil.getLinksTo(parent);
                }
                // A null link array is treated as empty and gives "".
                int numLinks = (links == null) ? 0 : links.length;
                StringBuffer buf = new StringBuffer();
                for (int j = 0; j < numLinks; j++) {
                    ModelElement2 end = links[j].getEndElement();
                    // Links with no end element are skipped without leaving an empty slot or a
                    // stray separator.
                    if (end != null) {
                        if (buf.length() > 0) {
                            buf.append(", "); // NON-NLS
                        }
                        buf.append(end.getNickname());
                    }
                }
                value = buf.toString();
            } else {
                // The business-rule text is cut to its first line. For example, "first\r\nsecond"
                // becomes "first...", while a single-line rule is returned unchanged.
                if (modelItem.getModelType().equals("BusinessRule") &&
                    "ruleText".equals(name)) {
                    value = ((StringProperty) prop).getStringValue();
                    String ruleText = (String)value;
                    if( ruleText != null ) {
                        int ret;
                        // Both CRLF and lone CR line ends become LF, so the indexOf below finds
                        // the first break whichever convention the text uses.
                        ruleText = ruleText.replaceAll("\r\n", "\n");
                        ruleText = ruleText.replaceAll("\r","\n");
                        ret = ruleText.indexOf("\n");
                        if( ret > -1 ) {
                            ruleText = ruleText.substring( 0, ret ) + "...";
                        }
                    }
                    value = ruleText;
                } else {
                    value = ((StringProperty) prop).getStringValue();
                }
            }
        } else if (prop instanceof VirtualBooleanProperty) {
            // Boxed so callers receive a Boolean object instead of a primitive.
            boolean val = ((VirtualBooleanProperty) prop).getBooleanValue();
            value = new Boolean(val);
        } else if (prop instanceof IntProperty) {
            if("CandidateItem".equals(parent.getModelType()) &&
               "highlightColor".equals(prop.getName())) {
                // The int holds a packed RGB value; java.awt.Color(int) reads the low 24 bits as
                // opaque red, green and blue, so 0xFF0000 gives pure red.
                int rgb = ((IntProperty) prop).getIntValue();
                value = new Color(rgb);
            }
            else if("qualityScore".equals(prop.getName())) {
                int qualityValue = ((IntProperty) prop).getIntValue();
                value = QualityFormatter.format(qualityValue);
            }
            else {
                // Any other int is shown as the label registered for this type, property and value
                // when one exists; otherwise the raw stored value is returned.
                String desc = EnumLabels.getLabelFor(parent.getModelType(), prop.getName(),
                                                      ((IntProperty) prop).getIntValue());
                if (desc != null) {
                    value = desc;
                } else {
                    // default
                    value = prop.getValue();
                }
            }
        } else if (prop instanceof ReferenceProperty) {
            // References are shown as "<<A>>, <<B>>" using nicknames. The skip tests compare the
            // referent's name, not its nickname, so they depend on the name alone.
            StringBuffer buf = new StringBuffer();
            ModelElement2[] items = ((ReferenceProperty) prop).getCollection().getItems();
            int numItems = (items == null) ? 0 : items.length;
            for (int j = 0; j < numItems; j++) {
                ModelElement2 referent = items[j];
                if( (parent instanceof RequirementElement ) &&
                    ( "requirement".equals(referent.getName()))) {
                    continue; // skip references named 'requirement'
                }
                if ( (parent instanceof DiagramContext ) &&
                    ( "UseCase".equals(referent.getName()))) {
                    continue; // skip references named 'UseCase'
                }
                // The separator is added only after the first kept entry, so skipped referents
                // leave no doubled or leading comma.
                if (buf.length() > 0) {
                    buf.append(", "); // NON-NLS
                }
                buf.append("<<"); // NON-NLS
                buf.append(referent.getNickname());
                buf.append(">>"); // NON-NLS
            }
            value = buf.toString();
        } else if (prop instanceof ExtendedCollectionProperty) {
            // A caller may pass no resolver, in which case a DefaultValueResolver is created for
            // this one call.
            if (resolver == null) {
                resolver = new DefaultValueResolver();
            }
            value = resolver.resolveCollection((CollectionProperty) prop, contextModel);
        } else if (prop instanceof CollectionProperty) {
            if (resolver == null) {
                resolver = new DefaultValueResolver();
            }
            value = resolver.resolveCollection((CollectionProperty) prop, contextModel);
        } else {
            value = prop.getValue();
        }
        return value;
    }

    /**
     * Reads a node-backed attribute using the schema type named by the element's model type. A
     * cached entry, including a cached null, is returned first. Otherwise the attribute's type
     * code chooses how the stored value, or the schema default when nothing is stored, becomes a
     * display value. Several paths return early and are not cached: highlight colors, quality
     * scores, transit link lists and Requirement tagged values, so these are recomputed on every
     * call. Names with no attribute, other than those Requirement tag names, are cached as null.
     */
    private Object resolveTypedProperty(String name, ValueResolver resolver) {
        if (valueCache == null) {
            return null;
        }
        // containsKey rather than a null test from get, so an attribute that resolved to null is
        // not read again.
        if (valueCache.containsKey(name)) {
            return valueCache.get(name);
        }
        Object value = null;
        String typeName = getModelType2();
        MetaType type = SchemaRegistry.getInstance().findType(typeName);
        MetaAttribute attr = type.getAttribute(name);
        if (attr != null) {
            // A null store means the node has no entry for the attribute, and several cases then
            // use the schema default. A store that exists but is not present is treated
            // differently, usually as false, zero or null.
            NodeValue valueStore = properties.getProperty(name);
            switch (attr.getTypeCode()) {
                // Handles any type code not listed below. A stored locator or a nested node is
                // shown as the nickname of the item it points to, or null if none is found; any
                // other stored object is shown through toString.
                default:
                    if (valueStore != null && valueStore.isPresent()) {
                        Object storedValue = valueStore.asObject();
                        if (storedValue instanceof FileLocator) {
                            FileLocator link = (FileLocator) storedValue;
                            ModelItem ref = ModelUtil.findItem(link, project.getModelRepository());
                            if (ref != null) {
                                value = ref.getNickname();
                            }
                            // This break leaves the whole switch, so the nickname, or null when
                            // the target is missing, is cached below.
                            break; // bail out
                        }
                        if (storedValue instanceof ModelNode) {
                            String path;
                            // Nested nodes are located relative to the path of the element's own
                            // source, because their address is only meaningful within that source.
                            if (element instanceof MetaElementHolder) {
                                path = ((MetaElementHolder) element).getSource().getPath();
                            } else {
                                path = element.getMetaModelElement().getAddress();
                            }
                            ModelItem ref = ModelUtil.findItemAt(path, (ModelNode) storedValue, project.getModelRepository());
                            if (ref != null) {
                                value = ref.getNickname();
                            }
                            break;
                        }
                        value = valueStore.asObject().toString();
                    }
                    break;
                // No store gives the schema default, a present store gives the stored flag, and a
                // store that exists but is empty gives false.
                case MetaAttribute.FLAG: // boolean
                    if (valueStore == null) {
                        value = (Boolean) DefaultValues.getDefault(typeName, name);
                    } else if (valueStore.isPresent()) {
                        value = new Boolean(valueStore.asBoolean());
                    } else {
                        value = new Boolean(false);
                    }
                    break;
                // Defaults may be stored as Integer or Long. A Long keeps only its low 32 bits
                // through intValue, so 5L becomes 5.
                case MetaAttribute.NUMBER: // integer
                    Integer ival = null;
                    if (valueStore == null) {
                        Object dval = DefaultValues.getDefault(typeName, name);

                        if (dval instanceof Integer) {
                            ival = (Integer) dval;
                        } else if (dval instanceof Long) {
                            ival = new Integer(((Long)dval).intValue());
                        }
                    } else if (valueStore.isPresent()) {
                        ival = new Integer(valueStore.asInt());
                    } else {
                        ival = new Integer(0);
                    }
                    value = ival;
                    if (ival != null) {
                        if("CandidateItem".equals(typeName) &&
                           "highlightColor".equals(name)) {
                            // These two returns bypass the cache, so the Color or formatted score
                            // is rebuilt on every call.
                            return new Color(ival.intValue());
                        }
                        else if("qualityScore".equals(name)) {
                            return QualityFormatter.format(ival);
                        }
                        else {
                            // Other numbers are replaced by their enum label when one exists;
                            // otherwise the Integer itself is cached.
                            String desc = EnumLabels.getLabelFor(typeName, name, ival);
                            if (desc != null) {
                                value = desc;
                            }
                        }
                    }
                    break;
                // The stored number is a character code that is looked up in the attribute's label
                // set. For example, a default of 65L is read as the char 'A', and the label for
                // 'A' is shown. A String default is used as it is.
                case EnumMetaAttribute.LABELLED_CHARACTER: // labelled character
                    String cval = null;
                    if (valueStore == null) {
                        Object dval = DefaultValues.getDefault(typeName, name);
                        if (dval instanceof Long) {
                            if ((attr instanceof EnumMetaAttribute)) {
                                LabelSet ls = ((EnumMetaAttribute)attr).getLabels();
                                if (ls != null) {
                                   char ch = (char)(((Long)dval).intValue());
                                   cval = ls.getLabel(ch);
                                }
                            }
                        } else if (dval instanceof String) {
                           cval =(String)dval;
                        }
                    } else if (valueStore.isPresent()) {
                        boolean resolved = false;
                        if ((attr instanceof EnumMetaAttribute)) {
                            LabelSet ls = ((EnumMetaAttribute)attr).getLabels();
                            if (ls != null) {
                                char ch = (char)valueStore.asInt();
                                cval = ls.getLabel(ch);
                                resolved = true;
                            }
                        }
                        // Without an enum attribute or a label set, the raw stored value is shown
                        // as text.
                        if (!resolved) {
                            cval = valueStore.asObject().toString();
                        }

                    }
                    value = cval;
                    break;
                // No store gives the schema default, which must be a String or null; a store that
                // exists but is empty leaves the value null.
                case MetaAttribute.TEXT: // string
                    String sval = null;
                    if (valueStore == null) {
                        sval = (String) DefaultValues.getDefault(typeName, name);
                    } else if (valueStore.isPresent()) {
                        sval = valueStore.asString();
                    }
                    value = sval;
                    // A null string is cached as null before any of the special names below are
                    // handled.
                    if(sval == null) {
                       break;
                    }
                    if ("pmCreateDateTime".equals(name) || "pmLastModified".equals(name)) {
                        String text = sval;
                        // An empty last-modified stamp falls back to the creation stamp read
                        // directly from the node.
                        if ((text == null || text.length() == 0) && "pmLastModified".equals(name)) {
                            NodeValue nVal = properties.getProperty("pmCreateDateTime");
                            if (nVal != null && nVal.isPresent()) {
                                text = nVal.asString();
                            }
                        }
                        try {
                            if (text != null && text.length() > 0) {
                                value = new Date(Long.parseLong(text));
                            } else {
                                value = text; // null
                            }
                        } catch (Exception xx) {
                            // ignore
                        }
                    } else if ("transitFrom".equals(name) || "transitTo".equals(name)) {
                        Collection list = new ArrayList();
                        String[][] links;
                        // Each parsed row's first column is the target path. Rows with a null path
                        // are dropped before the items are looked up.
                        links =  ModelLinkUtil.parseLinkValues(sval);
                        int numLinks = (links == null) ? 0 : links.length;
                        for (int i = 0; i < numLinks; i++) {
                            String linkPath = links[i][0];
                            if (linkPath != null) {
                                FileLocator link = new FileLocator(linkPath);
                                list.add(link);
                            }
                        }
                        FileLocator[] links2 = new FileLocator[list.size()];
                        list.toArray(links2);
                        StringBuffer buf = new StringBuffer();
                        ModelItem[] items = ModelUtil.findItems(links2, project.getModelRepository());
                        int numItems = (items == null) ? 0 : items.length;
                        for (int i = 0; i < numItems; i++) {
                            ModelItem item = items[i];
                            if (buf.length() > 0) {
                                buf.append(", ");
                            }
                            buf.append(item.getNickname());
                        }
                        // The joined nicknames are returned without being cached, so link changes
                        // show on the next call.
                        return buf.toString();
                    } else {
                        if (typeName.equals("BusinessRule") &&
                            "ruleText".equals(name)) {
                            String ruleText = (String)value;
                            if( ruleText != null ) {
                                int ret;
                                ruleText = ruleText.replaceAll("\r\n", "\n");
                                ruleText = ruleText.replaceAll("\r","\n");
                                ret = ruleText.indexOf("\n");
                                if( ret > -1 ) {
                                    ruleText = ruleText.substring( 0, ret ) + "...";
                                }
                            }
                            value = ruleText;
                        }
                    }
                    break;
                // The text is tried in three steps. First, text that contains a marker is
                // resolved. Then the companion "<name>_plain" attribute is read. Finally, if the
                // result is still null or empty, the raw text is formatted anyway.
                // getDocumentation uses the same order for the documentation attribute.
                case MetaAttribute.DOCUMENTATION: // text with embedded references
                    String text = null;
                    String plainText = null;
                    if (valueStore != null && valueStore.isPresent()) { // via attribute
                        text = valueStore.asString();
                        plainText = resolveText(text, element, false);
                    }
                    if (plainText == null && valueStore != null) { // via attribute_plain
                        NodeValue valuePlain = properties.getProperty(valueStore.getName() + "_plain");
                        if (valuePlain != null && valuePlain.isPresent()) {
                            plainText = valuePlain.asString();
                        }
                    }
                    if ((plainText == null || plainText.length() == 0) && (text != null)) {
                        plainText = resolveText(text, element, true);
                    }
                    value = plainText;
                    break;

                // References are found by locator and handed to the resolver as non-composite,
                // with no nodes, so the resolver decides the display form.
                case 6: // references
                    ModelItem[] items = null;
                    if (valueStore != null && valueStore.isPresent()) {
                        FileLocator[] links = valueStore.asLocators();
                        items = ModelUtil.findItems(links, project.getModelRepository());
                    }
                    if (resolver == null) {
                        resolver = new DefaultValueResolver();
                    }
                    value = resolver.resolveReference(element, name, items, null, false, contextModel);
                    break;

                // Owned nodes are matched as children of the element's own source path, and both
                // the items and their nodes go to the resolver flagged as composite.
                case MetaAttribute.OWNED_LIST: // composited model nodes
                    ModelNode[] nodes = null;
                    // items is declared in the references case above; switch cases share one
                    // scope, so it is assigned here instead of being redeclared.
                    items = null;
                    if (valueStore != null && valueStore.isPresent()) {
                        String parentAddress;
                        if (element instanceof MetaElementHolder) {
                            parentAddress = ((MetaElementHolder)element).getSource().getPath();
                        } else {
                            parentAddress = element.getMetaModelElement().getAddress();
                        }
                        nodes = valueStore.asNodes();
                        items = ModelUtil.findItemsIn(parentAddress, nodes, project.getModelRepository());
                    }
                    if (resolver == null) {
                        resolver = new DefaultValueResolver();
                    }
                    Object av = resolver.resolveReference(element, name, items, nodes, true, contextModel);

                    value = av;
                    break;
                // Joins the referenced items as "<<A>>, <<B>>". Unlike resolveProperty, the skip
                // tests here look at the element's model type instead of its Java class.
                case MetaAttribute.LIST: // names of referenced items
                    StringBuffer buf = new StringBuffer();
                    items = null;
                    if (valueStore != null && valueStore.isPresent()) {
                        FileLocator[] links = valueStore.asLocators();
                        items = ModelUtil.findItems(links, project.getModelRepository());
                    }
                    int numItems = (items == null) ? 0 : items.length;
                    for (int j = 0; j < numItems; j++) {
                        ModelItem referent = items[j];
                        if( (element.getModelType().equals("Requirement")) &&
                            ("requirement".equals(referent.getName()))) {
                            continue; // skip references named 'requirement'
                        }
                        if ((element.getModelType().equals("UseCase")) &&
                           ("UseCase".equals(referent.getName()))) {
                            continue; // skip references named 'UseCase'
                        }
                        if (buf.length() > 0) {
                            buf.append(", "); // NON-NLS
                        }
                        buf.append("<<"); // NON-NLS
                        buf.append(referent.getNickname());
                        buf.append(">>"); // NON-NLS
                    }
                    // Distinguishes no stored list (null) from a stored list that is empty or
                    // fully skipped ("").
                    value = (valueStore != null && valueStore.isPresent()) ? buf.toString() : null;
                    break;
            }
        }
        else if ("Requirement".equals(typeName) ) {
            String[] ReqTVs = new String[] {"ID", "Text", "source", "kind", "verifyMethod", "risk", "status"};
            for( int i=0; i< ReqTVs.length; i++) {
                if( ReqTVs[i].equals(name)) {
                    return readTaggedValue(name, false);
                }
            }
        }
        // Every path that reaches this point, including one that produced null, is cached under
        // the attribute name.
        valueCache.put(name, value);
        return value;
    }

    /**
     * Returns a potentially multiline string representing the documentation for
     * this element.
     *
     * @param firstLineOnly
     *            if true then only the first line of the documentation is
     *            returned, followed by "..." if more lines exist.
     */
    public String getDocumentation(boolean firstLineOnly) {
        ModelItem modelItem = getElement();
        String docs = null;

        if (modelItem instanceof MetaElementHolder) {
            // A null valueCache means no node was found at construction; docs then stays null
            // until the name-style step below.
            if (valueCache != null) { // via 'documentation' property
                String text = null;
                String plainText = null;
                NodeValue valueStore = properties.getProperty("documentation");
                if (valueStore != null && valueStore.isPresent()) {
                    text = valueStore.asString();
                    plainText = resolveText(text, modelItem, false);
                }
                if (plainText == null) { // via documentation_plain
                    valueStore = properties.getProperty("documentation_plain");
                    if (valueStore != null && valueStore.isPresent()) {
                        plainText = valueStore.asString();
                    }
                }
                if ((plainText == null || plainText.length() == 0) && (text != null)) {
                    plainText = resolveText(text, modelItem, true);
                }
                docs = plainText;
            }
            // This step overwrites docs. The value computed above reaches the result only as input
            // to getNameInfo.
            if (!"Realname".equals(project.getModelRepository().getNameStyle())) { // if not real name
                NameInfo nameInfo = ((MetaElementHolder) modelItem).getNameInfo(docs, docs);
                String text = ClassNameUtil.getNameText(nameInfo, false);
                docs = resolveText(text, modelItem, false);
                if (docs == null) { // via default text
                    docs = ClassNameUtil.getDefaultNameText(nameInfo);
                }
                if ((docs == null || docs.length() == 0) && (text != null)) {
                    docs = resolveText(text, modelItem, true);
                }
            }
        } else {
            String text = ClassNameUtil.getDocumentationText(modelItem.getMetaModelElement(), false);
            docs = resolveText(text, modelItem, false);
            if (docs == null) { // via default text
                docs = ClassNameUtil.getDefaultDocumentation(modelItem.getMetaModelElement());
            }
            if ((docs == null || docs.length() == 0) && (text != null)) {
                docs = resolveText(text, modelItem, true);
            }
        }
        // get first line of documentation text
        if (firstLineOnly && docs != null) {
            // For example, "line one\r\nline two" becomes "line one...", while a single-line text
            // is unchanged.
            int ret;
            docs = docs.replaceAll("\r\n", "\n");
            docs = docs.replaceAll("\r","\n");
            ret = docs.indexOf("\n");
            if( ret > -1 ) {
               docs = docs.substring( 0, ret ) + "...";
            }
        }
        return docs;
    }

    /**
     * Resolves references embedded within the given text.
     *
     * @param text
     *            String to process.
     * @param elmt
     *            model item the text belongs to.
     * @param plainText
     *            true if the text is processed even without an embedded
     *            marker character.
     */
    private String resolveText(String text, ModelItem elmt, boolean plainText) {
        if (text != null && text.length() > 0) {
            // indexOf(0) looks for the NUL character, which serves as the embedded marker.
            if (plainText || text.indexOf(0) > -1) {
                text = TextUtil.normalize(TokenStyles.format(text.trim(), elmt, project.getModelRepository()));
            } else {
                return null; // no embedded marker character
            }
        }
        return text;
    }

    /**
     * Finds the value of the tagged value.
     *
     * @param tag
     *            required tag name.
     * @return the tagged value text (an empty String if the value is not found),
     *         or a Boolean for a single kind value.
     */
    public Object getTaggedValue(String tag) {
        return readTaggedValue(tag, true);
    }

    /**
     * With the flag off, the name set stays empty and nothing is skipped. Node-backed items go to
     * lookupTaggedValue, which caches. Otherwise every TaggedValue child with this name
     * contributes its non-empty value to a comma-joined String. For example, two matches "a" and
     * "b" give "a, b", and no match gives "". A Boolean is returned instead only when exactly one
     * tag matched and its type is a requirement-kind element.
     */
    private Object readTaggedValue(String tag, boolean addRequirementTagCheck) {
        ModelItem modelItem = getElement();
        // Tag names that are skipped when they belong to an element named 'requirement'
        Collection tvReqNames = new HashSet();
        if( addRequirementTagCheck ) {
            tvReqNames.add("ID");
            tvReqNames.add("Text");
            tvReqNames.add("source");
            tvReqNames.add("kind");
            tvReqNames.add("verifyMethod");
            tvReqNames.add("risk");
            tvReqNames.add("status");
        }
        Object value = null;
        if (modelItem instanceof MetaElementHolder) {
            return lookupTaggedValue(tag, tvReqNames);
        }
        ModelElement2 parentElem = modelItem.getMetaModelElement();
        StringBuffer buf = new StringBuffer();
        int count = 0;
        Boolean conValue = null;

        // The tagged values are children of a composite property named "taggedValues"; when it is
        // absent, the result is "".
        ModelElement2 tvs = parentElem.getModelPropertyAsCompositeMetaModelElement("taggedValues");
        if (tvs != null) {
            ModelElement2[] tvArray = tvs.toChildrenArray("TaggedValue");
            int count2 = (tvArray == null) ? 0 : tvArray.length;
            for (int i = 0; i < count2; i++) {
                if (tag.equals(tvArray[i].getName())) {
                    ElementType tvElem = (ElementType) tvArray[i];
                    // Skip the tag if it belongs to an element named 'requirement'.
                    boolean skipTag = false;
                    if( tvReqNames.contains(tag)) {
                        ModelItem reqElem = TaggedValueResolver.findRequirementOf(tvElem);
                        if( (reqElem != null ) &&
                            ("requirement".equals(reqElem.getName())) ) {
                            skipTag = true;
                        }
                    }
                    if( !skipTag ) {
                        String txt = tvElem.getValue();
                        if (txt != null && txt.length() > 0) {
                            if (buf.length() > 0) {
                                buf.append(", "); // NON-NLS
                            }
                            buf.append(txt);
                        }
                        // count includes matches whose value is empty, so an empty second match
                        // still stops the Boolean result.
                        count++;
                        if (count == 1 && tvElem.getType() != null &&
                                RequirementKind.isKindElement(tvElem.getType())) {
                            // The Boolean is true only when the single value equals
                            // RequirementKind.REQUIREMENT_VALUE, and false for any other value.
                            boolean yesValue = RequirementKind.REQUIREMENT_VALUE.equals(tvElem.getValue());
                            conValue = new Boolean(yesValue);
                        }
                    }
                }
            }

        }
        // conValue can be set only while count is 1, and this test also requires that no further
        // match followed.
        if (count == 1 && conValue != null) {
            value = conValue;
        } else {
            value = buf.toString();
        }
        return value;
    }

    /**
     * Finds the value of the tagged value for an element backed by a model
     * node; results are cached.
     *
     * @param tag
     *            required tag name.
     * @return the tagged value text (an empty String if the value is not found),
     *         or a Boolean for a single kind value.
     */
    private Object lookupTaggedValue(String tag, Collection tvReqNames) {
        // tagCache is null when the adapter was built for an item without a model node, and the
        // result is then null instead of "".
        if (tagCache == null) {
            return null;
        }
        if (tagCache.containsKey(tag)) {
            return tagCache.get(tag);
        }
        StringBuffer buf = new StringBuffer();
        int count = 0;
        Boolean conValue = null;

        // vstore is reused for several different properties further down this method, so its value
        // depends on the last lookup made.
        NodeValue vstore = properties.getProperty("taggedValues");
        if (vstore != null && vstore.isPresent()) {
            Object[] vals = vstore.asNode().getChildren();
            int numVals = (vals == null) ? 0 : vals.length;
            for (int i = 0; i < numVals; i++) {
                if (!(vals[i] instanceof ModelNode)) {
                    continue; // skip
                }
                ModelNode val = (ModelNode) vals[i];
                if (!tag.equals(val.getName())) {
                    continue; // skip
                }
                // Skip the tag if it belongs to an element named 'requirement'.
                boolean skipTag = false;
                if( tvReqNames.contains(tag)) {
                    ModelItem reqFO =
                        TaggedValueResolver.findRequirementOfNode(val, project.getModelRepository());
                    if( (reqFO != null ) && ("requirement".equals(reqFO.getName())) ) {
                        skipTag = true;
                    }
                }
                if( !skipTag ) {
                    boolean valueDone = false;
                    String txt = null;

                    // valueDone starts false, so the reference is always tried first and
                    // "value_string" is read only when no referenced item is found.
                    if (!valueDone) { // via 'value' (an item reference)
                        vstore = val.getProperty("value");
                        if (vstore != null && vstore.isPresent()) {
                            FileLocator link = vstore.asLocator();
                            ModelItem item = ModelUtil.findItem(link, project.getModelRepository());
                            if (item != null) {
                                if (buf.length() > 0) {
                                    buf.append(", "); // NON-NLS
                                }
                                buf.append(item.getNickname());
                                valueDone = true;
                            }
                        }
                    }
                    if (!valueDone) { // via 'value_string'
                        vstore = val.getProperty("value_string");
                        if (vstore != null && vstore.isPresent()) {
                            String text = vstore.asString();
                            // txt is set only on the string path, so a tag whose value is an item
                            // reference is never treated as a kind tag.
                            txt = text;
                            if (buf.length() > 0) {
                                buf.append(", "); // NON-NLS
                            }
                            buf.append(text);
                            valueDone = true;
                        }
                    }
                    // count grows even when neither value was found, so a matching tag with no
                    // value still counts against the single-match Boolean.
                    count++;
                    if( count == 1 && txt != null) {
                        boolean kind = false;
                        ModelItem taggedValueDefinition =
                            TaggedValueResolver.findOwnerOf(val, project.getModelRepository());

                        // A node-backed definition counts as a kind tag when
                        // RequirementKind.containsValue accepts its enumeration values together
                        // with its default value. When no enumerationValues are stored, values
                        // stays null.
                        if( taggedValueDefinition instanceof MetaElementHolder) {
                            ModelFinder modelFinder = new  ModelFinder(project);
                            ModelNode tagValueModel =
                                modelFinder.findModel((MetaElementHolder)taggedValueDefinition);
                            if( tagValueModel != null) {
                                String expected = null;
                                vstore = tagValueModel.getProperty("defaultValue");
                                if (vstore != null && vstore.isPresent()) {
                                    expected = vstore.asString();
                                }
                                ModelNode[] enumVals;
                                String[] values = null;
                                Collection enumList = new ArrayList();
                                vstore = tagValueModel.getProperty("enumerationValues");
                                if (vstore != null && vstore.isPresent()) {
                                    enumVals = vstore.asNodes();
                                    int numVals2 = (enumVals == null) ? 0 : enumVals.length;
                                    String enumVal;
                                    for (int i2 = 0; i2 < numVals2; i2++) {
                                        vstore = enumVals[i2].getProperty("value_string");
                                        if (vstore != null && vstore.isPresent()) {
                                            enumVal = vstore.asString();
                                            enumList.add(enumVal);
                                        }
                                    }
                                    values = new String[enumList.size()];
                                    enumList.toArray(values);
                                }
                                kind = RequirementKind.containsValue(values, expected);
                            }
                        } else if( RequirementKind.isKindItem((RequirementKind)taggedValueDefinition) ) {
                            kind = true;
                        }
                        if( kind ) {
                            boolean yesValue = RequirementKind.REQUIREMENT_VALUE.equals(txt);
                            conValue = new Boolean(yesValue);
                        }
                    }
                }
            }
        }
        // A Boolean is cached and returned only for exactly one match; otherwise the joined text,
        // possibly "", is cached.
        if (count == 1 && conValue != null) {
            tagCache.put(tag, conValue);
            return conValue;
        }
        String value = buf.toString();
        tagCache.put(tag, value);
        return value;
    }

    /**
     * Node-backed items in their own project count the views recorded on their node. In another
     * context, views are found by searching every repository for the item's id. Both results go
     * into the one viewCount field; because contextModel never changes after construction, an
     * adapter only ever uses one of the two paths. Other items are not cached: they ask the meta
     * model element, or search by id.
     */
    public int getViewCount() {
        ModelItem modelItem = getElement();
        if (modelItem instanceof MetaElementHolder) {
            if (project.equals(contextModel)) {
                return (countModelViews());
            }
            if (viewCount != null) {
                return (viewCount.intValue());
            }
            String search_id = modelItem.getId();
            int count = countViewsOf(search_id);
            viewCount = new Integer(count);
            return (count);
        }

        if (project.equals(contextModel)) {
            return modelItem.getMetaModelElement().modelViewCount();
        }
        String search_id = modelItem.getId();
        return countViewsOf(search_id);
    }

    /**
     * Each entry in the node's "_modelViews" list names a container diagram by locator and a view
     * inside it. Each entry is tested against the diagram set of each listed repository, and every
     * diagram found that contains the view adds one. A missing list gives 0, and the count is
     * cached.
     */
    private int countModelViews() {
        if (viewCount != null) {
            return (viewCount.intValue());
        }
        int count = 0;
        NodeValue vstore = properties.getProperty("_modelViews");
        if (vstore != null && vstore.isPresent()) {
            // Scan all model repositories

            ModelRepository2[] reps = ModelUtil.listRepositories(contextModel.getModelRepository(), false);
            int numReps = (reps == null) ? 0 : reps.length;
            for (int i = 0; i < numReps; i++) {
                ModelRepository2 rep = reps[i];
                Project2 proj = rep.getProject();
                DiagramSet dset = proj.getDiagramSet();

                ModelNode[] views = vstore.asNodes();
                int numViews = (views == null) ? 0 : views.length;
                for (int j = 0; j < numViews; j++) {
                    ModelNode node = views[j];
                    NodeValue nVal = node.getProperty("container");
                    if (nVal != null && nVal.isPresent()) {
                        FileLocator cnt = nVal.asLocator();
                        nVal = node.getProperty("view");
                        if (nVal != null && nVal.isPresent()) {
                            String rel = nVal.asString();

                            // The container is matched by the id taken from its locator, so an
                            // entry whose diagram is not in a given set adds nothing for that set.
                            Diagram2 diag = dset.getDiagramById(cnt.getId());
                            if (diag != null) {
                                if (diag.containsView(rel)) {
                                    count++;
                                }
                            }
                        }
                    }
                }
            }
        }
        viewCount = new Integer(count);
        return count;
    }

    /**
     * Sums ModelUtil.countViews over every diagram of every listed repository. A new ModelFinder
     * is made for each project, so node lookups stay inside that project. No caching happens here.
     */
    private int countViewsOf(String id) {
        int count = 0;
        // Get all model repositories
        ModelRepository2[] reps = ModelUtil.listRepositories(contextModel.getModelRepository(), true);
        int numReps = (reps == null) ? 0 : reps.length;
        for (int i = 0; i < numReps; i++) {
            Project2 proj = reps[i].getProject();
            DiagramSet dset = proj.getDiagramSet();
            ModelFinder modelFinder = new ModelFinder(proj);

            Diagram2[] diagrams = dset.getDiagrams();
            int numDiags = (diagrams == null) ? 0 : diagrams.length;
            for (int j = 0; j < numDiags; j++) {
                int c = ModelUtil.countViews(diagrams[j], id, modelFinder);
                count += c;
            }
        }
        return count;
    }

    /**
     * Returns the items at the far end of the element's association relationships as references
     * bound to the context model's diagram set. RelationshipOwner items are answered directly from
     * their relationship ends and are not cached. Node-backed items read the relationship locators
     * from their node, and the result is cached in valueCache. Without a node, the result is an
     * ObjectReference over null.
     */
    public ObjectReference getRelatedUseCases() {
        ModelItem modelItem = getElement();
        if (modelItem instanceof RelationshipOwner) {
            return buildRelatedUseCases((RelationshipOwner) modelItem, contextModel.getDiagramSet());
        }

        if (valueCache == null) {
            return new ObjectReference(null);
        }
        // The result shares valueCache with attribute values under this fixed key, so later calls
        // return the same ObjectReference.
        String name = "_relatedUseCases";
        if (valueCache.containsKey(name)) {
            return (ObjectReference) valueCache.get(name);
        }

        Map list = new HashMap();
        // The two arrays pair by index: relationships listed under FromEndRelationships are
        // followed to their "to" end, and those under ToEndRelationships to their "from" end.
        String[] relNames = new String[] { "FromEndRelationships", "ToEndRelationships" };
        String[] attNames = new String[] { "to", "from" };
        ModelNode model = properties;
        NodeValue vstore;
        ModelRepository2 modelRep = project.getModelRepository();
        ModelFinder modelFinder = new ModelFinder(project);
        for (int i = 0; i < 2; i++) {
            String relName = relNames[i];
            String endName = attNames[i];
            vstore = model.getProperty(relName);
            if (vstore != null && vstore.isPresent()) {
                FileLocator[] rels = vstore.asLocators();
                int numRels = (rels == null) ? 0 : rels.length;
                for (int j = 0; j < numRels; j++) {
                    FileLocator locate = rels[j];
                    ModelNode rel =
                        modelFinder.findModelNamed(NameUtil.toModelName(locate.getPath()), false);
                    // Only relationship nodes of type "Association" are followed; locators that
                    // find no node are ignored.
                    if (rel != null && rel.getType().equals("Association")) {
                        NodeValue dVal = rel.getProperty(endName);
                        if (dVal != null && dVal.isPresent()) {
                            ModelNode dest =
                                dVal.asNode();
                            NodeValue tVal = dest.getProperty("EndModelElement"); // NON-NLS
                            if (tVal != null && tVal.isPresent()) {
                                FileLocator endLocate = tVal.asLocator();

                                ModelItem endElem = ModelUtil.findItem(endLocate, modelRep);
                                if (endElem != null) {
                                    // Keyed by id, so an item reached through several
                                    // relationships appears once. Its position in the result
                                    // follows HashMap iteration order and is not stable.
                                    list.put(endElem.getId(), endElem);
                                }
                            }
                        }
                    }
                }
            }
        }
        int count = list.values().size();
        ModelItem[] items = new ModelItem[count];
        list.values().toArray(items);
        ItemReference[] values = new ItemReference[count];
        DiagramSet dset = contextModel.getDiagramSet();
        for (int i = 0; i < count; i++) {
            ItemReference ref = new ItemReference(items[i], dset);
            values[i] = ref;
        }
        ObjectReference value = new ObjectReference(values);
        valueCache.put(name, value);
        return value;
    }

    /**
     * Constructs an object reference collection that contains the use cases
     * associated with the specified element.
     */
    private ObjectReference buildRelatedUseCases(RelationshipOwner modi, DiagramSet dset) {
        Map list = new HashMap();

        RelationshipEnd2[] ends =modi.toFromRelationshipEndArray();
        int numEnds = (ends == null) ? 0 : ends.length;
        for (int i = 0; i < numEnds; i++) {
            if (!(ends[i] instanceof AssociationEnd)) {
                continue;
            }
            ElementEndPoint endPoint = ends[i].getEndPoint();
            ModelElement2 proxy = endPoint.getModelElement();
            if (proxy instanceof DiagramContext) {
                list.put(proxy.getId(), proxy);
            }
        }
        ends = modi.toToRelationshipEndArray();
        numEnds = (ends == null) ? 0 : ends.length;
        for (int i = 0; i < numEnds; i++) {
            if (!(ends[i] instanceof AssociationEnd)) {
                continue;
            }
            ElementEndPoint endPoint = ends[i].getEndPoint();
            ModelElement2 proxy = endPoint.getModelElement();
            if (proxy instanceof DiagramContext) {
                list.put(proxy.getId(), proxy);
            }
        }
        int count = list.values().size();
        ModelItem[] items = new ModelItem[count];
        list.values().toArray(items);
        ItemReference[] values = new ItemReference[count];
        for (int i = 0; i < count; i++) {
            ItemReference ref = new ItemReference(items[i], dset);
            values[i] = ref;
        }
        return new ObjectReference(values);
    }

    /**
     * Makes sure that the current meta model element and view are valid.
     *
     * @return boolean true if the element and view are valid.
     */
    private boolean checkElement(ModelElement2 elem) {
        if (elementCheck == null) {
            elementCheck = new ElementState(elem, view.getContainer());
        } else {
            Diagram2 diag = elementCheck.getDiagram();
            ModelElement2 oldElem = elementCheck.getElement();
            if (diag != view.getContainer() || oldElem != elem) {
                elementCheck = new ElementState(elem, view.getContainer());
            }
        }
        if (elementCheck.isStale()) {
            return false;
        }
        return elementCheck.isValid();
    }

}
