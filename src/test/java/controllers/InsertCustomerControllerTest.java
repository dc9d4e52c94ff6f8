/*
 * Checks the customer form against the three example customers, so a new customer gets code 4.
 * Fields are set by label. Submit returns false once the customer is stored, and a refused form
 * throws HeadlessException when it tries to show a message.
 */
package controllers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;

import dboperations.Operations;

import java.awt.HeadlessException;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import utilities.Fixtures;

class InsertCustomerControllerTest {

	private final Operations db = Operations.getInstance();
	private final IInsertCustomerController controller = new InsertCustomerController();

	@BeforeEach
	void start() throws Exception {
		Fixtures.freshStart();
	}

	/**
	 * Sets all five fields each time, so each case differs only in name and CF.
	 */
	private void fill(final String name, final String cf) {
		controller.updateMap("Name", name);
		controller.updateMap("Surname", "Rossi");
		controller.updateMap("CF", cf);
		controller.updateMap("Telephone number", "+390000000004");
		controller.updateMap("Email", "anna.rossi@mail.example");
	}

	@Test
	void submitStoresTheNewCustomer() {
		fill("Anna", "RSSNNA80A41H501X");
		assertFalse(controller.submit());
		assertEquals(List.of("4", "Anna", "Rossi", "RSSNNA80A41H501X", "+390000000004", "anna.rossi@mail.example"),
				List.of(new SearchCustomerController().selectByCode(4)[0]));
	}

	@Test
	void submitRefusesEmptyFieldsNonLetterNamesAndShortCf() {
		// The cases are an empty name, a name containing a digit, and a CF of 11 characters
		// instead of 16.
		final String[][] bad = {{"", "RSSNNA80A41H501X"}, {"Anna2", "RSSNNA80A41H501X"}, {"Anna", "RSSNNA80A41"}};
		for (final String[] values : bad) {
			fill(values[0], values[1]);
			assertThrows(HeadlessException.class, controller::submit, values[0] + values[1]);
		}
		// Still three customers, so no refused form was stored.
		assertEquals(3, db.numCustomers());
	}

	@Test
	void aCfIsRefusedOnlyOnceThisFormStoredIt() {
		// The first submit fails on the name, so this CF is not stored yet. After the valid
		// submit, the same CF is refused, and the count of 4 shows it was stored once.
		fill("", "RSSNNA80A41H501X");
		assertThrows(HeadlessException.class, controller::submit);
		fill("Anna", "RSSNNA80A41H501X");
		assertFalse(controller.submit());
		assertThrows(HeadlessException.class, controller::submit);
		assertEquals(4, db.numCustomers());
	}
}
