package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * The entity beans a deployment descriptor describes, in the order they were added.
 */
public class EntityBeanSet {

    private final List beans = new ArrayList();

    public void add(EntityBeanInfo bean) {
        beans.add(bean);
    }

    /** The beans, or null where there are none. */
    public EntityBeanInfo[] getEntityBeans() {
        // Returns null rather than an empty array when there are none, so callers check before
        // looping.
        return beans.isEmpty() ? null : (EntityBeanInfo[]) beans.toArray(new EntityBeanInfo[beans.size()]);
    }
}
