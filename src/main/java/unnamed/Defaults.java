package unnamed;

/**
 * Loading this class also initializes SchemaRegistry through the static block.
 */
final class Defaults {

	public static final int UNSET;

	static {
		UNSET = 0;
		// Reading the field makes sure SchemaRegistry is initialized.
		SchemaRegistry registry = SchemaRegistry.INSTANCE;
	}
}
