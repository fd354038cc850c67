package app.ui;

import java.lang.reflect.Method;

/**
 * The base of the savers of the window layout (WorkspaceLayoutSaver): calls a method of the
 * window system by reflection, where its classes have it.
 */
public abstract class LayoutSaverBase {

    /**
     * The result of the target's method of the name and parameter types, public or not; null
     * where its class has no such method or the call fails (reported to the log).
     */
    protected Object invokeMethod(Object target, String name, Class[] types, Object[] args) {
        // Walks up from the target's class. getDeclaredMethod finds private and protected methods
        // too, but only on the class it is asked of.
        for (Class type = target.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Method method = type.getDeclaredMethod(name, types);
                // Lets a method that is not public be called.
                method.setAccessible(true);
                return method.invoke(target, args);
            } catch (NoSuchMethodException e) {
                // looked for in the superclass next
            } catch (Exception e) {
                Errors.report(e);
                return null;
            }
        }
        return null;
    }
}
