package app.ui;

/**
 * One entry of a ClassPathList, made from its raw line: the path is the line as given, the name is
 * the part before its separator (";", else "="; the whole line where it has none), the form in
 * which a class path value lists it. An entry is used once a line or a class path value has named
 * it; the unused ones are those still to be written.
 */
class ClassPathEntry {

    private final ClassPathList owner;
    private final String path;
    private final String name;
    /**
     * False when the entry is made.
     */
    private boolean used;

    ClassPathEntry(ClassPathList owner, String rawValue) {
        this.owner = owner;
        this.path = rawValue;
        // ";" wins over "=" wherever each stands: "a=b;c" gives the name "a=b".
        int separatorIndex = rawValue.indexOf(";");
        if (separatorIndex < 0) {
            separatorIndex = rawValue.indexOf("=");
        }
        // A line that starts with its separator gives an empty name.
        this.name = separatorIndex < 0 ? rawValue : rawValue.substring(0, separatorIndex);
    }

    String getPath() {
        return path;
    }

    String getName() {
        return name;
    }

    boolean isUsed() {
        return used;
    }

    void setUsed(boolean used) {
        this.used = used;
    }
}
