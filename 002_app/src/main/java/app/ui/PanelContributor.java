/*
 * Contract for receiving a Swing panel and reporting readiness.
 */
package app.ui;

import javax.swing.JComponent;

public interface PanelContributor {
	
	void addPanel(JComponent panel);
	
	boolean isReady();
}
