package app.ui;

import java.util.HashMap;
import java.util.Map;

/** Accepts the groups that refer to an element the controller's archive does not resolve. */
public class BPGroupFilter implements ModelNodeFilter {

    private final ProjectController controller;
    /**
     * Shared by every resolvesTo call of this filter; a new filter starts with an empty one.
     */
    private final Map cache = new HashMap();

    public BPGroupFilter(ProjectController controller) {
        this.controller = controller;
    }

    public boolean accept(ModelNode node) {
        ModelAttribute[] attributes = node.getAttributes();
        for (int i = 0; i < attributes.length; i++) {
            Object value = attributes[i].getValue();
            // An attribute holds one value or an array; a single value is wrapped so that both are
            // checked alike.
            Object[] values = value instanceof Object[] ? (Object[]) value : new Object[] {value};
            for (int j = 0; j < values.length; j++) {
                if (values[j] instanceof FileLocator && !controller.resolvesTo(((FileLocator) values[j]).getAddress(), cache)) {
                    // One unresolved address is enough; the remaining values are not looked at.
                    return true;
                }
            }
        }
        return false;
    }
}
