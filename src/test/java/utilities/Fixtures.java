package utilities;

import static org.junit.jupiter.api.Assertions.assertThrows;

import controllers.IInsertController;

import java.awt.HeadlessException;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;

import views.MainView;

/**
 * Shared set-up of the tests: the program's own start on an empty database under target/.
 */
public final class Fixtures {

	private Fixtures() {
	}

	/**
	 * Deletes the database and starts the program; the run is headless, so the main window throws.
	 */
	public static void freshStart() throws IOException {
		Files.deleteIfExists(Paths.get(System.getProperty("user.home"), ".JEstates", "db.db"));
		assertThrows(HeadlessException.class, () -> MainView.main(new String[0]));
	}

	/**
	 * Fills the insert form as a user does, with a valid estate of 95 MQ and 1200 rent.
	 */
	public static void fillEstate(final IInsertController controller, final String owner) {
		final String[][] fields = {{"Tipology", "Villa"}, {"Floors", "2"}, {"MQ", "95"}, {"Rooms number", "5"},
			{"Year of construction", "2001"}, {"Conditions", "New"}, {"Availability", "Yes"},
			{"Description", "Sea view"}, {"Address", "Via Roma 1"}, {"Town", "Rimini"}, {"Prov", "RN"},
			{"CAP", "47921"}, {"Area", "Center"}, {"Utilities", "50"}, {"Rent price", "1200"},
			{"Balcony", "2"}, {"Lift", "true"}, {"CodOwner", owner}};
		for (final String[] field : fields) {
			controller.updateMap(field[0], field[1]);
		}
	}

	/**
	 * The codes, first column, of the rows a search shows.
	 */
	public static List<Object> codes(final Object[][] rows) {
		return Arrays.stream(rows).map(row -> row[0]).toList();
	}
}
