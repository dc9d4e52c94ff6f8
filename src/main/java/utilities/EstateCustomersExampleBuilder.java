/*
 * Fills the store with sample data when constructed: three owners go through DataClientModel
 * first, then five estates go through InsertModel, each followed by its image set through
 * ImageChooserModel. Each row is a flat array that becomes a name-keyed map by walking the enums
 * in declaration order. A column's meaning is therefore fixed only by its position against
 * Customers, LabelEnum and Features, and reordering an enum shifts every value.
 */
package utilities;

import enums.Customers;
import enums.Features;
import enums.LabelEnum;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.util.LinkedHashMap;
import java.util.Map;

import models.DataClientModel;
import models.ImageChooserModel;
import models.InsertModel;

public class EstateCustomersExampleBuilder {
	
	/**
	 * Each row holds one value per LabelEnum constant, then one per Features constant, then the
	 * value stored as CodOwner; it mixes Strings and Booleans, hence Object.
	 */
	private final Object[][] objEx;
	/**
	 * Each row holds one value per Customers constant, in that enum's order.
	 */
	private final String[][] objOw;
	/**
	 * Indexed like objEx, so row j holds the images of estate j; the null last row is passed on as
	 * is for the estate without images.
	 */
	private final File[][] objIm;
	private final InsertModel estateModel;
	private final ImageChooserModel imgModel;
	private final DataClientModel clientModel;
	
	/**
	 * Resources must resolve to file-system paths: getResource returns null for a missing one, and
	 * File(URI) rejects a URI whose scheme is not "file", such as one inside a jar.
	 */
	public EstateCustomersExampleBuilder() throws IOException, URISyntaxException {
		objEx = new Object[][] {
			{"Flat", "1", "220", "6", "1994", "Restructured", "Yes", "The cake is a lie!", 
				"Via dei Tigli, 10", "Cesena", "FC", "47522", "Zuccherificio", 
				"160", "240", "1", "1", "0", "0", "3", 
				"3", "1", "0", "3", "3", true, true, false,
				false, false, true, true, false, "1"} , 
			{"Villa", "3", "450", "11", "2008", "Good condition", "Yes", "The cake is a lie!", 
				"Via degli Olmi, 20", "Cesenatico", "FC", "47042", "-", 
				"280", "700", "2", "2", "0", "1", "1", 
				"4", "5", "2", "3", "2", true, true, 
				true, true, false, true, true, false, "1"},
			{"Flat", "1", "110", "5", "2015", "New", "Yes", 
				"Are we goin sneaky-beaky like?", 
				"Via dei Pini, 30", "Cesena", "FC", "47521", "Center", 
				"80", "400", "1", "0", "1", "1", "0", 
				"1", "1", "0", "1", "1", false, true, true, false, false, true,
				true, true, "2"}, 
			{"Independent house", "2", "240", "8", "1986", "To be fixed", 
				"No", "Nice house located in the countryside.", 
				"Via delle Querce, 40", "Castrignano del Capo", "LE", "73040", "San Giuseppe", 
				"70", "520", "1", "2", "2", "1", "1", 
				"1", "1", "0", "1", "1", false, false, true, false, 
				true, true, true, true, "3"},
			{"Flat", "1", "120", "5", "1990", "To be fixed", "No", "Flat in a skyline.", 
				"Via dei Faggi, 50", "Forl\u00ec", "FC", "47522", "San Giuseppe", 
				"55", "250", "1", "1", "1", "1", "1", 
				"1", "0", "0", "1", "1", false, true, true, false, 
				true, true, true, true, "2"}
		};
		
		objOw = new String[][] {
			{"Luca", "Bianchi", "BNCLCU70B11H501K", "+390000000001", "luca.bianchi@mail.example"},
			{"Paolo", "Gialli", "GLLPLA60C12F205M", "+390000000002", "paolo.gialli@mail.example"},
			{"Giulia", "Neri", "NREGLI68D53L219P", "+390000000003", "giulia.neri@mail.example"}
		};
		
		//the last example estate has no images
		objIm = new File[][] {
			{
				new File(getClass().getResource("/example4.jpg").toURI()),
				new File(getClass().getResource("/example5.jpg").toURI()),
				new File(getClass().getResource("/example6.jpg").toURI())
			}, 
			{
				new File(getClass().getResource("/example1.png").toURI()),
				new File(getClass().getResource("/example2.png").toURI()),
				new File(getClass().getResource("/example3.jpg").toURI())
			},
			{
				new File(getClass().getResource("/example7.jpg").toURI()),
				new File(getClass().getResource("/example8.jpg").toURI()),
				new File(getClass().getResource("/example9.jpg").toURI())
			},
			{
				new File(getClass().getResource("/example10.jpg").toURI()),
				new File(getClass().getResource("/example11.jpg").toURI()),
				new File(getClass().getResource("/example12.jpg").toURI()),
				new File(getClass().getResource("/example13.jpg").toURI())
			},
			null
		};
		
		estateModel = new InsertModel();
		imgModel = new ImageChooserModel();
		clientModel = new DataClientModel();
		final Map<String, Object> mapEstate = new LinkedHashMap<>();
		final Map<String, String> mapOwner = new LinkedHashMap<>();
		
		// One map is reused for every owner, each pass overwriting the same keys before the map is
		// handed to the model.
		for (int j = 0; j < this.objOw.length; j++) {
			int col = 0;
			for (Customers value : Customers.values()) {
				mapOwner.put(value.getName(), this.objOw[j][col]);
				col++;
			}
			clientModel.exampleMapBuilder(mapOwner);
			clientModel.submit();
		}
		
		// Estates are stored only after all owners have been submitted.
		for (int j = 0; j < this.objEx.length; j++) {
			int col = 0;
			for (LabelEnum value : LabelEnum.values()) {
				//map each label to its column value
				mapEstate.put(value.getName(), this.objEx[j][col]);
				//the column index carries on into the features below
				col++;
			}
			for (Features value : Features.values()) {
				mapEstate.put(value.getName(), this.objEx[j][col]);
				col++;
			}
			// After both loops col points at the row's last entry, for example "1" in the first
			// row.
			mapEstate.put("CodOwner", this.objEx[j][col]);
			estateModel.exampleMapBuilder(mapEstate);
			estateModel.intoDB();
			// Images are submitted right after their estate's intoDB call, keeping the two steps
			// paired per row.
			imgModel.exampleImages(this.objIm[j]);
			imgModel.submit();
		}
		
	}

}
