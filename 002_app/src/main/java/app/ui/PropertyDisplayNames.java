package app.ui;

/** The names a property is shown under in the columns of an element table. */
final class PropertyDisplayNames {

    private PropertyDisplayNames() {
    }

    /**
     * The property's name in words, in the user's language: "initialValue" is "Initial value";
     * with no property, the column's id.
     */
    static String getDisplayName(String columnId, String propertyName) {
        // With no property name, the column id is returned untranslated.
        if (propertyName == null || propertyName.length() == 0) {
            return columnId;
        }
        StringBuilder words = new StringBuilder();
        for (int i = 0; i < propertyName.length(); i++) {
            char c = propertyName.charAt(i);
            if (i == 0) {
                words.append(Character.toUpperCase(c));
            } else if (Character.isUpperCase(c) && !Character.isUpperCase(propertyName.charAt(i - 1))) {
                words.append(' ').append(Character.toLowerCase(c));
            } else {
                words.append(c);
            }
        }
        // The spaced words, not the property name, are what gets translated.
        return Localizer.getInstance().translate(words.toString());
    }
}
