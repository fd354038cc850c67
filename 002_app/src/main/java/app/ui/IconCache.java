/*
 * Process-wide singleton that loads icons from a project's resource store, caches them by path and
 * keeps icon listeners per path. getIcon fills both tables. evict drops a cached icon, then
 * unregisters and notifies its listeners. notifyRenamed drops the icon under the old path and
 * tells its listeners the new path.
 */
package app.ui;

import java.awt.image.BufferedImage;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Hashtable;

import javax.imageio.ImageIO;
import javax.swing.Icon;
import javax.swing.ImageIcon;

public class IconCache {
    private static IconCache instance;
    static {
        IconCache.instance = new IconCache();
    }

    private IconCache() {
    }

    public static IconCache getInstance() {
        return IconCache.instance;
    }

    private Hashtable iconsByPath = new Hashtable(5);
    /**
     * Each value is either a single IconListener or an ArrayList of them, so a path with one
     * registration needs no list.
     */
    private Hashtable listenersByPath = new Hashtable(10);

    /**
     * A null path returns null and registers nothing; a listener is registered even when no icon
     * could be loaded.
     */
    public Icon getIcon(String path, Project2 project, IconListener listener) {
        Icon icon = null;
        if (path != null) {
            icon = (Icon) this.iconsByPath.get(path);
            if (icon == null) {
                // The resource is read only on a cache miss; failed loads are not cached, so the
                // next call tries again.
                ResourceFile r = project.getResourceStore().findResource(path);
                if (r != null) {
                    try {
                        InputStream in = r.openStream();
                        try {
                            BufferedImage image = ImageIO.read(in);
                            if (image != null) {
                                icon = new ImageIcon(image);
                            } else if (path.toLowerCase().endsWith(".svg")) {
                                in.close();
                                in = r.openStream();
                                icon = SvgIconLoader.getInstance().load(in);
                            }
                            if (icon != null) {
                                this.iconsByPath.put(path, icon);
                            }
                        } finally {
                            in.close();
                        }
                    } catch (Throwable t) {
                        Logger.error(t);
                    }
                }
            }
            if (listener != null) {
                Object entry = this.listenersByPath.get(path);
                if (entry == null) {
                    this.listenersByPath.put(path, listener);
                } else if (entry instanceof ArrayList) {
                    ((ArrayList) entry).add(listener);
                } else if (entry instanceof IconListener) {
                    ArrayList al = new ArrayList(2);
                    al.add(entry);
                    al.add(listener);
                    this.listenersByPath.put(path, al);
                }
            }
        }
        return icon;
    }

    /**
     * Removes the listener entry before notifying, so a listener that registers again inside
     * onEvicted starts a new entry; listeners held in a list are called from last to first on a
     * copied array.
     */
    public void evict(String path) {
        this.iconsByPath.remove(path);
        Object entry = this.listenersByPath.get(path);
        if (entry != null) {
            this.listenersByPath.remove(path);
            if (entry instanceof ArrayList) {
                Object[] listeners = ((ArrayList) entry).toArray();
                for (int i = listeners.length - 1; i >= 0; --i) {
                    ((IconListener) listeners[i]).onEvicted();
                }
            } else if (entry instanceof IconListener) {
                ((IconListener) entry).onEvicted();
            }
        }
    }

    void notifyRenamed(String oldPath, String newPath) {
        this.iconsByPath.remove(oldPath);
        // The listener entry stays under the old path, and nothing is cached under the new one.
        Object entry = this.listenersByPath.get(oldPath);
        if (entry != null) {
            if (entry instanceof ArrayList) {
                Object[] listeners = ((ArrayList) entry).toArray();
                for (int i = listeners.length - 1; i >= 0; --i) {
                    ((IconListener) listeners[i]).onRenamed(newPath);
                }
            } else if (entry instanceof IconListener) {
                ((IconListener) entry).onRenamed(newPath);
            }
        }
    }

}
