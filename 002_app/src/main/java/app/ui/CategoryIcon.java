package app.ui;

/**
 * The icon of a process category in PublishDialog's category list: the image
 * "images/category/<name>.png" of the category's name (lower case, other characters than letters
 * and digits as "_"), where the program has one; null where it has none.
 */
final class CategoryIcon {

    private CategoryIcon() {
    }

    static String getIconName(String categoryName) {
        if (categoryName == null || categoryName.length() == 0) {
            return null;
        }
        // Lower-casing first keeps the pattern at a-z: "Human Resources" gives
        // "human_resources.png".
        String path = "images/category/" + categoryName.toLowerCase().replaceAll("[^a-z0-9]", "_") + ".png";
        // Null when the class path has no such resource.
        return CategoryIcon.class.getClassLoader().getResource(path) == null ? null : path;
    }
}
