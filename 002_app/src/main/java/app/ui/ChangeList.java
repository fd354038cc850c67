package app.ui;

import java.util.ArrayList;

/** The changes of a shape's values found by a compare with its stored node (ActivityNode.appendChanges). */
public class ChangeList extends ArrayList<ChangeEntry> {
}
