/*
 * Pairs a byte array with a one-byte tag and compares instances by value.
 */
package app.connection.state.registry;

import androidx.annotation.NonNull;

import java.util.Arrays;
import java.util.Objects;

public class TaggedBytes
{
    @NonNull
    public final byte tag;
    @NonNull
    public final byte[] bytes;

    public TaggedBytes(byte[] bytes, byte tag) {
        this.bytes = bytes;
        this.tag = tag;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || TaggedBytes.class != o.getClass()) return false;
        TaggedBytes taggedBytes = (TaggedBytes) o;
        // Arrays are compared by content, so equal tags and equal bytes match even when the arrays
        // are distinct objects.
        return tag == taggedBytes.tag && Arrays.equals(bytes, taggedBytes.bytes);
    }

    @Override
    public int hashCode() {
        // The hash mixes the tag with the array's content hash, consistent with equals. The array
        // must not change while an instance sits in a hash-based collection.
        int result = Objects.hash(tag);
        result = 31 * result + Arrays.hashCode(bytes);
        return result;
    }
}
