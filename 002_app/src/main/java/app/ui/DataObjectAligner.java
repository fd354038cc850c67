package app.ui;

/** The name alignment rule of ArchiMate data object shapes ("ArchiMateDataObject", ArchiMateNameAligner). */
class DataObjectAligner extends AlignmentRule {

    DataObjectAligner(ArchiMateNameAligner aligner) {
        // Binds the shared aligner to this one shape kind only.
        super(aligner, "ArchiMateDataObject");
    }
}
