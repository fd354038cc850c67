package app.ui;

import java.awt.event.MouseEvent;

/**
 * What a SliderPanel does with the mouse on its items: each event comes with the item it happened
 * on (in the panel's coordinates) and the panel.
 */
public interface SliderMouseHandler {

    void onMouseClicked(SliderItem item, MouseEvent e, SliderPanel panel);

    void onMousePressed(SliderItem item, MouseEvent e, SliderPanel panel);

    void onMouseReleased(SliderItem item, MouseEvent e, SliderPanel panel);

    void onMouseEntered(SliderItem item, MouseEvent e, SliderPanel panel);

    void onMouseExited(SliderItem item, MouseEvent e, SliderPanel panel);

    void onMouseDragged(SliderItem item, MouseEvent e, SliderPanel panel);

    void onMouseMoved(SliderItem item, MouseEvent e, SliderPanel panel);
}
