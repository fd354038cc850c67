package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * The procedures to write, in order (ProcedureFileWriter reads them by index).
 */
public class ProcedureList {

	private final List procedures;

	public ProcedureList(List procedures) {
		// Copies the list, so later changes to the one given are not seen; a null list throws.
		this.procedures = new ArrayList(procedures);
	}

	public int size() {
		return procedures.size();
	}

	public Object get(int index) {
		return procedures.get(index);
	}
}
