/*
 * Adapts .NET model conversion to VB.NET. It capitalizes visibility words, turns Internal into
 * Friend, maps primitive type names to VB.NET type keywords, writes collections in the "(Of T)"
 * form and writes arrays with "()". For class names it keeps the lowercased names already handed
 * out, in one list for root classes and one list per lowercased namespace for nested classes. A
 * repeated name gets a number appended and raises a warning through the object's factory. Names
 * from an earlier pass count as taken until initialize() clears both lists.
 */
package com.vp.instantgenerator.dotnet.vb;

import com.vp.instantgenerator.dotnet.DotNetModelConvertor;
import com.vp.instantgenerator.templatecodemodel.ITemplateClass_TemplateDataType;
import com.vp.instantgenerator.templatecodemodel.ITemplateObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VBNetModelConvertor extends DotNetModelConvertor {
    
    /**
     * Convert to Capital case
     * <p>
     * {@inheritDoc}
     */
    public String convertVisibility(ITemplateObject object, String visibility, Map map) {
        visibility = super.convertVisibility(object, visibility, map);
        if (visibility != null && visibility.length() > 0) {
            // Compared ignoring case, so "internal" also becomes "Friend". Any other value only
            // has its first letter raised, so "protected" becomes "Protected".
            if ("Internal".equalsIgnoreCase(visibility)) {
                visibility = "Friend";
            }
            return Character.toUpperCase(visibility.charAt(0)) + visibility.substring(1);
        }
        else {
            // Null or empty visibility comes back unchanged.
            return visibility;
        }
    }
    
    public void initialize() {
        super.initialize();
        // Clearing here lets a new pass reuse class names without getting numeric suffixes.
        _rootClassNameList.clear();
        _parentNameListMap.clear();
    }
    
    /**
     * {@inheritDoc}
     */
    public String convertName(ITemplateObject object, String s, Map map) {
        String name = super.convertName(object, s, map);
        
        String newName = name;
        List nameList = null;
        
        // Matching ignores case and returns before the duplicate and reserved-word checks. For
        // example, "INT" gives "Integer" and "float" gives "Single".
        if (name.equalsIgnoreCase("boolean")) {
            return "Boolean";
        }
        if (name.equalsIgnoreCase("byte")) {
            return "Byte";
        }
        if (name.equalsIgnoreCase("char")) {
            return "Char";
        }
        if (name.equalsIgnoreCase("double")) {
            return "Double";
        }
        if (name.equalsIgnoreCase("float")) {
            return "Single";
        }
        if (name.equalsIgnoreCase("int")) {
            return "Integer";
        }
        if (name.equalsIgnoreCase("long")) {
            return "Long";
        }
        if (name.equalsIgnoreCase("short")) {
            return "Short";
        }
        if (name.equalsIgnoreCase("string")) {
            return "String";
        }
        
        if (name.equalsIgnoreCase("bool")) {
            return "Boolean";
        }
        
        if (object instanceof VBNetClass) {
            String prefix = null;
            VBNetClass dnClazz = (VBNetClass) object;
            // Nested classes are checked against the list for their lowercased namespace, which is
            // created on first use. Root classes are checked against _rootClassNameList.
            if (dnClazz.getParent() != null) {
                prefix = dnClazz.getNamespace().toLowerCase();
                nameList = (List) _parentNameListMap.get(prefix);
                if (nameList == null) {
                    nameList = new ArrayList();
                    _parentNameListMap.put(prefix, nameList);
                }
            }
            else {
                nameList = _rootClassNameList;
            }
            
            if (nameList != null) {
                // Suffixes start at 2 and are always added to the original name. If "order" is
                // taken, "Order" becomes "Order2", then "Order3" if "order2" is taken too.
                int i = 2;
                while (true) {
                    if (!nameList.contains(newName.toLowerCase())) {
                        break;
                    }
                    
                    newName = name + i++;
                }
                
                // Only a renamed class raises a warning. Either way the final name is recorded
                // lowercased, so later comparisons ignore case.
                if (!name.equalsIgnoreCase(newName)) {
                    object.getFactory().notifyWarningOccurred("\"" + name + "\" is automatically converted to " + newName + " due to \"" + name + "\" is a duplicated.", object, null);
                    name = newName;
                }
                
                nameList.add(newName.toLowerCase());
            }
        }
        
        // The reserved-word check runs on the possibly renamed name and skips objects that are
        // data types.
        if (!(object instanceof ITemplateClass_TemplateDataType) && VBNetReversedWordChecker.instance().isReversedWord(name)) {
            object.getFactory().notifyWarningOccurred("\"" + name + "\" is automatically converted to [" + name + "] due to \"" + name + "\" is a reserved word.", object, null);
        }
        
        return name;
    }
    
    private List _rootClassNameList = new ArrayList();
    private Map _parentNameListMap = new HashMap();
    
    /**
     * For example, ("List", "Integer") gives "List(Of Integer)".
     */
    public String convertToCollectionType(String collectionType, String type) {
        return collectionType + "(Of " + type + ")";
    }
    
    public String getArraySymbol() {
        return "()";
    }
}
