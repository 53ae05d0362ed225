/*
 * Turns a bit row into a description string. It rejects any row whose size is not 60 by throwing
 * DataNotFoundException, then appends two parts through inherited helpers.
 */
package app.ads;

abstract class ReportSection extends FieldDecoder {
	private static final int INDENT = 5;
	private static final int MARGIN = 15;

	@Override
	public String buildDescription() throws DataNotFoundException {
		// Only data of exactly 60 bits is accepted.
		if (getInformation().getSize() != 60) {
			throw DataNotFoundException.getInstance();
		}

		StringBuilder description = new StringBuilder();
		appendBlock(description, INDENT);
		appendField(description, 45, MARGIN);

		return description.toString();
	}

	ReportSection(BitRow information) {
		super(information);
	}
}
