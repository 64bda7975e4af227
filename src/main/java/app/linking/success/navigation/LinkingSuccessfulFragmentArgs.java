/*
 * Holds the success screen's navigation arguments. fromBundle checks a Bundle and copies its
 * single entry into a map. The getter, equals, hashCode and toString all read that entry back
 * under the same key.
 */
package app.linking.success.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import app.ui.helpers.Helpers;

import com.ixtatix.linking.success.domain.LinkingSuccessfulArguments;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Typed navigation arguments for the success screen. The only entry is the required one stored
 * under "velnoMexLinkingSuccessfulArgs".
 */
public class LinkingSuccessfulFragmentArgs implements NavArgs
{
    /**
     * Keyed by argument name. Only fromBundle fills it, so an instance made with the plain
     * constructor is empty and its getter returns null.
     */
    public final HashMap arguments = new HashMap();

    @NonNull
    public static LinkingSuccessfulFragmentArgs fromBundle(@NonNull Bundle bundle)
    {
        LinkingSuccessfulFragmentArgs result = new LinkingSuccessfulFragmentArgs();
        // The class loader is set before any read so the Bundle can unpack a
        // LinkingSuccessfulArguments value stored as a Parcelable.
        bundle.setClassLoader(LinkingSuccessfulFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("velnoMexLinkingSuccessfulArgs"))
        {
            LinkingSuccessfulArguments velnoMexLinkingSuccessfulArgs;

            // This check looks at the class, not the value. It throws only when
            // LinkingSuccessfulArguments implements neither Parcelable nor Serializable.
            if (!Parcelable.class.isAssignableFrom(LinkingSuccessfulArguments.class) && !Serializable.class.isAssignableFrom(LinkingSuccessfulArguments.class))
            {
                throw new UnsupportedOperationException(Helpers.appendClassName(LinkingSuccessfulArguments.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
            // A stored value of another type throws ClassCastException here.
            velnoMexLinkingSuccessfulArgs = (LinkingSuccessfulArguments) bundle.get("velnoMexLinkingSuccessfulArgs");
            if (velnoMexLinkingSuccessfulArgs == null)
            {
                throw new IllegalArgumentException("Argument \"velnoMexLinkingSuccessfulArgs\" is marked as non-null but was passed a null value.");
            }
            result.arguments.put("velnoMexLinkingSuccessfulArgs", velnoMexLinkingSuccessfulArgs);
        }
        else
        {
            // A missing key fails too, so every object that fromBundle returns holds a non-null
            // value.
            throw new IllegalArgumentException("Required argument \"velnoMexLinkingSuccessfulArgs\" is missing and does not have an android:defaultValue");
        }
        return result;
    }

    @NonNull
    public LinkingSuccessfulArguments getVelnoMexLinkingSuccessfulArgs()
    {
        return (LinkingSuccessfulArguments) arguments.get("velnoMexLinkingSuccessfulArgs");
    }

    @Override
    public boolean equals(Object object)
    {
        if (this == object)
        {
            return true;
        }
        if (object == null || LinkingSuccessfulFragmentArgs.class != object.getClass())
        {
            return false;
        }
        LinkingSuccessfulFragmentArgs that = (LinkingSuccessfulFragmentArgs) object;
        // Two objects match when both lack the key, or when both hold equal values. Two empty
        // instances therefore count as equal.
        if (arguments.containsKey("velnoMexLinkingSuccessfulArgs") != that.arguments.containsKey("velnoMexLinkingSuccessfulArgs"))
        {
            return false;
        }
        if (getVelnoMexLinkingSuccessfulArgs() != null ? !getVelnoMexLinkingSuccessfulArgs().equals(that.getVelnoMexLinkingSuccessfulArgs()) : that.getVelnoMexLinkingSuccessfulArgs() != null)
        {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode()
    {
        int result = 1;
        // With one field, the hash is 31 plus the value's hash, or 31 when the value is absent.
        // For example, a value hashing to 5 gives 36.
        result = 31 * result + (getVelnoMexLinkingSuccessfulArgs() != null ? getVelnoMexLinkingSuccessfulArgs().hashCode() : 0);
        return result;
    }

    @Override
    public String toString()
    {
        return Helpers.newBuilderFromString("VelnoMexLinkingSuccessfulFragmentArgs{velnoMexLinkingSuccessfulArgs=")
                .append(getVelnoMexLinkingSuccessfulArgs())
                .append("}")
                .toString();
    }
}
