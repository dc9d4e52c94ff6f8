package dboperations;

import enums.Customers;
import enums.Features;
import enums.LabelEnum;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

public final class Operations {
	/**
	 * 
	 * Table ESTATE constant.
	 */
	private static final String TABLEESTATE = "ESTATE";

	/**
	 * 
	 * Table CUSTOMER constant.
	 */
	private static final String TABLECUSTOMERS = "CUSTOMER";

	/**
	 * 
	 * Length of the " AND " that joins two conditions.
	 */
	private static final int ANDLENGTH = 5;

	/**
	 * 
	 * Index of the image column in the PDF query.
	 */
	private static final int IMAGECOLUMN = 6;

	/**
	 * 
	 * Table IMAGES constant.
	 */
	private static final String TABLEIMAGES = "IMAGES";

	/**
	 * 
	 * ComboBox component type constant.
	 */
	private static final int COMBOBOX = -1;

	/**
	 * 
	 * TextArea component type constant.
	 */
	private static final int TEXTAREA = -2;

	/**
	 * 
	 * Boolean type constant.
	 */
	private static final int BOOLEAN = 2;

	/**
	 * 
	 * Header size constant.
	 */
	private static final int HEADERSIZE = 5;

	/**
	 * 
	 * Database file path.
	 */
	private static final String DBFILE = "jdbc:sqlite:" + System.getProperty("user.home") + System.getProperty("file.separator") + ".JEstates" + System.getProperty("file.separator") + "db.db";

	/**
	 * 
	 * Driver class.
	 */
	private static final String DRIVER = "org.sqlite.JDBC";

	/**
	 * 
	 * The singleton object.
	 */
	private static Operations obj = null;

	/**
	 * 
	 * Current highest estate ID.
	 */
	private int lastEstateID;

	/**
	 * 
	 * Default constructor (void).
	 */
	private Operations() {

	}

	/**
	 * 
	 * Checks if the obj object is null and, if necessary, instantiate it.
	 * 
	 * @return obj the singleton object
	 */
	public static Operations getInstance() {
		// The lock covers both the null check and the creation, so concurrent first calls share
		// one instance.
		synchronized (Operations.class) {
			if (obj == null) {
				obj = new Operations();
			}
		}
		return obj;
	}

	/**
	 * 
	 * Creates all needed database tables. Creates the tables only if they don't exists already.
	 */
	public void createTables() {
		Connection conn = null;
		Statement stmt = null;
		try {
			Class.forName(DRIVER);
			conn = DriverManager.getConnection(DBFILE);
			stmt = conn.createStatement();

			// Column names come from the enum display names with spaces replaced by underscores.
			// The select methods turn underscores back into spaces, so names containing a real
			// underscore do not survive the round trip.
			StringBuffer sb = new StringBuffer("create table if not exists " + TABLECUSTOMERS + " (CodOwner INTEGER PRIMARY KEY AUTOINCREMENT,");
			for (Customers value : Customers.values()) {
				sb.append(value.getName().replace(" ", "_"));
				sb.append(" char(" + value.getCol() + ") not null,");
			}
			// This drops the trailing comma after the last column before the statement is closed.
			// If Customers is empty, it cuts the comma of the primary key column instead.
			stmt.executeUpdate(sb.toString().substring(0, sb.toString().length() - 1) + ");");

			sb = new StringBuffer("create table if not exists " + TABLEESTATE + " (CodEstate INTEGER PRIMARY KEY AUTOINCREMENT,");
			for (LabelEnum value : LabelEnum.values()) {
				sb.append(value.getName().replace(" ", "_"));
				// Negative types are markers for component kinds, and any other value is used
				// directly as the char width. For example, a type of 30 gives char(30).
				if (value.getType() == COMBOBOX) {
					sb.append(" char(15) not null,");
				} else if (value.getType() == TEXTAREA) {
					sb.append(" TEXT(500) not null,");
				} else {
					sb.append(" char(" + value.getType() + ") not null,");
				}
			}
			for (Features value : Features.values()) {
				sb.append(value.getName().replace(" ", "_"));
				// Only features of type BOOLEAN get a default. Every other type gets char(2) not
				// null with no default, so inserts must supply those columns.
				if (value.getType() == BOOLEAN) {
					sb.append(" boolean not null default false,");
				} else {
					sb.append(" char(2) not null,");
				}
			}
			sb.append("  CodOwner INTEGER, FOREIGN KEY(CodOwner) REFERENCES " + TABLECUSTOMERS + "(CodOwner));");
			stmt.executeUpdate(sb.toString());

			// Each image belongs to an estate through ESTATE(CodEstate).
			String sql = "create table if not exists " + TABLEIMAGES + " (CodImage INTEGER PRIMARY KEY AUTOINCREMENT, image IMAGE, CodEstate INTEGER, FOREIGN KEY(CodEstate) REFERENCES " + TABLEESTATE + "(CodEstate));";
			stmt.executeUpdate(sql);

			lastEstateID = 1;

			stmt.close();
			conn.close();
		} catch (Exception e) {
			// Every database error prints a message and ends the JVM with status 0, so callers
			// never see a null return from a failure.
			System.err.println(e.getClass().getName() + ": " + e.getMessage());
			System.exit(0);
		}
	}

