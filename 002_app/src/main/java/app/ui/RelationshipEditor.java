package app.ui;

/**
 * The editor of a relationship that a refresh task (RefreshTask) is made for; the task keeps it as
 * its owner and refreshes the Refreshable it was given.
 */
interface RelationshipEditor {
}
