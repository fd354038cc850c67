package app.ui;

/** How a display option's item is shown in a menu definition (MenuNode): as a choice of several. */
final class OptionType {

    /**
     * The only instance. The constructor is private, so it can be compared by identity.
     */
    static final OptionType CHOICE = new OptionType("choice");

    private final String name;

    private OptionType(String name) {
        this.name = name;
    }

    public String toString() {
        return name;
    }
}
