package app.adapter;

/**
 * Estado de carga de los datos de un ítem.
 */
public enum LoadState {
    /**
     * LOADING is the only in-progress state; LOADED and FAILED end a load.
     */
    LOADING,
    LOADED,
    FAILED
}
