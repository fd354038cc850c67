package app.ui;

/**
 * An element of a project as the project's tree and menus show it: by its nickname.
 */
public interface ProjectElement {

    String getNickname();

    /** The project the element belongs to; null where it belongs to none. */
    default Project2 getProject() {
        // Implementations that know their project have to override this; otherwise they report
        // none.
        return null;
    }
}
