/*
 * Checks the estate details controller, the image gallery and availability toggling against the
 * example data stored by a fresh start. Each test first calls Fixtures.freshStart, which deletes
 * the database file under the user's home and runs MainView.main, so estates 1 to 5 always start
 * from the same values. Values are read back as strings by field label, and an error dialog shows
 * up as a HeadlessException in this headless run.
 */
package controllers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dboperations.Operations;

import java.awt.HeadlessException;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JPanel;

import models.ImageChooserModel;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import utilities.Fixtures;

import views.GalleryGUI;

class DetailsControllerTest {

	/**
	 * Taken from getInstance and used to change data directly, without a controller.
	 */
	private final Operations db = Operations.getInstance();

	@BeforeEach
	void start() throws Exception {
		// Runs before every test, so a toggle or insert from one test never reaches the next.
		Fixtures.freshStart();
	}

	@Test
	void detailsShowEveryFieldAndFeatureOfTheEstate() {
		// Features come back as text: counts such as "2" and flags as "true" or "false".
		final IDetailsController details = new DetailsController(4);
		assertEquals("Independent house", details.getData("Tipology"));
		assertEquals("Castrignano del Capo", details.getData("Town"));
		assertEquals("520", details.getData("Rent_price"));
		assertEquals("2", details.getData("Garden"));
		assertEquals("false", details.getData("Air_conditioned"));
		assertEquals("true", details.getData("Lift"));
	}

	@Test
	void galleryStepsThroughTheImagesAndWrapsAtBothEnds() {
		// Estate 2 has three images. From the first image, prev wraps round to the last one. From
		// the last image, next wraps round to the first. On the middle image, both buttons are
		// enabled.
		final IGalleryController gallery = new GalleryController(2);
		assertTrue(gallery.first().endsWith("example1.png"));
		assertFalse(gallery.enablePrev());
		assertTrue(gallery.prev().endsWith("example3.jpg"));
		assertFalse(gallery.enableNext());
		assertTrue(gallery.next().endsWith("example1.png"));
		assertTrue(gallery.next().endsWith("example2.png"));
		assertTrue(gallery.enablePrev());
		assertTrue(gallery.enableNext());
	}

	@Test
	void galleryReportsAFileNoReaderKnowsAsNotFound() throws IOException {
		final File plan = new File("target/plan.jpg");
		Files.writeString(plan.toPath(), "not an image");
		// With no estate inserted in this test, this submit is what puts the text file into estate
		// 5's gallery opened below.
		final ImageChooserModel images = new ImageChooserModel();
		images.addImages(plan);
		images.submit();

		// The button is found by position: child 1 of the GUI's second component. Moving on
		// reaches the fake .jpg, and the message shown about it throws headless.
		final JButton next = (JButton) ((JPanel) new GalleryGUI(5).getComponent(1)).getComponent(1);
		assertThrows(HeadlessException.class, next::doClick);
	}

	@Test
	void changeAvailabilityTurnsYesIntoNoAndBack() {
		// Estate 1 starts as "Yes". One toggle gives "No", and a second toggle restores the
		// original search row.
		db.changeAvailability(1);
		assertEquals("No", new DetailsController(1).getData("Availability"));
		db.changeAvailability(1);
		// Wrapping the Object[] row in List.of makes assertEquals compare element by element.
		assertEquals(List.of("1", "Cesena", "Flat", "220", "240", "Yes"),
				List.of(new SearchController().selectByCode(1)[0]));
	}
}