	/**
	 * 
	 * Inserts a new estate in the database.
	 * 
	 * @param map the data to store.
	 */
	public void insertInto(Map<String, Object> map) {
		Connection conn = null;
		PreparedStatement stmt = null;
		try {
			Class.forName(DRIVER);
			conn = DriverManager.getConnection(DBFILE);

			StringBuffer sb = new StringBuffer("INSERT INTO " + TABLEESTATE + " (");
			// Column names and ? values both come from the map in its iteration order. The order
			// therefore stays consistent between the two loops, and every value is bound as a
			// string through toString(). An empty map produces invalid SQL.
			for (Entry<String, Object> entry : map.entrySet()) {
				sb.append(entry.getKey().replace(" ", "_") + ",");
			}

			StringBuffer valuesSb = new StringBuffer(sb.toString().substring(0, sb.toString().length() - 1) + ")\nVALUES (");
			for (int index = 0; index < map.size(); index++) {
				valuesSb.append("?,");
			}

			stmt = conn.prepareStatement(valuesSb.toString().substring(0, valuesSb.toString().length() - 1) + ");");
			int index = 1;
			for (Entry<String, Object> entry : map.entrySet()) {
				stmt.setString(index++, entry.getValue().toString());
			}
			stmt.executeUpdate();

			// After the insert, getLastID() already returns the new row's CodEstate, so
			// lastEstateID ends up one beyond it. The next call to getLastID() overwrites it
			// again.
			lastEstateID = (getLastID() + 1);

			stmt.close();
			conn.close();
		} catch (Exception e) {
			System.err.println(e.getClass().getName() + ": " + e.getMessage());
			System.exit(0);
		}
	}

	/**
	 * 
	 * Searches an estate according to the given data.
	 * 
	 * @param data data used in the query
	 * @param rangeData data about ranges of data searching
	 * @return the results as a Map of LinkedHashMap with an integer as key. The first LinkedHashMap has as key
	 * a strings that contains field names. The second LinkedHashMap contains objects representing the data contained in that field in that exact estate.
	 * The integer key represents the estate index (code), associated with the estate.
	 */
	public Map<Integer, LinkedHashMap<String, String>> select(Map<String, Object> data, Map<String, Integer> rangeData) {
		LinkedHashMap<Integer, LinkedHashMap<String, String>> results = null;
		Connection c = null;
		PreparedStatement stmt = null;
		try {
			Class.forName(DRIVER);
			c = DriverManager.getConnection(DBFILE);
			c.setAutoCommit(false);

			// The numeric bounds are concatenated into the SQL as text, and a missing key becomes
			// the word "null", which makes every comparison fail. MQ and Rent_price are stored as
			// char, so they are cast to INT to compare them as numbers. A blank Town or Tipology
			// drops that filter, and the ? placeholders have to be bound in the same
			// Town-then-Tipology order used below.
			String sql = "SELECT CodEstate, Town, Tipology, MQ, Rent_price, Availability FROM " + TABLEESTATE + " WHERE CAST(MQ AS INT)>= " + rangeData.get("MQMin") + " AND CAST(MQ AS INT) <= " + rangeData.get("MQMax") + " AND CAST(Rent_price AS INT) >= " + rangeData.get("RentPriceMin") + " AND CAST(Rent_price AS INT) <= " + rangeData.get("RentPriceMax") + (data.get("Town").equals("") ? "" : " AND Town LIKE ?") + (data.get("Tipology").equals("") ? "" : " AND Tipology LIKE ?") + ";";
			stmt = c.prepareStatement(sql);
			int index = 1;
			// The "Town" and "Tipology" keys must be present, because a null value here throws and
			// ends the program. The value is passed to LIKE as given, so wildcards are up to the
			// caller.
			if (!data.get("Town").equals("")) {
				stmt.setString(index++, data.get("Town").toString());
			}
			if (!data.get("Tipology").equals("")) {
				stmt.setString(index++, data.get("Tipology").toString());
			}
			ResultSet rs = stmt.executeQuery();
			results = new LinkedHashMap<Integer, LinkedHashMap<String, String>>();
			while (rs.next()) {
				LinkedHashMap<String, String> map = new LinkedHashMap<String, String>(HEADERSIZE);
				map.put(rs.getMetaData().getColumnName(2), rs.getString(2));
				map.put(rs.getMetaData().getColumnName(3), rs.getString(3));
				map.put(rs.getMetaData().getColumnName(4), rs.getString(4));
				map.put(rs.getMetaData().getColumnName(5), rs.getString(5));
				map.put(rs.getMetaData().getColumnName(6), rs.getString(6));

				results.put(Integer.parseInt(rs.getString(1)), map);
			}

			rs.close();
			stmt.close();
			c.close();
		} catch (Exception e) {
			System.err.println(e.getClass().getName() + ": " + e.getMessage());
			System.exit(0);
		}
		return results;
	}

