/*
 * Checks that the first start on an empty database stores the example customers, estates and
 * images, and that starting again on the same database adds nothing.
 */
package views;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dboperations.Operations;

import java.awt.HeadlessException;
import java.io.File;
import java.util.List;

import org.junit.jupiter.api.Test;

import utilities.Fixtures;

class MainViewTest {

	private final Operations db = Operations.getInstance();

	@Test
	void firstStartStoresTheExamplesAndSecondAddsNothing() throws Exception {
		// There is no @BeforeEach here, so the fresh start is called explicitly.
		Fixtures.freshStart();
		assertEquals(3, db.numCustomers());
		assertEquals(5, db.selectAll().size());
		assertEquals(4, db.selectImagesByCode(4).size());
		// The stored image path must point to an existing file; the path itself serves as the
		// failure message.
		assertTrue(new File(db.selectImagesByCode(4).get(0)).isFile(), db.selectImagesByCode(4).get(0));
		assertEquals(List.of("res/noImage.jpg"), db.selectImagesByCode(5));

		// Second start on the same database: all counts stay as they were.
		assertThrows(HeadlessException.class, () -> MainView.main(new String[0]));
		assertEquals(3, db.numCustomers());
		assertEquals(5, db.selectAll().size());
		assertEquals(4, db.selectImagesByCode(4).size());
	}
}
