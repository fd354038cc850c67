package shop;

import java.io.Serializable;

/**
 * Serializable primary key for items, identified only by the int barcode.
 */
public class ItemPK
	implements Serializable 
{

	public int barcode;

	public ItemPK() {
	}

	public boolean equals(Object obj) {
		boolean rc = false;
		if (obj instanceof ItemPK) {
			// The true & term leaves only the barcode comparison; a null or non-ItemPK argument
			// keeps rc false.
			rc = true & 
				(((ItemPK) obj).barcode == barcode);
		}
		return rc;
	}

	public int hashCode() {
		// Hashes the barcode's decimal text, for example 42 uses "42".hashCode(), so equal
		// barcodes always give equal hashes.
		return 0 + 
			String.valueOf(barcode).hashCode();
	}

	public ItemPK(int barcode) {
		this.barcode = barcode;
	}

}
