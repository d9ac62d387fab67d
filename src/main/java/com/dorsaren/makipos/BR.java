package com.dorsaren.makipos;

/**
 * The binding-variable ids that the data-binding compiler generates from the layouts' variables (the build runs no
 * data-binding compiler). Only the ids the code names; viewModel is 29, the id the bindings' setViewModel notify.
 */
public class BR {
    public static final int _all = 0;

    public static final int viewModel = 29;
}
