package controllers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dboperations.Operations;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import utilities.Fixtures;

class DetailsControllerTest {

	private final Operations db = Operations.getInstance();

	@BeforeEach
	void start() throws Exception {
		Fixtures.freshStart();
	}

	@Test
	void detailsShowEveryFieldAndFeatureOfTheEstate() {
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
	void changeAvailabilityTurnsYesIntoNoAndBack() {
		db.changeAvailability(1);
		assertEquals("No", new DetailsController(1).getData("Availability"));
		db.changeAvailability(1);
		assertEquals(List.of("1", "Cesena", "Flat", "220", "240", "Yes"),
				List.of(new SearchController().selectByCode(1)[0]));
	}
}
