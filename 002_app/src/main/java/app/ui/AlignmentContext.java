package app.ui;

/**
 * What the name aligners (ArchiMateNameAligner) work in: the diagram options that give the name
 * alignment of the shapes (DiagramOptionValues.getModelElementNameAlignment).
 */
class AlignmentContext {

    private final DiagramOptionValues options;

    AlignmentContext(DiagramOptionValues options) {
        this.options = options;
    }

    /** The context of the running program's diagram options. */
    static AlignmentContext current() {
        // Makes a new context on each call, over AppContext's single options object, so the values
        // read stay current.
        return new AlignmentContext(AppContext.getInstance().getDiagramOptions());
    }

    /** The name alignment the diagram options give. */
    int getNameAlignment() {
        // Read on every call rather than kept, so an option change shows at once.
        return options.getModelElementNameAlignment();
    }
}
