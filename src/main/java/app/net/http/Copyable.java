/*
 * Marker interface that extends Cloneable and declares nothing else.
 */
package app.net.http;

public interface Copyable extends Cloneable {}
