/*
 * Draws a fixed base image of an association, then either paints white rectangles over parts of it
 * or draws role and stereotype images on top, depending on twelve boolean flags. Each setter
 * stores its flag and calls repaint, and paintComponent reads all the flags together on the next
 * paint. The base image is centered inside the insets. Every mask and overlay is placed at a fixed
 * pixel offset from that image's top-left corner.
 */
package app.ui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;

import javax.swing.ImageIcon;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;

public class AssociationPreviewPanel extends OptionPreviewPanel {

    /**
     * Base image; its size sets the preferred size and the centering, and all other drawing is
     * offset from its corner.
     */
    private ImageIcon previewIcon = IconLoader.load(
            "icons/VPUML/toolbar/Options/AssociationPreview.gif");

    /**
     * Drawn at the base image's own corner, covering it, when stereotype is on and notStereotype
     * is off.
     */
    private ImageIcon notStereotypeIcon = IconLoader
            .load("icons/VPUML/toolbar/Options/AssociationPreviewNotStereotype.gif");

    /**
     * Drawn in the from-role area when roleFrom is on; its position depends on fromArrow and
     * fromRoleHidden.
     */
    private ImageIcon roleFromIcon = IconLoader
            .load("icons/VPUML/toolbar/Options/AssociationPreviewRoleFrom.gif");

    /**
     * Drawn in the to-role area when roleTo is on; its position depends on toArrow and
     * toRoleHidden.
     */
    private ImageIcon roleToIcon = IconLoader
            .load("icons/VPUML/toolbar/Options/AssociationPreviewRoleTo.gif");

    /**
     * All flags start false, so until a setter runs, paintComponent paints every white mask and no
     * role overlay.
     */
    private boolean stereotype = false;

    private boolean notStereotype = false;

    private boolean roleFrom = false;

    private boolean roleTo = false;

    private boolean fromLabel = false;

    private boolean toLabel = false;

    private boolean sourceEnd = false;

    private boolean associationName = false;

    private boolean fromArrow = false;

    private boolean toArrow = false;

    private boolean fromRoleHidden = false;

    private boolean toRoleHidden = false;

    public AssociationPreviewPanel(String preview_type, Editor _elem, AbstractOptionsPanel panels, Settings setting) {
        super(preview_type, _elem, panels, setting);
        // Wraps whatever border the superclass installed in 3 pixels of empty padding per side;
        // getInsets on the next line then counts both borders.
        setBorder(new CompoundBorder(getBorder(), new EmptyBorder(3, 3, 3, 3)));
        Insets insets = getInsets();
        // Image size plus insets, so at this size the image fills the inner area exactly; e.g. a
        // 300x200 image with 5-pixel insets gives 310x210.
        setPreferredSize(new Dimension(previewIcon.getIconWidth() + insets.left + insets.right,
                previewIcon.getIconHeight() + insets.top + insets.bottom));
        // Minimum equals preferred, so a layout that honours minimum sizes will not shrink the
        // panel below the image.
        setMinimumSize(getPreferredSize());
    }

    /**
     * Like every setter below, stores the flag and requests a repaint; the change shows only when
     * paintComponent next runs.
     */
    public void setStereotype(boolean stereotype) {
        this.stereotype = stereotype;
        repaint();
    }

    public void setNotStereotype(boolean notStereotype) {
        this.notStereotype = notStereotype;
        repaint();
    }

    public void setRoleFrom(boolean roleFrom) {
        this.roleFrom = roleFrom;
        repaint();
    }

    public void setFromLabel(boolean fromLabel) {
        this.fromLabel = fromLabel;
        repaint();
    }

    public void setRoleTo(boolean roleTo) {
        this.roleTo = roleTo;
        repaint();
    }

    public void setToLabel(boolean toLabel) {
        this.toLabel = toLabel;
        repaint();
    }

    public void setSourceEnd(boolean sourceEnd) {
        this.sourceEnd = sourceEnd;
        repaint();
    }

    public void setAssociationName(boolean associationName) {
        this.associationName = associationName;
        repaint();
    }

    public void setFromArrow(boolean fromArrow) {
        this.fromArrow = fromArrow;
        repaint();
    }

    public void setToArrow(boolean toArrow) {
        this.toArrow = toArrow;
        repaint();
    }

    public void setFromRoleHidden(boolean fromRoleHidden) {
        this.fromRoleHidden = fromRoleHidden;
        repaint();
    }

    public void setToRoleHidden(boolean toRoleHidden) {
        this.toRoleHidden = toRoleHidden;
        repaint();
    }

