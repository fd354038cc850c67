/*
 * Shows the source's popup menu for any mouse event that is the platform popup trigger. Both press
 * and release are checked because platforms differ on which of the two raises the trigger.
 */
package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class PopupMouseAdapter extends MouseAdapter
    {
        private final PopupSource popupTarget;

        PopupMouseAdapter(PopupSource popupTarget)
        {
            super();
            this.popupTarget = popupTarget;
        }

        @Override
        public void mousePressed(MouseEvent event)
        {
            if (event.isPopupTrigger())
            {
                PopupSource.showPopup(popupTarget, event);
            }
        }

        @Override
        public void mouseReleased(MouseEvent event)
        {
            if (event.isPopupTrigger())
            {
                PopupSource.showPopup(popupTarget, event);
            }
        }
    }
