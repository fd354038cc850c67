package app.ui;

/** What holds a toolbar's panels (NewElementButton is made for one); the panel keeps it. */
public interface ToolbarHost {
}
