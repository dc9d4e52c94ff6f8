/*
 * Checks estate search on the five examples: listing all estates, looking one up by code, and
 * filtering by town, tipology and MQ and rent ranges. The filter values set on the controller stay
 * in place between calls, and the static SearchController.select returns the estates that match
 * them, so each step changes only some of the filters.
 */
package controllers;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import utilities.Fixtures;

class SearchControllerTest {

	private final ISearchController controller = new SearchController();

	@BeforeEach
	void start() throws Exception {
		Fixtures.freshStart();
	}

	@Test
	void searchAllByCodeAndByTownTipologyAndRanges() {
		assertEquals(List.of("1", "2", "3", "4", "5"), Fixtures.codes(controller.selectAll()));
		assertArrayEquals(new Object[] {"2", "Cesenatico", "Villa", "450", "700", "Yes"}, controller.selectByCode(2)[0]);
		// An unknown code gives an empty array.
		assertEquals(0, controller.selectByCode(9).length);

		controller.updateMap("Town", "Cesena");
		controller.updateMap("Tipology", "Flat");
		controller.updateRangeMap("MQMin", 0);
		controller.updateRangeMap("MQMax", 450);
		controller.updateRangeMap("RentPriceMin", 0);
		controller.updateRangeMap("RentPriceMax", 700);
		// Cesena flats with up to 450 MQ and 700 rent are estates 1 and 3. Lowering the MQ maximum
		// to 200 leaves only 3.
		assertEquals(List.of("1", "3"), Fixtures.codes(SearchController.select()));

		controller.updateRangeMap("MQMax", 200);
		assertEquals(List.of("3"), Fixtures.codes(SearchController.select()));
		// An empty text value lifts that filter, so only MQ up to 200 and rent up to 300 apply,
		// which leaves estate 5.
		controller.updateMap("Town", "");
		controller.updateMap("Tipology", "");
		controller.updateRangeMap("RentPriceMax", 300);
		assertEquals(List.of("5"), Fixtures.codes(SearchController.select()));
	}

	@Test
	void rangeMaximaCompareMqAndRentAsNumbers() {
		final IInsertController insert = InsertController.getInstance();
		Fixtures.fillEstate(insert, "1");
		insert.submit();

		// The new estate has 95 MQ and 1200 rent. Compared as text, "95" would beat "450" and
		// "700" would beat "1200". The result 450 and 1200 shows the values are compared as
		// numbers.
		assertArrayEquals(new int[] {450, 1200}, controller.getMax());
	}
}
