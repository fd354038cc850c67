package app.ui;

/** An operation of a class of the code (a method), by its name. */
public class Operation {

    private String name;

    public Operation(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Any name is accepted, null included; nothing here checks it.
     */
    public void setName(String name) {
        this.name = name;
    }
}
