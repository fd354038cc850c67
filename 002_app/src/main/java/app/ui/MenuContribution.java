package app.ui;

/** A menu that adds its items to a diagram's popup menu when it is built (PreviewSizeMenu). */
public interface MenuContribution {
}
