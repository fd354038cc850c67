package v;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.velocity.VelocityContext;

import com.vp.instantgenerator.templatecodemodel.ITemplateObject;

/**
 * Static helpers of the template objects and the code templates: cloning, text and list helpers
 * and the Velocity context's entries.
 */
public class cfrk {

	/**
	 * Clones an object once per clone map: a second request for the same object gives the clone
	 * made the first time.
	 */
	public static ITemplateObject cloneOnce(ITemplateObject object, boolean keepId, Map clonedObjectMap) {
		if (object == null) {
			return null;
		}
		// Looking up the map first keeps shared objects shared: an object reached twice gets one
		// clone, not two.
		ITemplateObject clone = (ITemplateObject) clonedObjectMap.get(object);
		if (clone == null) {
			// The map is passed on so nested objects are cloned through the same map.
			clone = object.cloneObject(keepId, clonedObjectMap);
			clonedObjectMap.put(object, clone);
		}
		return clone;
	}

	/**
	 * Replaces every occurrence of the literal text target.
	 */
	public static String replace(String text, String target, String replacement) {
		// A null or empty target gives the text unchanged; String.replace with an empty target
		// would insert the replacement between every character.
		if (text == null || target == null || target.length() == 0) {
			return text;
		}
		return text.replace(target, replacement);
	}

	/**
	 * Puts each entry of a map of context entries into the context.
	 */
	public static void putEntries(VelocityContext context, Object entries) {
		// Anything but a Map is ignored; keys are cast to String, so a key of another type throws
		// ClassCastException.
		if (entries instanceof Map) {
			Iterator iterator = ((Map) entries).entrySet().iterator();
			while (iterator.hasNext()) {
				Map.Entry entry = (Map.Entry) iterator.next();
				context.put((String) entry.getKey(), entry.getValue());
			}
		}
	}

	public static List newList() {
		return new ArrayList();
	}

	/**
	 * Splits text into lines at "\r\n", "\r" or "\n".
	 */
	public static String[] splitLines(String text) {
		// "\r\n" is tried first so a Windows line end splits once, with no empty line between;
		// "a\r\nb\n" gives ["a", "b"], as split drops trailing empty strings.
		return text.split("\r\n|\r|\n");
	}

	public static String lineSeparator() {
		// The platform's separator, so output differs between systems.
		return System.getProperty("line.separator");
	}
}
