package app.ui;

/** The code generator of each kind of ORM generation: Java sources for 5 and 7, one XML file for 6. */
public class GeneratorRegistry {

    public static final GeneratorRegistry INSTANCE = new GeneratorRegistry();

    private GeneratorRegistry() {
    }

    /** A new generator of the settings' kind; null for a kind with no generator in this modeler (.NET). */
    public CodeGenerator findGenerator(ProjectSettings settings) {
        // Each call returns a new generator, so callers share no state. Kinds 5 and 7 both get the
        // Java generator.
        switch (settings.getType()) {
        case 5:
        case 7:
            return new JavaCodeGenerator();
        case 6:
            return new XmlCodeGenerator();
        default:
            return null;
        }
    }
}
