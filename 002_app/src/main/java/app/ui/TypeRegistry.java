package app.ui;

import java.util.HashMap;
import java.util.Map;

/** The type infos of the element types an element table's rows are of, one per type key. */
public class TypeRegistry {

    private final Map<String, ElementTypeInfo> infos = new HashMap<String, ElementTypeInfo>();

    public ElementTypeInfo getTypeInfo(final String typeKey) {
        // One info per key is made on first request and then reused, so the same key always gets
        // the same object.
        ElementTypeInfo info = infos.get(typeKey);
        if (info == null) {
            info = new ElementTypeInfo() {
                public String getElementType() {
                    return typeKey;
                }

                public String getDiagramType() {
                    // These infos never name a diagram type.
                    return null;
                }
            };
            infos.put(typeKey, info);
        }
        return info;
    }
}
