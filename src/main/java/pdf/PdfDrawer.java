package pdf;

import com.lowagie.text.Document;
import com.lowagie.text.Element;
import com.lowagie.text.Font;
import com.lowagie.text.Image;
import com.lowagie.text.PageSize;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Phrase;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;
import com.lowagie.text.pdf.PdfWriter;

import dboperations.Operations;

import java.io.File;
import java.io.FileOutputStream;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.JOptionPane;

public class PdfDrawer {

	private static final int SIZE1 = 50;
	private static final int SIZE2 = 50;
	private static final int SIZE3 = 50;
	private static final int SIZE4 = 50;
	private static final int FONTSIZE = 70;

	/**
	 * Builds the pdf of the estates available at the moment, named "Poster.pdf",
	 * inside the given folder.
	 * It reads the available estates from {@link Operations} and, for each one, adds
	 * a table with image, description, town, province and rent price. If there is no
	 * available estate, the pdf only contains a notice paragraph.
	 * Any error is shown to the user in a message dialog.
	 * @param file, the folder chosen by the user.
	 */
	public PdfDrawer(final File file) {
		
		//create the pdf file	
		final Document document = new Document(PageSize.A4, SIZE1, SIZE2, SIZE3, SIZE4);
		// The database is read before the try block, so a failure here is not shown in the message
		// dialog.
		final Operations dbconn = Operations.getInstance();
		final Map<Integer, LinkedHashMap<String, String>> map = dbconn.selectPDFFields();
		
		try {
			// The pdf is always named Poster.pdf inside the chosen folder, and an existing file of
			// that name is overwritten.
			PdfWriter.getInstance(document, new FileOutputStream(file + 
					System.getProperty("file.separator") + "Poster.pdf"));
			document.open();

			//write a notice instead of the tables when no estate is available
			if (!map.isEmpty()) {
				// Each estate gets its own one-column outer table, added to the document on its
				// own.
				for (final Integer key : map.keySet()) {
					//create the table to display the data
					final PdfPTable bigtable = new PdfPTable(1);
					//table for a single estate
					final PdfPTable datatable = new PdfPTable(2);
					PdfPCell cell;
					bigtable.getDefaultCell().setBorder(Rectangle.NO_BORDER);
					//no spacing around the table
					datatable.setSpacingAfter(0);
					datatable.setSpacingBefore(0);
					// This locks the table to the page's content width: A4 width minus the two
					// 50-point side margins.
					datatable.setTotalWidth((document.right() - document.left()));
					datatable.setLockedWidth(true);
					// "-1" marks an estate with no image: its image cell stays empty.
					final Image image = map.get(key).get("image").equals("-1") ? null 
								: Image.getInstance(map.get(key).get("image"));
					cell = new PdfPCell();
					cell.setHorizontalAlignment(Element.ALIGN_CENTER);
					cell.setImage(image);
					// The image row has a fixed height of 50 points, whatever the image size.
					cell.setFixedHeight(SIZE3);
					cell.setColspan(2);
					datatable.addCell(cell);
					cell = new PdfPCell();
					cell.setColspan(2);
					cell.setPhrase(new Phrase("Description: " + map.get(key).get("Description") + "\n "));
					datatable.addCell(cell);
					datatable.addCell(map.get(key).get("Town") + " (" 
							+ map.get(key).get("Prov") + ")\n ");
					datatable.addCell("\u20ac" + map.get(key).get("Rent_price") + "\n ");
					bigtable.addCell(datatable);
					document.add(bigtable);
				}
			} else {
				final Paragraph p = new Paragraph("NO ESTATES AVAILABLE AT THE MOMENT", 
						new Font(FONTSIZE));
				p.setAlignment(Element.ALIGN_CENTER);
				document.add(p);
			}
		} catch (Exception e) {
			JOptionPane.showMessageDialog(null, e.getMessage());
		}
		
		// The document is closed even after an error, so whatever was written up to that point is
		// kept.
		document.close();
	}

}
