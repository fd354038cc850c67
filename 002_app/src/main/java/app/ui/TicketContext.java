package app.ui;

/**
 * Where a client of the model last caught up with its changes (ObjectTicketTracker.checkTicket):
 * the repository's ticket at that time; an element changed later has a higher ticket.
 */
public class TicketContext {

    private int lastTicket;

    public TicketContext(int lastTicket) {
        this.lastTicket = lastTicket;
    }

    /** At the repository's last change now (ModelRepository2.getLastTicket). */
    public TicketContext(ModelRepository2 repository) {
        // Reads the repository's last ticket once, at construction; later changes do not move it.
        this(repository.getLastTicket());
    }

    public int getLastTicket() {
        return lastTicket;
    }

    /**
     * Elements changed after this ticket count as changed for the client.
     */
    public void setLastTicket(int lastTicket) {
        this.lastTicket = lastTicket;
    }
}
