package app.ui.listener;

/**
 * OptionsBottomSheetFragment only ever passes 0 (confirm) or 1 (cancel).
 */
public interface OptionSelectionCallback {
	/**
	 * Se llama cuando una opción es seleccionada.
	 * @param optionIndex El índice de la opción seleccionada (0 para Opción 1, 1 para Opción 2, etc.)
	 */
	void onOptionSelected(int optionIndex);
}
