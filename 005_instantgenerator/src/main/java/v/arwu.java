package v;

/**
 * A generated file of a generation result: its name and its text.
 */
public class arwu extends nwa {

	private final StringBuffer _content;

	public arwu(String name, StringBuffer content) {
		super(name);
		// The buffer is kept, not copied, so anything appended to it later shows in the written
		// file.
		_content = content;
	}

	public StringBuffer getContent() {
		return _content;
	}
}
