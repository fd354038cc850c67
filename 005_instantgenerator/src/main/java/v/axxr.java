package v;

/**
 * Looks up the text shown to the user for a message of the code generator. The messages are
 * written in English in the code and no translation is shipped, so the text is returned as
 * given.
 */
public class axxr {

	private static final axxr INSTANCE = new axxr();

	public static axxr a() {
		return INSTANCE;
	}

	public String a(String text) {
		return text;
	}
}
