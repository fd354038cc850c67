package app.ui;

/**
 * An element of a project as the project's tree and menus show it: by its nickname.
 */
public interface ProjectElement {

    String getNickname();
}