	/**
	 * 
	 * Searches ALL the estates stored in the database.
	 * 
	 * @return the results as a Map of LinkedHashMap with an integer as key. The first LinkedHashMap has as key
	 * a strings that contains field names. The second LinkedHashMap contains objects representing the data contained in that field in that exact estate.
	 * The integer key represents the estate index (code), associated with the estate.
	 */
	public Map<Integer, LinkedHashMap<String, String>> selectAll() {
		LinkedHashMap<Integer, LinkedHashMap<String, String>> results = null;
		Connection c = null;
		Statement stmt = null;
		try {
			Class.forName(DRIVER);
			c = DriverManager.getConnection(DBFILE);
			c.setAutoCommit(false);

			stmt = c.createStatement();
			String sql = "SELECT CodEstate, Town, Tipology, MQ, Rent_price, Availability FROM " + TABLEESTATE + ";";
			ResultSet rs = stmt.executeQuery(sql);
			results = new LinkedHashMap<Integer, LinkedHashMap<String, String>>();
			while (rs.next()) {
				LinkedHashMap<String, String> map = new LinkedHashMap<String, String>(HEADERSIZE);
				map.put(rs.getMetaData().getColumnName(2), rs.getString(2));
				map.put(rs.getMetaData().getColumnName(3), rs.getString(3));
				map.put(rs.getMetaData().getColumnName(4), rs.getString(4));
				map.put(rs.getMetaData().getColumnName(5), rs.getString(5));
				map.put(rs.getMetaData().getColumnName(6), rs.getString(6));

				results.put(Integer.parseInt(rs.getString(1)), map);
			}

			rs.close();
			stmt.close();
			c.close();
		} catch (Exception e) {
			System.err.println(e.getClass().getName() + ": " + e.getMessage());
			System.exit(0);
		}
		return results;
	}

	/**
	 * 
	 * Searches an estate according to its ID (code).
	 * 
	 * @param code estate's ID
	 * @return the results as a Map of LinkedHashMap with an integer as key. The first LinkedHashMap has as key
	 * a strings that contains field names. The second LinkedHashMap contains objects representing the data contained in that field in that exact estate.
	 * The integer key represents the estate index (code), associated with the estate.
	 */
	public Map<Integer, LinkedHashMap<String, String>> selectByCode(int code) {
		LinkedHashMap<Integer, LinkedHashMap<String, String>> results = null;
		Connection c = null;
		Statement stmt = null;
		try {

			Class.forName(DRIVER);
			c = DriverManager.getConnection(DBFILE);
			c.setAutoCommit(false);
			stmt = c.createStatement();

			ResultSet rs = stmt.executeQuery("SELECT CodEstate, Town, Tipology, MQ, Rent_price, Availability, COUNT(*) AS 'cont' FROM " + TABLEESTATE + " WHERE CodEstate = " + code + ";");
			results = new LinkedHashMap<Integer, LinkedHashMap<String, String>>();

			// SQLite answers an aggregate query with exactly one row, and the cursor is usable
			// without calling next(); "cont" is 0 when no estate has this code, and the other
			// columns are then null.
			if (rs.getInt("cont") > 0) {
				LinkedHashMap<String, String> map = new LinkedHashMap<String, String>(HEADERSIZE);
				map.put(rs.getMetaData().getColumnName(2), rs.getString(2));
				map.put(rs.getMetaData().getColumnName(3), rs.getString(3));
				map.put(rs.getMetaData().getColumnName(4), rs.getString(4));
				map.put(rs.getMetaData().getColumnName(5), rs.getString(5));
				map.put(rs.getMetaData().getColumnName(6), rs.getString(6));

				results.put(Integer.parseInt(rs.getString(1)), map);
			}

			rs.close();
			stmt.close();
			c.close();
		} catch (Exception e) {
			System.err.println(e.getClass().getName() + ": " + e.getMessage());
			System.exit(0);
		}
		return results;
	}

