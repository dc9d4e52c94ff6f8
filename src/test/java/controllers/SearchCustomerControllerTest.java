/*
 * Checks customer search on the three examples: listing all, lookup by code, filtering by field
 * values, and the estates a customer owns.
 */
package controllers;

import static org.junit.jupiter.api.Assertions.assertEquals;

import enums.Customers;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import utilities.Fixtures;

class SearchCustomerControllerTest {

	private final ISearchCustomerController controller = new SearchCustomerController();

	@BeforeEach
	void start() throws Exception {
		Fixtures.freshStart();
	}

	@Test
	void searchAllByCodeByFieldsAndTheCustomersEstates() {
		assertEquals(List.of("1", "2", "3"), Fixtures.codes(controller.selectAll()));
		assertEquals("Paolo", controller.selectByCode(2)[0][1]);
		assertEquals(0, controller.selectByCode(7).length);

		// Blanks every field named in Customers, so only the fields set below filter the results.
		for (final Customers field : Customers.values()) {
			controller.updateMap(field.getName(), "");
		}
		controller.updateMap("Surname", "Neri");
		assertEquals(List.of("3"), Fixtures.codes(controller.selectCustomer()));
		// Neri does not have this CF. The empty result shows that all set fields must match
		// together.
		controller.updateMap("CF", "GLLPLA60C12F205M");
		assertEquals(List.of(), Fixtures.codes(controller.selectCustomer()));

		assertEquals(List.of("3", "5"), Fixtures.codes(new SearchController().selectOwnedEstates(2)));
	}
}
