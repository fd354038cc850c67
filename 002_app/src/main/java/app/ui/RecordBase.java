package app.ui;

/**
 * A binary record (TicketData): made in a format from its values, or read from a TicketRecord,
 * which it keeps.
 */
public abstract class RecordBase {

    private final TicketFormat format;

    private final TicketRecord record;

    protected RecordBase(TicketFormat format) {
        this.format = format;
        // Exactly one of format and record is set, depending on which constructor was used.
        this.record = null;
    }

    protected RecordBase(TicketRecord record) {
        this.format = null;
        this.record = record;
    }

    /** The record this one was read from; null for one made from its values. */
    public TicketRecord getRecord() {
        return record;
    }
}
