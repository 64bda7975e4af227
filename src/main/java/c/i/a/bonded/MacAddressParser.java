package c.i.a.bonded;

import androidx.annotation.NonNull;

import c.i.a.mac.MacAddress;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Iterator;
import java.util.LinkedList;

public class MacAddressParser {

    /**
     * Formats a 6-byte array as a colon-separated lowercase hex string, such as
     * <code>"01:23:45:67:89:ab"</code>.
     * @param byteBytes the address bytes
     * @throws IllegalStateException if the array is not 6 bytes long
     */
    public @NonNull MacAddress parseMacAddress(@NonNull byte[] byteBytes) {
        if (byteBytes.length != 6) {
            throw new IllegalStateException("Requested mac address has incorrect length");
        }
        ByteBuffer bb = ByteBuffer.wrap(byteBytes);
        // The byte order does not affect array(), so bytes are printed in array order.
        bb.order(ByteOrder.LITTLE_ENDIAN);

        LinkedList<String> list = new LinkedList<>();

        // map byte to HEX
        for (byte b : bb.array()) {
            // A negative byte prints as two unsigned digits. For example, (byte) 0xAB gives "ab".
            list.add(String.format("%02x", b));
        }
        Iterator<String> iterator = list.iterator();
        // The length check guarantees six entries, so the first next() always has an element. For
        // example, {1, 2, 3, 4, 5, 0xAB} gives "01:02:03:04:05:ab".
        StringBuilder sb = new StringBuilder(iterator.next());
        while (iterator.hasNext()) {
            sb.append(":").append(iterator.next());
        }

        String format = sb.toString();
        return new MacAddress(format);
    }
}
