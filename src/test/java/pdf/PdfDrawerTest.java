/*
 * Writes the poster PDF into target/ and reads its text back with OpenPDF, page by page, to check
 * that it lists available estates and shows a notice when there are none.
 */
package pdf;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

import dboperations.Operations;

import java.io.File;
import java.io.IOException;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import utilities.Fixtures;

class PdfDrawerTest {

	private final File folder = new File("target");

	@BeforeEach
	void start() throws Exception {
		Fixtures.freshStart();
	}

	private String posterText() throws IOException {
		// Constructing the drawer alone writes Poster.pdf. The reader's pages are numbered from 1.
		new PdfDrawer(folder);
		final PdfReader reader = new PdfReader(new File(folder, "Poster.pdf").getPath());
		final StringBuilder text = new StringBuilder();
		for (int page = 1; page <= reader.getNumberOfPages(); page++) {
			text.append(new PdfTextExtractor(reader).getTextFromPage(page));
		}
		reader.close();
		return text.toString();
	}

	@Test
	void posterListsTheAvailableEstatesOrANotice() throws IOException {
		final String text = posterText();
		assertTrue(text.contains("Cesenatico (FC)"), text);
		// The euro sign followed by estate 2's rent of 700.
		assertTrue(text.contains("\u20ac700"), text);
		assertTrue(text.contains("Are we goin sneaky-beaky like?"), text);
		// Estate 4, in Castrignano del Capo, is not on the poster.
		assertFalse(text.contains("Castrignano"), text);

		for (int code = 1; code <= 3; code++) {
			// Once estates 1 to 3 are toggled, no estate is listed and the notice is drawn in
			// their place.
			Operations.getInstance().changeAvailability(code);
		}
		assertTrue(posterText().contains("NO ESTATES AVAILABLE AT THE MOMENT"));
	}
}
