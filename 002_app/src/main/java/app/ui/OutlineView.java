package app.ui;

/** The view an outline is shown in (OutlineNumbering.applyOutlineNumbering is given it). */
public interface OutlineView {
}