	/**
	 * 
	 * Searches an estate according to its ID (code).
	 * 
	 * @param code estate's ID
	 * @return the results as a Map of LinkedHashMap with an integer as key. The first LinkedHashMap has as key
	 * a strings that contains field names. The second LinkedHashMap contains objects representing the data contained in that field in that exact estate.
	 * The integer key represents the estate index (code), associated with the estate.
	 */
	public Map<Integer, LinkedHashMap<String, String>> selectAllByCode(int code) {
		LinkedHashMap<Integer, LinkedHashMap<String, String>> results = null;
		Connection c = null;
		Statement stmt = null;
		try {

			Class.forName(DRIVER);
			c = DriverManager.getConnection(DBFILE);
			c.setAutoCommit(false);
			stmt = c.createStatement();

			ResultSet rs = stmt.executeQuery("SELECT * FROM " + TABLEESTATE + " WHERE CodEstate = " + code + ";");
			results = new LinkedHashMap<Integer, LinkedHashMap<String, String>>();

			int i = 0;
			while (rs.next()) {
				LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
				// Columns 2 up to LabelEnum.values().length - 1 are copied, which stops one column
				// short of the label block. The next loop then continues from the same i, so every
				// column through index Features + LabelEnum + 1 is still read and only the final
				// CodOwner column is left out.
				for (i = 2; i < LabelEnum.values().length; i++) {
					map.put(rs.getMetaData().getColumnName(i), rs.getString(i));
				}
				// The upper bound counts CodEstate at index 1, the label columns and the feature
				// columns, all in the order createTables declared them. Reordering either enum
				// changes these indexes.
				for (; i <= Features.values().length + LabelEnum.values().length + 1; i++) {
					map.put(rs.getMetaData().getColumnName(i), rs.getString(i));
				}
				results.put(Integer.parseInt(rs.getString(1)), map);
			}

			rs.close();
			stmt.close();
			c.close();
		} catch (Exception e) {
			System.err.println(e.getClass().getName() + ": " + e.getMessage());
			System.exit(0);
		}
		return results;
	}

	/**
	 * 
	 * Inserts all the data about a new customer in the database.
	 * 
	 * @param data data to store
	 */
	public void insertCustomer(Map<String, String> data) {
		Connection conn = null;
		PreparedStatement stmt = null;
		try {
			Class.forName(DRIVER);
			conn = DriverManager.getConnection(DBFILE);

			StringBuffer sb = new StringBuffer("INSERT INTO " + TABLECUSTOMERS + " (");
			for (Entry<String, String> entry : data.entrySet()) {
				sb.append(entry.getKey().replace(" ", "_") + ",");
			}

			StringBuffer valuesSb = new StringBuffer(sb.toString().substring(0, sb.toString().length() - 1) + ")\nVALUES (");
			for (int index = 0; index < data.size(); index++) {
				valuesSb.append("?,");
			}

			stmt = conn.prepareStatement(valuesSb.toString().substring(0, valuesSb.toString().length() - 1) + ");");
			int index = 1;
			for (Entry<String, String> entry : data.entrySet()) {
				stmt.setString(index++, entry.getValue().toString());
			}
			stmt.executeUpdate();

			stmt.close();
			conn.close();
		} catch (Exception e) {
			System.err.println(e.getClass().getName() + ": " + e.getMessage());
			System.exit(0);
		}
	}

