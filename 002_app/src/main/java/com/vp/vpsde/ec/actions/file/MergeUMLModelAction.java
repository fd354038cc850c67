package com.vp.vpsde.ec.actions.file;

/**
 * Base for the import actions that merge a model into the open project. ImportAction does not run
 * performImport for them: their confirmMerge does the merge once the user has confirmed it and
 * then calls the callback, which finishes the import.
 */
public abstract class MergeUMLModelAction extends ImportAction {
}
