package app.ui;

/** The label of a name of the model: "pmStatus" reads "Pm Status" (ConflictValuePanel's titles). */
public final class LabelText {

    private LabelText() {
    }

    public static String format(String name) {
        if (name == null || name.length() == 0) {
            // Null and "" come back unchanged.
            return name;
        }
        StringBuilder label = new StringBuilder().append(Character.toUpperCase(name.charAt(0)));
        for (int i = 1; i < name.length(); i++) {
            if (Character.isUpperCase(name.charAt(i))) {
                // Every capital gets a space before it, so "anURL" reads "An U R L".
                label.append(' ');
            }
            label.append(name.charAt(i));
        }
        return label.toString();
    }
}
