package app.ui;

/** The name alignment rule of ArchiMate device shapes ("ArchiMateDevice", ArchiMateNameAligner). */
class DeviceAligner extends AlignmentRule {

    DeviceAligner(ArchiMateNameAligner aligner) {
        // Registers the rule under the shape type "ArchiMateDevice"; the rest of its behaviour is
        // AlignmentRule's.
        super(aligner, "ArchiMateDevice");
    }
}
