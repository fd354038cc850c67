package app.ui;

/**
 * A generator of one PHP class of a class element (PhpFactoryGenerator): the subclass writes the
 * file; the default class body is a private constructor, as the class is used through its static
 * methods.
 */
public abstract class GeneratorBase {

    public abstract void generate(ProjectSettings project, ClassElement element, TemplateContext context,
            CodeOutput source, GenerationContext context2);

    protected void writeClassBody(ProjectSettings project, ClassElement element, PhpWriter writer,
            FactoryElement factoryElement, TemplateContext context) {
        // PHP has no static classes. A private constructor keeps callers from making an instance
        // of a class used only through its static methods.
        writer.print("private function __construct()", true);
        writer.openBlock();
        // The empty block is the constructor's body.
        writer.closeBlock();
    }

    protected abstract void writeCreateMethod(TemplateContext context, PhpWriter writer, FactoryElement factoryElement);
}
