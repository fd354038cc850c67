/*
 * Finds the active Java project and copies its output directory to a given file location,
 * reporting failures instead of throwing.
 */
package app.ui;

import java.io.File;

import oracle.ide.model.Project;
import oracle.jdeveloper.model.JProject;

public class ProjectOutputCopier implements ProjectOutputHandler {



  public Object getActiveProject()
  {
    JProject activeJProject = JProjectTracker.getInstance().getCurrentProject();
    if (activeJProject != null) {
      return activeJProject;
    }

    Project activeProject = IdeContext.getInstance().getActiveProject();
    // Only a JProject is returned, so the cast in copyOutputTo holds whenever a project is found.
    if ((activeProject != null) && ((activeProject instanceof JProject)))
    {
      return activeProject;
    }

    return null;
  }

  public boolean copyOutputTo(File outputFile) {
    try {
      String projFolder = ((JProject) getActiveProject()).getOutputDirectory().getPath();

      File outputFileFile = new File(projFolder);
      if (outputFileFile.exists()) {
        FileCopier.copy(outputFileFile, outputFile);
      }
      // A missing output directory copies nothing but still returns true; any exception, including
      // one when no project is active, is reported and returns false.
      return true;
    } catch (Exception e) {
      ErrorReporter.report(e);
    }return false;
  }
}
