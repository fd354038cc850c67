/*
 * Table model subclass from this package whose only member is one private field of type
 * ahynPlaceholderGuard.
 */
package app.ui;

import java.util.Arrays;
import java.util.Comparator;

import app.ui.AbstractTableModel;

public class ProjectUsersTableModel
extends AbstractTableModel {

    /** This instance's data array */
    private ahynPlaceholderGuard unusedGuard;
}
