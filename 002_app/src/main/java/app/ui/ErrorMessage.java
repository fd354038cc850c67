package app.ui;

/**
 * A message about a model element that could not be had (NameUtil): the element's address, the
 * text, and its level (4 an error), shown in the message pane by its text.
 */
public class ErrorMessage extends ConsoleMessage {

    private FileLocator address;

    public FileLocator getAddress() {
        return address;
    }

    public void setAddress(FileLocator address) {
        this.address = address;
        // The shown name follows the address, so a null address clears the name.
        setName(address == null ? null : address.getAddress());
    }

    public void setMessage(String message) {
        setText(message);
    }

    public void setLevel(int level) {
        // The level is stored as the message's type.
        setType(level);
    }
}
