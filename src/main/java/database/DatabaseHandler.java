/*
 * Keeps a local SQLite database of contacts, states, cities and countries through
 * SQLiteOpenHelper, which runs onCreate the first time the file is opened and onUpgrade when
 * DATABASE_VERSION rises. Contact objects carry two kinds of row. For contacts, all ten columns
 * map to their matching fields. For countries, Add_Contact and Get_Contacts reuse the id,
 * username, email and phone fields for id, sortname, name and country_code. Get_ContactsEnter and
 * Get_Contacts both clear and refill the one contact_list field and return that same list.
 * beginTransaction must run before endTransaction because both act on mDb.
 */
package database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/**
 * The helper caches one open connection, so each getWritableDatabase or getReadableDatabase call
 * here returns that connection until some method closes it; the next call then reopens it.
 */
public class DatabaseHandler extends SQLiteOpenHelper {

	// All Static variables
	// Database Version
	private static final int DATABASE_VERSION = 1;

	// Database Name
	private static final String DATABASE_NAME = "jlf";

	// Contacts table name
	private static final String TABLE_CONTACTS = "contacts";

	/**
	 * Rows hold a name and a country_id; in this class only Get_Count and Resetdata touch this
	 * table.
	 */
	private static final String TABLE_STATES = "states";

	/**
	 * Despite the name, this is the countries table, with columns id, sortname, name and
	 * country_code.
	 */
	private static final String TABLE_CONTACTS_Country = "countries";

	// Contacts Table Columns names
	private static final String KEY_ID = "id";
	/**
	 * Stored as TEXT, like every contacts column except id.
	 */
	private static final String KEY_UserID = "user_id";
	private static final String KEY_NAME = "name";
	private static final String KEY_EMAIL = "email";
	private static final String KEY_PHONE = "phone";
	private static final String KEY_COMMENT = "comment";
	private static final String KEY_QUESTION = "question";
	private static final String KEY_ANSWER = "answer";
	private static final String KEY_STATUS = "status";
	private static final String KEY_STATUS_UPLOAD = "statusupload";
	private static final String KEY_SORTNAME = "sortname";
	/**
	 * Exists only in the states table.
	 */
	private static final String KEY_CountryID = "country_id";

	/**
	 * Exists only in countries, where the seed rows hold dialing prefixes such as '+93', an empty
	 * string or NULL.
	 */
	private static final String KEY_CountryCODE = "country_code";

	/**
	 * Null until beginTransaction assigns it, so endTransaction before that throws
	 * NullPointerException.
	 */
	SQLiteDatabase mDb;

	/**
	 * Opening is deferred: the file named by DATABASE_NAME is created or opened on the first
	 * get...Database call, not here.
	 */
	public DatabaseHandler(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	// Creating Tables
	@Override
	public void onCreate(SQLiteDatabase db) {
		// Column order matters because Get_ContactsEnter reads by position: 0 id, 1 user_id, 2
		// name, 3 email, 4 phone, 5 comment, 6 question, 7 answer, 8 status, 9 statusupload.
		// AUTOINCREMENT keeps ids from being reused after a delete.
		String CREATE_CONTACTS_TABLE = "CREATE TABLE " + TABLE_CONTACTS + "("
				+ KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," + KEY_UserID
				+ " TEXT," + KEY_NAME + " TEXT,"+ KEY_EMAIL + " TEXT,"+ KEY_PHONE + " TEXT,"+ KEY_COMMENT
				+ " TEXT,"+ KEY_QUESTION + " TEXT,"+ KEY_ANSWER + " TEXT,"+ KEY_STATUS + " TEXT,"
						+ KEY_STATUS_UPLOAD + " TEXT" +")";
		db.execSQL(CREATE_CONTACTS_TABLE);

		// The country link is a TEXT column, not a declared foreign key, so SQLite does not check
		// it against countries.
		String CREATE_STATES_TABLE = "CREATE TABLE " + TABLE_STATES + "("
				+ KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," + KEY_NAME +" TEXT," + KEY_CountryID + " TEXT" +")";
		db.execSQL(CREATE_STATES_TABLE);


		// Table and link column names are literals here and in onUpgrade, not constants, so a
		// rename must change both places.
		String CREATE_CITY_TABLE = "CREATE TABLE " + "cities" + "("
				+ KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," + KEY_NAME +" TEXT," + "state_id" + " TEXT" +")";
		db.execSQL(CREATE_CITY_TABLE);

