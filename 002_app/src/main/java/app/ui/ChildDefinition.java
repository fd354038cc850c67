package app.ui;

/**
 * A child feature that a builder declares (ModelElementBuilder.getChildFeatures): the XML elements
 * of one tag below its own, the model type they become and the builder class that builds each
 * (a ModelElementBuilder with a public no-argument constructor). A scoped import adds three more
 * features to every builder (loops, loop definitions, concretes), which have no builder of their
 * own: their elements are found and left as they are.
 */
public class ChildDefinition {

    private final String tagName;
    private final String modelType;
    private final Class builderClass;

    public ChildDefinition(String tagName, String modelType, Class builderClass) {
        this.tagName = tagName;
        this.modelType = modelType;
        this.builderClass = builderClass;
    }

    public static ChildDefinition loops() {
        // These have no model type and no builder, so newBuilder gives null for them.
        return new ChildDefinition("loop", null, null);
    }

    public static ChildDefinition loopDefinitions() {
        return new ChildDefinition("loopDefinition", null, null);
    }

    public static ChildDefinition concretes() {
        return new ChildDefinition("concrete", null, null);
    }

    public String getTagName() {
        return tagName;
    }

    public String getModelType() {
        return modelType;
    }

    /** A new builder for one child element; null where the feature has no builder. */
    public ModelElementBuilder newBuilder() {
        if (builderClass == null) {
            return null;
        }
        try {
            // Needs a public no-argument constructor. A class that is not a ModelElementBuilder
            // throws ClassCastException, and a failure to construct becomes an
            // IllegalStateException naming the class.
            return (ModelElementBuilder) builderClass.newInstance();
        } catch (InstantiationException e) {
            throw new IllegalStateException("cannot make a " + builderClass.getName(), e);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException("cannot make a " + builderClass.getName(), e);
        }
    }

    public boolean equals(Object other) {
        if (!(other instanceof ChildDefinition)) {
            return false;
        }
        ChildDefinition that = (ChildDefinition) other;
        // Equal by tag and builder class only; the model type is ignored. A null tag throws here.
        return tagName.equals(that.tagName) && builderClass == that.builderClass;
    }

    public int hashCode() {
        // Hashes the tag alone, which agrees with equals because equal definitions share their
        // tag.
        return tagName.hashCode();
    }
}
