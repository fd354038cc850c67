// Stand-in for IntelliJ IDEA's open API (com.intellij.openapi.project.Project), which no registry
// serves: this program calls none of its members.
package com.intellij.openapi.project;

/** A project open in the IDE. */
public interface Project {
}
