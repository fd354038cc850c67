package app.ui;

/** A binary record as read: its bytes (TicketData reads its length from them). */
public class TicketRecord {

    private final byte[] bytes;

    public TicketRecord(byte[] bytes) {
        this.bytes = bytes;
    }

    public byte[] getBytes() {
        return bytes;
    }
}