	/**
	 * 
	 * Searches all the customers.
	 * 
	 * @return the results as a Map of LinkedHashMap with an integer as key. The first LinkedHashMap has as key
	 * a strings that contains field names. The second LinkedHashMap contains objects representing the data contained in that field in that exact customer.
	 * The integer key represents the customer index (code), associated with the estate.
	 */
	public Map<Integer, LinkedHashMap<String, String>> selectAllCustomers() {
		LinkedHashMap<Integer, LinkedHashMap<String, String>> results = null;
		Connection c = null;
		Statement stmt = null;
		try {
			Class.forName(DRIVER);
			c = DriverManager.getConnection(DBFILE);
			c.setAutoCommit(false);

			stmt = c.createStatement();
			String sql = "SELECT * FROM " + TABLECUSTOMERS + ";";
			ResultSet rs = stmt.executeQuery(sql);
			results = new LinkedHashMap<Integer, LinkedHashMap<String, String>>();
			int i = 0;
			while (rs.next()) {
				LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
				// Customer columns start at index 2, after CodOwner, and follow the Customers enum
				// order from createTables.
				for (i = 2; i < Customers.values().length + 2; i++) {
					map.put(rs.getMetaData().getColumnName(i).replace("_", " "), rs.getString(i));
				}
				results.put(Integer.parseInt(rs.getString(1)), map);
			}
			rs.close();
			stmt.close();
			c.close();
		} catch (Exception e) {
			System.err.println(e.getClass().getName() + ": " + e.getMessage());
			System.exit(0);
		}
		return results;
	}

	/**
	 * 
	 * Searches a customer according to its ID (code).
	 * 
	 * @param code customer's ID
	 * @return the results as a Map of LinkedHashMap with an integer as key. The first LinkedHashMap has as key
	 * a strings that contains field names. The second LinkedHashMap contains objects representing the data contained in that field in that exact customer.
	 * The integer key represents the customer index (code), associated with the estate.
	 */
	public Map<Integer, LinkedHashMap<String, String>> selectCustomerByCode(int code) {
		LinkedHashMap<Integer, LinkedHashMap<String, String>> results = null;
		Connection c = null;
		Statement stmt = null;
		try {

			Class.forName(DRIVER);
			c = DriverManager.getConnection(DBFILE);
			c.setAutoCommit(false);
			stmt = c.createStatement();

			// COUNT(*) turns this into an aggregate query that yields one row. The row is already
			// readable here, so the while (rs.next()) below moves past it and leaves the result
			// map empty even when a customer matches.
			ResultSet rs = stmt.executeQuery("SELECT *, COUNT(*) AS 'cont' FROM " + TABLECUSTOMERS + " WHERE CodOwner = " + code + ";");
			results = new LinkedHashMap<Integer, LinkedHashMap<String, String>>();
			int i = 0;
			if (rs.getInt("cont") > 0) {
				while (rs.next()) {
					LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
					for (i = 2; i < Customers.values().length + 2; i++) {
						map.put(rs.getMetaData().getColumnName(i).replace("_", " "), rs.getString(i));
					}
					results.put(Integer.parseInt(rs.getString(1)), map);
				}
			}

			rs.close();
			stmt.close();
			c.close();
		} catch (Exception e) {
			System.err.println(e.getClass().getName() + ": " + e.getMessage());
			System.exit(0);
		}
		return results;
	}

	/**
	 * 
	 * Searches a customer according to the given data.
	 * 
	 * @param data data used in the query
	 * @return the results as a Map of LinkedHashMap with an integer as key. The first LinkedHashMap has as key
	 * a strings that contains field names. The second LinkedHashMap contains objects representing the data contained in that field in that exact customer.
	 * The integer key represents the customer index (code), associated with the estate.
	 */
	public Map<Integer, LinkedHashMap<String, String>> selectCustomer(Map<String, Object> data) {
		LinkedHashMap<Integer, LinkedHashMap<String, String>> results = null;
		Connection c = null;
		PreparedStatement stmt = null;
		try {
			Class.forName(DRIVER);
			c = DriverManager.getConnection(DBFILE);
			c.setAutoCommit(false);
			StringBuffer sb = new StringBuffer("SELECT * FROM " + TABLECUSTOMERS + " WHERE ");
			List<String> params = new ArrayList<String>();
			for (Customers value : Customers.values()) {
				// Every Customers name has to be a key in data, or this throws. If all values are
				// blank, the query ends in a bare "WHERE", and cutting the last five characters
				// below leaves "SELECT * FROM CUSTOMER W", which fails.
				if (!data.get(value.getName()).equals("")) {
					sb.append(value.getName().replace(" ", "_") + " LIKE ? AND ");
					params.add(String.valueOf(data.get(value.getName())));
				}
			}
			// Drops the trailing " AND " of the last condition
			stmt = c.prepareStatement(sb.toString().substring(0, sb.toString().length() - ANDLENGTH) + ';');
			for (int index = 0; index < params.size(); index++) {
				stmt.setString(index + 1, params.get(index));
			}
			ResultSet rs = stmt.executeQuery();
			results = new LinkedHashMap<Integer, LinkedHashMap<String, String>>();
			int i = 0;
			while (rs.next()) {
				LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
				for (i = 2; i < Customers.values().length + 2; i++) {
					map.put(rs.getMetaData().getColumnName(i).replace("_", " "), rs.getString(i));
				}

				results.put(Integer.parseInt(rs.getString(1)), map);
			}

			rs.close();
			stmt.close();
			c.close();
		} catch (Exception e) {
			System.err.println(e.getClass().getName() + ": " + e.getMessage());
			System.exit(0);
		}

		return results;
	}

