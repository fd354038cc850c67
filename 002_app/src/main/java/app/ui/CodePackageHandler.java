package app.ui;

/** The handler of the code model's "CodePackage" elements (CodeModelRegistry). */
public class CodePackageHandler extends CodeElementHandler {

    public CodePackageHandler(ProjectPersistence project, CodeModelHandlerRegistry registry) {
        super(project, registry, "CodePackage");
    }

    protected CodeModelElement newElement() {
        // Makes a new instance on every call, one for each "CodePackage" element read.
        return new v.anxo();
    }
}
