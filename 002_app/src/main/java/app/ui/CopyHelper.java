package app.ui;

import java.util.HashSet;
import java.util.Set;

/**
 * Answers the questions of a copy into a target project: which objects were chosen, what an
 * object's key is, whether an object belongs to the target already (shared) or mirrors another,
 * and turns property lists into the forms the copy walks through.
 */
public class CopyHelper {

    private final Project2 targetProject;
    private final Set selectedKeys = new HashSet();

    public CopyHelper(Project2 targetProject) {
        this.targetProject = targetProject;
    }

    /** Records the chosen objects; isSelected answers for them from now on. */
    public void register(CopyNode[] nodes) {
        for (int i = 0; i < nodes.length; i++) {
            Object source = nodes[i].getSource();
            if (source != null) {
                selectedKeys.add(keyOf(source));
            }
        }
    }

    public boolean isSelected(Object object) {
        return object != null && selectedKeys.contains(keyOf(object));
    }

    /** The key of an object of a copy: its kind (D diagram, E shape or connector, M model element) and its id. */
    public static String keyOf(Object object) {
        if (object instanceof Diagram2) {
            return "D " + ((Diagram2) object).getId();
        }
        if (object instanceof DiagramElement) {
            return "E " + ((DiagramElement) object).getId();
        }
        if (object instanceof ModelElement2) {
            return "M " + ((ModelElement2) object).getId();
        }
        return "O " + String.valueOf(object);
    }

    /** The id of an object as a refactoring's collection keeps its node (ModelHelper.getIdOf). */
    public String getIdOf(Object object) {
        if (object instanceof ModelNode) {
            return ((ModelNode) object).getName();
        }
        if (object instanceof ModelElement2) {
            return ((ModelElement2) object).getId();
        }
        if (object instanceof IdHolder) {
            return ((IdHolder) object).getIdValue();
        }
        return null;
    }

        /** True for an element that still belongs to its project. */
    public boolean isCopyable(Object object) {
        return object instanceof ModelElement2 && !((ModelElement2) object).isDeleted();
    }

    /** True for an element of the target project, which a copy may refer to as it is. */
    public boolean isShared(Object object) {
        return object instanceof ModelElement2 && targetProject != null
                && ((ModelElement2) object).getModelRepository() == targetProject.getModelRepository();
    }

    public boolean isMirror(ModelElement2 element) {
        return element != null && element.isMirrorModeElement();
    }

    /**
     * The element of the target project with the id of an element of another project, which the
     * copy then writes into; null within one project, where an element is never its own copy.
     */
    public ModelElement2 findExisting(ModelElement2 element) {
        ModelRepository2 target = targetProject.getModelRepository();
        if (element.getModelRepository() == target) {
            return null;
        }
        return target.getModelById(element.getId());
    }

    public ShapeEnd[] toShapeEnds(ModelProperty[] properties) {
        ShapeEnd[] ends = new ShapeEnd[properties.length];
        for (int i = 0; i < properties.length; i++) {
            ends[i] = new ShapeEnd(properties[i]);
        }
        return ends;
    }

    public ConnectorEnd2[] toConnectorEnds(ConnectorEnd2[] ends) {
        return ends == null ? new ConnectorEnd2[0] : ends;
    }

    /** The properties of an element, the place in its parent first (a ParentProperty). */
    public ModelProperty[] toModelProperties(ModelProperty[] properties) {
        if (properties.length == 0 || properties[0] == null) {
            return properties;
        }
        ModelProperty[] all = new ModelProperty[properties.length + 1];
        all[0] = new ParentProperty(properties[0].getOwner());
        System.arraycopy(properties, 0, all, 1, properties.length);
        return all;
    }

    /** True when both texts are null or equal. */
    public boolean matches(String text1, String text2) {
        return text1 == null ? text2 == null : text1.equals(text2);
    }
}
