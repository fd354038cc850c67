package app.ui;

/**
 * Known only by this name, as the type of a field of ProjectUsersTableModel that nothing reads or
 * sets; no file calls a member of it.
 */
class ahynPlaceholderGuard {
}
