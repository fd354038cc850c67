/*
 * Empty class with no members, so its instances carry no state.
 */
package app.ui;

class Marker {
}
