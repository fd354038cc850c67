package v;

/**
 * One value of a nickname entry (NicknameStorage): the id of what it names and its value.
 */
public class NicknameValueEntry {

    /**
     * Both fields stay null until set; nothing here checks or trims them.
     */
    private String id;
    private String value;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
