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
    /**
     * Holds keyOf strings rather than the objects, so another instance with the same kind and id
     * also counts as selected.
     */
    private final Set selectedKeys = new HashSet();
    /** The projects the chosen objects come from, in the order they were met. */
    private final java.util.List<Project2> sourceProjects = new java.util.ArrayList<Project2>();

    public CopyHelper(Project2 targetProject) {
        this.targetProject = targetProject;
    }

    /** Records the chosen objects; isSelected answers for them from now on. */
    public void register(CopyNode[] nodes) {
        for (int i = 0; i < nodes.length; i++) {
            Object source = nodes[i].getSource();
            if (source != null) {
                // A node without a source adds no key but still adds its project.
                selectedKeys.add(keyOf(source));
            }
            // Each project is kept once. This order decides which project findModel and
            // findDiagramElement search first.
            if (nodes[i].getContext() != null && !sourceProjects.contains(nodes[i].getContext())) {
                sourceProjects.add(nodes[i].getContext());
            }
        }
    }

    public boolean isSelected(Object object) {
        // null is never selected.
        return object != null && selectedKeys.contains(keyOf(object));
    }

    /** The key of an object of a copy: its kind (D diagram, E shape or connector, M model element) and its id. */
    public static String keyOf(Object object) {
        // The prefix keeps a diagram, a shape and a model with the same id apart. Where an object
        // is of more than one kind, the first check it matches gives its key.
        if (object instanceof Diagram2) {
            return "D " + ((Diagram2) object).getId();
        }
        if (object instanceof DiagramElement) {
            return "E " + ((DiagramElement) object).getId();
        }
        if (object instanceof ModelElement2) {
            return "M " + ((ModelElement2) object).getId();
        }
        // Any other object is keyed by its text, so two such objects share a key only where their
        // texts match.
        return "O " + String.valueOf(object);
    }

    /** The id of an object as a refactoring's collection keeps its node (ModelHelper.getIdOf). */
    public String getIdOf(Object object) {
        // A ModelNode is identified by its name. An object of none of these kinds gives null.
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
        // Shared means held in the target's own repository. Without a target project nothing is
        // shared.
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
        // This needs a target project; unlike isShared, it does not check for null.
        ModelRepository2 target = targetProject.getModelRepository();
        if (element.getModelRepository() == target) {
            return null;
        }
        // Null where the target has no element with that id.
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
        // Null becomes an empty array, so callers can loop without a check.
        return ends == null ? new ConnectorEnd2[0] : ends;
    }

    /** The properties of an element, the place in its parent first (a ParentProperty). */
    public ModelProperty[] toModelProperties(ModelProperty[] properties) {
        // An empty array, or one whose first entry is null, is returned as it is, with no
        // ParentProperty added.
        if (properties.length == 0 || properties[0] == null) {
            return properties;
        }
        ModelProperty[] all = new ModelProperty[properties.length + 1];
        // The parent entry takes the owner of the first property, so three properties give four
        // with the parent first.
        all[0] = new ParentProperty(properties[0].getOwner());
        System.arraycopy(properties, 0, all, 1, properties.length);
        return all;
    }

    /** True when both texts are null or equal. */
    public boolean matches(String text1, String text2) {
        return text1 == null ? text2 == null : text1.equals(text2);
    }

    // ---- what the post copy asks (PostCopyProcessor) ----

    /** A diagram's properties as the copy walks them (toShapeEnds). */
    public ShapeEnd[] diagramValues(ModelProperty[] properties) {
        // A null array is walked as no properties.
        return toShapeEnds(properties == null ? new ModelProperty[0] : properties);
    }

    /** A shape's properties as the copy walks them: those of the shape they were read from. */
    public ConnectorEnd2[] elementValues(java.util.Map<String, String> properties) {
        // Only a map taken from a DiagramElement leads back to its ends. Any other map gives none,
        // whatever it holds.
        if (properties instanceof DiagramElement.PropertyMap) {
            return ((DiagramElement.PropertyMap) properties).getElement().getEnds();
        }
        return new ConnectorEnd2[0];
    }

    /** A model's properties as the copy walks them, in their order. */
    public ModelProperty[] properties(ModelProperty[] properties) {
        return properties == null ? new ModelProperty[0] : properties;
    }

    /**
     * Copies a resource of the source project's store into the target project's store under the
     * target name; nothing happens where the source has no such resource or it is the same file.
     */
    public void mapResource(Project2 source, String sourceName, String targetName) throws Exception {
        // Nothing is done when an argument is missing, or when the copy would be a resource onto
        // itself in the same project.
        if (source == null || sourceName == null || targetName == null
                || (source == targetProject && sourceName.equals(targetName))) {
            return;
        }
        ProjectFile sourceFile = source.getStore().find(sourceName);
        if (sourceFile == null) {
            return;
        }
        ProjectFile targetFile = targetProject.getStore().find(targetName);
        // A target resource that is not there yet is created first.
        if (targetFile == null) {
            targetFile = targetProject.getStore().create(targetName);
        }
        java.io.InputStream in = sourceFile.openInput();
        java.io.OutputStream out = targetFile.openOutput();
        byte[] buffer = new byte[1024];
        // Copies in chunks of up to 1024 bytes until read returns no more.
        for (int count = in.read(buffer); count > 0; count = in.read(buffer)) {
            out.write(buffer, 0, count);
        }
        out.close();
        in.close();
    }

    /** The diagram of a source project with the id, or null. */
    public Diagram2 findDiagram(String id) {
        // Looked up by id like any model, then kept only if it is a diagram.
        ModelElement2 found = findModel(id);
        return found instanceof Diagram2 ? (Diagram2) found : null;
    }

    /** The shape or connector of a source project's diagrams with the id, or null. */
    public DiagramElement findDiagramElement(String id) {
        // Searches project by project and diagram by diagram, and the first match wins where ids
        // repeat.
        for (Project2 project : sourceProjects) {
            Diagram2[] diagrams = project.getDiagrams();
            for (int i = 0; i < diagrams.length; i++) {
                DiagramElement found = diagrams[i].findDiagramElement(id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The model of a source project with the id or address (the last id of an address), or null. */
    public ModelElement2 findModel(String idOrAddress) {
        if (idOrAddress == null) {
            return null;
        }
        // Takes what follows the last colon: "a:b:c" gives "c", and text without a colon is used
        // whole.
        String id = idOrAddress.substring(idOrAddress.lastIndexOf(':') + 1);
        for (Project2 project : sourceProjects) {
            ModelElement2 found = project.getModelRepository().getModelById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** True for a diagram that is in the target project already. */
    public boolean isCopied(Diagram2 diagram) {
        // Like isCopiedElement and isInProject, this is the isShared test under the name
        // PostCopyProcessor asks for.
        return isShared(diagram);
    }

    /** True for a shape or connector that is in the target project already. */
    public boolean isCopiedElement(DiagramElement element) {
        return isShared(element);
    }

    public boolean isMirrored(ModelElement2 element) {
        return isMirror(element);
    }

    /** True for a model that is in the target project already. */
    public boolean isInProject(ModelElement2 element) {
        return isShared(element);
    }

    /** An object of a copy as a log names it: its kind, name and key. */
    public String describe(Object object) {
        if (object instanceof ModelElement2) {
            ModelElement2 element = (ModelElement2) object;
            // Gives the type, the name, then the key in brackets.
            return element.getModelType() + " " + element.getName() + " (" + keyOf(element) + ")";
        }
        // Any other object is named by its text, or "null".
        return String.valueOf(object);
    }
}
