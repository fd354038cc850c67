package v;

/**
 * Hands out ids for template objects that have none: numbers counting up from the time the
 * generator was first used, so they do not repeat within a run.
 */
public class IdGenerator {

	private static final IdGenerator INSTANCE = new IdGenerator();

	private long _lastId = System.currentTimeMillis();

	public static IdGenerator getInstance() {
		return INSTANCE;
	}

	public synchronized long nextId() {
		return ++_lastId;
	}
}
