package app.ui;

/**
 * A wrapper that reads and writes through the object it stands for, its peer
 * (ModelElementWrapper2).
 */
public class PeerWrapper {

    /**
     * Set once, so a wrapper never changes which object it stands for.
     */
    private final Object peer;

    public PeerWrapper(Object peer) {
        this.peer = peer;
    }

    public Object getPeer() {
        return peer;
    }
}
