package app.ui;

/** The address of the icon a report shows before an element or a relationship. */
public final class ElementIconResolver {

    private ElementIconResolver() {
    }

    public static String elementIconUrl(ModelElement2 element, NodeContext2 context) {
        // Only the model type decides the icon, so all elements of one type share it.
        return IconUrlResolver.typeIconUrl(element.getModelType(), context);
    }

    public static String relationshipIconUrl(ModelRelationship relationship, NodeContext2 context) {
        // Relationships resolve their icon the same way, by their own model type.
        return IconUrlResolver.typeIconUrl(relationship.getModelType(), context);
    }
}
