/*
 * An empty abstract base class with no members, state or behaviour of its own.
 */
package app.serialization;

public abstract class PlatformSerializerBase {}
