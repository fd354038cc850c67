/*
 * Shared flow for import commands: startImport asks the controller to prepareImport and, only if
 * that returns true, queues a task on the UI task queue that runs the subclass's performImport and
 * then finishImport. Merge actions go through confirmMerge instead, handing it a callback that
 * calls finishImport. Any Throwable raised inside the queued task is caught and logged.
 */
package com.vp.vpsde.ec.actions.file;

import org.eclipse.jface.action.IAction;

import app.ui.CompletionCallback;
import app.ui.ErrorLogger;
import app.ui.ProjectAction;
import app.ui.UiTaskQueue;

public abstract class ImportAction extends ProjectAction {

	public void startImport(final IAction action) {
		// When prepareImport returns false nothing is queued and finishImport is never called.
		if (getController().prepareImport()) {
			UiTaskQueue.getInstance().enqueue(new Runnable() {

				public void run() {
					try {
						// merge actions finish the import themselves through the callback
						if (ImportAction.this instanceof MergeUMLModelAction) {
							ImportAction.this.confirmMerge(action, new CompletionCallback() {

								public void onComplete() {
									ImportAction.this.getController().finishImport();
								}
							});
						} else {
							// If performImport throws, finishImport still runs and the error is
							// logged.
							try {
								ImportAction.this.performImport(action);
							} finally {
								ImportAction.this.getController().finishImport();
							}
						}
					} catch (Throwable e) {
						ErrorLogger.log(e);
					}
				}
			});
		}
	}

	public abstract void performImport(IAction action) throws Throwable;

	/**
	 * Does nothing here, so for a merge action finishImport runs only if an override invokes the
	 * callback.
	 */
	public void confirmMerge(IAction action, CompletionCallback callback)
			throws Throwable {
	}
}
