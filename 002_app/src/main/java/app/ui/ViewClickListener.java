/*
 * On a click, finds the first text region of the view that contains the clicked offset and
 * navigates to that region's target in the view context's diagram.
 */
package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Iterator;
import java.util.List;

class ViewClickListener extends MouseAdapter {
    private final LinkTextView view;

    ViewClickListener(LinkTextView view)
    {
        this.view = view;
    }

    public void mouseClicked(MouseEvent event)
    {
        int offset = view.viewToModel(event.getPoint());
        for(Iterator iter = ((List)LinkTextView.regionsOf(view)).iterator(); iter.hasNext();)
        {
            ViewRegion region = (ViewRegion)iter.next();
            int start = ViewRegion.startOf(region);
            // end is the region's last offset, so the test matches start to start + length - 1:
            // start 10 and length 5 match offsets 10 to 14.
            int end = (start + ViewRegion.lengthOf(region)) - 1;
            if(offset >= start && offset < end + 1)
            {
                ElementNavigator.navigate(ViewRegion.targetOf(region), LinkTextView.contextOf(view).getDiagram());
                // Only the first matching region is followed, even if regions overlap.
                break;
            }
        }

    }
}
