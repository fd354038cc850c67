/*
 * Contract for any object that can hand out a Project through one getter.
 */
package app.ui;

import com.vp.vpuml.plugin.umlpluginmodel.Project;

public interface ProjectProvider
  {

    public Project getProject();

 }
