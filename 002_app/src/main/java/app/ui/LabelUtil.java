package app.ui;

/** The labels fields are shown under. */
public class LabelUtil {

    /** The field's label: its key with a capital first letter, translated; null for null. */
    public static String labelOf(String field) {
        if (field == null || field.length() == 0) {
            return null;
        }
        // Only the first letter is raised before translating: "name" is looked up as "Name". An
        // empty field gives null as well.
        return Localizer.getInstance().translate(Character.toUpperCase(field.charAt(0)) + field.substring(1));
    }
}