	/**
	 * 
	 * Gets the maximum index (code) of all the estates. It is important to get the maximum since if we delete an estate we could have some unused IDs.
	 * 
	 * @return the maximum ID
	 */
	public int getLastID() {
		Connection c = null;
		Statement stmt = null;
		try {
			Class.forName(DRIVER);
			c = DriverManager.getConnection(DBFILE);
			c.setAutoCommit(false);
			stmt = c.createStatement();

			// MAX on an empty table returns NULL, which getInt reads as 0. The result is cached in
			// lastEstateID as a side effect.
			ResultSet rs = stmt.executeQuery("SELECT MAX(CodEstate) AS MAX FROM " + TABLEESTATE + ";");

			while (rs.next()) {
				lastEstateID = rs.getInt("MAX");
			}

			rs.close();
			stmt.close();
			c.close();
		} catch (Exception e) {
			System.err.println(e.getClass().getName() + ": " + e.getMessage());
			System.exit(0);
		}
		return lastEstateID;
	}

	/**
	 * 
	 * Inserts a list of image file paths associated with an estate.
	 * 
	 * @param chosen list of image file paths
	 */
	public void insertImages(List<File> chosen) {
		Connection conn = null;
		PreparedStatement stmt = null;
		try {
			Class.forName(DRIVER);
			conn = DriverManager.getConnection(DBFILE);
			stmt = conn.prepareStatement("INSERT INTO " + TABLEIMAGES + " (image, CodEstate)\nVALUES (?, ?);");
			for (File image : chosen) {
				stmt.setString(1, String.valueOf(image));
				// getLastID() opens a separate connection for each file and returns the highest
				// estate code. Images are therefore tied to the most recently inserted estate, so
				// insertImages has to run right after insertInto.
				stmt.setInt(2, getLastID());
				stmt.executeUpdate();
			}

			stmt.close();
			conn.close();
		} catch (Exception e) {
			System.err.println(e.getClass().getName() + ": " + e.getMessage());
			System.exit(0);
		}
	}

	/**
	 * 
	 * Searches image file paths associated with the given estate.
	 * 
	 * @param code the given estate code
	 * @return list of image path associated with the given estate code
	 */
	public List<String> selectImagesByCode(int code) {
		List<String> results = null;
		Connection c = null;
		Statement stmt = null;
		try {
			Class.forName(DRIVER);
			c = DriverManager.getConnection(DBFILE);
			c.setAutoCommit(false);
			stmt = c.createStatement();

			ResultSet rs = stmt.executeQuery("SELECT * FROM " + TABLEIMAGES + " WHERE CodEstate = " + code + ";");
			results = new ArrayList<String>();
			while (rs.next()) {
				results.add(rs.getString(2));
			}

			rs.close();
			stmt.close();
			c.close();
		} catch (Exception e) {
			System.err.println(e.getClass().getName() + ": " + e.getMessage());
			System.exit(0);
		}
		return results;
	}

