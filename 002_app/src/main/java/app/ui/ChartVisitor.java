/*
 * Job listener that reacts only to finish and cancel. In either case it detaches itself from the
 * job and then calls the job's matching handler. All other events are ignored.
 */
package app.ui;

class ChartVisitor implements JobListener {

	ChartVisitor(DiagramView diagramView) {
		this.owner = diagramView;
	}

	public void started(Job nodeLevel1) {
	}

	public void finished(Job nodeLevel1) {
		// The listener is removed before the handler runs, so it gets no further events from this
		// job.
		nodeLevel1.removeListener(this);
		nodeLevel1.handleFinished();
	}

	public void paused(Job nodeLevel1) {
	}

	public void cancelled(Job nodeLevel1) {
		nodeLevel1.removeListener(this);
		nodeLevel1.handleCancelled();
	}

	public void resumed(Job nodeLevel1) {
	}

	public void progressed(Job nodeLevel1) {
	}

	final DiagramView owner;
}
