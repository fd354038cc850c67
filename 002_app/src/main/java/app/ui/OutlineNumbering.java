package app.ui;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;

public class OutlineNumbering {

    /**
     * Scans outline for headings and formats the outline so it can "render" the headings as an ordered list. Supports outlining 1..n levels.
     */
    public void applyOutlineNumbering(Outline outline_, OutlineView diagram_, OutlineModel model_) {
        HeadingCollector collector = new HeadingCollector();

        // get the list of outline headings
        String[] headings = outline_.getHeadingNames();

        // get the outline level: how many levels to account for and check for exceptions
        int level = outline_.getLevel();
        // Nothing is restyled when there are no headings or the level is zero or less.
        if ((headings != null) && ((headings.length > 0) && (level > 0))) {
            // set up the list of heading names to search on for adding custom style
            List hList = new ArrayList();
            // Caps the depth at the number of heading names. For example 5 names with level 3
            // gives 3 levels.
            int len = Math.min(headings.length, level);
            for (int i = 0; i < len; i++) {
                hList.add(headings[i]);
            }

            // render sections in diagram
            int sections = model_.getSectionCount();
            for (int s = 0; s < sections; s++) {
                // get the section component -- the container for items
                OutlineSection c = model_.getSection(s);

                // Depth recorded for headings is one below their section.
                int containerDepth = 1 + c.getDepth();
                int items = c.getItemCount();
                for (int i = 0; i < items; i++) {
                    Component comp = c.getItem(i);
                    collectHeadings(comp, null, hList, containerDepth, collector);
                }
            }
            // retrieve the results from the collector and update the outline
            HeadingStyle[] style = collector.getStyles();

            outline_.setStyles(style);

            // compute outline numbering for display
            int[] p = new int[len];
            for( int i = 0; i < len; i++)
                p[i] = -1;

            int last = 0;
            for (int i = 0; i < style.length; i++) {
                // get the current style
                HeadingStyle headingStyle = style[i];
                int lev = headingStyle.getLevel();

                // check for level change
                // Note: this may reset, not just increment or reach zero
                if( last > lev)
                    for( int k = lev + 1; k <= last; k++ )
                    p[k] = -1;

                // increment current level
                p[lev]++;

                // create the number to update the style for rendering
                String number = null;
                // A skipped parent level, still at -1, prints as 1. For example, with counters -1
                // and 0, the number is "1.1".
                for (int k = 0; k <= lev; k++) {
                    int next = p[k];

                    // set the next level if negative
                    if (next < 0)
                        next = 0;

                    // increment unconditionally
                    ++next;

                    if (number == null)
                        number = "" + next;
                    else
                        number += "." + (next);
                }

                // set the number in the style to select on render
                headingStyle.setNumber(number);

                // do this last
                last = lev;
            }
        }
    }

    /**
     * Local recursive-descent collector of outline headings.
     */
    private void collectHeadings(Component component_, Component sib_, List hList_, int depth_, HeadingCollector collector_) {
        // process a heading
        if (component_ instanceof DiagramComponent) {
            DiagramComponent dc = (DiagramComponent) component_;
            ItemProperties props = dc.getProperties();
            if (props != null) {
                String name = props.getName();
                if (name != null) {
                    // select it if in list
                    int index = hList_.indexOf(name);
                    if (index != -1) {
                        // get a possible match
                        int lastHeadingIndex = (collector_.isEmpty()) ? (-1) : (collector_.getLast().getLevel());

                        // check for promotion and sibling before entering
                        if ((index <= lastHeadingIndex) || (index == 1 + lastHeadingIndex)) {
                            boolean consolidated = false;

                            // look for siblings of the same depth
                            if ((sib_ instanceof DiagramComponent) && (((DiagramComponent) sib_).getProperties() != null)) {
                                if (name.equals(((DiagramComponent) sib_).getProperties().getName())) {
                                    HeadingStyle prev = collector_.getLast();
                                    if (prev != null) {
                                        // append the text to the existing match
                                            prev.setText((prev.getText() + props.getText()));

                                        // flag as processed
                                        consolidated = true;
                                    }
                                }
                            }

                            // add on a new match
                            if (!consolidated) {
                                // get the first selected item id as the family name
                                String family = props.getId();
                                // A missing id is generated once and stored on the properties, so
                                // the style and later searches by id agree.
                                if (family == null) {
                                    // set on the first selected item in the family
                                    family = IdGenerator.newId();
                                    props.setId(family);
                                }

                                // create the style to store the current match
                                HeadingStyle match = new HeadingStyle();
                                match.setLevel(index);
                                match.setText(props.getText());
                                match.setDepth(depth_);
                                match.setId(family);

                                // save the match
                                collector_.add(match);
                            }
                        }
                    }
                }
            }
        } else if (component_ instanceof Container) {
            Container container = (Container) component_;

            // look for a heading inside the container.
            Component sibling = null;
            int children = container.getComponentCount();
            for (int k = 0; k < children; k++) {
                // get the child and process it, saying nothing about the siblings.
                Component child = container.getComponent(k);

                // process it
                collectHeadings(child, sibling, hList_, depth_, collector_);

                // save the existing as maybe the sibling
                sibling = child;
            }
        }
    }

    /**
     * Utility method to select an outline item by id. Only selects the first match in each section.
     *
     * @param model_ the output model to search
     * @param name_ the id of the item to select
     */
    public void selectByName(OutlineModel model_, String name_) {
        // A null id selects nothing.
        if( name_ == null )
            return;

        int sections = model_.getSectionCount();
        for (int s = 0; s < sections; s++) {
            // get the section component -- the container for items
            OutlineSection c = model_.getSection(s);

            // check all top level items
            int items = c.getItemCount();
            for (int i = 0; i < items; i++) {
                // descend and check for match
                Component comp = c.getItem(i);
                JComponent match = findComponentByName( comp, name_);
                if( match != null ) {
                    model_.select( match );
                    // Only the first match in each section is selected, then the search moves on
                    // to the next section.
                    break;
                }
            }
        }
    }

    /**
     * Helper method for selectByName. Searches comp_ and its children for a component whose properties carry the id name_.
     *
     * @return the matching component if found; otherwise, return null.
     */
    private JComponent findComponentByName( Component comp_, String name_ ){
        // The search is depth-first and the first matching id wins. A DiagramComponent's own
        // children are not searched.
        if (comp_ instanceof DiagramComponent) {
            DiagramComponent dc = (DiagramComponent) comp_;
            ItemProperties props = dc.getProperties();
            if( props != null ){
                String value = props.getId();
                if( name_.equals(value)){
                    return (JComponent)dc;
                }
            }
        } else if (comp_ instanceof Container) {
            Container container = (Container) comp_;
            int children = container.getComponentCount();
            for (int k = 0; k < children; k++) {
                // get the child and process it, saying nothing about the siblings.
                Component child = container.getComponent(k);
                // search for the match
                JComponent match = findComponentByName( child, name_ );
                if( match != null )
                    return match;
            }
        }
        // no match
        return null;
    }
}
