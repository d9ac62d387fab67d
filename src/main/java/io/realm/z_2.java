/*
 * Declares accessors a, b and d, each returning a G7.h_2 array.
 */
package io.realm;

public interface z_2 {

    G7.h_2[] a();

    G7.h_2[] b();

    G7.h_2[] d();
}