	/**
	 * 
	 * Searches all the estates associated with a customer.
	 * 
	 * @param codOwner the customer ID
	 * @return all the estates owned by the customer
	 */
	public Map<Integer, LinkedHashMap<String, String>> selectOwnedEstates(int codOwner) {
		LinkedHashMap<Integer, LinkedHashMap<String, String>> results = null;
		Connection c = null;
		Statement stmt = null;
		try {
			Class.forName(DRIVER);
			c = DriverManager.getConnection(DBFILE);
			c.setAutoCommit(false);

			stmt = c.createStatement();
			String sql = "SELECT CodEstate, Town, Tipology, MQ, Rent_price, Availability FROM " + TABLEESTATE + " e, " + TABLECUSTOMERS + " c WHERE e.CodOwner = c.CodOwner AND e.CodOwner = " + codOwner + ";";
			ResultSet rs = stmt.executeQuery(sql);
			results = new LinkedHashMap<Integer, LinkedHashMap<String, String>>();
			while (rs.next()) {
				LinkedHashMap<String, String> map = new LinkedHashMap<String, String>(HEADERSIZE);
				map.put(rs.getMetaData().getColumnName(2), rs.getString(2));
				map.put(rs.getMetaData().getColumnName(3), rs.getString(3));
				map.put(rs.getMetaData().getColumnName(4), rs.getString(4));
				map.put(rs.getMetaData().getColumnName(5), rs.getString(5));
				map.put(rs.getMetaData().getColumnName(6), rs.getString(6));

				results.put(Integer.parseInt(rs.getString(1)), map);
			}

			rs.close();
			stmt.close();
			c.close();
		} catch (Exception e) {
			System.err.println(e.getClass().getName() + ": " + e.getMessage());
			System.exit(0);
		}
		return results;
	}

	/**
	 * 
	 * Gets the maximum observable square meter and rent price of all the estates in the database.
	 * 
	 * @return the maximum values of square meter and rent price
	 */
	public int[] getMaxMQPrice() {
		Connection c = null;
		Statement stmt = null;
		int maxMQ = 2;
		int maxPA = 2;

		try {
			Class.forName(DRIVER);
			c = DriverManager.getConnection(DBFILE);
			c.setAutoCommit(false);
			stmt = c.createStatement();

			ResultSet rs = stmt.executeQuery("SELECT MAX(CAST(MQ AS INT)) AS MAXMQ, MAX(CAST(Rent_price AS INT)) AS MAXPA FROM " + TABLEESTATE + ";");
			while (rs.next()) {
				maxMQ = rs.getInt("MAXMQ");
				maxPA = rs.getInt("MAXPA");
			}

			rs.close();
			stmt.close();
			c.close();
		} catch (Exception e) {
			System.err.println(e.getClass().getName() + ": " + e.getMessage());
			System.exit(0);
		}
		// When a column is empty or holds no numeric value, getInt gives 0, and 100 is used in its
		// place so slider ranges never collapse to zero. MQ and Rent_price are text, so they are
		// cast to INT for MAX to compare them as numbers.
		return new int[] { (maxMQ == 0 ? 100 : maxMQ), (maxPA == 0 ? 100 : maxPA) };
	}

	/**
	 * 
	 * Searches all the data used to fill PDFs.
	 * 
	 * @return all data for PDFs
	 */
	public Map<Integer, LinkedHashMap<String, String>> selectPDFFields() {
		LinkedHashMap<Integer, LinkedHashMap<String, String>> results = null;
		Connection c = null;
		Statement stmt = null;
		try {
			Class.forName(DRIVER);
			c = DriverManager.getConnection(DBFILE);
			c.setAutoCommit(false);

			// The subquery picks the image with the lowest CodImage for each estate. Estates with
			// no image, or with Availability other than "Yes", give no row because of the inner
			// join.
			String sql = "SELECT e.CodEstate, Town, Prov, Rent_price, Description, image FROM " + TABLEESTATE + " e, " + TABLEIMAGES + " i WHERE e.CodEstate = i.CodEstate AND i.CodImage = (SELECT y.CodImage FROM IMAGES y WHERE y.CodEstate = e.CodEstate AND e.Availability LIKE 'Yes' ORDER BY y.CodImage ASC LIMIT 1);";

			stmt = c.createStatement();
			ResultSet rs = stmt.executeQuery(sql);
			results = new LinkedHashMap<Integer, LinkedHashMap<String, String>>();
			while (rs.next()) {
				LinkedHashMap<String, String> map = new LinkedHashMap<String, String>(HEADERSIZE);
				map.put(rs.getMetaData().getColumnName(2), rs.getString(2));
				map.put(rs.getMetaData().getColumnName(3), rs.getString(3));
				map.put(rs.getMetaData().getColumnName(4), rs.getString(4));
				map.put(rs.getMetaData().getColumnName(5), rs.getString(5));
				// A null image path becomes "-1" so callers always get a non-null value.
				if (rs.getString(IMAGECOLUMN) == null) {
					map.put(rs.getMetaData().getColumnName(IMAGECOLUMN), "-1");
				} else {
					map.put(rs.getMetaData().getColumnName(IMAGECOLUMN), rs.getString(IMAGECOLUMN));
				}

				results.put(Integer.parseInt(rs.getString(1)), map);
			}

			rs.close();
			stmt.close();
			c.close();
		} catch (Exception e) {
			System.err.println(e.getClass().getName() + ": " + e.getMessage());
			System.exit(0);
		}
		return results;
	}

