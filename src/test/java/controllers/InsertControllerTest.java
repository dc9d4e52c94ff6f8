/*
 * Checks the estate insert form and the image chooser after a fresh start with five example
 * estates, so new estates get codes 6 and then 7. Form fields are set by label through updateMap,
 * and Fixtures.fillEstate supplies a valid set. A successful submit returns 1; a refused one tries
 * to show a message and throws HeadlessException. Both controllers come from getInstance, so
 * values set earlier in a test are still there for the next submit.
 */
package controllers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import dboperations.Operations;

import java.awt.HeadlessException;
import java.io.File;
import java.util.List;

import models.ImageChooserModel;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import utilities.Fixtures;

class InsertControllerTest {

	private final Operations db = Operations.getInstance();
	private final IInsertController controller = InsertController.getInstance();

	@BeforeEach
	void start() throws Exception {
		Fixtures.freshStart();
	}

	@Test
	void insertStoresTheEstateAndTiesTheChosenImagesToIt() {
		Fixtures.fillEstate(controller, "2");
		final IImageChooserController images = ImageChooserController.getInstance();
		images.addImages(new File("res/example1.png"), new File("res/x.png"), new File("res/example3.jpg"));
		// Removing by path drops x.png, so the two remaining files are stored in the order they
		// were chosen.
		images.remove("res/x.png");

		assertEquals(1, controller.submit());
		// Run after the estate submit, so the images go to the new estate 6.
		images.submit();

		final DetailsController details = new DetailsController(6);
		assertEquals("Rimini", details.getData("Town"));
		assertEquals("2", details.getData("Balcony"));
		assertEquals("true", details.getData("Lift"));
		assertEquals(List.of("res/example1.png", "res/example3.jpg"), db.selectImagesByCode(6));
		// Owner 2 already has estates 3 and 5, so the new one is row 2.
		assertEquals(List.of("6", "Rimini", "Villa", "95", "1200", "Yes"),
				List.of(new SearchController().selectOwnedEstates(2)[2]));
	}

	@Test
	void aSecondInsertKeepsTheTipologySetFirstAfterTheFormWasCleared() {
		Fixtures.fillEstate(controller, "1");
		assertEquals(1, controller.submit());
		Fixtures.fillEstate(controller, "3");

		assertEquals(1, controller.submit());
		assertEquals("Villa", new DetailsController(7).getData("Tipology"));
	}

	@Test
	void submitRefusesAnEmptyFieldLettersInANumberDigitsInATownAndAnUnknownOwner() {
		// Each pair spoils one field of an otherwise valid form: an empty address, a letter in MQ,
		// a digit in the town, and owner 99, which matches no customer.
		final String[][] bad = {{"Address", ""}, {"MQ", "12a"}, {"Town", "Rimini2"}, {"CodOwner", "99"}};
		for (final String[] field : bad) {
			Fixtures.fillEstate(controller, "1");
			controller.updateMap(field[0], field[1]);
			assertThrows(HeadlessException.class, controller::submit, field[0]);
		}
		// Still only the five examples: no refused form was stored.
		assertEquals(5, db.selectAll().size());
	}

	@Test
	void imageSubmitDropsFilesThatAreNotImagesKeepsUpperCaseSuffixesAndStoresThePlaceholderWhenNoneIsLeft() {
		final ImageChooserModel model = new ImageChooserModel();
		// pom.xml is not an image, while HOUSE.JPG has an upper-case suffix. Each submit that
		// throws warns about the dropped file.
		model.addImages(new File("res/example1.png"), new File("pom.xml"), new File("target/HOUSE.JPG"));
		assertThrows(HeadlessException.class, model::submit);
		model.submit();
		model.addImages(new File("pom.xml"));
		assertThrows(HeadlessException.class, model::submit);
		model.submit();

		// The first placeholder is estate 5's own, from the fresh start. The last one was stored
		// when only pom.xml had been chosen.
		assertEquals(List.of("res/noImage.jpg", "res/example1.png", "target/HOUSE.JPG", "res/noImage.jpg"),
				db.selectImagesByCode(5));
	}
}
