package app.ui;

/** The format of a binary record (RecordBase) made from its values rather than read. */
public enum TicketFormat {
    DEFAULT
}
