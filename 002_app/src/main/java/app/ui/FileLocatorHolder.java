/*
 * Keeps one FileLocator in a package-visible mutable field set by the constructor.
 */
package app.ui;

class FileLocatorHolder {
  
  FileLocator locator;
  
  public FileLocatorHolder(FileLocator locator2) {
    locator = locator2;
  }
  
}
