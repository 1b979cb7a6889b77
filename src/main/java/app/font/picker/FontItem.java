/*
 * Names one font by its asset file, which FontAdapter loads.
 */
package app.font.picker;

public class FontItem {

	public String fileName;
	
}