	/**
	 * 
	 * Get the number of customers.
	 * 
	 * @return number of customers
	 */
	public int numCustomers() {
		Connection c = null;
		Statement stmt = null;
		int numCust = 0;

		try {
			Class.forName(DRIVER);
			c = DriverManager.getConnection(DBFILE);
			c.setAutoCommit(false);
			stmt = c.createStatement();

			ResultSet rs = stmt.executeQuery("SELECT COUNT(*) AS NUMCUST FROM " + TABLECUSTOMERS + ";");
			// COUNT(*) always returns exactly one row, so its value is read without calling
			// next().
			numCust = rs.getInt("NUMCUST");

			rs.close();
			stmt.close();
			c.close();
		} catch (Exception e) {
			System.err.println(e.getClass().getName() + ": " + e.getMessage());
			System.exit(0);
		}

		return numCust;
	}

	/**
	 * 
	 * Toggles the availability ("Yes" / "No") of an estate.
	 * 
	 * @param code estate ID
	 */
	public void changeAvailability(int code) {
		Connection c = null;
		Statement stmt = null;
		String avail = "No";

		try {
			Class.forName(DRIVER);
			c = DriverManager.getConnection(DBFILE);
			c.setAutoCommit(false);
			stmt = c.createStatement();

			ResultSet rs = stmt.executeQuery("SELECT Availability AS AVA FROM " + TABLEESTATE + " WHERE CodEstate = " + code + ";");
			// The cursor is read without calling next(), and an unknown code leaves AVA null,
			// which makes equals throw and ends the program. Any value other than "Yes", including
			// "No" or a lowercase "yes", becomes "Yes".
			avail = (rs.getString("AVA").equals("Yes") ? "No" : "Yes");

			rs.close();
			stmt.close();
			c.close();
		} catch (Exception e) {
			System.err.println(e.getClass().getName() + ": " + e.getMessage());
			System.exit(0);
		}

		try {
			Class.forName(DRIVER);
			c = DriverManager.getConnection(DBFILE);
			c.setAutoCommit(false);
			stmt = c.createStatement();

			// The read and the write use separate connections, so another writer between the two
			// can be overwritten. Autocommit is off here, so the explicit commit on the next line
			// is what persists the change.
			stmt.executeUpdate("UPDATE " + TABLEESTATE + " SET 'Availability'= '" + avail + "' WHERE `CodEstate`= " + code + ";");
			c.commit();

			stmt.close();
			c.close();
		} catch (Exception e) {
			System.err.println(e.getClass().getName() + ": " + e.getMessage());
			System.exit(0);
		}
	}

	/**
	 * 
	 * Checks wheater waht to do on the first start of execution. Shall we create an example estate or just show an incitation to insert the first estate?
	 * 
	 * @return true if we need to build an example estate, false otherwise
	 */
	public boolean canExample() {
		Connection c = null;
		Statement stmt = null;
		int numEst = 0;

		try {
			Class.forName(DRIVER);
			c = DriverManager.getConnection(DBFILE);
			c.setAutoCommit(false);
			stmt = c.createStatement();

			ResultSet rs = stmt.executeQuery("SELECT COUNT(*) AS NUMESTATE FROM " + TABLEESTATE + ";");
			numEst = rs.getInt("NUMESTATE");

			rs.close();
			stmt.close();
			c.close();
		} catch (Exception e) {
			System.err.println(e.getClass().getName() + ": " + e.getMessage());
			System.exit(0);
		}

		// An example is offered only when both tables are empty.
		if (numEst == 0 && this.numCustomers() == 0) {
			return true;
		} else {
			return false;
		}
	}

}