		// The id is declared AUTOINCREMENT, but Add_Contact and Add_Contact1 both supply explicit
		// ids.
		String CREATE_Country_TABLE = "CREATE TABLE " + TABLE_CONTACTS_Country + "("
				+ KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," + KEY_SORTNAME +" TEXT,"
				+ KEY_NAME + " TEXT," + KEY_CountryCODE + " TEXT" +")";
		db.execSQL(CREATE_Country_TABLE);
	}

	// Upgrading database
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Drop older table if existed
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_CONTACTS);
		// All four tables are dropped, so an upgrade also loses the seeded countries until
		// Add_Contact1 runs again.
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_STATES);
		db.execSQL("DROP TABLE IF EXISTS cities");
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_CONTACTS_Country);
		// Create tables again
		onCreate(db);
	}

	/**
	 * Ends the transaction opened on mDb by beginTransaction. Under SQLiteDatabase rules, the work
	 * inside commits only if setTransactionSuccessful was called on mDb first; otherwise it rolls
	 * back.
	 */
	public void endTransaction(String insertData) {
		mDb.endTransaction();
	}

	/**
	 * Returns contacts whose phone equals number and whose status and statusupload are both 505,
	 * built column by column from each row.
	 */
	public ArrayList<Contact> Get_ContactsEnter(String number) {
		try {
			// Clearing the shared field also empties any list a caller got earlier from this
			// method or from Get_Contacts, since both return the same object.
			contact_list.clear();

			// Select all contacts with status 505 for the given phone number
			String selectQuery = "SELECT  * FROM "
					+ TABLE_CONTACTS+" WHERE "+KEY_STATUS+"=505 AND "+KEY_STATUS_UPLOAD+"=505 AND "+KEY_PHONE+"=?";

			// The column has TEXT affinity, so SQLite compares the literal 505 as text: a row
			// stored with status "505" matches. The phone value is bound through ?, so its
			// characters are never parsed as SQL.
			SQLiteDatabase db = this.getWritableDatabase();
			Cursor cursor = db.rawQuery(selectQuery, new String[] { number });

			// looping through all rows and adding to list
			if (cursor.moveToFirst()) {
				do {
					Contact contact = new Contact();
					// The integer id is read as a string and parsed back. A NULL here would throw,
					// and the catch below would return the rows added so far.
					contact.setID(Integer.parseInt(cursor.getString(0)));
					contact.setmUserId(cursor.getString(1));
					contact.setmUsername(cursor.getString(2));
					contact.setmEmail(cursor.getString(3));
					contact.setmPhone(cursor.getString(4));
					contact.setmComment(cursor.getString(5));
					contact.setQuestion(cursor.getString(6));
					contact.setAnswer(cursor.getString(7));

					contact.set_status(cursor.getString(8));
					contact.set_statusUpload(cursor.getString(9));
					// Adding contact to list
					contact_list.add(contact);
				} while (cursor.moveToNext());
			}
			// Closing the database shuts the helper's shared connection. If any earlier step
			// throws, neither close runs, and the catch returns the partly filled list.
			cursor.close();
			db.close();
			// return contact list
			return contact_list;
		} catch (Exception e) {
			// return contact list
			return contact_list;
		}
	}

	/**
	 * Overwrites every column except id on the row whose id matches contact.getID(). Returns the
	 * number of rows changed: 1 if found, 0 if not. The connection is left open.
	 */
	public int Update_ContactEnter(Contact contact) {
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues values = new ContentValues();
		values.put(KEY_UserID, contact.getmUserId());
		values.put(KEY_NAME, contact.getmUsername());
		values.put(KEY_EMAIL, contact.getmEmail());
		values.put(KEY_PHONE, contact.getmPhone());
		values.put(KEY_COMMENT, contact.getmComment());
		values.put(KEY_QUESTION, contact.getQuestion());
		values.put(KEY_ANSWER, contact.getAnswer());

		values.put(KEY_STATUS, contact.get_status());
		values.put(KEY_STATUS_UPLOAD, contact.get_statusUpload());

		// updating row
		return db.update(TABLE_CONTACTS, values, KEY_ID + " = ?",
				new String[] { String.valueOf(contact.getID()) });

	}

	/**
	 * Inserts a new contacts row without an id, so AUTOINCREMENT assigns one above every id used
	 * before; Get_id then returns that new id. The row id from insert is not passed back to the
	 * caller.
	 */
	public void Add_ContactGeneral(Contact contact) {
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues values = new ContentValues();
		values.put(KEY_UserID, contact.getmUserId());
		values.put(KEY_NAME, contact.getmUsername());
		values.put(KEY_EMAIL, contact.getmEmail());
		values.put(KEY_PHONE, contact.getmPhone());
		values.put(KEY_COMMENT, contact.getmComment());
		values.put(KEY_QUESTION, contact.getQuestion());
		values.put(KEY_ANSWER, contact.getAnswer());


		values.put(KEY_STATUS, contact.get_status());
		values.put(KEY_STATUS_UPLOAD, contact.get_statusUpload());

		// Inserting Row
		db.insert(TABLE_CONTACTS, null, values);

		db.close(); // Closing database connection
	}

	/**
	 * Writes a countries row from a Contact: id stays id, username goes to sortname, email to name
	 * and phone to country_code. SQLiteDatabase.insert catches a constraint failure, such as an id
	 * already present, and returns -1 rather than throwing.
	 */
	public void Add_Contact(Contact contact) {
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues values = new ContentValues();

		values.put(KEY_ID, contact.getID());
		values.put(KEY_SORTNAME, contact.getmUsername());
		values.put(KEY_NAME, contact.getmEmail());
		values.put(KEY_CountryCODE, contact.getmPhone());

		// Inserting Row
		db.insert(TABLE_CONTACTS_Country, null, values);

		db.close(); // Closing database connection
	}

	/**
	 * Seeds countries with rows for ids 1 through 246 in one multi-row INSERT. Running it a second
	 * time, or after Add_Contact has used any of those ids, breaks the primary key; execSQL then
	 * throws SQLException and inserts nothing.
	 */
	public void Add_Contact1() {
		SQLiteDatabase db = this.getWritableDatabase();

		// The doubled quote in Cote D''Ivoire escapes an apostrophe inside an SQL string literal.
		// SQLite accepts the backtick-quoted identifiers as ordinary names.
		String sql="\n" +
				"INSERT INTO `countries` (`id`, `sortname`, `name`, `country_code`) VALUES\n" +
				"(1, 'AF', 'Afghanistan', '+93'),\n" +
				"(2, 'AL', 'Albania', '+355'),\n" +
				"(3, 'DZ', 'Algeria', '+213'),\n" +
				"(4, 'AS', 'American Samoa', '+1'),\n" +
				"(5, 'AD', 'Andorra', '+376'),\n" +
				"(6, 'AO', 'Angola', '+244'),\n" +
				"(7, 'AI', 'Anguilla', '+1'),\n" +
				"(8, 'AQ', 'Antarctica', NULL),\n" +
				"(9, 'AG', 'Antigua And Barbuda', '+1'),\n" +
				"(10, 'AR', 'Argentina', '+54'),\n" +
				"(11, 'AM', 'Armenia', '+374'),\n" +
				"(12, 'AW', 'Aruba', '+297'),\n" +
				"(13, 'AU', 'Australia', '+61'),\n" +
				"(14, 'AT', 'Austria', '+43'),\n" +
				"(15, 'AZ', 'Azerbaijan', '+994'),\n" +
				"(16, 'BS', 'Bahamas The', '+1'),\n" +
				"(17, 'BH', 'Bahrain', '+973'),\n" +
				"(18, 'BD', 'Bangladesh', '+880'),\n" +
				"(19, 'BB', 'Barbados', '+1'),\n" +
				"(20, 'BY', 'Belarus', '+375'),\n" +
				"(21, 'BE', 'Belgium', '+32'),\n" +
				"(22, 'BZ', 'Belize', '+501'),\n" +
				"(23, 'BJ', 'Benin', '+229'),\n" +
				"(24, 'BM', 'Bermuda', '+1'),\n" +
				"(25, 'BT', 'Bhutan', '+975'),\n" +
				"(26, 'BO', 'Bolivia', '+591'),\n" +
				"(27, 'BA', 'Bosnia and Herzegovina', '+387'),\n" +
				"(28, 'BW', 'Botswana', '+267'),\n" +
				"(29, 'BV', 'Bouvet Island', NULL),\n" +
				"(30, 'BR', 'Brazil', '+55'),\n" +
				"(31, 'IO', 'British Indian Ocean Territory', '+246'),\n" +
				"(32, 'BN', 'Brunei', '+673'),\n" +
				"(33, 'BG', 'Bulgaria', '+359'),\n" +
				"(34, 'BF', 'Burkina Faso', '+226'),\n" +
				"(35, 'BI', 'Burundi', '+257'),\n" +
				"(36, 'KH', 'Cambodia', '+855'),\n" +
				"(37, 'CM', 'Cameroon', '+237'),\n" +
				"(38, 'CA', 'Canada', '+1'),\n" +
				"(39, 'CV', 'Cape Verde', '+238'),\n" +
				"(40, 'KY', 'Cayman Islands', '+1'),\n" +
				"(41, 'CF', 'Central African Republic', '+236'),\n" +
				"(42, 'TD', 'Chad', '+235'),\n" +
				"(43, 'CL', 'Chile', '+56'),\n" +
				"(44, 'CN', 'China', '+86'),\n" +
				"(45, 'CX', 'Christmas Island', '+61'),\n" +
				"(46, 'CC', 'Cocos (Keeling) Islands', '+61'),\n" +
				"(47, 'CO', 'Colombia', '+57'),\n" +
				"(48, 'KM', 'Comoros', '+269'),\n" +
				"(49, 'CG', 'Congo', '+242'),\n" +
				"(50, 'CD', 'Congo The Democratic Republic Of The', '+243'),\n" +
				"(51, 'CK', 'Cook Islands', '+682'),\n" +
				"(52, 'CR', 'Costa Rica', '+506'),\n" +
				"(53, 'CI', 'Cote D''Ivoire (Ivory Coast)', NULL),\n" +
				"(54, 'HR', 'Croatia (Hrvatska)', '+385'),\n" +
				"(55, 'CU', 'Cuba', '+53'),\n" +
				"(56, 'CY', 'Cyprus', '+357'),\n" +
				"(57, 'CZ', 'Czech Republic', '+420'),\n" +
				"(58, 'DK', 'Denmark', '+45'),\n" +
				"(59, 'DJ', 'Djibouti', '+253'),\n" +
				"(60, 'DM', 'Dominica', '+1'),\n" +
				"(61, 'DO', 'Dominican Republic', '+1'),\n" +
				"(62, 'TP', 'East Timor', '+670'),\n" +
				"(63, 'EC', 'Ecuador', '+593'),\n" +
				"(64, 'EG', 'Egypt', '+20'),\n" +
				"(65, 'SV', 'El Salvador', '+503'),\n" +
				"(66, 'GQ', 'Equatorial Guinea', '+240'),\n" +
				"(67, 'ER', 'Eritrea', '+291'),\n" +
				"(68, 'EE', 'Estonia', '+372'),\n" +
				"(69, 'ET', 'Ethiopia', '+251'),\n" +
				"(70, 'XA', 'External Territories of Australia', ''),\n" +
				"(71, 'FK', 'Falkland Islands', '+500'),\n" +
				"(72, 'FO', 'Faroe Islands', '+298'),\n" +
				"(73, 'FJ', 'Fiji Islands', '+679'),\n" +
				"(74, 'FI', 'Finland', '+358'),\n" +
				"(75, 'FR', 'France', '+33'),\n" +
				"(76, 'GF', 'French Guiana', '+594'),\n" +
				"(77, 'PF', 'French Polynesia', '+689'),\n" +
				"(78, 'TF', 'French Southern Territories', NULL),\n" +
				"(79, 'GA', 'Gabon', '+241'),\n" +
				"(80, 'GM', 'Gambia The', '+220'),\n" +
				"(81, 'GE', 'Georgia', '+995'),\n" +
				"(82, 'DE', 'Germany', '+49'),\n" +
				"(83, 'GH', 'Ghana', '+233'),\n" +
				"(84, 'GI', 'Gibraltar', '+350'),\n" +
				"(85, 'GR', 'Greece', '+30'),\n" +
				"(86, 'GL', 'Greenland', '+299'),\n" +
				"(87, 'GD', 'Grenada', '+1'),\n" +
				"(88, 'GP', 'Guadeloupe', '+590'),\n" +
				"(89, 'GU', 'Guam', '+1'),\n" +
				"(90, 'GT', 'Guatemala', '+502'),\n" +
				"(91, 'XU', 'Guernsey and Alderney', '+44'),\n" +
				"(92, 'GN', 'Guinea', '+224'),\n" +
				"(93, 'GW', 'Guinea-Bissau', '+245'),\n" +
				"(94, 'GY', 'Guyana', '+592'),\n" +
				"(95, 'HT', 'Haiti', '+509'),\n" +
				"(96, 'HM', 'Heard and McDonald Islands', NULL),\n" +
				"(97, 'HN', 'Honduras', '+504'),\n" +
				"(98, 'HK', 'Hong Kong S.A.R.', '+852'),\n" +
				"(99, 'HU', 'Hungary', '+36'),\n" +
				"(100, 'IS', 'Iceland', '+354'),\n" +
				"(101, 'IN', 'India', '+91'),\n" +
				"(102, 'ID', 'Indonesia', '+62'),\n" +
				"(103, 'IR', 'Iran', '+98'),\n" +
				"(104, 'IQ', 'Iraq', '+964'),\n" +
				"(105, 'IE', 'Ireland', '+353'),\n" +
				"(106, 'IL', 'Israel', '+972'),\n" +
				"(107, 'IT', 'Italy', '+39'),\n" +
				"(108, 'JM', 'Jamaica', '+1'),\n" +
				"(109, 'JP', 'Japan', '+81'),\n" +
				"(110, 'XJ', 'Jersey', '+44'),\n" +
				"(111, 'JO', 'Jordan', '+962'),\n" +
				"(112, 'KZ', 'Kazakhstan', '+7'),\n" +
				"(113, 'KE', 'Kenya', '+254'),\n" +
				"(114, 'KI', 'Kiribati', '+686'),\n" +
				"(115, 'KP', 'Korea North', NULL),\n" +
				"(116, 'KR', 'Korea South', NULL),\n" +
				"(117, 'KW', 'Kuwait', '+965'),\n" +
				"(118, 'KG', 'Kyrgyzstan', '+996'),\n" +
				"(119, 'LA', 'Laos', '+856'),\n" +
				"(120, 'LV', 'Latvia', '+371'),\n" +
				"(121, 'LB', 'Lebanon', '+961'),\n" +
				"(122, 'LS', 'Lesotho', '+266'),\n" +
				"(123, 'LR', 'Liberia', '+231'),\n" +
				"(124, 'LY', 'Libya', '+218'),\n" +
				"(125, 'LI', 'Liechtenstein', '+423'),\n" +
				"(126, 'LT', 'Lithuania', '+370'),\n" +
				"(127, 'LU', 'Luxembourg', '+352'),\n" +
				"(128, 'MO', 'Macau S.A.R.', '+853'),\n" +
				"(129, 'MK', 'Macedonia', '+389'),\n" +
				"(130, 'MG', 'Madagascar', '+261'),\n" +
				"(131, 'MW', 'Malawi', '+265'),\n" +
				"(132, 'MY', 'Malaysia', '+60'),\n" +
				"(133, 'MV', 'Maldives', '+960'),\n" +
				"(134, 'ML', 'Mali', '+223'),\n" +
				"(135, 'MT', 'Malta', '+356'),\n" +
				"(136, 'XM', 'Man (Isle of)', NULL),\n" +
				"(137, 'MH', 'Marshall Islands', '+692'),\n" +
				"(138, 'MQ', 'Martinique', '+596'),\n" +
				"(139, 'MR', 'Mauritania', '+222'),\n" +
				"(140, 'MU', 'Mauritius', '+230'),\n" +
				"(141, 'YT', 'Mayotte', '+262'),\n" +
				"(142, 'MX', 'Mexico', '+52'),\n" +
				"(143, 'FM', 'Micronesia', NULL),\n" +
				"(144, 'MD', 'Moldova', '+373'),\n" +
				"(145, 'MC', 'Monaco', '+377'),\n" +
				"(146, 'MN', 'Mongolia', '+976'),\n" +
				"(147, 'MS', 'Montserrat', '+1'),\n" +
				"(148, 'MA', 'Morocco', '+212'),\n" +
				"(149, 'MZ', 'Mozambique', '+258'),\n" +
				"(150, 'MM', 'Myanmar', '+95'),\n" +
				"(151, 'NA', 'Namibia', '+264'),\n" +
				"(152, 'NR', 'Nauru', '+674'),\n" +
				"(153, 'NP', 'Nepal', '+977'),\n" +
				"(154, 'AN', 'Netherlands Antilles', '+31'),\n" +
				"(155, 'NL', 'Netherlands The', '+31'),\n" +
				"(156, 'NC', 'New Caledonia', '+687'),\n" +
				"(157, 'NZ', 'New Zealand', '+64'),\n" +
				"(158, 'NI', 'Nicaragua', '+505'),\n" +
				"(159, 'NE', 'Niger', '+227'),\n" +
				"(160, 'NG', 'Nigeria', '+234'),\n" +
				"(161, 'NU', 'Niue', '+683'),\n" +
				"(162, 'NF', 'Norfolk Island', '+672'),\n" +
				"(163, 'MP', 'Northern Mariana Islands', '+1'),\n" +
				"(164, 'NO', 'Norway', '+47'),\n" +
				"(165, 'OM', 'Oman', '+968'),\n" +
				"(166, 'PK', 'Pakistan', '+92'),\n" +
				"(167, 'PW', 'Palau', '+680'),\n" +
				"(168, 'PS', 'Palestinian Territory Occupied', '+970'),\n" +
				"(169, 'PA', 'Panama', '+507'),\n" +
				"(170, 'PG', 'Papua new Guinea', '+675'),\n" +
				"(171, 'PY', 'Paraguay', '+595'),\n" +
				"(172, 'PE', 'Peru', '+51'),\n" +
				"(173, 'PH', 'Philippines', '+63'),\n" +
				"(174, 'PN', 'Pitcairn Island', '+64'),\n" +
				"(175, 'PL', 'Poland', '+48'),\n" +
				"(176, 'PT', 'Portugal', '+351'),\n" +
				"(177, 'PR', 'Puerto Rico', '+1'),\n" +
				"(178, 'QA', 'Qatar', '+974'),\n" +
				"(179, 'RE', 'Reunion', '+262'),\n" +
				"(180, 'RO', 'Romania', '+40'),\n" +
				"(181, 'RU', 'Russia', '+7'),\n" +
				"(182, 'RW', 'Rwanda', '+250'),\n" +
				"(183, 'SH', 'Saint Helena', '+290'),\n" +
				"(184, 'KN', 'Saint Kitts And Nevis', '+1'),\n" +
				"(185, 'LC', 'Saint Lucia', '+1'),\n" +
				"(186, 'PM', 'Saint Pierre and Miquelon', '+508'),\n" +
				"(187, 'VC', 'Saint Vincent And The Grenadines', '+1'),\n" +
				"(188, 'WS', 'Samoa', '+685'),\n" +
				"(189, 'SM', 'San Marino', '+378'),\n" +
				"(190, 'ST', 'Sao Tome and Principe', '+239'),\n" +
				"(191, 'SA', 'Saudi Arabia', '+966'),\n" +
				"(192, 'SN', 'Senegal', '+221'),\n" +
				"(193, 'RS', 'Serbia', '+381'),\n" +
				"(194, 'SC', 'Seychelles', '+248'),\n" +
				"(195, 'SL', 'Sierra Leone', '+232'),\n" +
				"(196, 'SG', 'Singapore', '+65'),\n" +
				"(197, 'SK', 'Slovakia', '+421'),\n" +
				"(198, 'SI', 'Slovenia', '+386'),\n" +
				"(199, 'XG', 'Smaller Territories of the UK', NULL),\n" +
				"(200, 'SB', 'Solomon Islands', '+677'),\n" +
				"(201, 'SO', 'Somalia', '+252'),\n" +
				"(202, 'ZA', 'South Africa', '+27'),\n" +
				"(203, 'GS', 'South Georgia', '+500'),\n" +
				"(204, 'SS', 'South Sudan', '+211'),\n" +
				"(205, 'ES', 'Spain', '+34'),\n" +
				"(206, 'LK', 'Sri Lanka', '+94'),\n" +
				"(207, 'SD', 'Sudan', '+249'),\n" +
				"(208, 'SR', 'Suriname', '+597'),\n" +
				"(209, 'SJ', 'Svalbard And Jan Mayen Islands', '+47'),\n" +
				"(210, 'SZ', 'Swaziland', '+268'),\n" +
				"(211, 'SE', 'Sweden', '+46'),\n" +
				"(212, 'CH', 'Switzerland', '+41'),\n" +
				"(213, 'SY', 'Syria', '+963'),\n" +
				"(214, 'TW', 'Taiwan', '+886'),\n" +
				"(215, 'TJ', 'Tajikistan', '+992'),\n" +
				"(216, 'TZ', 'Tanzania', '+255'),\n" +
				"(217, 'TH', 'Thailand', '+66'),\n" +
				"(218, 'TG', 'Togo', '+228'),\n" +
				"(219, 'TK', 'Tokelau', '+690'),\n" +
				"(220, 'TO', 'Tonga', '+676'),\n" +
				"(221, 'TT', 'Trinidad And Tobago', '+1'),\n" +
				"(222, 'TN', 'Tunisia', '+216'),\n" +
				"(223, 'TR', 'Turkey', '+90'),\n" +
				"(224, 'TM', 'Turkmenistan', '+993'),\n" +
				"(225, 'TC', 'Turks And Caicos Islands', '+1'),\n" +
				"(226, 'TV', 'Tuvalu', '+688'),\n" +
				"(227, 'UG', 'Uganda', '+256'),\n" +
				"(228, 'UA', 'Ukraine', '+380'),\n" +
				"(229, 'AE', 'United Arab Emirates', '+971'),\n" +
				"(230, 'GB', 'United Kingdom', '+44'),\n" +
				"(231, 'US', 'United States', '+1'),\n" +
				"(232, 'UM', 'United States Minor Outlying Islands', '+1'),\n" +
				"(233, 'UY', 'Uruguay', '+598'),\n" +
				"(234, 'UZ', 'Uzbekistan', '+998'),\n" +
				"(235, 'VU', 'Vanuatu', '+678'),\n" +
				"(236, 'VA', 'Vatican City State (Holy See)', '+39'),\n" +
				"(237, 'VE', 'Venezuela', '+58'),\n" +
				"(238, 'VN', 'Vietnam', '+84'),\n" +
				"(239, 'VG', 'Virgin Islands (British)', '+1'),\n" +
				"(240, 'VI', 'Virgin Islands (US)', '+1'),\n" +
				"(241, 'WF', 'Wallis And Futuna Islands', '+681'),\n" +
				"(242, 'EH', 'Western Sahara', '+212'),\n" +
				"(243, 'YE', 'Yemen', '+967'),\n" +
				"(244, 'YU', 'Yugoslavia', NULL),\n" +
				"(245, 'ZM', 'Zambia', '+260'),\n" +
				"(246, 'ZW', 'Zimbabwe', '+263')";

		// One statement, so SQLite applies it atomically: either all 246 rows go in or none do.
		db.execSQL(sql);
		db.close(); // Closing database connection
	}

	/**
	 * Precondition: a contacts row with this id must exist. With no match, moveToFirst leaves the
	 * cursor before the first row, and getString throws CursorIndexOutOfBoundsException.
	 */
	Contact Get_Contact(int id) {
		SQLiteDatabase db = this.getReadableDatabase();

		Cursor cursor = db.query(TABLE_CONTACTS, new String[] { KEY_ID,
						KEY_UserID, KEY_NAME ,KEY_EMAIL, KEY_PHONE, KEY_COMMENT, KEY_QUESTION, KEY_ANSWER, KEY_STATUS,
						KEY_STATUS_UPLOAD }, KEY_ID + "=?",
				new String[] { String.valueOf(id) }, null, null, null, null);
		if (cursor != null)
			cursor.moveToFirst();

		// Arguments follow the same column order as the projection above, from id through
		// statusupload.
		Contact contact = new Contact(Integer.parseInt(cursor.getString(0)),cursor.getString(1),
				cursor.getString(2), cursor.getString(3), cursor.getString(4),cursor.getString(5),cursor.getString(6),
				cursor.getString(7), cursor.getString(8),cursor.getString(9));
		cursor.close();
		db.close();
		// return contact
		return contact;
	}

	/**
	 * Shared by Get_ContactsEnter and Get_Contacts. Each call clears and refills it, so holders of
	 * the returned list see it change on the next call.
	 */
	private final ArrayList<Contact> contact_list = new ArrayList<Contact>();

	/**
	 * Reads every countries row, in the order SQLite returns them, into the shared contact_list.
	 */
	public ArrayList<Contact> Get_Contacts() {
		try {
			contact_list.clear();

			// Select All Query
			String selectQuery = "SELECT  * FROM "
					+ TABLE_CONTACTS_Country+"";

			// A writable handle is used even though this only reads, so a read-only fallback is
			// never taken.
			SQLiteDatabase db = this.getWritableDatabase();
			Cursor cursor = db.rawQuery(selectQuery, null);

			// looping through all rows and adding to list
			if (cursor.moveToFirst()) {
				do {
					Contact contact = new Contact();
					// countries was created with id, sortname, name and country_code; they come back
					// in the fields Add_Contact takes them from. Any exception ends the loop and
					// returns the rows built so far.
					contact.setID(Integer.parseInt(cursor.getString(0)));
					contact.setmUsername(cursor.getString(1));
					contact.setmEmail(cursor.getString(2));
					contact.setmPhone(cursor.getString(3));
					// Adding contact to list
					contact_list.add(contact);
				} while (cursor.moveToNext());
			}
			cursor.close();
			db.close();
			// return contact list
			return contact_list;
		} catch (Exception e) {
			// return contact list
			return contact_list;
		}
	}

	/**
	 * This and endTransaction act on mDb, which this sets to the connection returned by
	 * getWritableDatabase, so both must see the same mDb.
	 */
	public void beginTransaction() {
		mDb = this.getWritableDatabase();
		mDb.beginTransaction();
	}

	/**
	 * Returns the highest contacts id, or 0 when the table is empty. For example, ids 3 and 7 give
	 * 7. The 64-bit value is cast to int. The cursor is closed by try-with-resources, but the
	 * connection stays open.
	 */
	public int Get_id() {

		String selectQuery = "SELECT id from contacts order by id DESC limit 1";

		SQLiteDatabase db = this.getWritableDatabase();
		try (Cursor cursor = db.rawQuery(selectQuery, null)) {
			if (cursor != null && cursor.moveToFirst()) {
				return (int) cursor.getLong(0);
			}
		}
		return 0;
	}

	/**
	 * count(*) always yields exactly one row, so an empty states table returns 0 from the query
	 * itself. The fallback 0 is reached only if the cursor is null or has no row.
	 */
	public int Get_Count() {

		String selectQuery = "select count(*) from states";

		SQLiteDatabase db = this.getWritableDatabase();
		try (Cursor cursor = db.rawQuery(selectQuery, null)) {
			if (cursor != null && cursor.moveToFirst()) {
				return (int) cursor.getLong(0);
			}
		}
		return 0;
	}

	// Updating single contact
	public int Update_Contact(Contact contact) {

		// Same columns and id match as Update_ContactEnter. Returns the affected row count, which
		// is 0 when no row has contact.getID().
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues values = new ContentValues();
        values.put( KEY_UserID, contact.getmUserId());
		values.put( KEY_NAME, contact.getmUsername());
		values.put( KEY_EMAIL, contact.getmEmail());
		values.put( KEY_PHONE, contact.getmPhone());
		values.put( KEY_COMMENT, contact.getmComment());
		values.put( KEY_QUESTION, contact.getQuestion());
		values.put( KEY_ANSWER, contact.getAnswer());


		values.put( KEY_STATUS, contact.get_status());
		values.put( KEY_STATUS_UPLOAD, contact.get_statusUpload());
		// updating row
		return db.update(TABLE_CONTACTS, values, KEY_ID + " = ?",
				new String[] { String.valueOf(contact.getID()) });

	}

	// Deleting single contact
	public void Delete_Contact(int id) {
		// Deleting an id that does not exist removes nothing and throws nothing. Because of
		// AUTOINCREMENT, the freed id is not handed out again.
		SQLiteDatabase db = this.getWritableDatabase();
		db.delete(TABLE_CONTACTS, KEY_ID + " = ?",
				new String[] { String.valueOf(id) });
		db.close();
	}

	// Getting contacts Count
	public int Get_Total_Contacts() {

		// Counts by loading every contacts row into a cursor and asking its size, so the cost
		// grows with the table. The connection is left open.
		String countQuery = "SELECT  * FROM " + TABLE_CONTACTS;
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery(countQuery, null);
		int count = cursor.getCount();
		cursor.close();
		return count;
	}
	/**
	 * Removes every states row but keeps the table. Because of AUTOINCREMENT, ids of rows inserted
	 * later continue past the old highest id rather than restarting at 1.
	 */
	public void Resetdata() {
		SQLiteDatabase db = this.getReadableDatabase();
		String deleteQuery = "DELETE FROM "
				+ TABLE_STATES;
		db.execSQL(deleteQuery);

	}

}
