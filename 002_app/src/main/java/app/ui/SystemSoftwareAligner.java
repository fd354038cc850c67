package app.ui;

/** The name alignment rule of ArchiMate system software shapes ("ArchiMateSystemSoftware", ArchiMateNameAligner). */
class SystemSoftwareAligner extends AlignmentRule {

    SystemSoftwareAligner(ArchiMateNameAligner aligner) {
        // Only names the shape type the rule applies to; the alignment itself is AlignmentRule's.
        super(aligner, "ArchiMateSystemSoftware");
    }
}
