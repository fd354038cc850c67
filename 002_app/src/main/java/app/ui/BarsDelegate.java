/*
 * Maps each value by handing it to the wrapped Bars' convert.
 */
package app.ui;

class BarsDelegate implements ValueMapper {
	private final Bars bars;

	BarsDelegate(Bars bars) {
		this.bars = bars;
	}

	public MappedValue map(MappedValue value) {
		return this.bars.convert(value);
	}
}
