package app.ui;

import java.awt.Dimension;

import javax.swing.SwingUtilities;

/**
 * Shrinks the panel on its own thread, then hides it and restores its size so it reopens at its
 * old dimensions; the steps themselves run on the event thread.
 */
class ResizeAnimation extends Thread {
	private final DiagramPanel target;
        private final boolean animate;

	ResizeAnimation(DiagramPanel target, boolean animate) {
		this.target = target;
                this.animate = animate;
	}

	public void run() {
		final Dimension oldSize = DiagramPanel.getPanel(target).getSize();

                if (animate) {

                    // shrink the panel width step by step
                    for (int i = oldSize.width - 15; i > 0; i -= 15) {
                            try {
                                    Thread.sleep(15);
                            } catch (InterruptedException e) {
                                    // An interrupt is only logged; the animation continues.
                                    Logger.log(e);
                            }
                            final int width = i;
                            // Swing is sized and laid out on the event thread only.
                            SwingUtilities.invokeLater(new Runnable() {
                                    public void run() {
                                            DiagramPanel.getPanel(target).setSize(new Dimension(width, oldSize.height));
                                            DiagramPanel.getPanel(target).setPreferredSize(new Dimension(width, oldSize.height));
                                            target.getParent().validate();
                                    }
                            });
                    }

                }

		// Runs whether or not animation was requested, so the panel always ends hidden with its
		// original size.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				DiagramPanel.getPanel(target).setVisible(false);
				DiagramPanel.getPanel(target).setSize(oldSize);
				DiagramPanel.getPanel(target).setPreferredSize(oldSize);
			}
		});
	}
	
}
