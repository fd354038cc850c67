package app.ui;

import java.io.File;

/**
 * Resolves the libraries declared for a UI element model and hands them to
 * the build context as a load path. Libraries marked as relative are
 * resolved against the project's root directory.
 */
public class LibraryResolver extends ModelProcessor
{
  /**
   * Determines whether the specified model is of the expected type.
   * 
   * @param model a model to be tested.
   * @return true if this LibraryResolver supports the model; otherwise
   *    false.
   */
  protected boolean canHandle(ModelNode model)
  {
    return model instanceof UIElementModel;
  }
  
  /**
   * Collects the libraries required by the UI element represented by a model
   * and adds them to the library path of the build context. Missing libraries
   * are reported to the build context.
   * 
   * @param owner the element for which the libraries are collected.
   * @param buildContext a context object that provides access to, e.g., the
   *    project for which the resolution is being performed.
   * @param model the UI element model.
   */
  protected void addLibraries(XmlElement owner, BuildContext buildContext, ModelNode model)
  {
    LibraryCollector collector = new LibraryCollector(this, (UIElementModel)model);
    collect(owner, buildContext, collector);
    LibraryEntry[] libraries = collector.getLibraries();
    
    // A null library array is treated the same as an empty one, and nothing is added to the
    // library path in either case.
    int numLibraries = libraries == null ? 0 : libraries.length;
    if (numLibraries > 0)
    {      
      File rootDir = buildContext.getProject().getRootDirectory();
      File[] loadPath = new File[numLibraries];
      for (int i = 0; i < numLibraries; i++)
      {
        LibraryEntry libraryEntry = libraries[i];
        File library;
        if (libraryEntry.isRelative())
          library = new File(rootDir, libraryEntry.getPath());
        else
          library = new File(libraryEntry.getPath());    
        // A missing library only produces a warning. It is still put on the load path, so every
        // slot in loadPath is filled.
        if (!library.exists())
          buildContext.warn("Library not found: " + library.getAbsolutePath());
        loadPath[i] = library;
      }      
      // All libraries are added in one call, in the order the collector returned them.
      buildContext.getLibraryPath().add(loadPath);
    }
  }
}
