// Stand-in for BEA WebLogic Workshop's extension API (com.bea.ide.lang.java.element.JavaVariable), which no registry serves:
// only the members this program calls.
package com.bea.ide.lang.java.element;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.bea.ide.document.IDocument;

/** A field of a class; a new one is made, named and typed, then added to its class. */
public class JavaVariable implements JavaElement {

    private final Map<String, Object> properties = new HashMap<String, Object>();

    public void setName(String name) {
        properties.put("name", name);
    }

    public void setType(String type) {
        properties.put("type", type);
    }

    /** The element's type as the IDE resolved it. */
    public String getType() {
        return (String) properties.get("type");
    }

    public String getPropertySourceText(String property) {
        Object value = properties.get(property);
        return value == null ? null : value.toString();
    }

    public List getChildrenByClass(Class type) {
        return new ArrayList();
    }

    public Enumeration children() {
        return Collections.enumeration(new ArrayList());
    }

    public int getChildCount() {
        return 0;
    }

    public String getInstanceName() {
        return (String) properties.get("name");
    }

    public Object getProperty(String property) {
        return properties.get(property);
    }

    public void requestSetProperty(String property, Object value) {
        properties.put(property, value);
    }

    public void requestAddChild(JavaElement child) {
        throw new UnsupportedOperationException("a variable has no children");
    }

    public IDocument getDocument() {
        return null;
    }
}
