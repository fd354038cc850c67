package app.installer.shortcut;

/**
 * The name of an installed product and its product code ('a' to 'd', see ProductUpdate).
 */
public class ProductInfo {
	private final String name;
	private final char productCode;

	/**
	 * Both values are stored as given, and the code is not checked against the range above.
	 */
	public ProductInfo(String name, char productCode) {
		this.name = name;
		this.productCode = productCode;
	}

	public String getName() {
		return name;
	}

	public char getProductCode() {
		return productCode;
	}
}
