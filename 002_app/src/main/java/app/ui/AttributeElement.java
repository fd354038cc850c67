package app.ui;

/**
 * An attribute of a class as code: generated as a public PHP property ("public $name;").
 */
public class AttributeElement extends CodeElement {

    private final String name;

    public AttributeElement(String name) {
        super('c');
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public void generate(ProjectSettings project, ClassElement owner, TemplateContext context, CodeWriter writer,
            GenerationContext generation) {
        // The name goes through PhpNaming.toVariableName before the "$" is put in front.
        String line = "public $" + PhpNaming.toVariableName(name) + ";";
        // Both branches end the line: println on a PhpWriter, an explicit "\n" otherwise.
        if (writer.getOut() instanceof PhpWriter) {
            ((PhpWriter) writer.getOut()).println(line, true);
        } else {
            writer.write(line + "\n");
        }
    }
}
