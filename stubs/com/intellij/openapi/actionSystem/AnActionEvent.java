package com.intellij.openapi.actionSystem;

/**
 * Stand-in for IntelliJ IDEA's action event (the IDE's plug-in API, which no registry serves),
 * for the modeler's actions that take one. The modeler calls none of its members.
 */
public class AnActionEvent {
}
