package app.ui;

/**
 * A named group of items, one of which a user selects by name.
 */
public interface ItemGroup {

    String getName();

    void selectByName(String itemName);
}
