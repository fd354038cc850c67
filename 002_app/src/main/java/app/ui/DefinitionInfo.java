package app.ui;

/** The name and description of a shape's definition (ShapeDefinition.getInfo). */
public class DefinitionInfo {

    /**
     * Both stay null until set; there are no defaults.
     */
    private String name;
    private String description;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
