package app.ui;

/** Writes the model's elements into Java sources (FieldCreateAction): its code model's builders. */
public class CodeCreationService {

    private final CodeModel codeModel = new CodeModel();

    /**
     * Always the same model, made together with the service.
     */
    public CodeModel getCodeModel() {
        return codeModel;
    }
}