    protected void paintComponent(Graphics g) {
        // Superclass paints the background first; everything below draws on top of it.
        super.paintComponent(g);
        Graphics2D g2d = ((Graphics2D) g);
        Insets insets = getInsets();
        int availableWidth = getWidth() - insets.left - insets.right;
        int availableHeight = getHeight() - insets.top - insets.bottom;
        // Centers the image in the inner area; e.g. width 320, insets 4 and 4, image 300 gives
        // 312/2 - 150 + 4 = 10.
        int startX = availableWidth / 2 - previewIcon.getIconWidth() / 2 + insets.left;
        int startY = availableHeight / 2 - previewIcon.getIconHeight() / 2 + insets.top;
        g2d.drawImage(previewIcon.getImage(), startX, startY, previewIcon.getIconWidth(),
                previewIcon.getIconHeight(), this);
        // Every fillRect below uses this white. Later steps paint over earlier ones, so the order
        // of the blocks matters.
        g2d.setColor(Color.WHITE);
        if (sourceEnd == false) {
            g2d.fillRect(startX + 148, startY + 44, 46, 13);
            g2d.fillRect(startX + 118, startY + 144, 46, 13);
        }
        // This strip covers the upper sourceEnd rectangle entirely, so with fromLabel false that
        // row is blank whatever sourceEnd is.
        if (fromLabel == false) {
            g2d.fillRect(startX + 127, startY + 44, 67, 13);
        }
        if (toLabel == false) {
            g2d.fillRect(startX + 109, startY + 144, 57, 13);
        }
        // Visible from-role: the area is blanked first, then the role image is painted into it if
        // roleFrom is on.
        if (fromRoleHidden == false) {
            g2d.fillRect(startX + 189, startY + 64, 96, 27);
            if (roleFrom == true) {
                if (fromArrow == true) {
                    // With an arrow the image sits 4 pixels further right than in the no-arrow
                    // case.
                    g2d.drawImage(roleFromIcon.getImage(), startX + 212, startY + 69, roleFromIcon.getIconWidth(),
                            roleFromIcon.getIconHeight(), this);
                } else {
                    g2d.drawImage(roleFromIcon.getImage(), startX + 208, startY + 69, roleFromIcon.getIconWidth(),
                            roleFromIcon.getIconHeight(), this);
                    // After drawing, the image's leftmost 10 pixels and a 4-pixel strip 43 pixels
                    // in are whited out.
                    g2d.fillRect(startX + 208, startY + 69, 10, 14);
                    g2d.fillRect(startX + 251, startY + 69, 4, 14);
                }
            }
        } else {
            // Hidden from-role: the area is blanked only when roleFrom is off. With roleFrom on
            // and an arrow nothing is drawn; without an arrow the image goes 8 pixels lower (y+77,
            // not y+69) with the same two strips masked.
            if (roleFrom == false) {
                g2d.fillRect(startX + 188, startY + 64, 96, 27);
            } else {
                if (fromArrow == true) {
                    ;
                } else {
                    g2d.drawImage(roleFromIcon.getImage(), startX + 208, startY + 77, roleFromIcon.getIconWidth(),
                            roleFromIcon.getIconHeight(), this);
                    g2d.fillRect(startX + 208, startY + 77, 10, 14);
                    g2d.fillRect(startX + 251, startY + 77, 4, 14);
                }
            }
        }
        if (toRoleHidden == false) {
            // The to-role area is blanked with two rectangles: a 92x13 band and a narrower 28x13
            // band just below it.
            g2d.fillRect(startX + 33, startY + 111, 92, 13);
            g2d.fillRect(startX + 63, startY + 124, 28, 13);
            if (roleTo == true) {
                if (toArrow == true) {
                    g2d.drawImage(roleToIcon.getImage(), startX + 63, startY + 115, roleToIcon.getIconWidth(),
                            roleToIcon.getIconHeight(), this);
                } else {
                    // The no-arrow variant sits 5 pixels left of the arrow variant, with its
                    // leftmost 10 pixels and a 4-pixel strip 32 pixels in masked.
                    g2d.drawImage(roleToIcon.getImage(), startX + 58, startY + 115, roleToIcon.getIconWidth(),
                            roleToIcon.getIconHeight(), this);
                    g2d.fillRect(startX + 58, startY + 115, 10, 14);
                    g2d.fillRect(startX + 90, startY + 115, 4, 14);
                }
            }
        } else {
            // Hidden to-role mirrors the from side: blanked when roleTo is off, nothing drawn with
            // an arrow. Otherwise the image goes 8 pixels lower at y+123, and the right strip
            // lands 27 pixels in instead of 32.
            if (roleTo == false) {
                g2d.fillRect(startX + 33, startY + 111, 92, 13);
                g2d.fillRect(startX + 63, startY + 124, 28, 13);
            } else {
                if (toArrow == true) {
                    ;
                } else {
                    g2d.drawImage(roleToIcon.getImage(), startX + 58, startY + 123, roleToIcon.getIconWidth(),
                            roleToIcon.getIconHeight(), this);
                    g2d.fillRect(startX + 58, startY + 123, 10, 14);
                    g2d.fillRect(startX + 85, startY + 123, 4, 14);
                }
            }
        }
        // Both flags off masks the whole 104x29 region. Only stereotype draws the full overlay
        // image. Only notStereotype masks the region's lower 12 rows (116+12 = 99+29). Both on
        // adds nothing.
        if (notStereotype == false && stereotype == false) {
            g2d.fillRect(startX + 182, startY + 99, 104, 29);
        } else {
            if (notStereotype == false && stereotype == true) {
                g2d.drawImage(notStereotypeIcon.getImage(), startX, startY, notStereotypeIcon.getIconWidth(),
                        notStereotypeIcon.getIconHeight(), this);
            } else {
                if (stereotype == false && notStereotype == true) {
                    g2d.fillRect(startX + 186, startY + 116, 100, 12);
                }
            }
        }
        // Painted last, so no later step draws over this mask.
        if (associationName == false) {
            g2d.fillRect(startX + 161, startY + 100, 16, 23);
        }
    }
}
