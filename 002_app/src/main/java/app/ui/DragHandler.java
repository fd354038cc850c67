/*
 * Starts a copy drag when a slider item is pressed and remembers that item. The receiving side can
 * read it with getDragged and reset it with clearDragged. All other mouse callbacks do nothing.
 */
package app.ui;

import java.awt.Rectangle;
import java.awt.event.MouseEvent;

import javax.swing.TransferHandler;

public class DragHandler implements SliderMouseHandler {
	/**
	 * Null until the first press and again after clearDragged; a mouse release does not clear it.
	 */
	private SliderItem dragged = null;

	public void onMouseClicked(SliderItem dragged, MouseEvent e, SliderPanel sliderPanel) {
	}

	public void onMousePressed(SliderItem dragged, MouseEvent e, SliderPanel sliderPanel) {
		this.dragged = dragged;
		Rectangle bounds = dragged.getBounds();
		// The indicator is sized to the pressed item's bounds before the drag is exported.
		sliderPanel.getDragIndicator().setDragBounds(bounds.x, bounds.y, bounds.width, bounds.height);
		sliderPanel.getTransferHandler().exportAsDrag(sliderPanel, e, TransferHandler.COPY);
	}

	public void onMouseReleased(SliderItem dragged, MouseEvent e, SliderPanel sliderPanel) {
	}

	public void onMouseEntered(SliderItem dragged, MouseEvent e, SliderPanel sliderPanel) {
	}

	public void onMouseExited(SliderItem dragged, MouseEvent e, SliderPanel sliderPanel) {
	}

	public void onMouseDragged(SliderItem dragged, MouseEvent e, SliderPanel sliderPanel) {
	}

	public void onMouseMoved(SliderItem dragged, MouseEvent e, SliderPanel sliderPanel) {
	}

	public SliderItem getDragged() {
		return dragged;
	}

	public void clearDragged() {
		this.dragged = null;
	}
}
