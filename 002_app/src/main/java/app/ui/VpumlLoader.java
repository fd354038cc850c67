/*
 * Loads a class by name and runs its static parameterless init method through reflection, turning
 * any failure into an unchecked exception.
 */
package app.ui;

import java.lang.reflect.Method;

public class VpumlLoader {

    public static void load()
    {
    	String className = "v.RT";
        try
        {
            // Invokes the static, parameterless init method found by reflection
            Class loadedClass = Class.forName(className);
            Method method = loadedClass.getDeclaredMethod("init", new Class[0]);
            method.invoke(null, new Object[0]);
        }
        catch(Exception exception)
        {
        	// Any failure is wrapped with the original exception as cause, such as the class not
        	// being found, no such method, or init throwing.
        	throw new RuntimeException("load VPUML failed", exception);
        }
    }

}
