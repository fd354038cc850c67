package app.ui;

/** The handler of the code model's "RootPackage" elements (CodeModelRegistry). */
public class RootPackageHandler extends CodeElementHandler {

    public RootPackageHandler(ProjectPersistence project, CodeModelHandlerRegistry registry) {
        // This handler takes only the code model's elements whose type is exactly "RootPackage".
        super(project, registry, "RootPackage");
    }

    protected CodeModelElement newElement() {
        return new v.vjv();
    }
}
