package app.ui.payment2;

// Maps EntryMode ordinals to the case labels used when switching over it.
public abstract class EntryModeWhenMappings
{
	public static final int[] $EnumSwitchMapping$0;

	static
	{
		int[] mapping = new int[EntryMode.values().length];
		// Example: ordinal 3 maps to case 2; unset ordinals stay 0.
		mapping[0] = 1;
		mapping[3] = 2;
		mapping[1] = 3;
		mapping[2] = 4;
		$EnumSwitchMapping$0 = mapping;
	}
}
