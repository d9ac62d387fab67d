/*
 * Records once, at class load, whether java.lang.ClassValue can be loaded. Any Throwable from the
 * lookup sets the flag to false.
 */
package app.serialization;

public abstract class ClassValueSupport
{
    public static final boolean hasClassValue;

    static
    {
        boolean flag;
        try
        {
            Class.forName("java.lang.ClassValue");
            flag = true;
        }
        catch (Throwable throwable)
        {
            flag = false;
        }
        hasClassValue = flag;
    }
}
