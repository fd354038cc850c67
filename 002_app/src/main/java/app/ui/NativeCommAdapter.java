/*
 * Connects native save and modification calls to the current model controller. Each method asks
 * the ControllerProvider for the controller again on every call. When no controller is present, it
 * logs a numbered error and falls back to doing nothing, false or null.
 */
package app.ui;

import java.io.File;

/**
 * Native communication bridge for plugin save and modification check.
 */
class NativeCommAdapter implements NativeCommHandler {

  private ControllerProvider uc;

  NativeCommAdapter(ControllerProvider uc) {
    this.uc = uc;
  }

  /**
   * save model
   */
  public void save() {
    ModelController c = uc.getController();
    if (c != null) {
      c.save(true, false);
    } else {
      AppLog.error("1 Null VPUMLController in NativeComm ....");
    }
  }

  /**
   * Reports false when there is no controller, so the caller sees an unmodified project.
   */
  public boolean isModified() {
    boolean isModified = false;
    ModelController c = uc.getController();
    if (c != null) {
      isModified = c.getProject().isModified();
    } else {
      isModified = false;
      AppLog.error("2 Null VPUMLController in NativeComm ....");
    }
    return isModified;
  }

  public void clearModified() {
    ModelController c = uc.getController();
    if (c != null) {
      c.getProject().clearModified();
    } else {
      AppLog.error("3 Null VPUMLController in NativeComm ....");
    }
  }

  /**
   * Returns null both when there is no controller and when the project has no file yet; only the
   * first case is logged.
   */
  public String getFilePath() {
    ModelController c = uc.getController();
    if (c != null) {
      File f = c.getProject().getFile();
      if (f != null) {
        return f.getAbsolutePath();
      }
    } else {
      AppLog.error("4 Null VPUMLController in NativeComm ....");
    }
    return null;
  }
}
