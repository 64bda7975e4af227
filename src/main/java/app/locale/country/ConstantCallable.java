/*
 * A Callable that returns the string given to its constructor on every call; resolveCountry uses
 * it to wrap a known country.
 */
package app.locale.country;

import java.util.concurrent.Callable;

public final class ConstantCallable implements Callable
{
    public final String value;

    @Override
    public Object call()
    {
        return this.value;
    }

    public ConstantCallable(String value)
    {
        this.value = value;
    }
}
