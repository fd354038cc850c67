package app.ui;

import java.awt.Dimension;

/**
 * Shrinks the panel on its own thread, then hides it and restores its size so it reopens at its
 * old dimensions.
 */
class ResizeAnimation extends Thread {
	private final DiagramPanel target;
        private final boolean animate;

	ResizeAnimation(DiagramPanel target, boolean animate) {
		this.target = target;
                this.animate = animate;
	}

	public void run() {
		Dimension oldSize = DiagramPanel.getPanel(target).getSize();

                if (animate) {

                    // shrink the panel width step by step
                    for (int i = oldSize.width - 15; i > 0; i -= 15) {
                            try {
                                    Thread.sleep(15);
                            } catch (InterruptedException e) {
                                    // An interrupt is only logged; the animation continues.
                                    Logger.log(e);
                            }
                            DiagramPanel.getPanel(target).setSize(new Dimension(i, oldSize.height));
                            DiagramPanel.getPanel(target).setPreferredSize(new Dimension(i, oldSize.height));
                            target.getParent().validate();
                    }

                }

		// Runs whether or not animation was requested, so the panel always ends hidden with its
		// original size.
		DiagramPanel.getPanel(target).setVisible(false);
		DiagramPanel.getPanel(target).setSize(oldSize);
		DiagramPanel.getPanel(target).setPreferredSize(oldSize);
	}
	
}
