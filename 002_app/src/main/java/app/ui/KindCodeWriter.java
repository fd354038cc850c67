package app.ui;

class KindCodeWriter implements KindCodeHandler {

    private final KindCodeContainer owner;

    KindCodeWriter(KindCodeContainer owner) {
        this.owner = owner;
    }

	// Writes the code that belongs to the given kind; other kinds write nothing.
	public void writeKindCode(CodeWriter writer, int kindCode) {
        // Kinds are single bit flags; a combined value such as 3 matches none and writes nothing.
        if (2 == kindCode) {
            writer.writeCode(569);
		} else if (1 == kindCode) {
            writer.writeCode(568);
		} else if (4 == kindCode) {
            writer.writeCode(570);
		} else if (8 == kindCode) {
            writer.writeCode(571);
		}
	}

}
