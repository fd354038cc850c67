package app.ui;

/**
 * The value a diagram gives a display option (the diagram's property under the option's name),
 * which a shape whose option follows the diagram shows; the option's default where the diagram
 * has none.
 */
class OptionHolder {

    private final Diagram2 diagram;
    private final OptionProvider provider;

    OptionHolder(Diagram2 diagram, OptionProvider provider) {
        this.diagram = diagram;
        this.provider = provider;
    }

    public int getValue() {
        Object value = diagram == null ? null : diagram.getProperty(provider.getName());
        // Only an Integer property counts. With no diagram, no property, or a property of another
        // type, the option's default is used.
        return value instanceof Integer ? ((Integer) value).intValue() : provider.getDefaultOptionValue();
    }
}
