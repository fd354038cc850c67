package p.dialogs;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GraphicsConfiguration;

import javax.swing.JDialog;

/**
 * A factory class for creating instances of <code>javax.swing.JDialog</code>.
 *
 * Only used in the <code>Dialogs</code> class.
 *
 */
public class DialogFactory {

    /**
     * Constructor.
     */
    public DialogFactory() {
    }

    /**
     * See {@link javax.swing.JDialog#JDialog()} for details.
     *
     * @return a new <code>JDialog</code> with no parent <code>Component</code> and no title.
     */
    public JDialog createDialog() {
        // The null owner is cast to Frame, because a plain null would match more than one JDialog
        // constructor.
        return new JDialog((Frame)null, false);
    }

    /**
     * See {@link javax.swing.JDialog#JDialog(java.awt.Dialog)} for details.
     *
     * @param owner the non-null <code>Dialog</code> which owns the <code>JDialog</code>.
     * @return a new <code>JDialog</code>.
     */
    public JDialog createDialog(Dialog owner) {
        return new JDialog(owner, false);
    }

    /**
     * See {@link javax.swing.JDialog#JDialog(java.awt.Dialog, boolean)} for details.
     *
     * @param owner the non-null <code>Dialog</code> which owns the <code>JDialog</code>.
     * @param modal Indicates whether the new <code>JDialog</code> is modal or not.
     * @return a new <code>JDialog</code>.
     */
    public JDialog createDialog(Dialog owner, boolean modal) {
        // The String cast picks the (Dialog, String, boolean) constructor, giving no title.
        return new JDialog(owner, (String)null, modal);
    }

    /**
     * See {@link javax.swing.JDialog#JDialog(java.awt.Dialog, String)} for details.
     *
     * @param owner The non-null <code>Dialog</code> which owns the <code>JDialog</code>.
     * @param title The <code>JDialog</code> title, which may be null.
     * @return A new <code>JDialog</code>.
     */
    public JDialog createDialog(Dialog owner, String title) {
        return new JDialog(owner, title, false);
    }

    /**
     * See {@link javax.swing.JDialog#JDialog(java.awt.Dialog, String, boolean)} for details.
     *
     * @param owner The non-null <code>Dialog</code> which owns the <code>JDialog</code>.
     * @param title The <code>JDialog</code> title which may be null.
     * @param modal Indicates whether the new <code>JDialog</code> is modal or not.
     * @return A new <code>JDialog</code>.
     */
    public JDialog createDialog(Dialog owner, String title, boolean modal) {
        return new JDialog(owner, title, modal);
    }

    /**
     * See {@link javax.swing.JDialog#JDialog(java.awt.Dialog, String, boolean, java.awt.GraphicsConfiguration)}
     * for details.
     *
     * @param owner The non-null <code>Dialog</code> which owns the <code>JDialog</code>.
     * @param title The <code>JDialog</code> title which may be null.
     * @param modal Indicates whether the new <code>JDialog</code> is modal or not.
     * @param gc    The <code>GraphicsConfiguration</code> of the <code>JDialog</code>, or
     *              <code>null</code> for the default configuration.
     * @return A new <code>JDialog</code>.
     */
    public JDialog createDialog(Dialog owner, String title, boolean modal, GraphicsConfiguration gc) {
        return new JDialog(owner, title, modal, gc);
    }

    /**
     * See {@link javax.swing.JDialog#JDialog(java.awt.Frame)} for details.
     *
     * @param owner The non-null <code>Frame</code> which owns the <code>JDialog</code>.
     * @return A new <code>JDialog</code>.
     */
    public JDialog createDialog(Frame owner) {
        return new JDialog(owner, false);
    }

    /**
     * See {@link javax.swing.JDialog#JDialog(java.awt.Frame, boolean)} for details.
     *
     * @param owner The non-null <code>Frame</code> which owns the <code>JDialog</code>.
     * @param modal Indicates whether the new <code>JDialog</code> is modal or not.
     * @return A new <code>JDialog</code>.
     */
    public JDialog createDialog(Frame owner, boolean modal) {
        // The String cast picks the (Frame, String, boolean) constructor.
        return new JDialog(owner, (String)null, modal);
    }

    /**
     * See {@link javax.swing.JDialog#JDialog(java.awt.Frame, String)} for details.
     *
     * @param owner The non-null <code>Frame</code> which owns the <code>JDialog</code>.
     * @param title The <code>JDialog</code> title, which may be null.
     * @return A new <code>JDialog</code>.
     */
    public JDialog createDialog(Frame owner, String title) {
        return new JDialog(owner, title, false);
    }

    /**
     * See {@link javax.swing.JDialog#JDialog(java.awt.Frame, String, boolean)} for details.
     *
     * @param owner The non-null <code>Frame</code> which owns the <code>JDialog</code>.
     * @param title The <code>JDialog</code> title which may be null.
     * @param modal Indicates whether the new <code>JDialog</code> is modal or not.
     * @return A new <code>JDialog</code>.
     */
    public JDialog createDialog(Frame owner, String title, boolean modal) {
        return new JDialog(owner, title, modal);
    }

    /**
     * See {@link javax.swing.JDialog#JDialog(java.awt.Frame, String, boolean, java.awt.GraphicsConfiguration)}
     * for details.
     *
     * @param owner The non-null <code>Frame</code> which owns the <code>JDialog</code>.
     * @param title The <code>JDialog</code> title which may be null.
     * @param modal Indicates whether the new <code>JDialog</code> is modal or not.
     * @param gc    The <code>GraphicsConfiguration</code> of the <code>JDialog</code>, or
     *              <code>null</code> for the default configuration.
     * @return A new <code>JDialog</code>.
     */
    public JDialog createDialog(Frame owner, String title, boolean modal, GraphicsConfiguration gc) {
        return new JDialog(owner, title, modal, gc);
    }
}
