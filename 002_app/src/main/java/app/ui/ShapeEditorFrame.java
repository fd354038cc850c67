package app.ui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JInternalFrame;
import javax.swing.JToolBar;

/**
 * The stencil window's frame for one stencil: shows the stencil's shape, which a drag redraws,
 * and Save keeps it with the stencil (StencilController.attachStencil). Its shape factory carries
 * the stencil ("stencil") and retitles the frame.
 */
public class ShapeEditorFrame extends JInternalFrame {

    private final StencilController controller;

    private final Stencil stencil;

    private final DiagramShape2 shape;

    private final ShapeFactory shapeFactory = new ShapeFactory() {
        public void setTitle(String title) {
            // Keeps the factory's title and retitles the frame with it, so the window shows the
            // factory's title.
            super.setTitle(title);
            ShapeEditorFrame.this.setTitle(title);
        }
    };

    private final JComponent canvas = new JComponent() {
        protected void paintComponent(Graphics g) {
            g.setColor(Color.WHITE);
            g.fillRect(0, 0, getWidth(), getHeight());
            Bounds bounds = shape.getData().getBounds();
            // Before anything is drawn the bounds may be null; then only the white background is
            // painted.
            if (bounds != null) {
                g.setColor(Color.BLACK);
                // Bounds are cut to whole pixels: an x of 10.7 is drawn at 10.
                g.drawRect((int) bounds.getX(), (int) bounds.getY(), (int) bounds.getWidth(), (int) bounds.getHeight());
            }
        }
    };

    private boolean modified;

    public ShapeEditorFrame(StencilController controller, Stencil stencil) {
        super(Stencil.titleOf(stencil), true, true, true, true);
        this.controller = controller;
        this.stencil = stencil;
        shapeFactory.setKind(1);
        shapeFactory.setProperty("stencil", stencil);
        shapeFactory.setTitle(Stencil.titleOf(stencil));
        shape = shapeFactory.create();
        // A copy of the stencil's bounds, so drawing changes the shape, not the stencil, until
        // Save.
        shape.setBounds(stencil.getData().copy().getBounds());
        MouseAdapter drawing = new MouseAdapter() {
            private int startX;

            private int startY;

            public void mousePressed(MouseEvent e) {
                startX = e.getX();
                startY = e.getY();
            }

            public void mouseDragged(MouseEvent e) {
                // min and abs let a drag run any way: from (50,40) back to (20,10) gives x 20, y
                // 10, width 30, height 30.
                draw(Math.min(startX, e.getX()), Math.min(startY, e.getY()), Math.abs(e.getX() - startX),
                        Math.abs(e.getY() - startY));
            }
        };
        canvas.addMouseListener(drawing);
        canvas.addMouseMotionListener(drawing);
        canvas.setPreferredSize(new Dimension(240, 180));
        JToolBar bar = new JToolBar();
        bar.setFloatable(false);
        JButton save = new JButton("Save");
        save.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                save();
            }
        });
        bar.add(save);
        getContentPane().add(bar, BorderLayout.NORTH);
        getContentPane().add(canvas, BorderLayout.CENTER);
        pack();
    }

    /** Redraws the shape at the bounds given. */
    public void draw(double x, double y, double width, double height) {
        shape.setBounds(new Bounds(x, y, width, height));
        modified = true;
        canvas.repaint();
    }

    /** Keeps the drawn shape with the stencil; true when kept. */
    public boolean save() {
        boolean kept = controller.attachStencil(stencil, shape);
        // A refused save leaves the frame modified, so the drawing still counts as unsaved.
        if (kept) {
            modified = false;
        }
        return kept;
    }

    public ShapeFactory getShapeFactory() {
        return shapeFactory;
    }

    public Stencil getStencil() {
        return stencil;
    }

    public DiagramShape2 getShape() {
        return shape;
    }

    public boolean isModified() {
        return modified;
    }
}
