package v;

import java.util.HashMap;
import java.util.Map;

import com.vp.instantgenerator.Indenter;
import com.vp.instantgenerator.Stacks;

/**
 * The entries every template context starts with: a fresh indenter and a fresh set of named
 * stacks for the template to keep its state in.
 */
public class hbq {

	/**
	 * New objects on each call, so no two templates share an indenter or stacks; always a Map, the
	 * form cfrk.putEntries takes.
	 */
	public static Object createContextEntries() {
		Map entries = new HashMap();
		entries.put("indenter", new Indenter());
		entries.put("stacks", new Stacks());
		return entries;
	}
}
