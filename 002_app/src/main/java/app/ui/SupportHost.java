package app.ui;

/**
 * The owner of a SupportPanel (the About dialog): opens the addresses its links lead to.
 */
public interface SupportHost {

    /** Opens the address in the web browser; where it cannot, tells the user so. */
    void openLink(String address);
}
