package app.ui;

/**
 * An ArchiMate artifact shape: how it is shown (its show option), which its XML entry keeps as
 * "showOption" (ArtifactBase).
 */
public interface ArtifactElement {

    int getShowOption();
}
