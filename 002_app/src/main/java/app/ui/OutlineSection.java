package app.ui;

import java.awt.Component;

/** A section of an outline: the items it shows, at a depth in the outline (OutlineModel). */
public interface OutlineSection {

    int getDepth();

    int getItemCount();

    /**
     * The item at the index, counted against getItemCount.
     */
    Component getItem(int index);
}
