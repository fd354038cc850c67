/*
 * Package-private class with no fields or behavior beyond its no-argument constructor.
 */
package app.ui;

class PlaceholderMarker {
  
  PlaceholderMarker() {
  }
  
}
